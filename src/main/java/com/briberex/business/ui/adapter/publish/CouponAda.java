/*
 * Renders coupon cards, each showing the coupon image, title and type together with the signed-in
 * user's avatar and name. In choose mode a radio-style marker appears and reflects each item's
 * selected flag. The caller sets the mode and must refresh the list for existing rows to change. A
 * switch turns the type code into its display label.
 */
package com.briberex.business.ui.adapter.publish;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.CouponListBean;
import com.briberex.business.util.LoginUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponAda extends BaseQuickAdapter<CouponListBean.CouponBean, BaseViewHolder> {

    private boolean isChoose;

    public CouponAda(int layoutResId, boolean isChoose) {
        super(layoutResId);
        this.isChoose = isChoose;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.CouponBean item) {
        // The dark overlay is hidden only when is_default_img equals exactly "Y"; any other value
        // keeps it visible.
        if (item.getIs_default_img().equals("Y")) {
            helper.getView(R.id.iv_black_bg).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_black_bg).setVisibility(View.VISIBLE);
        }

        ImageView ivChoose = helper.getView(R.id.iv_choose);
        // setGone shows the marker when isChoose is true and removes it from layout otherwise; its
        // image is updated in both cases.
        helper.setGone(R.id.iv_choose, isChoose);
        if (item.isSelect()) {
            ivChoose.setImageResource(R.mipmap.ic_coupon_rb_selected);
        } else {
            ivChoose.setImageResource(R.mipmap.ic_coupon_rb_unselect);
        }

        ImageView ivBg = helper.getView(R.id.iv_bg);
        Glide.with(mContext).load(item.getImage()).into(ivBg);
        CircleImageView shopPhoto = helper.getView(R.id.iv_shop_photo);
        // User info is read from LoginUtils on every bind, and a missing user or avatar falls back
        // to the bundled default image.
        if (LoginUtils.getUserInfo() != null && LoginUtils.getUserInfo().getAvatar() != null) {
            Glide.with(mContext).load(LoginUtils.getUserInfo().getAvatar()).into(shopPhoto);
        } else {
            Glide.with(mContext).load(R.mipmap.ic_default_img).into(shopPhoto);
        }

        if (LoginUtils.getUserInfo() != null && LoginUtils.getUserInfo().getName() != null) {
            helper.setText(R.id.tv_shop_name, LoginUtils.getUserInfo().getName());
        } else {
            // A fixed placeholder label is shown when no user name is stored.
            helper.setText(R.id.tv_shop_name, "昵称");
        }

        helper.setText(R.id.tv_title, item.getTitle());
        //优惠券类型，F=满减券，D=折扣券，R=立减券
        switch (item.getType()) {
            case "F":
                helper.setText(R.id.tv_type, "满减券");
                break;
            case "D":
                helper.setText(R.id.tv_type, "折扣券");
                break;
            case "R":
                helper.setText(R.id.tv_type, "立减券");
                break;
        }
    }
}
