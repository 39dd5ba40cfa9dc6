/*
 * Shows a non-cancellable, scale-animated video info notice whose single control, tv_save, hands
 * the dialog to a caller-supplied OnListener.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;

/**
 * 视频信息提示对话框
 *
 */
public final class VIdeoInfoHitDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView tv_save;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_videohintinfo);
            setAnimStyle(R.style.ScaleAnimStyle);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            tv_save=(TextView)findViewById(R.id.tv_save);

            //取消按钮
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.ondismiss(getDialog());
                }
            });


        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }


    /**
     * The implementer decides whether to close the dialog it receives, because neither back nor an
     * outside touch can close it.
     */
    public interface OnListener {

        /**
         * 点击取消时回调
         */
        void ondismiss(BaseDialog dialog);
    }
}
