/*
 * Binds goods for an ad being published, where the final data position shows the add entry and
 * earlier positions show name, price with a yuan sign and image. Delete taps send the tag "R" and
 * the item's pid to the GoodsRemoveListener and leave mData untouched.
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

public class PublishAdAddGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder>{
    private GoodsRemoveListener listener;
    public PublishAdAddGoodsAdapter(GoodsRemoveListener listener) {
        // The layout is fixed to item_add_goods, so callers supply only the listener.
        super(R.layout.item_add_goods);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // setGone(id, true) shows a view and false hides it; with 5 items only position 4 shows
        // ll_add, and positions 0 to 3 show ll_goods.
        if(holder.getLayoutPosition()==mData.size()-1){
            holder.setGone(R.id.ll_add,true);
            holder.setGone(R.id.ll_goods,false);
        }else {
            holder.setGone(R.id.ll_add,false);
            holder.setGone(R.id.ll_goods,true);
        }
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_price,"￥"+item.getPrice());
        ImageView ivAdImage = holder.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(ivAdImage);

        //删除按钮
        holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_del).setOnClickListener(v -> {
            // Each list reports deletions with its own fixed tag; this one sends "R" along with
            // the pid.
            listener.removeGoods("R",item.getPid());

        });


    }
}
