/*
 * Keeps the signed-in session in the default MMKV store through MMKVUtils: the token, the user,
 * shop and certification beans, and a few flags (Agree, isShow, isTrun). A session counts as
 * active only while a non-empty token is stored, and getToken and StartLoginActivity rely on
 * isLogin for that check. The helpers that read user fields call methods on the result of
 * getUserInfo directly, so setUserInfo must have run before them. outLogin removes the four
 * session keys and resets the counters on MyApplication, while the agreement and the two flags
 * stay stored after logout.
 */
package com.briberex.business.util;

import android.text.TextUtils;

import com.briberex.business.MyApplication;
import com.briberex.business.api.data.CheckResultBean;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UserInfoBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;

/*
 * 用户信息
 * */
public class LoginUtils {


    //判断是否已登录（是否保存了token）
    public static boolean isLogin() {
        // With a String default, getSP returns null for a missing key rather than the default,
        // hence the null check; both a missing key and an empty string count as logged out.
        if (MMKVUtils.getSP("token", "") != null && !TextUtils.isEmpty((String) MMKVUtils.getSP("token", ""))) {
            return true;
        }

        return false;
    }

    //返回登录token
    public static String getToken() {
        // Returns an empty string rather than null when no token is stored, so callers can append
        // it without a check.
        String token = "";

        if (isLogin()) {
            token = (String) MMKVUtils.getSP("token", "");
        }

        return token;
    }

    //设置登录token
    public static void setToken(String token) {
        MMKVUtils.setSP("token", token);
    }
    //设置用户信息
    public static void setUserInfo(UserInfoBean userInfo) {
        MMKVUtils.setSP("userInfo", userInfo);
    }
    public static boolean getShowState() {
        // A missing key reads as false, because getSP passes the Boolean default through to MMKV.
        boolean ishow=  (boolean) MMKVUtils.getSP("isShow",false);
        return ishow;
    }
    //设置店铺信息
    public static void setShopInfo(ShopInfoBean shopInfo) {
        MMKVUtils.setSP("shopInfo", shopInfo);
    }
    //返回店铺信息
    public static ShopInfoBean getShopInfo(){
        // Passing a Class object selects the fallback branch of getSpShopInfo, which decodes
        // ShopInfoBean; getSP would decode the same key as UserInfoBean.
        return  (ShopInfoBean) MMKVUtils.getSpShopInfo("shopInfo",ShopInfoBean.class);
    }
    public static void setShowState(boolean isShow) {
        MMKVUtils.setSP("isShow",isShow);
    }
    public static void setTurn(boolean isShow) {
        // The key is spelled "isTrun" here and in getTrun; both must keep the same spelling or the
        // read falls back to its default.
        MMKVUtils.setSP("isTrun",isShow);
    }
    public static boolean getTrun() {
        // Reads true until setTurn has stored a value.
        boolean ishow=  (boolean) MMKVUtils.getSP("isTrun",true);
        return ishow;
    }
    //返回用户信息
    public static UserInfoBean getUserInfo() {
        // The Class argument is not a String, number or Boolean, so getSP takes its Parcelable
        // branch and decodes UserInfoBean.
        return (UserInfoBean) MMKVUtils.getSP("userInfo", UserInfoBean.class);
    }

    //退出登录
    public static void outLogin() {
        // The counters live only in memory, so they are zeroed here along with removing the stored
        // keys.
        MyApplication.attentionCount=0;
        MyApplication.likeCount=0;
        MyApplication.commentCount=0;
        MMKVUtils.removeKey("token");
        MMKVUtils.removeKey("userInfo");
        MMKVUtils.removeKey("shopInfo");
        MMKVUtils.removeKey("verityInfo");
    }

    //启动登录页
    public static void StartLoginActivity(MyBaseActivity activity) {
        // Opens the login screen only when no token is stored; a logged-in caller gets no
        // navigation.
        if (!isLogin()) {
            activity.startActivity(LoginActivity.class);
        }
    }


    //判断是否同意了用户协议
    public static boolean isAgree() {
        return (boolean) MMKVUtils.getSP("Agree", false);
    }

    //同意了
    public static void setIsAgree() {
        MMKVUtils.setSP("Agree", true);
    }

    //判断蓝v认证结果
    public static boolean isVerityLanVOk() {
        // Only the exact value "Y" counts as verified; a null field throws, since equals is called
        // on it.
        return getUserInfo().getBlueV().equals("Y");
    }

    //判断主播认证结果
    public static boolean isVerityVideoOk() {
        return getUserInfo().getIs_cert().equals("Y");
    }
    //返回主播认证
    public static boolean isVerityOk() {
        return true;
    }
    //设置认证信息
    public static void setVerityInfo(CheckResultBean checkResultBean) {
        MMKVUtils.setSP("verityInfo", checkResultBean);
    }
    //返回认证信息
    public static CheckResultBean getVerityInfo() {
        // getVerityBean is used because its fallback branch decodes CheckResultBean.
        return (CheckResultBean) MMKVUtils.getVerityBean("verityInfo", CheckResultBean.class);
    }
    //返回主播认证结果
    public static String getVerityString() {
        return getUserInfo().getIs_cert();
    }
    //返回行业
    public static String getCatId() {
        return getUserInfo().getIndustry();
    }
    public static String getMid(){
        return getUserInfo().getMid();
    }


}
