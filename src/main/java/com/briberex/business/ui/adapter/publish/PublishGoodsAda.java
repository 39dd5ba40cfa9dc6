/*
 * Lists goods to pick from, showing a numbered marker on goods found in the caller's choosed list
 * and an empty marker otherwise. The number is the one-based position of the match in choosed, so
 * it reflects the order of picking, not the row position. The choosed list is read on every bind;
 * the adapter never changes it.
 */
package com.briberex.business.ui.adapter.publish;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class PublishGoodsAda extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * The picked goods, matched to rows by pid.
     */
    private List<GoodsBean> choosed = new ArrayList<>();

    public PublishGoodsAda(int layoutResId, List<GoodsBean> choosed) {
        super(layoutResId);
        this.choosed = choosed;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        //是否选中，选中时显示序号
        if (choosed != null && choosed.size() != 0) {
            // Example: with choosed pids [7, 3] and an item of pid 3, index 0 misses and sets the
            // empty marker, then index 1 matches and shows "2".
            for (int i = 0; i < choosed.size(); i++) {
                // The comparison is on pid values with equals, so a different bean object with the
                // same pid still counts as picked.
                if (choosed.get(i).getPid().equals(item.getPid())) {
                    holder.setBackgroundRes(R.id.tv_choose, R.mipmap.ic_circle_choose);
                    int index = i + 1;
                    holder.setText(R.id.tv_choose, "" + index);
                    break;
                } else {
                    // Each miss resets the marker, so a recycled view that showed a number is
                    // cleared when no match follows.
                    holder.setBackgroundRes(R.id.tv_choose, R.mipmap.ic_circle_unchoose);
                    holder.setText(R.id.tv_choose, "");
                }
            }
        } else {
            // A null or empty choosed list shows every row as not picked.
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
