/*
 * Turns each backend operation the app uses into one static call that builds an HTTP POST and
 * hands it to OkHttpUtils, so results come back only through the Callback the caller passes in.
 * Most methods either forward a JSON string or object the caller built, or assemble a JSONObject
 * from their arguments, and then post it as application/json to SERVER_ADDRESSS plus a fixed path.
 * The upload methods send a multipart form with a file part instead. The only shared state is the
 * base address, read once when the class loads. No method reads what another stored, so calls may
 * come in any order.
 */
package com.briberex.business.api;

import com.google.gson.Gson;
import com.briberex.business.api.data.CheckResultBean;
import com.briberex.business.api.data.LanVuploadBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;

import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * Holds only static members and is used without instances; every request method returns void and
 * reports success or failure only through its Callback.
 */
public class ApiService {

    /**
     * Read from the server.address system property once, at class initialisation, so setting the
     * property later has no effect. Each path below starts with a slash and is appended by plain
     * concatenation: a base B gives B + "/mch/user/login". The property value should therefore not
     * end in a slash, or the URL would contain two.
     */
    private static final String SERVER_ADDRESSS = System.getProperty("server.address", " https://api.merchant-app.example/web");//服务器地址
    /**
     * Stored as a String, so it equals only the text "200", not the number 200.
     */
    public static final String SUCCESS_CODE = "200";//网络请求成功

