/*
 * Starts WeChat Pay for the verification fee and moves on when the payment succeeds. pay asks the
 * server for a prepaid order, checks that WeChat is installed and sends a PayReq built from the
 * order fields. The result comes back later as an event: the activity registers for EventBus
 * through an instance initializer, and onMainEvent moves on to ChoseTypeActivity only for the
 * PAYSUCCESS type.
 */
package com.briberex.business.ui.activity.verity;

import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.Constant;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.WeiPayBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.WXPayUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

/**
 * 支付认证费用 (600.00 元) with WeChat Pay, then continues to the verification form
 * (ChoseTypeActivity). The paid event (Constant.PAYSUCCESS) comes from WXPayEntryActivity.
 */
public class PayVerityActvivity extends MyBaseActivity {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    {
        // Set during construction, so it is already true when any lifecycle method of the base
        // class reads it.
        isRegisterEventBus = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payverity;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("商家认证");
        findViewById(R.id.bt_pay).setOnClickListener(v -> pay());
    }

    @Override
    protected void initData() {
    }

    private void pay() {
        showWaitingDialog();
        ApiService.weiPay(new MyHttpCallBack<HttpData<WeiPayBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingDialog();
                toastNetError();
            }

            @Override
            public void onResponse(HttpData<WeiPayBean> response, int id) {
                hideWaitingDialog();
                if (response == null || response.getData() == null) {
                    return;
                }
                // The order is made first; without the WeChat app it stays unpaid.
                if (!WXPayUtil.isWxAppInstalled(PayVerityActvivity.this)) {
                    toast("未安装微信客户端!");
                    return;
                }
                WeiPayBean bean = response.getData();
                // The same app id is used to create the API and to register it, and registration
                // comes before sendReq.
                IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APP_ID, false);
                api.registerApp(WX_APP_ID);
                PayReq req = new PayReq();
                req.appId = bean.getAppid();
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                // PayReq takes the timestamp as a String, so the server's value is turned into
                // text.
                req.timeStamp = "" + bean.getTimestamp();
                // "Sign=WXPay" is the fixed package value WeChat Pay expects for app payments.
                req.packageValue = "Sign=WXPay";
                req.sign = bean.getSign();
                api.sendReq(req);
            }
        });
    }

    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);
        // Only a success event moves on. A cancelled or failed payment leaves the user on this
        // screen to pay again.
        if (event.getType() == Constant.PAYSUCCESS) {
            toast("支付成功");
            startActivityFinish(ChoseTypeActivity.class);
        }
    }
}
