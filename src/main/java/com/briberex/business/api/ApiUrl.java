/*
 * Holds string constants for the business app. Most are relative server paths under /mch, grouped
 * by area: video, goods, coupons, shop and categories. Some are plain identifiers with no slash,
 * and three are full image addresses.
 */
package com.briberex.business.api;

public class ApiUrl {
    public static final String GET_VIDEO_SIGN = "/mch/tencent/vod/sign";// 1-获取上传视频的签名
    public static final String PUBLISH_VIDEO = "/mch/vod/video/publish";// 2-点播平台视频发布
    public static final String REPLACE_AD_VIDEO = "/mch/vod/ad/replace";// 3-更新广告视频封面
    public static final String DELETE_AD_VIDEO = "/mch/vod/ad/remove";// 4-删除广告视频
    /**
     * This value has no leading slash and no /mch prefix, unlike the video paths around it, so it
     * does not have the form of an endpoint path.
     */
    public static final String AD_VIDEO_PAUSE = "ad_video_pause";// 4-删除广告视频成功，视频暂停
    public static final String AD_HOME = "/mch/vod/ad/home";// 5-广告和粉丝数的首页
    public static final String GET_FANS_COUNT = "/mch/vod/fans/count";// 6-粉丝数值

    public static final String GOODS_LIST = "/mch/goods/info/query";//查询商品列表
    public static final String PUBLISH_ADD_GOODS = "/mch/goods/info/publish";//发布新增商品
    public static final String GOODS_CENTER = "/mch/goods/info/center";//查询详情库存
    public static final String GOODS_DETAIL = "/mch/goods/info/details";//查询商品详情

    /**
     * Goods use the addto and moveout suffixes under /mch/goods/info, and the video ad pair below
     * uses the same suffixes under /mch/vod/ad; only the prefix tells them apart.
     */
    public static final String ADD_STORE_GOODS = "/mch/goods/info/addto";//上架店内
    public static final String REMOVE_STORE_GOODS = "/mch/goods/info/moveout";//移除店内

    public static final String ADD_AD_GOODS = "/mch/vod/ad/addto";//添加视频广告商品
    public static final String REMOVE_AD_GOODS = "/mch/vod/ad/moveout";//移除视频广告商品

    public static final String MAKE_COUPON = "/mch/coupon/info/submit";//发布新增店铺优惠券
    public static final String MAKE_COUPON_SUCCESS = "make_coupon_success";//发布优惠券成功跳转
    public static final String QUERY_COUPON = "/mch/coupon/info/query";//查询店铺优惠券
    public static final String DELETE_COUPON = "/mch/coupon/info/usable";//启用/禁用优惠券
    /**
     * These three are complete addresses with scheme and host, not paths relative to a base like
     * the /mch entries.
     */
    public static final String COUPON_BG_1 = "https://assets.shop.example/image/default/coupon-bg-1.png";//优惠券背景图片
    public static final String COUPON_BG_2 = "https://assets.shop.example/image/default/coupon-bg-2.png";//优惠券背景图片
    public static final String COUPON_BG_3 = "https://assets.shop.example/image/default/coupon-bg-3.png";//优惠券背景图片
    public static final String ADD_STORY_COUPON = "/mch/coupon/info/addto";//添加店铺优惠券


    public static final String CHOOSE_COUPON = "choose_coupon";//选择优惠券

    public static final String PUBLISH_AD = "/mch/vod/ad/publish";//发布广告

    public static final String IS_ADD_FIRST = "is_add_first";//第一次上传广告

    public static final String SHOP_HOME = "/mch/shop/info/home";//查询店铺侧边栏信息

    public static final String UPDATE_CATG = "/mch/catg/info/update";//修改店常用分类信息
    public static final String ADD_CATG = "/mch/catg/info/submit";//新增店中分类信息
    public static final String DELETE_CATG = "/mch/catg/info/remove";//删除店中分类信息

    public static final String DELETE_GOODS = "/mch/goods/info/remove";//删除普通商品
    public static final String DELETE_GOODS_SUCCESS = "delete_goods_success";//删除商品成功

    /**
     * This value is camel case while the other slash-free values use underscores; string
     * comparisons are exact, so keep the spelling as it is.
     */
    public static final String CHOOSE_GOODS = "chooseGoods";//选择商品

    public static final String ADD_GOODS_DETAIL_IMAGE = "add_goods_detail_image";//添加商品详情image

    public static final String CREAT_GOODS_SUCCESS = "add_goods_success";//创建商品成功


}
