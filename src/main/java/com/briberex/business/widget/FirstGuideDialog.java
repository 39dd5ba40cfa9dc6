/*
 * Full-screen first-login guide that closes only through its confirm button.
 */
package com.briberex.business.widget;

import android.content.Context;

import com.briberex.business.R;
import com.briberex.business.base.BaseDialog;

/**
 * 首次登录的引导：全屏说明 +「知道了」
 */
public final class FirstGuideDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_guide);
            setAnimStyle(NO_ANIM);
            // Back press and outside taps are both disabled, so the button's dismiss is the only
            // way to close it.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            findViewById(R.id.tv_dialog_guide_ok).setOnClickListener(v -> dismiss());
        }
    }
}
