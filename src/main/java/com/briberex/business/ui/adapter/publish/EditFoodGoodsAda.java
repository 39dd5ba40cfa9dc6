/*
 * Lists the items of a food package as rows of editable name, quantity and price fields. Binding
 * fills the fields from the item, then attaches fresh watchers that write each edit straight back
 * into addGoods at the row's current position. addGoods therefore has to be the displayed list, in
 * the same order.
 */
package com.briberex.business.ui.adapter.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.PostAddGoodsParamsBean;

import java.util.ArrayList;
import java.util.List;

public class EditFoodGoodsAda extends BaseQuickAdapter<PostAddGoodsParamsBean.FoodsPackage, BaseViewHolder> {

    /**
     * Target of every write-back, indexed by layout position.
     */
    private List<PostAddGoodsParamsBean.FoodsPackage> addGoods = new ArrayList<>();

    public EditFoodGoodsAda(int layoutResId, List<PostAddGoodsParamsBean.FoodsPackage> addGoods) {
        super(layoutResId);
        this.addGoods = addGoods;
    }

    /**
     * Keeps one watcher per EditText by storing it in that view's tag under the et_name key. The
     * old watcher is removed before the new one is added, so a recycled row stops writing into its
     * previous item. Tags are stored per view, so sharing the key across the three fields does not
     * mix them.
     */
    private void swapWatcher(EditText editText, TextWatcher watcher) {
        Object old = editText.getTag(R.id.et_name);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_name, watcher);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostAddGoodsParamsBean.FoodsPackage item) {

        EditText name = helper.getView(R.id.et_name);
        EditText count = helper.getView(R.id.et_count);
        EditText price = helper.getView(R.id.et_price);

        // On a rebind, the previous watchers are still attached at this point, so these setText
        // calls also write the same values back into addGoods at the current position.
        name.setText(item.getName());
        count.setText(item.getNum());
        price.setText(item.getPrice());

        swapWatcher(name, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The name is stored as the raw text, with no trimming or checks.
            @Override
            public void afterTextChanged(Editable edit) {
                //输入后的监听
                addGoods.get(helper.getLayoutPosition()).setName(edit.toString());
            }
        });

        swapWatcher(count, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The quantity is kept as text exactly as typed, with no parsing.
            @Override
            public void afterTextChanged(Editable edit) {
                //输入后的监听
                addGoods.get(helper.getLayoutPosition()).setNum(edit.toString());
            }
        });

        swapWatcher(price, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Like the quantity, the price is kept as text, so an empty field stores an empty
            // string.
            @Override
            public void afterTextChanged(Editable edit) {
                //输入后的监听
                addGoods.get(helper.getLayoutPosition()).setPrice(edit.toString());
            }
        });


    }
}
