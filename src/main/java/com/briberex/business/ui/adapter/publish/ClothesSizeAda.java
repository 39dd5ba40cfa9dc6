/*
 * Edits the list of clothing size names, with the last entry acting as an add slot. Typing a name
 * updates sizes and the adapter's list, and for a real size also the matching datas entry, then
 * asks the listener to refresh the spec. Deleting a size removes it from all three lists. datas,
 * sizes and mData are addressed by the same position, so they must stay aligned.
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

public class ClothesSizeAda extends BaseQuickAdapter<String, BaseViewHolder> {
    private ArrayList<ClothesAddSpecBean> datas = new ArrayList<>();
    private ArrayList<String> sizes = new ArrayList<>();
    private ClothesSpecChangeListener listener;

    public ClothesSizeAda(int layoutResId, ArrayList<ClothesAddSpecBean> datas, ArrayList<String> sizes, ClothesSpecChangeListener listener) {
        super(layoutResId);
        this.listener = listener;
        this.datas = datas;
        this.sizes = sizes;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // With n entries, position n-1 shows only the add button and every other row shows an
        // editable name.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.tv_add, true);
            helper.setGone(R.id.fl_name, false);
        } else {
            helper.setGone(R.id.tv_add, false);
            helper.setGone(R.id.fl_name, true);
        }

        EditText etName = helper.getView(R.id.et_name);

        // As in the colour list, the old watcher held in the view tag is removed before setText,
        // so binding does not trigger a write-back or a listener call.
        Object oldWatcher = etName.getTag(R.id.et_name);
        if (oldWatcher instanceof TextWatcher) {
            etName.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        if (item != null) {
            etName.setText(item);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入后的监听
                sizes.set(helper.getLayoutPosition(), s.toString());
                //尺寸赋值
                mData.set(helper.getLayoutPosition(), s.toString());

                // The position is read once, so the check and the write use the same value.
                int layoutPosition = helper.getLayoutPosition();
                // With sizes of length 3, for example, positions 0 and 1 update datas and position
                // 2, the add slot, does not.
                if (layoutPosition != sizes.size() - 1) {
                    datas.get(layoutPosition).setSize(s.toString());
                }


                listener.notifySpecificationChanged();
            }
        };
        etName.setTag(R.id.et_name, watcher);
        etName.addTextChangedListener(watcher);

        // Removes the same index from datas, sizes and mData in that order. notifyDataSetChanged
        // then rebinds every row, so positions and the add slot are worked out again.
        helper.getView(R.id.iv_del).setOnClickListener(view -> {
            datas.remove(helper.getLayoutPosition());

            sizes.remove(helper.getLayoutPosition());

            mData.remove(helper.getLayoutPosition());

            notifyDataSetChanged();

            listener.notifySpecificationChanged();
        });
    }

}
