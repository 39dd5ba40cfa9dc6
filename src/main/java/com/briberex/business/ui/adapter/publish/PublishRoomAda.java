/*
 * Lists rooms to pick from, with the delete text hidden and a numbered marker on rooms found in
 * the caller's choosed list. The number is one plus the match's index in choosed, so it shows
 * picking order. The list is only read here; name, price with a yuan sign and image are bound for
 * every row.
 */
package com.briberex.business.ui.adapter.publish;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.GoodsBean;

import java.util.ArrayList;

public class PublishRoomAda extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    private ArrayList<GoodsBean> choosed = new ArrayList<>();

    public PublishRoomAda(int layoutResId, ArrayList<GoodsBean> choosed) {
        super(layoutResId);
        this.choosed = choosed;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        // INVISIBLE keeps the delete text's space in the layout while hiding it.
        holder.getView(R.id.tv_del).setVisibility(View.INVISIBLE);
        if (choosed != null && choosed.size() != 0) {
            // Example: with choosed pids [4, 9, 2] and an item of pid 2, indexes 0 and 1 miss,
            // then index 2 matches and shows "3".
            for (int i = 0; i < choosed.size(); i++) {
                if (choosed.get(i).getPid().equals(item.getPid())) {
                    holder.setBackgroundRes(R.id.tv_choose, R.mipmap.ic_circle_choose);
                    int index = i + 1;
                    holder.setText(R.id.tv_choose, "" + index);
                    break;
                } else {
                    // Each miss resets the marker so a recycled view does not keep an old number.
                    holder.setBackgroundRes(R.id.tv_choose, R.mipmap.ic_circle_unchoose);
                    holder.setText(R.id.tv_choose, "");
                }
            }
        } else {
            // A null or empty choosed list shows every room as not picked.
            holder.setBackgroundRes(R.id.tv_choose, R.mipmap.ic_circle_unchoose);
            holder.setText(R.id.tv_choose, "");
        }
        //商品名称
        holder.setText(R.id.tv_name, item.getName());
        //商品价格
        holder.setText(R.id.tv_price, "￥" + item.getPrice());
        //图片
        ImageView ivAdImage = holder.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getImage())
                .into(ivAdImage);

    }

}
