/*
 * Edits the shop name. The box is filled in from the stored shop info, or left empty when there is
 * none, and the delete button clears it. The right-hand title action returns the name as the
 * "shopName" extra with RESULT_OK, or shows a toast and keeps the screen open when the name is
 * blank.
 */
package com.briberex.business.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.LoginUtils;

public class EditShopNameActivity extends MyBaseActivity {


    @BindView(R.id.et_shopName)
    EditText etShopName;
    @BindView(R.id.iv_del)
    ImageButton ivDel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_editshopname;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        setTitle("修改店铺名称");
        // getShopInfo is called twice. A null result gives an empty box rather than an exception.
        etShopName.setText(LoginUtils.getShopInfo() != null ? LoginUtils.getShopInfo().getName() : "");
        setRightTitle("完成");

    }


    @Override
    public void onRightClick(View view) {
        String shopName = etShopName.getText().toString().trim();

        // Blank input is rejected after trimming. The value put into the intent below is the
        // trimmed text.
        if (shopName.isEmpty()) {
            toast("请输入店铺名称!");
            return;
        } else {
            Intent intent = new Intent();
            intent.putExtra("shopName", shopName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @OnClick(R.id.iv_del)
    public void onViewClicked() {

        // Only clears the box. Nothing is returned until the right-hand action is used.
        etShopName.setText("");
    }
}
