/*
 * Event object carrying a type code, an optional text message, an arbitrary payload and two
 * selection lists. Each constructor fills only the fields its arguments name and leaves the rest
 * at their defaults.
 */
package com.briberex.business.api.data;

import com.briberex.business.api.data.publish.CouponListBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MessageEvent {
    private String message;
    private int type; // Post类型 消息类型
    private Object object;
    /**
     * Both lists start empty rather than null, so the getters return a usable list unless a
     * constructor or setter passed null.
     */
    private ArrayList<CouponListBean.CouponBean> chooseCoupons = new ArrayList<>();
    private List<LocalMedia> goodsDetailImgs = new ArrayList<>();
    public String id ="";

    /**
     * Leaves message null. Constructors without a type argument leave type at 0, so a receiver
     * switching on type sees 0 for message-only events.
     */
    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, Object object) {
        this.object = object;
        this.type = type;
    }

    public MessageEvent(int type, String message) {
        this.message = message;
        this.type = type;
    }

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String id) {
        this.message = message;
        this.id = id;
    }

    /**
     * 商品设置，选择优惠卷
     *
     * @param chooseCoupons
     */
    public MessageEvent(String message, ArrayList<CouponListBean.CouponBean> chooseCoupons) {
        // Keeps the caller's list itself rather than a copy, so sender and receiver share one list
        // after posting.
        this.message = message;
        this.chooseCoupons = chooseCoupons;
    }

    /**
     * 商品设置，选择详情图
     *
     * @param goodsDetailImgs
     */
    public MessageEvent(String message, List<LocalMedia> goodsDetailImgs) {
        this.message = message;
        this.goodsDetailImgs = goodsDetailImgs;
    }

    public ArrayList<CouponListBean.CouponBean> getChooseCoupons() {
        return chooseCoupons;
    }

    public List<LocalMedia> getGoodsDetailImgs() {
        return goodsDetailImgs;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setGoodsDetailImgs(List<LocalMedia> goodsDetailImgs) {
        this.goodsDetailImgs = goodsDetailImgs;
    }

    public void setChooseCoupons(ArrayList<CouponListBean.CouponBean> chooseCoupons) {
        this.chooseCoupons = chooseCoupons;

    }

    /**
     * Returns the payload as Object; the receiver must cast it to whatever type the sender used
     * for this type code.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
