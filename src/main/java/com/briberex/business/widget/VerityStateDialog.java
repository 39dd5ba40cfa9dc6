package com.briberex.business.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.ui.activity.mine.LanVerityActivity;
import com.briberex.business.ui.activity.verity.CheckFailActvivity;
import com.briberex.business.ui.activity.verity.CheckResultActivity;
import com.briberex.business.ui.activity.verity.ChoseTypeActivity;
import com.briberex.business.ui.activity.verity.VeritySuccessActivity;
import com.briberex.business.ui.activity.verity.WaitForCheckActvivity;
import com.briberex.business.util.LoginUtils;

/**
 * 认证状态对话框
 *
 */
public final class VerityStateDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView iv_go;
        private final ImageView iv_close;
        private final ImageView iv_crad;
        private final TextView iv_title;

        /**
         * type is read only here: 2 selects the blue-V branch, and every other value falls through
         * to the shop status check.
         */
        public Builder(Context context,int type) {
            super(context);
            setContentView(R.layout.dialog_veritystate);
            setAnimStyle(R.style.ScaleAnimStyle);
            // 0.7 dims the window behind the dialog to 70 percent.
            setBackgroundDimAmount(0.7F);
            setCancelable(false);
            iv_close=(ImageView)findViewById(R.id.iv_close);
            iv_crad=(ImageView)findViewById(R.id.iv_crad);
            iv_title=(TextView)findViewById(R.id.iv_title);
            iv_go=(TextView)findViewById(R.id.iv_go);

            // Because the dialog is not cancellable, this close icon is the only way out that does
            // not open another screen.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            if (type==2){
                iv_title.setText("蓝V未认证");
                iv_crad.setBackgroundResource(R.mipmap.cardss);
                iv_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context,LanVerityActivity.class));
                        // dismiss follows startActivity, so the dialog closes once the next screen
                        // has been launched.
                        dismiss();
                    }
                });

            }else {
                if (LoginUtils.getVerityString().equals("N")){
                    iv_title.setText("店铺未认证");
                    iv_go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, ChoseTypeActivity.class));
                            dismiss();
                        }
                    });
                }else if(LoginUtils.getVerityString().equals("F")){
                    iv_title.setText("店铺认证失败,前往处理");
                    iv_go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, CheckFailActvivity.class));
                            dismiss();
                        }
                    });
                }else if(LoginUtils.getVerityString().equals("I")){
                    iv_title.setText("店铺正在审核中");
                    iv_go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty or null remarks value opens WaitForCheckActvivity; any
                            // non-empty remark opens CheckResultActivity instead.
                            if (TextUtils.isEmpty(LoginUtils.getUserInfo().getRemarks())){
                                startActivity(new Intent(context,WaitForCheckActvivity.class));
                            }else {
                                startActivity(new Intent(context,CheckResultActivity.class));
                            }
                            dismiss();
                        }
                    });
                }else if(LoginUtils.getVerityString().equals("Y")){
                    iv_title.setText("审核成功");
                    iv_go.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(context, VeritySuccessActivity.class));
                            dismiss();
                        }
                    });
                }
            }

        }

    }

}
