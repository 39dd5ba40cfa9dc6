/*
 * Bottom sheet that lists options as tappable rows above a cancel button. setList rebuilds the
 * rows from any list and shows String.valueOf of each item. A row tap or cancel dismisses the
 * dialog, then calls the listener with the row's index and item, or with a cancel.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;

import java.util.List;

/**
 * 底部菜单对话框：一列选项 + 取消
 */
public final class MenuDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final LinearLayout mListView;
        @SuppressWarnings("rawtypes")
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_menu);
            setAnimStyle(BOTTOM);
            setGravity(Gravity.BOTTOM);
            mListView = findViewById(R.id.ll_dialog_menu_list);
            // The listener is read at click time, so setListener may be called after this
            // constructor.
            findViewById(R.id.tv_dialog_menu_cancel).setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
        }

        /**
         * 选项，每项显示 String.valueOf(item)
         */
        public Builder setList(List<?> data) {
            // Removing the old rows first makes a second setList call replace the options instead
            // of adding to them.
            mListView.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < data.size(); i++) {
                Object item = data.get(i);
                // Inflating with the list as parent but not attached gives the row the list's
                // layout params before addView adds it.
                TextView itemView = (TextView) inflater.inflate(R.layout.item_dialog_menu, mListView, false);
                // String.valueOf turns a null item into the text "null" instead of failing.
                itemView.setText(String.valueOf(item));
                int position = i;
                itemView.setOnClickListener(v -> onSelected(position, item));
                mListView.addView(itemView);
            }
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            mListener = listener;
            return this;
        }

        /**
         * 选中后先关闭对话框，再回调
         */
        @SuppressWarnings("unchecked")
        private void onSelected(int position, Object item) {
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), position, item);
            }
        }
    }

    public interface OnListener<T> {

        /**
         * 选中第 position 项
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消
         */
        void onCancel(BaseDialog dialog);
    }
}
