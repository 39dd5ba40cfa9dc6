/*
 * Binds goods for a video ad, showing the last data position as the add card and every earlier
 * position as a goods card with name, price with a yuan sign and image. Delete taps only report
 * the tag "B" and the pid to the GoodsRemoveListener.
 */
package com.briberex.business.ui.adapter.publish;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.listener.GoodsRemoveListener;

public class PublishAdAddVideoGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder>{

    private GoodsRemoveListener listener;
    public PublishAdAddVideoGoodsAdapter(GoodsRemoveListener listener) {
        // The layout is fixed to item_add_video_goods.
        super(R.layout.item_add_video_goods);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // With 3 items, only position 2 shows card_add and hides card_goods; positions 0 and 1
        // show card_goods.
        if(holder.getLayoutPosition()==mData.size()-1){
            holder.setGone(R.id.card_add,true);
            holder.setGone(R.id.card_goods,false);
        }else {
            holder.setGone(R.id.card_add,false);
            holder.setGone(R.id.card_goods,true);
        }
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_price,"￥" + item.getPrice());
        ImageView ivAdImage = holder.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(ivAdImage);

        //删除按钮
        holder.getView(R.id.iv_del).setOnClickListener(v -> {
            // The delete icon's visibility is left as the layout sets it; a tap sends the tag "B"
            // and the pid.
            listener.removeGoods("B",item.getPid());

        });
    }
}
