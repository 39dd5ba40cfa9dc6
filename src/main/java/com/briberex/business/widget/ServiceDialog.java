package com.briberex.business.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.briberex.business.R;
import com.briberex.business.api.Constant;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.ui.activity.common.WebActivity;

/**
 * 首次启动的用户协议 / 隐私政策确认对话框：必须选择同意或不同意
 */
public final class ServiceDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_service);
            setAnimStyle(SCALE);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            setOnClickListener(R.id.tv_dialog_service_agreement, R.id.tv_dialog_service_privacy,
                    R.id.tv_dialog_service_agree, R.id.tv_dialog_service_disagree);
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_dialog_service_agreement || id == R.id.tv_dialog_service_privacy) {
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("url", id == R.id.tv_dialog_service_agreement ? Constant.XIEYI : Constant.YINSI);
                startActivity(intent);
                return;
            }
            dismiss();
            if (mListener == null) {
                return;
            }
            if (id == R.id.tv_dialog_service_agree) {
                mListener.onAgree(getDialog());
            } else {
                mListener.disAgree(getDialog());
            }
        }
    }

    public interface OnListener {

        /**
         * 同意
         */
        void onAgree(BaseDialog dialog);

        /**
         * 不同意
         */
        void disAgree(BaseDialog dialog);
    }
}
