/*
 * Lets the user type a refund reason. Tapping "确认" returns the trimmed text under the "reson"
 * extra with RESULT_OK and closes the screen.
 */
package com.briberex.business.ui.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;

public class RefuseBackActivity extends MyBaseActivity {


    @BindView(R.id.et_input)
    EditText editText;

    protected int getLayoutId() {
        return R.layout.activity_refuseback;
    }

    protected int getTitleId() {
        return R.id.titbar;
    }

    protected void initView() {
        setTitle("退款原因");

        setRightTitle("确认");
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent();
        // The key is spelled "reson", so the screen that reads the result must use the same
        // spelling. Whitespace-only input comes back empty after trim.
        intent.putExtra("reson", editText.getText().toString().trim());
        setResult(RESULT_OK,intent);
        finish();
    }

    protected void initData() {

    }
}
