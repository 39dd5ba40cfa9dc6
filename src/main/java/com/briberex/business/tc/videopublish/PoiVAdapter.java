/*
 * Supplies AdapterView rows for points of interest, each inflated from item_poi and showing an
 * item's title and snippet. setPoiList replaces the list and asks attached views to refresh. Until
 * a list is set the count is 0, so no row is requested.
 */
package com.briberex.business.tc.videopublish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.briberex.business.R;

import java.util.List;

public class PoiVAdapter extends BaseAdapter {
    private Context       context;
    private List<PoiItem> mPoiInfoList;

    public PoiVAdapter(Context context) {
        this.context = context;
    }

    public void setPoiList(List<PoiItem> poiList) {
        mPoiInfoList = poiList;
        notifyDataSetChanged();
    }

    public List<PoiItem> getPoiInfoList() {
        return mPoiInfoList;
    }

    public class ViewHolder {
        TextView tvPoi;
        TextView tvPoiDetails;
    }

    @Override
    public int getCount() {
        return mPoiInfoList != null ? mPoiInfoList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The list must be set first; getItem reads mPoiInfoList directly with no null check.
        return mPoiInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        // A fresh row is inflated on every call, and the holder is built from the new view rather
        // than read from convertView.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_poi, null);
        viewHolder.tvPoi = convertView.findViewById(R.id.tvPoi);
        viewHolder.tvPoiDetails = convertView.findViewById(R.id.tvPoiDetails);

        convertView.setTag(viewHolder);

        PoiItem poiItem = mPoiInfoList.get(position);
        // The title goes into tvPoi and the snippet into tvPoiDetails.
        viewHolder.tvPoi.setText(poiItem.getTitle());
        viewHolder.tvPoiDetails.setText(poiItem.getSnippet());
        return convertView;
    }
}
