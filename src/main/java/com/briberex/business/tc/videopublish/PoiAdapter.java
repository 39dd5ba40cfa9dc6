/*
 * Shows points of interest as text chips that are built in code, with at most one position drawn
 * in the selected style. setPoiList swaps in the whole list and rebinds every row.
 * setCurrentSelectedPos records the new index and refreshes both the old and the new row, so the
 * highlight moves. onBindVH compares each position with the stored index to choose the background
 * and text colour.
 */
package com.briberex.business.tc.videopublish;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.briberex.business.R;
import com.briberex.business.tc.common.widget.beautysetting.utils.TXSysInfoUtils;
import com.briberex.business.tc.videoeditor.common.widget.BaseRecyclerAdapter;

import java.util.List;

public class PoiAdapter extends BaseRecyclerAdapter<PoiAdapter.ViewHolder> {
    private Context             context;
    private List<PoiItem>       mPoiInfoList;
    /**
     * -1 means no chip is selected, because no row index can equal it.
     */
    private int mCurrentSelectedPos = -1;

    public PoiAdapter(Context context) {
        this.context = context;
    }

    public void setPoiList(List<PoiItem> poiList) {
        mPoiInfoList = poiList;
        notifyDataSetChanged();
    }

    public List<PoiItem> getPoiInfoList() {
        return mPoiInfoList;
    }

    public void setCurrentSelectedPos(int currentSelectedPos) {
        int lastSelectedPos = mCurrentSelectedPos;
        mCurrentSelectedPos = currentSelectedPos;
        // The previous row is refreshed so it drops its highlight, and the new row so it gains it;
        // refreshing only the new one would leave two chips highlighted.
        notifyItemChanged(lastSelectedPos);
        notifyItemChanged(mCurrentSelectedPos);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // This runs only after a list is set, because getItemCount reports 0 while mPoiInfoList is
        // null.
        PoiItem poiItem = mPoiInfoList.get(position);
        // The chip shows the item's snippet, not its title.
        holder.tvPoi.setText(poiItem.getSnippet());

        // Each branch sets both background and colour, so a reused holder never keeps the previous
        // row's style.
        if (position == mCurrentSelectedPos) {
            holder.tvPoi.setBackgroundResource(R.drawable.bg_poi_t);
            holder.tvPoi.setTextColor(ContextCompat.getColor(context, R.color.color_FF7E00));
        } else {
            holder.tvPoi.setBackgroundResource(R.drawable.bg_poi_n);
            holder.tvPoi.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        }
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        TextView tvPoi = new TextView(context);
        tvPoi.setTextSize(14);
        tvPoi.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
        // Horizontal padding is 10dp converted to pixels; vertical padding is a raw 10 pixels.
        tvPoi.setPadding(TXSysInfoUtils.dip2px(context, 10), 10, TXSysInfoUtils.dip2px(context, 10), 10);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins convert dp to pixels: 7dp on the left and right, 5dp on the top and bottom.
        params.setMargins(TXSysInfoUtils.dip2px(context, 7), TXSysInfoUtils.dip2px(context, 5), TXSysInfoUtils.dip2px(context, 7), TXSysInfoUtils.dip2px(context, 5));
        tvPoi.setLayoutParams(params);
        tvPoi.setGravity(Gravity.CENTER);
        tvPoi.setMinWidth(TXSysInfoUtils.dip2px(context, 30));

        // Chips start in the unselected style; onBindVH sets the real style for each position.
        tvPoi.setBackgroundResource(R.drawable.bg_poi_n);
        return new ViewHolder(tvPoi);
    }

    @Override
    public int getItemCount() {
        return mPoiInfoList != null ? mPoiInfoList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only ever bound to the position it
        // was created for.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPoi;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPoi = (TextView) itemView;
        }
    }
}
