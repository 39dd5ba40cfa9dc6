/*
 * Binds a store's other goods, where the final data position shows the add entry and earlier
 * positions show name, raw price, image and a visible delete icon. Delete taps send the tag "C"
 * and the pid to the GoodsRemoveListener and change no data here.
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

public class StoreOtherGoodsAda extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private GoodsRemoveListener listener;

    public StoreOtherGoodsAda(int layoutResId, GoodsRemoveListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // With 2 items, position 1 shows ll_add and hides ll_goods, and position 0 shows ll_goods.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setGone(R.id.ll_add, true);
            holder.setGone(R.id.ll_goods, false);
        } else {
            holder.setGone(R.id.ll_add, false);
            holder.setGone(R.id.ll_goods, true);
        }
        // The choose marker is hidden on every row, including the add row.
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

        holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_del).setOnClickListener(v -> {
            // The tag "C" is the same one FoodGoodsAda sends, so the listener cannot tell these
            // two lists apart by tag.
            listener.removeGoods("C", item.getPid());
        });


    }
}
