/*
 * Shows hotel facility options as an icon and a name, marking the row selected when its bean is
 * chosen.
 */
package com.briberex.business.ui.adapter.publish;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.HotelParamsBean;

import java.util.ArrayList;

public class HotelParamsAda extends BaseQuickAdapter<HotelParamsBean, BaseViewHolder> {
    /**
     * The caller's list; selection is read from it by position instead of from the bound item.
     */
    private ArrayList<HotelParamsBean> datas = new ArrayList<>();

    public HotelParamsAda(int layoutResId, ArrayList<HotelParamsBean> datas) {
        super(layoutResId);
        this.datas = datas;
    }

    /**
     * The icon comes from item.getPic() as a resource id; the selected state of ll_hotel_params
     * follows datas at the holder's layout position.
     */
    @Override
    protected void convert(BaseViewHolder holder, HotelParamsBean item) {
        //名称
        holder.setText(R.id.tv_name, item.getName());
        //图标
        holder.setImageResource(R.id.iv_pic, item.getPic());
        //是否选中
        holder.getView(R.id.ll_hotel_params).setSelected(datas.get(holder.getLayoutPosition()).isChoose());
    }
}
