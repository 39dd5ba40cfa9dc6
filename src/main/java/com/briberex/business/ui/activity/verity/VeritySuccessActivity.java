/*
 * Shows the approval screen, built from layout activity_checksuccess with title bar titbar and no
 * data to load. Its back button starts MainActivity and then calls ActivityManager's
 * popAllActivity to close the activity stack.
 */
package com.briberex.business.ui.activity.verity;

import android.view.View;

import com.briberex.business.R;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.MainActivity;

public class VeritySuccessActivity extends MyBaseActivity {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_checksuccess;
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
    setTitle("审核通过");
  }
  @Override
  public void onLeftClick(View v) {
    startActivity(MainActivity.class);
    ActivityManager.getInstance().popAllActivity();
  }
}
