/*
 * Shows a vertical list of BackGoodsBean trace entries, one row per item, and styles the first row
 * differently from the rest. Each constructor calls init, which attaches a linear layout manager
 * and one QuickAdapter. Callers then pass data through setContentList, which hands the list to
 * that adapter. The adapter inflates item_flow for each row, and convert fills in the row's text,
 * time, marker image and line from one trace entry.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.BackGoodsBean;

import java.util.List;

public class MyStateRecyclerview extends RecyclerView {

    /**
     * Holds the last list given to setContentList; the adapter shows it through replaceData.
     */
    private List<BackGoodsBean.TracesBean> arrayList;
    QuickAdapter quickAdapter;
    private RecyclerView recyclerview;

    public MyStateRecyclerview(Context context) {
        super(context);
        init();
    }

    public MyStateRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyStateRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Works only after a constructor has run, since quickAdapter is created in init; replaceData
     * swaps the adapter's items and refreshes the rows.
     */
    public void setContentList(List<BackGoodsBean.TracesBean> list) {
        this.arrayList = list;
        quickAdapter.replaceData(arrayList);
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        // This view's own size does not depend on its item count, so data changes skip a full
        // relayout of the view itself.
        setHasFixedSize(true);
        quickAdapter = new QuickAdapter();
        setAdapter(quickAdapter);
    }


    public class QuickAdapter extends BaseQuickAdapter<BackGoodsBean.TracesBean, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_flow);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BackGoodsBean.TracesBean item) {
            ImageView iv_cir = baseViewHolder.itemView.findViewById(R.id.iv_cir);
            View view = baseViewHolder.itemView.findViewById(R.id.view);
            TextView tv_text = baseViewHolder.itemView
                    .findViewById(R.id.tv_text);
            TextView tv_time = baseViewHolder.itemView
                    .findViewById(R.id.tv_time);
            // Location and station are joined with no separator, so "A" and "B" show as "AB".
            tv_text.setText(item.getLocation() + item.getStation());
            tv_time.setText(item.getTimestrap());
            // Position 0 is the top row of the vertical list. Rows are rebound when their position
            // changes, so only the current first row keeps the highlight colors and the blue
            // mipmap; every other row gets the grey text and the code mipmap.
            if (baseViewHolder.getLayoutPosition() == 0) {
                tv_text.setTextColor(Color.parseColor("#388BFD"));
                iv_cir.setBackgroundResource(R.mipmap.blue);
                view.setBackgroundColor(Color.parseColor("#388BFD"));
            } else {
                tv_text.setTextColor(Color.parseColor("#999999"));
                iv_cir.setBackgroundResource(R.mipmap.code);
                view.setBackgroundColor(Color.parseColor("#eeeeee"));
            }

        }
    }
}
