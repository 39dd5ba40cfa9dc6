/*
 * Shows the waiting-for-review screen. Both the title bar's back button and the system back key
 * follow the boolean extra "isClose", which is false when absent. When it is true, they open
 * MainActivity, finish this screen and pop the activity stack. Otherwise they only finish this
 * screen.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;

import com.briberex.business.R;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;

public class WaitForCheckActvivity extends MyBaseActivity {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_waitforcheck;
  }

  @Override
  protected int getTitleId() {
    return R.id.titbar;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {
    setTitle("等待审核");
  }
  @Override
  public void onLeftClick(View v) {
    if (getIntent().getBooleanExtra("isClose", false)){
      startActivityFinish(MainActivity.class);
      ActivityManager.getInstance().popAllActivity();
    }else {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    if (getIntent().getBooleanExtra("isClose", false)){
      startActivityFinish(MainActivity.class);
      ActivityManager.getInstance().popAllActivity();
    }else {
      finish();
    }
  }
}