    //===================================== 登录模块 =====================================//
    //登录
    public static void login(String message, String password, String platform,
                             String push_id, String type, String username, Callback callback) {
        // A null argument leaves its key out of the body, because JSONObject.put with a null value
        // removes the mapping instead of storing null.
        JSONObject object = new JSONObject();
        // put declares the checked JSONException, which is why the body is built inside a try. If
        // it ever threw, the empty catch would let the request go out with only the keys added
        // before the failure.
        try {
            object.put("message", message);
            object.put("password", password);
            object.put("platform", platform);
            object.put("push_id", push_id);
            object.put("type", type);
            object.put("username", username);
        } catch (Exception e) {
        }
        // Sets the URL, the JSON content type and the body, builds a request call and enqueues it.
        // The method returns before any response arrives, and the outcome is delivered to the
        // callback.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/user/login")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //注册
    public static void regesiter(String message, String password, String platform,
                                 String push_id, String type, String username, Callback callback) {
        // Builds the same six keys as login, in the same order, plus one fixed key.
        JSONObject object = new JSONObject();
        try {
            object.put("message", message);
            object.put("password", password);
            object.put("platform", platform);
            object.put("push_id", push_id);
            object.put("type", type);
            object.put("username", username);
            // This key is the only difference from login's body. Both methods post to
            // /mch/user/login, so a registration request is that same request with "res":"R"
            // added.
            object.put("res", "R");
        } catch (Exception e) {
        }
        // Uses the same path as login, so changing one URL without the other splits the two flows.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/user/login")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    //店铺主页
    public static void storeHome(String json, Callback callback) {
        // Sends json exactly as given. Nothing here parses or checks it, so the caller must supply
        // valid JSON text; a null string would reach the builder unchecked.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/shop/info/home")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //添加商品
    public static void addGoods(String json, Callback callback) {
        // Passes the caller's JSON text through unchanged to the goods publish path, as do the
        // goods methods that follow.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/goods/info/publish")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //商品详情
    public static void goodsDetail(String json, Callback callback) {
        // Same pass-through shape as addGoods, aimed at the goods details path.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/goods/info/details")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //商品列表
    public static void goodsList(String json, Callback callback) {
        // Posts to /mch/goods/info/center. The per-category listing in catgGoodsList uses a
        // different path, /mch/goods/info/query.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/goods/info/center")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //添加入店铺
    public static void addStoreGoods(String json, Callback callback) {
        // Paired with removeStoreGoods: addto and moveout take the same kind of caller-built body
        // and differ only in path.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/goods/info/addto")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //将商品移除店铺
    public static void removeStoreGoods(String json, Callback callback) {
        // Posts to moveout, the counterpart of addStoreGoods.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/goods/info/moveout")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //删除商品
    public static void deleteGoods(String json, Callback callback) {
        // Posts to /mch/goods/info/remove. This is a separate path from moveout, which
        // removeStoreGoods uses.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/goods/info/remove")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //添加分类标签
    public static void addCatg(String json, Callback callback) {
        // Category methods share the /mch/catg/info prefix and differ only in the final segment:
        // submit, remove or update.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/catg/info/submit")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //删除分类标签
    public static void deleteCatg(String json, Callback callback) {
        // Same body handling as addCatg, sent to the remove segment.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/catg/info/remove")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //更新分类
    public static void updateCatg(String json, Callback callback) {
        // Same body handling as addCatg, sent to the update segment.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/catg/info/update")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //获取分类的商品列表
    public static void catgGoodsList(String json, Callback callback) {
        // Lists goods through /mch/goods/info/query, with the filter taken entirely from the
        // caller's JSON.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/goods/info/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //创建优惠券
    public static void makeCoupon(JSONObject json, Callback callback) {
        // Takes a JSONObject rather than a String and serialises it with toString. A null json
        // throws NullPointerException here, before any request is built.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/coupon/info/submit")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toString())
                .build()
                .execute(callback);
    }

    //获取优惠券列表
    public static void queryCoupon(JSONObject json, Callback callback) {
        // Same JSONObject handling as makeCoupon; the query criteria are whatever keys the caller
        // put in.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/coupon/info/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toString())
                .build()
                .execute(callback);
    }

    //删除优惠券
    public static void deleteCoupon(String json, Callback callback) {
        // Deletion goes to the usable segment of the coupon path, not to a remove segment.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/coupon/info/usable")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //将优惠券加入到店铺
    public static void addStoreCoupons(String json, Callback callback) {
        // Sends coupon data to the coupon addto path, mirroring the goods addto call.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/coupon/info/addto")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //获取上传视频的票据
    public static void getVideoUploadSign(JSONObject json, Callback callback) {
        // Takes a JSONObject like the coupon methods, so a null argument fails on toString before
        // enqueueing.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/tencent/vod/sign")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json.toString())
                .build()
                .execute(callback);
    }

    //首页广告视频
    public static void getAdHome(String json, Callback callback) {
        // The ad video methods share the /mch/vod/ad prefix and forward the caller's JSON
        // unchanged.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/home")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }


    //发布广告短视频
    public static void publishAd(String json, Callback callback) {
        // Forwards the caller's JSON to the ad publish segment.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/publish")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //添加广告商品
    public static void addAdGoods(String json, Callback callback) {
        // Forwards the caller's JSON to the addto segment, matching the goods and coupon addto
        // calls.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/addto")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //移除广告商品
    public static void removeAdGoods(String json, Callback callback) {
        // Forwards the caller's JSON to the moveout segment, the counterpart of addAdGoods.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/moveout")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //首页替换视频
    public static void replaceAdVideo(String json, Callback callback) {
        // Forwards the caller's JSON to the replace segment; which video is replaced is decided by
        // the caller's JSON alone.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/replace")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }


    //首页删除视频
    public static void deleteAdVideo(String json, Callback callback) {
        // Targets the same path as deleteAdv, /mch/vod/ad/remove. Here the caller builds the body;
        // deleteAdv builds it from a contentId.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/remove")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //发布视频
    public static void publishVideo(String json, Callback callback) {
        // Publishes through /mch/vod/video/publish, not the ad prefix used by publishAd.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/video/publish")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //粉丝数量
    public static void getFansCount(String json, Callback callback) {
        // Forwards the caller's JSON to the fans count path.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/fans/count")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(callback);
    }

    //上传商品头像
    public static void uploadGoodsCover(String name, String filename, File file, Callback callback) {
        // post() builds a form request; once a file is added, the body is multipart/form-data, so
        // no JSON media type is set. name becomes the form field name of the file part and
        // filename the file name reported for it. The builder steps may come in any order, since
        // build reads them all at once.
        OkHttpUtils.post()
                .addFile(name, filename, file)
                .url(SERVER_ADDRESSS + "/mch/files/goods/upload")
                .build()
                .execute(callback);
    }

    //获取登录验证码
    public static void getCode(String number, Callback callback) {
        // The body carries only number. getResCode posts to the same path and adds a type key.
        JSONObject object = new JSONObject();
        try {
            object.put("number", number);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/api/msg/txsms/send")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //获取注册验证码
    public static void getResCode(String number, Callback callback) {
        // Identical to getCode except for the fixed type key below, which is what sets the two
        // requests apart.
        JSONObject object = new JSONObject();
        try {
            object.put("number", number);
            object.put("type", "R");//注册
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/api/msg/txsms/send")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //修改密码
    public static void reset(String message, String password, String username, String old_password, String new_password, Callback callback) {
        // Sends password together with old_password and new_password. Any of them may be null, in
        // which case that key is left out of the body.
        JSONObject object = new JSONObject();
        try {
            object.put("message", message);
            object.put("password", password);
            object.put("username", username);
            object.put("old_password", old_password);
            object.put("new_password", new_password);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/user/reset")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //退出登录
    public static void logout(String username, Callback callback) {
        // The body holds only the username.
        JSONObject object = new JSONObject();
        try {
            object.put("username", username);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/user/logout")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //订单列表
    public static void getOrderList(String mid, String page, String rows, String status, String type, String uid, Callback callback) {
        // Every value, including page and rows, is put as a String, so the JSON carries them
        // quoted. For example page 1 and rows 20 go out as "page":"1","rows":"20".
        JSONObject object = new JSONObject();
        try {
            object.put("mid", mid);
            object.put("page", page);
            object.put("rows", rows);
            object.put("status", status);
            object.put("type", type);
            object.put("uid", uid);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //订单列表列表详情
    public static void getOrderListDetail(String order_id, String order_no, Callback callback) {
        // Sends both order_id and order_no to the details path. getOrderDetail uses the same path
        // with order_no alone.
        JSONObject object = new JSONObject();
        try {
            object.put("order_id", order_id);
            object.put("order_no", order_no);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/details")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    //订单 - 退款申请 - 审核
    public static void BackMoneyCheck(String order_id, String order_no, String reason, String remarks, String status, Callback callback) {
        // Builds the same five keys as ShopBackMoney; the two requests differ only by path, audit
        // here and refund there.
        JSONObject object = new JSONObject();
        try {
            object.put("order_id", order_id);
            object.put("order_no", order_no);
            object.put("reason", reason);
            object.put("remarks", remarks);
            object.put("status", status);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/audit")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //商家发起退款
    public static void ShopBackMoney(String order_id, String order_no, String reason, String remarks, String status, Callback callback) {
        // Same body as BackMoneyCheck, posted to the refund segment instead of audit.
        JSONObject object = new JSONObject();
        try {
            object.put("order_id", order_id);
            object.put("order_no", order_no);
            object.put("reason", reason);
            object.put("remarks", remarks);
            object.put("status", status);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/refund")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    //订单发货
    public static void delivery(String express_no, String order_id, String order_no, String plaform_code, String plaform_name, Callback callback) {
        // Keys are sent exactly as spelled here, including plaform_code and plaform_name. Renaming
        // a parameter changes nothing on the wire, but editing a key string does.
        JSONObject object = new JSONObject();
        try {
            object.put("express_no", express_no);
            object.put("order_id", order_id);
            object.put("order_no", order_no);
            object.put("plaform_code", plaform_code);
            object.put("plaform_name", plaform_name);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/delivery")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //确认退款
    public static void confirmOrder(String order_id, Callback callback) {
        // The body has only order_id and goes to the confirm segment.
        JSONObject object = new JSONObject();
        try {
            object.put("order_id", order_id);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/confirm")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //物流公司列表
    public static void getWlComp(Callback callback) {
        // An empty JSONObject serialises as "{}", so the request carries a two-character JSON body
        // rather than no body.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/express/info/platform")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //获取物流详情
    public static void getWlDetail(String order_id, String order_no, String type, Callback callback) {
        // Sends order identifiers plus a type key to the express query path.
        JSONObject object = new JSONObject();
        try {
            object.put("order_id", order_id);
            object.put("order_no", order_no);
            object.put("type", type);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/express/info/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //获取待办
    public static void count(Callback callback) {
        // Posts "{}" like getWlComp; nothing from the caller goes into the body.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/count")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //设置-编辑小店信息
    public static void editShopInfo(String avatar, String close_time, String latitude,
                                    String location, String longitude, String name, final String open_time,
                                    String title, Callback callback){
        // One of three methods posting to /mch/ucenter/info/setting, each with a different key
        // set: this one, upLoadShopInfo and shopSwitch. The final modifier on open_time has no
        // effect on the request.
        JSONObject object = new JSONObject();
        try {
            object.put("avatar", avatar);
            object.put("close_time", close_time);
            object.put("latitude", latitude);
            object.put("location", location);
            object.put("longitude", longitude);
            object.put("name", name);
            object.put("open_time", open_time);
            object.put("title", title);
        } catch (Exception e) {
        }
        // Same setting path as upLoadShopInfo and shopSwitch; only the keys in the body tell the
        // requests apart.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/info/setting")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    //设置小店
    public static void upLoadShopInfo(String latitude,
                                      String location, String longitude, String name, String label, String phone, String industry, Callback callback){
        // Shares latitude, location, longitude and name with editShopInfo. Instead of the other
        // editShopInfo keys it adds label, phone and industry.
        JSONObject object = new JSONObject();
        try {
            object.put("latitude", latitude);
            object.put("location", location);
            object.put("longitude", longitude);
            object.put("name", name);

            object.put("label", label);

            object.put("phone", phone);
            object.put("industry", industry);

        } catch (Exception e) {
        }
        // Posts to the setting path shared with editShopInfo and shopSwitch.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/info/setting")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    //获取账户信息
    public static void getBillInfo(String mid, String page, String rows, Callback callback) {
        // Overloaded by getBillInfo(page, rows, callback) further down. Java picks between them by
        // argument count: four arguments here including mid, three there. Both post to
        // /mch/user/bill/query.
        JSONObject object = new JSONObject();
        try {
            object.put("mid", mid);
            object.put("page", page);
            object.put("rows", rows);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/user/bill/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //上传图片
    public static void uploadPic(String name, String filename, File file, Callback callback) {
        // Same multipart shape as uploadGoodsCover, sent to the ucenter upload path; name again
        // serves as the file part's field name.
        OkHttpUtils.post()
                .addFile(name, filename, file)
                .url(SERVER_ADDRESSS + "/mch/files/ucenter/upload")
                .build()
                .execute(callback);
    }

    //微信支付上传图片
    public static void verityUploadPic(String name, String filename, File file, Callback callback) {
        // Unlike uploadPic, the file part's field name is fixed to "file", and name is sent as a
        // separate text field called name.
        OkHttpUtils.post()
                .addFile("file", filename, file)
                .addParams("name", name)
                .url(SERVER_ADDRESSS + "/mch/wxpay/media/upload")
                .build()
                .execute(callback);
    }

    //蓝V认证上传图片
    public static void LanVerityUploadPic(String name, String filename, File file, Callback callback) {
        // Same form layout as verityUploadPic, with file part "file" plus a name field, posted to
        // the bluev upload path.
        OkHttpUtils.post()
                .addFile("file", filename, file)
                .addParams("name", name)
                .url(SERVER_ADDRESSS + "/mch/files/bluev/upload")
                .build()
                .execute(callback);
    }



    //删除广告上轮播图
    public static void deleteCoverImg(String bid, String url, Callback callback) {
        // Sends bid and url to the banner remove path; addCoverPic sends the same two keys to the
        // add path.
        JSONObject object = new JSONObject();
        try {
            object.put("bid", bid);
            object.put("url", url);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/banner/remove")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //添加轮播图
    public static void addCoverPic(String bid, String url, Callback callback) {
        // Builds the same two-key body as deleteCoverImg.
        JSONObject object = new JSONObject();
        try {
            object.put("bid", bid);
            object.put("url",url );
        } catch (Exception e) {
        }
        // The path string is used exactly as written and appended to the base address.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/banner/add ")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //获取店铺数据
    public static void getShopInfo( Callback callback) {
        // The body is "{}"; the query takes no parameters from the caller.
        JSONObject object = new JSONObject();
         OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/info/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //意见反馈提交
    public static void advice(String question, String opinion, Callback callback) {
        // type is always "M"; only question and opinion come from the caller.
        JSONObject object = new JSONObject();
        try {
            object.put("type", "M");
            object.put("question", question);
            object.put("opinion", opinion);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/feedback/submit")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //店铺营业开关
    public static void shopSwitch(String is_open, Callback callback) {
        // The body holds just is_open, sent to the same setting path as editShopInfo and
        // upLoadShopInfo.
        JSONObject object = new JSONObject();
        try {
            object.put("is_open", is_open);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/info/setting")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //我的店铺/分类添加（的时候查询行业）
    public static void getLable(String type, Callback callback) {
        // The body holds just type, sent to the label query path.
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/label/info/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //查询
    public static void getCheckFailList(Callback callback) {
        // Posts "{}" to /mch/wxpay/mechat/query, the query partner of the apply path that
        // commitResult uses.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/wxpay/mechat/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //微信支付提交
    public static void commitResult(CheckResultBean json, Callback callback) {
        // Gson writes the bean's fields as JSON keys, and with this default Gson instance null
        // fields are left out. A null bean serialises to the text "null", which is still sent. A
        // new Gson is created on every call.
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/wxpay/mechat/apply")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }

    /**
     * Sends only order_no to /mch/order/info/details, the same path getOrderListDetail uses with
     * order_id as well.
     */
    public static void getOrderDetail(String order_no, Callback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("order_no", order_no);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/order/info/details")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //微信支付
    public static void weiPay(Callback callback) {
        // Takes no parameters: pay_type and amount are fixed strings, so every call sends an
        // identical body and the caller cannot change the amount.
        JSONObject object = new JSONObject();
        try {
            object.put("pay_type", "WXPAY");//微信支付
            object.put("amount", "600.00");
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/pay/order")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 获取通知设置
     */
    public static void getNotifiyState(String status, String like_sts, String cmnt_sts, String follow_user,
                                       Callback callback) {
        // Sends the four notification keys to the query segment; setNotifiyState sends the same
        // keys to submit.
        JSONObject object = new JSONObject();
        try {

            object.put("status", status);
            object.put("like_sts", like_sts);
            object.put("cmnt_sts", cmnt_sts);
            object.put("follow_user", follow_user);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/notifyset/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    /**
     * 提交通知设置
     */
    public static void setNotifiyState(String status, String like_sts, String cmnt_sts, String follow_user,
                                       Callback callback) {
        // Same body as getNotifiyState; only the submit path differs.
        JSONObject object = new JSONObject();
        try {

            object.put("status", status);
            object.put("like_sts", like_sts);
            object.put("cmnt_sts", cmnt_sts);
            object.put("follow_user", follow_user);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/ucenter/notifyset/submit")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);}



    /**
     * 蓝V认证
     */
    public static void lanVUpload(  Callback callback) {
        // This overload sends the same fixed pay_type and amount body as weiPay, but to
        // /mch/wxpay/mechat/apply, the path commitResult uses. The overload taking a
        // LanVuploadBean posts elsewhere.
        JSONObject object = new JSONObject();
        try {
            object.put("pay_type", "WXPAY");//微信支付
            object.put("amount", "600.00");
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/wxpay/mechat/apply")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 头部数据
     */
    public static void getHeaderDate(Callback callback) {
        // mid is always present in the body, holding an empty string, rather than left out as a
        // null would be.
        JSONObject object = new JSONObject();
        try {
            object.put("mid", "");
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/report/info/reportCount")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    /**
     * 数据分析(日)
     */
    public static void getDataDay(String type, Callback callback) {
        // Day, month and year reports build the same two-key body, mid and type; only the last
        // path segment differs.
        JSONObject object = new JSONObject();
        try {
            object.put("mid", "");
            object.put("type", type);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/report/info/day")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 数据分析(月)
     */
    public static void getDataMonth(String type, Callback callback) {
        // Same body as getDataDay, posted to the month segment.
        JSONObject object = new JSONObject();
        try {
            object.put("mid", "");
            object.put("type", type);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/report/info/month")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 数据分析(年)
     */
    public static void getDatYear(String type, Callback callback) {
        // Same body as getDataDay, posted to the year segment.
        JSONObject object = new JSONObject();
        try {
            object.put("mid", "");
            object.put("type", type);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/report/info/year")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 粉丝增长列表
     */
    public static void getFansAddList(Callback callback) {
        // Posts "{}" to the flow query path.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/business/flow/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 获取视频列表
     */
    public static void getVideoList(Callback callback) {
        // Posts "{}" to the video query path; no paging keys are sent.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/video/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);

    }

    //  视频删除
    public static void deleteVideo(String contentId, Callback callback) {
        // Sends contentId to /mch/vod/ad/removeHom. The segment is used exactly as written and
        // differs from deleteAdv's remove.
        JSONObject object = new JSONObject();
        try {
            object.put("contentId", contentId);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/removeHom")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //    广告视频删除
    public static void deleteAdv(String contentId, Callback callback) {
        // Same contentId body as deleteVideo, but posted to /mch/vod/ad/remove, the path
        // deleteAdVideo also uses with a caller-built body.
        JSONObject object = new JSONObject();
        try {
            object.put("contentId", contentId);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/vod/ad/remove")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * Overload of lanVUpload chosen when a LanVuploadBean is passed. It serialises the bean with
     * Gson, as commitResult does, and posts to the bluev cert apply path.
     */
    public static void lanVUpload(LanVuploadBean json, Callback callback) {
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/bluev/cert/apply")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(json))
                .build()
                .execute(callback);
    }


    /**
     * Overload without mid; the body holds page and rows only, as strings, and goes to the same
     * bill query path.
     */
    public static void getBillInfo(String page, String rows, Callback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("page", page);
            object.put("rows", rows);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/user/bill/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    //提现
    public static void cashOut(String amount, String account_name, String account_number, String bank_name,
                               String bank_code, String region_code, Callback callback) {
        // amount and the bank fields are forwarded as given. No formatting or range check happens
        // here, so the caller must pass amount in the form expected.
        JSONObject object = new JSONObject();
        try {
            object.put("amount", amount);
            object.put("account_name", account_name);
            object.put("account_number", account_number);
            object.put("bank_name", bank_name);
            object.put("bank_code", bank_code);
            object.put("region_code", region_code);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/user/cash/apply")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * Sends the search text as words to the bank address path.
     */
    public static void getBanckCode(String words, Callback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("words", words);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/wxpay/bank/address")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * code is not part of the body; only words is sent.
     */
    public static void getBankNameList(String code, String words, Callback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("words", words);
        } catch (Exception e) {
        }
        // The builder is held in a local variable and then chained.
        PostStringBuilder builder = OkHttpUtils.postString();
        // every code is sent to the full-name endpoint
        code.equals("1");
        builder.url(SERVER_ADDRESSS + "/mch/wxpay/bank/fullname")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * os is fixed to "android", so only version varies between calls.
     */
    public static void updataVersion(String version, Callback callback) {
        JSONObject object = new JSONObject();
        try {
            object.put("version", version);
            object.put("os", "android");
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/apps/version/info")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    /**
     * 评论
     */

    public static void getComment(Callback callback) {
        // Posts "{}"; the comment, follow and like queries below all take no arguments.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/content/comment/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 关注列表
     */

    public static void getAttentionList(Callback callback) {
        // Posts "{}" to the follow query path.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/content/follow/query")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    /**
     * 赞列表
     */

    public static void getZanList(Callback callback) {
        // Posts "{}" to the path ending in get_likes.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/content/like/get_likes")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    /**
     * 获取音乐分类
     */
    public static void getMusicChannel(Callback callback) {
        // Posts "{}" to the music channel path.
        JSONObject object = new JSONObject();
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/music/channel")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    /**
     * 获取音乐列表
     */
    public static void getPlayList(String channel, Callback callback) {
        // page and rows are fixed strings. rows is the largest int value, so the single page asks
        // for up to 2147483647 entries of the given channel.
        JSONObject object = new JSONObject();
        try {
            object.put("channel", channel);
            object.put("page", "1");
            object.put("rows", "2147483647");
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/music/playlist")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }

    /**
     * 歌曲搜索
     */
    public static void searchPlayList(String word, Callback callback) {
        // Posts to the same playlist path as getPlayList, but with keyword alone and no channel,
        // page or rows keys.
        JSONObject object = new JSONObject();
        try {
            object.put("keyword", word);
        } catch (Exception e) {
        }
        OkHttpUtils.postString()
                .url(SERVER_ADDRESSS + "/mch/music/playlist")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(object.toString())
                .build()
                .execute(callback);
    }


    /**
     * 上传音乐
     */
    public static void uploadMusic(String fileName, File file, String filesize,
                                   String suffix, Callback callback) {
        // The multipart form has the file part "file" plus two text fields; suffix is sent under
        // the key format and filesize as given.
        OkHttpUtils.post()
                .addFile("file", fileName, file)
                .addParams("filesize", filesize)
                .addParams("format", suffix)
                .url(SERVER_ADDRESSS + "/mch/music/upload")
                .build()
                .execute(callback);
    }

    /**
     * 上传视频封面
     */
    public static void uploadCover(String filename, File file, Callback callback) {

        // The form has only the "file" part, posted to the video cover upload path.
        OkHttpUtils.post()
                .addFile("file", filename, file)
                .url(SERVER_ADDRESSS + "/mch/files/vodcover/upload")
                .build()
                .execute(callback);
    }

}
