/*
 * Edits the list of colour names for a clothing spec, where the last entry is an add slot rather
 * than a colour. Renaming a colour updates colors, the adapter's own list, and the matching child
 * entry in every size, then tells the listener to refresh the spec. Deleting a colour removes that
 * column from every size and from both lists. colors, mData and each size's child list are all
 * addressed by the same position, so they must stay aligned.
 */
package com.briberex.business.ui.adapter.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.ClothesAddSpecBean;
import com.briberex.business.listener.ClothesSpecChangeListener;

import java.util.ArrayList;

/**
 * 颜色
 */
public class ClothesColorAda extends BaseQuickAdapter<String, BaseViewHolder> {
    private ArrayList<ClothesAddSpecBean> datas = new ArrayList<>();
    private ArrayList<String> colors = new ArrayList<>();
    private ClothesSpecChangeListener listener;

    public ClothesColorAda(int layoutResId, ArrayList<ClothesAddSpecBean> datas, ArrayList<String> colors, ClothesSpecChangeListener listener) {
        super(layoutResId);
        this.listener = listener;
        this.datas = datas;
        this.colors = colors;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //添加新的颜色
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.tv_add, true);
            helper.setGone(R.id.fl_name, false);
        } else {
            helper.setGone(R.id.tv_add, false);
            helper.setGone(R.id.fl_name, true);
        }
        EditText etName = helper.getView(R.id.et_name);

        // The previous watcher is kept in the view tag. Removing it before setText stops the bind
        // itself from firing afterTextChanged and notifying the listener, and stops watchers from
        // piling up on a recycled EditText.
        Object oldWatcher = etName.getTag(R.id.et_name);
        if (oldWatcher instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        if (item != null) {
            etName.setText(item);
        }

        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                colors.set(helper.getLayoutPosition(), editable.toString());
                //颜色赋值
                mData.set(helper.getLayoutPosition(), editable.toString());

                for (int i = 0; i < datas.size(); i++) {
                    // Only positions before the last colors index are copied into each size's
                    // child list; text typed in the add slot lands only in colors and mData.
                    if (helper.getLayoutPosition() != colors.size() - 1) {
                        datas.get(i).getChildBeans().get(helper.getLayoutPosition()).setColor(editable.toString());
                    }
                }

                listener.notifySpecificationChanged();
            }
        };
        etName.addTextChangedListener(watcher);
        etName.setTag(R.id.et_name, watcher);

        // Removes the child entry from every size first, then the colour, then the displayed item,
        // all at the row's current position. It then redraws the whole list, because every later
        // position shifts.
        helper.getView(R.id.iv_del).setOnClickListener(view -> {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).getChildBeans().remove(helper.getLayoutPosition());
            }

            colors.remove(helper.getLayoutPosition());

            mData.remove(helper.getLayoutPosition());

            notifyDataSetChanged();

            listener.notifySpecificationChanged();
        });

    }
}
