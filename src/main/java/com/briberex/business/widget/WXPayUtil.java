/*
 * Reports whether the WeChat app is installed by creating an IWXAPI for the context, registering
 * an app id and querying it.
 */
package com.briberex.business.widget;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayUtil {

    public static boolean isWxAppInstalled(Context context){
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        return wxapi.isWXAppInstalled();
    }
}
