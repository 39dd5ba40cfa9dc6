/*
 * Binds room goods rows with name, raw price and image, and hides the choose marker. A tap on the
 * delete text passes the item's pid to the listener's deleteGoods; the adapter removes nothing
 * itself.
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

public class RoomGoodsAda extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private GoodsRemoveListener listener;

    public RoomGoodsAda(int layoutResId, GoodsRemoveListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // The choose marker is hidden since this list only shows and deletes goods.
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

        // The tap uses deleteGoods with the pid only, so no tag is sent.
        holder.getView(R.id.tv_del).setOnClickListener(v -> {
            listener.deleteGoods(item.getPid());
        });
    }
}
