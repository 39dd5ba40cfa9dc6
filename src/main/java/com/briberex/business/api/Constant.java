/*
 * Holds shared constants: string result codes from the server, integer flags and request codes, a
 * page size and agreement page addresses. MyHttpCallBack compares the response code field against
 * SUCCESS, ERROR, ERROR1, NOTOKEN and UNLOGIN.
 */
package com.briberex.business.api;

public class Constant {
    //-------------错误码--------------
    /**失败*/
    public static final String ERROR ="0";
    /**
     * ERROR and ERROR1 both count as failure codes, and MyHttpCallBack handles either one by
     * showing the server message.
     */
    public static final String ERROR1 ="-1";
    /**成功*/
    public static final String SUCCESS ="1";
    public static final int REFLASH = 1;
    public static final int PAGESIZE = 15;

    public static final int UPDATE = 10;//更新多少天的数据
    public static final int NOTIFIFY_KILLED = 105;//通知栏被杀

    public static final int REFLASH_STOPMUSIC = 85;
    public static final int PAYSUCCESS = 100;//支付成功
    public static final int STOPREFLASH = 2;
    public static final int DELETE_VIDEO = 5050;//添加删除视频时



    /**没有权限*/
    public static final String NOPERSSION = "1003";
    /**token失效*/
    public static final String NOTOKEN = "1001";
    /**请先登录*/
    public static final String UNLOGIN= "1002";

    /**用户协议*/
    public static final String XIEYI ="http://files.vendor.example/protocol/agreement.html";
    /**隐私协议*/
    public static final String YINSI ="http://files.vendor.example/protocol/privacy.html";
    /**商家资质*/
    public static final String ZIZHI ="http://files.vendor.example/protocol/exemption.html";
    /**免责声明*/
    public static final String SHENGMING ="http://files.vendor.example/protocol/exemption.html";
    /**公约*/
    public static final String GONGYUE ="http://files.vendor.example/protocol/convention.html";

    /**完善信息*/
    public static final int ALTERINFO = 14;

    /**月收益标志*/
    public static final int MONTHINCOME = 20;

    /**
     * These codes are strings, so compare them with equals, not ==.
     */
    public static final String INS_FOOD ="1";
    public static final String INS_CLOSE ="8";
    public static final String INS_JIUDIAN ="10";

    /**
     * The request codes 11002 to 11004 are distinct, so one result or permission callback can tell
     * which request returned.
     */
    public static final int REQ_QR_CODE = 11002; //扫一扫
    public static final int REQ_PERM_CAMERA = 11003;
    public static final int REQ_PERM_EXTERNAL_STORAGE = 11004;
    /**
     * Any code that puts or reads the scan result extra must use this exact key string.
     */
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
}
