/*
 * Lists a store's categories, where the final list entry is shown as an add button rather than as
 * a category. Taps go to the CatgListener: the add button asks for a new category, and the delete
 * icon sends the bound item's id and name. An edit flag set by the caller decides whether delete
 * icons show. setEdit does not notify the list, so rows change only after the caller refreshes it.
 */
package com.briberex.business.ui.adapter.publish;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.StoreHomeBean;
import com.briberex.business.listener.CatgListener;

public class CatgAda extends BaseQuickAdapter<StoreHomeBean.CatgsBean, BaseViewHolder> {

    private boolean isEdit = false;
    private CatgListener listener;

    public CatgAda(int layoutResId, CatgListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreHomeBean.CatgsBean item) {

        // The last position is a placeholder slot. With 4 items, for example, position 3 shows
        // only tv_add and positions 0 to 2 show their names.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setGone(R.id.ll_name, false);
            holder.setGone(R.id.tv_add, true);
        } else {
            holder.setGone(R.id.ll_name, true);
            holder.setGone(R.id.tv_add, false);
            holder.setText(R.id.tv_name, item.getName());

            // Selected categories are drawn in the highlight colour and all others in black.
            if (item.isSelect()){
                holder.setTextColor(R.id.tv_name, Color.parseColor("#388BFD"));
            }else {
                holder.setTextColor(R.id.tv_name, Color.parseColor("#000000"));
            }
        }

        //添加
        holder.getView(R.id.tv_add).setOnClickListener(view -> {
            listener.addCatg();
        });

        //删除
        holder.getView(R.id.iv_del).setOnClickListener(view -> {
            // The item is captured per bind, so the listener gets the category this row shows at
            // that moment.
            listener.delCatg(item.getCatg_id(),item.getName());
        });

        //是否是编辑模式
        if (isEdit) {
            holder.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_del).setVisibility(View.INVISIBLE);
        }
    }
}
