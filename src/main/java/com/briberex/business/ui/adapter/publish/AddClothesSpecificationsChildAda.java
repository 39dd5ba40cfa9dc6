/*
 * Shows the colour entries of one size: a colour name, price and count fields, and a small image.
 * Typing in price or count writes the text straight back into the backing child list at the row's
 * current position. Tapping the image asks the shared listener to choose an image for the pair of
 * parent row and child row. The parent adapter fixes the backing list and parent position at
 * construction.
 */
package com.briberex.business.ui.adapter.publish;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.data.publish.ClothesAddSpecChildBean;
import com.briberex.business.listener.ClothesSpecChangeListener;

import java.util.ArrayList;

public class AddClothesSpecificationsChildAda extends BaseQuickAdapter<ClothesAddSpecChildBean, BaseViewHolder> {

    /**
     * The price and count watchers edit this list in place, so it should hold the same objects
     * this adapter shows.
     */
    private ArrayList<ClothesAddSpecChildBean> datas = new ArrayList<>();

    private ClothesSpecChangeListener listener;
    /**
     * Index of the size in the parent list, sent back with every image request.
     */
    private int parentPosition;

    public AddClothesSpecificationsChildAda(int layoutResId, ArrayList<ClothesAddSpecChildBean> datas, int parentPosition, ClothesSpecChangeListener listener) {
        super(layoutResId);
        this.listener = listener;
        this.datas = datas;
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClothesAddSpecChildBean item) {
        helper.setText(R.id.tv_color, item.getColor());
        helper.setText(R.id.et_price, item.getPrice());
        helper.setText(R.id.et_count, item.getCount());

        ImageView ivSmall = helper.getView(R.id.iv_img_small);
        // An empty address falls back to the bundled placeholder image; getImgUrl is expected to
        // be non-null here.
        if (!item.getImgUrl().isEmpty()) {
            Glide.with(mContext).load(item.getImgUrl()).into(ivSmall);
        } else {
            ivSmall.setImageResource(R.mipmap.ic_default_img_small);
        }

        ivSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child position is read at click time rather than at bind, so it stays
                // current after rows shift.
                listener.chooseSmallImg(parentPosition, helper.getLayoutPosition());
            }
        });

        EditText etPrice = helper.getView(R.id.et_price);
        EditText etCount = helper.getView(R.id.et_count);

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The price is stored as the raw text with no parsing, so an empty field stores an
            // empty string.
            @Override
            public void afterTextChanged(Editable s) {
                //输入后的监听
                datas.get(helper.getLayoutPosition()).setPrice(s.toString());
            }
        });

        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same write-back for the count, keyed by the row's layout position at the moment of
            // the edit.
            @Override
            public void afterTextChanged(Editable s) {
                //输入后的监听
                datas.get(helper.getLayoutPosition()).setCount(s.toString());
            }
        });

    }
}
