/*
 * Hosts the home screen: five fragments sit in a pager that changes only through the bottom
 * navigation, whose handler maps menu ids to page indexes or, for the video item, opens the
 * recorder instead. initData builds the pages, schedules a version check three seconds later that
 * may show UpdateDialog, shows the verification dialog when LoginUtils reports the account
 * unverified, and picks the starting tab. A sticky event of type 105, posted by SplashsActivity
 * with the launch extras, becomes a jump to an audit, order or fans screen. Destroying the
 * activity clears the media cache directories, and back exits only when ExitAppHelper allows it.
 */
package com.briberex.business.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.igexin.sdk.PushManager;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.VersionBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.tc.common.utils.TCConstants;
import com.briberex.business.tc.common.utils.TXFileUtils;
import com.briberex.business.tc.videorecord.TCVideoRecordActivity;
import com.briberex.business.ui.activity.message.FansListActivity;
import com.briberex.business.ui.activity.order.BackGoodsActviity;
import com.briberex.business.ui.activity.order.FoodAndHouseOrderActivity;
import com.briberex.business.ui.activity.order.OrderDetailHanderActviity;
import com.briberex.business.ui.activity.order.WriteGoodsActviity;
import com.briberex.business.ui.activity.verity.VerityHandleActivity;
import com.briberex.business.ui.fragment.datastatistics.EmptyFragment;
import com.briberex.business.ui.fragment.message.MessageFragment;
import com.briberex.business.ui.fragment.mine.MineNewFragment;
import com.briberex.business.ui.fragment.order.OrderFragment;
import com.briberex.business.ui.fragment.publish.PublishCenterFragment;
import com.briberex.business.util.APKVersionCodeUtils;
import com.briberex.business.util.ExitAppHelper;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.Main;
import com.briberex.business.widget.FirstGuideDialog;
import com.briberex.business.widget.NoScrollViewPager;
import com.briberex.business.widget.UpdateDialog;
import com.briberex.business.widget.VerityStateDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends MyBaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.vp_home_pager)
    NoScrollViewPager vpHomePager;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView bvHomeNavigation;
    private ExitAppHelper exitAppHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        exitAppHelper = new ExitAppHelper(this);
        // Turns on the inherited isRegisterEventBus flag, which this class pairs with its
        // onMainStickyEvent override.
        isRegisterEventBus = true;
        // A null tint list makes the navigation draw each icon in its own colors rather than one
        // shared tint.
        bvHomeNavigation.setItemIconTintList(null);
        bvHomeNavigation.setOnNavigationItemSelectedListener(this);
        bvHomeNavigation.setItemTextAppearanceActive(R.style.bottom_selected_text);
        bvHomeNavigation.setItemTextAppearanceInactive(R.style.bottom_normal_text);
        // Prints this device's push client id to standard output.
        System.out.println(PushManager.getInstance().getClientid(this));
    }

    @Override
    protected int getTitleId() {
        return 0;
    }


    @Override
    protected void initData() {
        // List index is page index. onNavigationItemSelected and the first-login branch rely on 0
        // order, 1 publish, 3 message and 4 mine, and no code here selects index 2.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(OrderFragment.newInstance());
        fragments.add(PublishCenterFragment.newInstance());
        fragments.add(EmptyFragment.newInstance());
        fragments.add(MessageFragment.newInstance());
        fragments.add(MineNewFragment.newInstance());
        vpHomePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // A limit equal to the page count keeps every fragment alive, so switching tabs does not
        // recreate them.
        vpHomePager.setOffscreenPageLimit(fragments.size());

        //版本检测
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends the installed version name to the server three seconds after initData
                // runs.
                ApiService.updataVersion(APKVersionCodeUtils.getVerName(MainActivity.this) + "", new MyHttpCallBack<HttpData<VersionBean>>() {
                    @Override
                    public void onResponse(HttpData<VersionBean> bean, int id) {
                        if (bean != null && bean.getData() != null) {
                            VersionBean data = bean.getData();
                            String compare = Main.compare(APKVersionCodeUtils.getVerName(MainActivity.this), data.getVersion());
                            // An update is offered only when is_update is "Y", the URL is
                            // non-empty and Main.compare returns "<" for the installed version
                            // against the server's. Failures end in the empty myError, so the user
                            // sees nothing.
                            if (data.getIs_update().equals("Y") && !data.getUrl().equals("") && compare.equals("<")) {
                                //需要升级
                                getAppUpdateInfo(data);
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {
                    }
                });
            }
        }, 3000);

        //判断认证两种情况
        if (!LoginUtils.isVerityOk()) {
            // Shown on every launch until LoginUtils.isVerityOk returns true.
            new VerityStateDialog.Builder(this, 1).show();
        }
        LoginUtils.setTurn(false);
        // The "type" extra marks arrival straight after a first login; that path shows the guide
        // dialog and starts on page 1 instead of page 0.
        if (getIntent().hasExtra("type")) {
            //有记录就是第一次登录跳过来的
            new FirstGuideDialog.Builder(this).setBackgroundDimAmount(0.7f).show();
            vpHomePager.setCurrentItem(1, false);
            // setCurrentItem does not update the navigation, so the menu item is checked by hand
            // to match the page.
            bvHomeNavigation.getMenu().getItem(1).setChecked(true);
        } else {
            vpHomePager.setCurrentItem(0, false);
        }
    }

    /* 检测 ,根据是否需要更新 */
    private void getAppUpdateInfo(VersionBean bean) {

        // Remarks use "&" as a line separator, so "a&b" becomes two lines, and empty remarks fall
        // back to a fixed log text. is_force "Y" makes the update forced, and in either case the
        // dialog cannot be closed by back or by outside taps.
        new UpdateDialog.Builder(this)
                .setVersionName(bean.getVersion())
                // 不允许用户取消
                .setCancelable(false)
                // 不允许用户点击屏幕或物理返回键关闭
                .setCanceledOnTouchOutside(false)
                // 是否强制更新
                .setForceUpdate(bean.getIs_force().equals("Y"))
                .setUpdateLog(bean.getRemarks().equals("") ? "优化了界面\n修复了已知的bug\n程序运行更流畅了" : bean.getRemarks().replaceAll("&","\n"))
                .setDownloadUrl(bean.getUrl()).show();
    }

    /* 程序退出删除缓存数据 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the image, recording, editing output, media pack and other working directories
        // whenever this activity is destroyed.
        TXFileUtils.deleteDirContent(TCConstants.IMAGE_DIR);  // 清除缓存图片
        TXFileUtils.deleteDirContent(TCConstants.VIDEO_DIR);  // 清除视频录制缓存
        TXFileUtils.deleteDirContent(TCConstants.OUTPUT_DIR_NAME);//清除视频编辑成功生成的文件夹
        TXFileUtils.deleteDirContent(TCConstants.DEFAULT_MEDIA_PACK_FOLDER);//清除截图按钮截取的视频封面图等素材
        TXFileUtils.deleteDirContent(TCConstants.ROOT_DIR + "/盛世");
        TXFileUtils.deleteDirContent(TCConstants.ROOT_DIR + "/txrtmp");
        TXFileUtils.deleteDirContent(TCConstants.ROOT_DIR + "/TXUGC");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed, which finishes the activity, runs only when ExitAppHelper.click
        // returns true; every other press is consumed here.
        if (exitAppHelper.click()){
            super.onBackPressed();
        }
    }

    @Override
    public void onMainStickyEvent(MessageEvent event) {
        super.onMainStickyEvent(event);
        // Type 105 is the launch-extras event that SplashsActivity posts as sticky. Removing it
        // afterwards stops EventBus from handing the same event to a later subscriber and jumping
        // again.
        if (event.getType() == 105) {
            //获取数据，跳转页面
            Bundle data = (Bundle) event.getObject();
            jumpToOtherPage(data);
            //移除消息
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * 根据推送类型，来跳转页面
     *
     * @param data
     */
    private void jumpToOtherPage(Bundle data) {
        // Missing keys default to empty strings, which map to type_id -1 and open nothing.
        String obj_id = data.getString("obj_id", "");
        String type = data.getString("type", "");
        String status = data.getString("status", "");
        int type_id = -1;

        // The push type string is first mapped to a number, and the second switch then picks the
        // target screen. FAV (3) and EVAL (2) have no target, so they open nothing.
        switch (type) {
            case "FAV":
                type_id = 3;
                break;
            case "EVAL":
                //评价
                type_id = 2;
                break;
            case "LIKE":
                type_id = 4;
                break;
            case "AUDIT":
                //跳转到审核页面
                type_id = 0;
                break;
            case "ORDER":
                //订单
                type_id = 1;
                break;
            default:
                type_id = -1;
        }

        Intent intent = null;
        switch (type_id) {
            case 0:
                //跳到审核页面
                intent = new Intent(MainActivity.this, VerityHandleActivity.class);
                break;
            case 1:
                //订单
                if (LoginUtils.getCatId().equals("8")) {
                    if (status.equals("2")) {
                        intent = new Intent(MainActivity.this, WriteGoodsActviity.class);
                    } else if (status.equals("5")) {
                        //退货
                        intent = new Intent(MainActivity.this, BackGoodsActviity.class);
                    } else {
                        intent = new Intent(MainActivity.this, OrderDetailHanderActviity.class);
                    }
                } else {
                    intent = new Intent(MainActivity.this, FoodAndHouseOrderActivity.class);
                }
                intent.putExtra("orderNo", obj_id);
                break;
            case 3:
                break;
            case 4:
                intent = new Intent(MainActivity.this, FansListActivity.class);
                // LIKE pushes open FansListActivity with the "zan" flag.
                intent.putExtra("flag", "zan");
                break;
            case -1:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu ids map to pager indexes 0, 1, 3 and 4; every branch except the publish tab posts
        // "ad_video_pause".
        switch (item.getItemId()) {
            case R.id.menu_home:
                vpHomePager.setCurrentItem(0, false);
                bvHomeNavigation.getMenu().getItem(0).setChecked(true);
                EventBus.getDefault().post(new MessageEvent("ad_video_pause"));
                break;

            case R.id.home_found:
                vpHomePager.setCurrentItem(1, false);
                bvHomeNavigation.getMenu().getItem(1).setChecked(true);
                break;

            case R.id.home_video:
                // The video item launches TCVideoRecordActivity instead of switching pages.
                startActivity(TCVideoRecordActivity.class);
                EventBus.getDefault().post(new MessageEvent("ad_video_pause"));
                break;

            case R.id.home_mess:
                vpHomePager.setCurrentItem(3, false);
                bvHomeNavigation.getMenu().getItem(3).setChecked(true);
                EventBus.getDefault().post(new MessageEvent("ad_video_pause"));
                break;

            case R.id.home_mine:
                vpHomePager.setCurrentItem(4, false);
                bvHomeNavigation.getMenu().getItem(4).setChecked(true);
                EventBus.getDefault().post(new MessageEvent("ad_video_pause"));
                break;
        }
        // Returning false tells BottomNavigationView not to select the item itself. The branches
        // above check items explicitly, which is why the video item leaves the current tab
        // highlighted.
        return false;
    }
}
