/*
 * Binds goods rows for a RecyclerView, where the final position in the data list is shown as an
 * add entry and the earlier positions show the goods block with name, price and image. The adapter
 * keeps no state of its own beyond the listener; a delete tap only reports the tag "C" and the
 * item's pid to the GoodsRemoveListener.
 */
package com.briberex.business.ui.adapter.publish;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.listener.GoodsRemoveListener;

public class FoodGoodsAda extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private GoodsRemoveListener listener;

    public FoodGoodsAda(int layoutResId, GoodsRemoveListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        //判断是不是最后一个
        if (holder.getLayoutPosition() == mData.size() - 1) {
            // In this library setGone(id, true) makes a view visible and false makes it GONE, so
            // with 4 items only position 3 shows ll_add and hides ll_goods.
            holder.setGone(R.id.ll_goods, false);
            holder.setGone(R.id.ll_add, true);
        } else {
            holder.setGone(R.id.ll_goods, true);
            holder.setGone(R.id.ll_add, false);
        }
        holder.setText(R.id.tv_name, item.getName());
        // The price is prefixed with the yuan sign; the bean's value is shown as it is.
        holder.setText(R.id.tv_new_price, "￥" + item.getPrice());
        ImageView ivAdImage = holder.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(ivAdImage);
        holder.getView(R.id.tv_del).setOnClickListener(v -> {
            // Nothing is removed from mData here; only the listener is told, with the fixed tag
            // "C" and the item's pid.
            listener.removeGoods("C", item.getPid());
        });
    }
}
