/*
 * Renders one row per clothing size, and each row holds a nested vertical list of that size's
 * colour entries. Every bind builds a fresh child adapter over that size's child list. The child
 * adapter also gets the row position, so it can tell the shared listener which size an image tap
 * belongs to.
 */
package com.briberex.business.ui.adapter.publish;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.ClothesAddSpecBean;
import com.briberex.business.listener.ClothesSpecChangeListener;

import java.util.ArrayList;

public class AddClothesSpecificationsAda extends BaseQuickAdapter<ClothesAddSpecBean, BaseViewHolder> {
    /**
     * Indexed by layout position in convert, so it has to line up with the list this adapter
     * displays.
     */
    private ArrayList<ClothesAddSpecBean> datas = new ArrayList<>();
    private ClothesSpecChangeListener listener;

    public AddClothesSpecificationsAda(int layoutResId, ArrayList<ClothesAddSpecBean> datas, ClothesSpecChangeListener listener) {
        super(layoutResId);
        this.listener = listener;
        this.datas = datas;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClothesAddSpecBean item) {
        holder.setText(R.id.tv_size, item.getSize());
        RecyclerView recyclerChild = holder.getView(R.id.recycler_child);
        recyclerChild.setLayoutManager(new LinearLayoutManager(mContext));
        // The child edits the list taken from datas at this position, while replaceData below
        // fills its display list from the bound item.
        AddClothesSpecificationsChildAda childAda = new AddClothesSpecificationsChildAda(R.layout.item_child_specifications, datas.get(holder.getLayoutPosition()).getChildBeans(), holder.getLayoutPosition(), listener);
        recyclerChild.setAdapter(childAda);
        // Needed because the child's constructor keeps its list privately and never hands it to
        // the base adapter.
        childAda.replaceData(item.getChildBeans());
    }
}
