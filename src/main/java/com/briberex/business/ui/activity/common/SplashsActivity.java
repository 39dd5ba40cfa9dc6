/*
 * Runs the launch screen. initView forwards any launch extras to MainActivity as a sticky event of
 * type 105 and loads a random splash image when the network is up. After one second it either
 * continues or asks for agreement through ServiceDialog, finishing on refusal. doSomeThing then
 * opens GuideActivity, takes a countdown path when hasAd is set, or goes straight to login, shop
 * completion or the main screen depending on LoginUtils state. The shared Timer drives the
 * countdown and is cancelled by the skip click and in onDestroy, and back presses are ignored.
 */
package com.briberex.business.ui.activity.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briberex.business.R;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.loginAndRes.LoginActivity;
import com.briberex.business.ui.activity.shopinfo.CompleteShopInfoOneActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.NetUtils;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.ServiceDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class SplashsActivity extends MyBaseActivity {

    @BindView(R.id.ll_out)
    LinearLayout ll_out;
    @BindView(R.id.llRoot)
    FrameLayout llRoot;
    @BindView(R.id.iv_adv)
    ImageView ivAdv;
    @BindView(R.id.tv_jump)
    TextView tvJump;

    /**
     * Chooses between the countdown path and direct routing in doSomeThing.
     */
    private boolean hasAd = false;//是否有广告

    /**
     * Countdown start value; each tick decrements it before display, so the first label shows 2.
     */
    private int recLen = 3;//跳过倒计时提示3秒
    /**
     * A single Timer for the activity; once cancelled it can no longer schedule tasks.
     */
    Timer timer = new Timer();

    /**
     * Candidate splash images; initView draws an index with nextInt(5), so the array needs at
     * least five entries.
     */
    private String[] url = {"http://www.mz6.net/uploadfile/2010/0212/20120815072732636.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s600x1024c/g5/M00/00/03/ChMkJ1fJVrWIH2XgAAdGTyM9x-kAAU9_gIkA2UAB0Zn077.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s600x1024c/g5/M00/00/03/ChMkJ1fJVraIRN7BAAJzwxCUKd8AAU9_gJFbX4AAnPb070.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s480x854c/g5/M00/00/03/ChMkJ1fJVraIAty9AAibWIG5BCkAAU9_gIrScwACJtw916.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s480x854c/g5/M00/00/03/ChMkJlfJVraIfLFcAAVlYcBeiggAAU9_gJZG7UABWV5464.jpg"};


    /**
     * 获取应用签名的 SHA1 值，以冒号分隔的大写十六进制表示
     */
    public static String sHA1(Context context) {
        // Digests only the first signing certificate, and returns null if the package or the
        // algorithm cannot be found.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF stops sign extension, so byte -1 becomes "FF" rather than
                // "FFFFFFFF". Single digits are zero-padded, so 0x0A gives "0A".
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Drops the trailing colon, turning "0A:FF:" into "0A:FF".
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.actvivity_adv;
    }

    @Override
    protected void initView() {
        StatusBarUtil.darkMode(this, false);
        Bundle extras = this.getIntent().getExtras();

        // Extras mean the screen was opened from a notification; posting them as sticky lets
        // MainActivity receive them after it is created.
        if (extras != null) {
            //获取到从通知栏过来的点击事件，传递到首页处理
            EventBus.getDefault().postSticky(new MessageEvent(105,extras));
        }

        // Zero resource ids disable the transition animation for this screen.
        overridePendingTransition(0, 0);
        if (NetUtils.isNetworkAvailable(this)) {
            //显示广告
            ImageLoader.loadImage(ivAdv, url[new Random().nextInt(5)]);

            hasAd = false;//显示启动页；
        }

        //跳转页面
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Users who already agreed skip the dialog. Agreeing stores the choice with
                // setIsAgree before routing, and disagreeing finishes this screen.
                if (LoginUtils.isAgree()) {
                    doSomeThing();
                } else {
                    new ServiceDialog.Builder(SplashsActivity.this).setListener(new ServiceDialog.OnListener() {
                        @Override
                        public void onAgree(BaseDialog dialog) {
                            LoginUtils.setIsAgree();
                            dialog.dismiss();
                            doSomeThing();
                        }

                        @Override
                        public void disAgree(BaseDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    }).show();
                }
            }
        }, 1000);
    }

    private void doSomeThing() {
        // A false show state means the guide has not been completed, so GuideActivity opens
        // instead.
        Boolean show_flag = LoginUtils.getShowState();
        if (show_flag) {
            //判断是否开屏广告
            if (hasAd) {
                //倒计时显示
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {

                        // Timer tasks run on the timer's background thread, so the counter and
                        // label are updated on the UI thread.
                        runOnUiThread(new Runnable() {      // UI thread
                            @Override
                            public void run() {
                                recLen--;
                                tvJump.setText("跳过 (" + recLen + ")");
                                // With recLen 3 the label reads 2, 1 and then 0. At 0 the timer
                                // stops and the user is routed by login state.
                                if (recLen == 0) {
                                    timer.cancel();
                                    if (LoginUtils.isLogin()) {
                                        startActivityFinish(MainActivity.class);
                                    } else {
                                        startActivityFinish(LoginActivity.class);
                                    }
                                }
                            }
                        });
                    }
                };

                // The first tick comes after 1000 ms and the rest every 1000 ms; the skip row is
                // shown at the same moment.
                timer.schedule(task, 1000, 1000);       // timeTask
                ll_out.setVisibility(View.VISIBLE);
            } else {
                //调整页面
                if (LoginUtils.isLogin()) {
                    // A logged-in user with no stored info goes back to login. One whose industry
                    // is empty must finish the shop profile before reaching MainActivity.
                    if (LoginUtils.getUserInfo() != null) {
                        if (TextUtils.isEmpty(LoginUtils.getUserInfo().getIndustry())) {
                            startActivityFinish(CompleteShopInfoOneActivity.class);
                        } else {
                            startActivityFinish(MainActivity.class);
                        }

                    } else {
                        startActivityFinish(LoginActivity.class);
                    }
                } else {
                    startActivityFinish(LoginActivity.class);
                }
            }
        } else {
            //引导页面
            startActivityFinish(GuideActivity.class);
        }

    }

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        // Cancelling first stops any further ticks, so the countdown cannot start a second route
        // after this one.
        timer.cancel();
        if (LoginUtils.isLogin()) {
            startActivityFinish(MainActivity.class);
        } else {
            startActivityFinish(LoginActivity.class);
        }
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread so no tick runs against a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Back is ignored, so the splash can be left only through the routing above.
     */
    @Override
    public void onBackPressed() {
    }

}
