/*
 * Binds goods rows with name, raw price and image, hides the choose marker and shows a delete
 * icon. A delete tap removes nothing locally; it only passes the item's pid to the listener's
 * deleteGoods.
 */
package com.briberex.business.ui.adapter.publish;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.listener.GoodsRemoveListener;

public class OtherGoodsAda extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private GoodsRemoveListener listener;

    public OtherGoodsAda(int layoutResId, GoodsRemoveListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // The layout's choose marker is hidden because this list only shows and deletes goods.
        holder.getView(R.id.tv_choose).setVisibility(View.GONE);
        //商品名称
        holder.setText(R.id.tv_name, item.getName());
        //商品价格
        holder.setText(R.id.tv_price, item.getPrice());
        //图片
        ImageView ivAdImage = holder.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(ivAdImage);

        // The delete icon is made visible explicitly on every bind, so recycled views always show
        // it.
        holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_del).setOnClickListener(v -> {
            // Uses deleteGoods, not removeGoods, so no tag is sent.
            listener.deleteGoods(item.getPid());
        });
    }
}
