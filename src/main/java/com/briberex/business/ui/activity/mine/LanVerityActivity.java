/*
 * Presents the 蓝V认证 screen. initData picks whether the verify button is shown from two LoginUtils
 * checks, and onRestart hides it once the second check passes. The bound click handler opens one
 * of four permission screens. For the button it opens the upload screen, or shows a
 * VerityStateDialog when isVerityOk fails.
 */
package com.briberex.business.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.VerityStateDialog;

public class LanVerityActivity extends MyBaseActivity {

  @BindView(R.id.titbar)
  TitleBar titbar;
  @BindView(R.id.bt_vertity)
  Button btVertity;

  @Override
  protected int getTitleId() {
    return R.id.titbar;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.actvivity_lanv;
  }

  @Override
  protected void initView() {
    setTitle("蓝V认证");
  }

  @Override
  protected void initData() {
    // The order of checks matters: failing isVerityOk shows the button and a dialog and stops, so
    // isVerityLanVOk is only consulted after the first passes; the button is hidden only when both
    // pass.
    if (!LoginUtils.isVerityOk()){
      btVertity.setVisibility(View.VISIBLE);
      new VerityStateDialog.Builder(this, 1).show();
      return;
    }
    if(LoginUtils.isVerityLanVOk()){
      btVertity.setVisibility(View.GONE);
      return;
    }else {
      btVertity.setVisibility(View.VISIBLE);
    }
  }

  public void onViewClicked() {
    if (!LoginUtils.isVerityOk()){
      new VerityStateDialog.Builder(this, 1).show();
      return;
    }
    startActivity(LanVerityUploadActivity.class);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    if(LoginUtils.isVerityLanVOk()){
      btVertity.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.tv_power3, R.id.tv_power4, R.id.tv_power1, R.id.tv_power2, R.id.bt_vertity})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_power1:
        startActivity(new Intent(LanVerityActivity.this,
                AdvPermissionActivity.class));
        break;
      case R.id.tv_power2:
        startActivity(new Intent(LanVerityActivity.this, VideoPermissionActivity.class));
        break;
      case R.id.tv_power3:
        startActivity(new Intent(LanVerityActivity.this,
                OnLinePermissionActivity.class));
        break;
      case R.id.tv_power4:
        startActivity(new Intent(LanVerityActivity.this,
                ToufangPermissionActivity.class));
        break;
      case R.id.bt_vertity:
        if (!LoginUtils.isVerityOk()){
          new VerityStateDialog.Builder(this, 1).show();
          return;
        }
        startActivity(LanVerityUploadActivity.class);
        break;
    }
  }

}
