/*
 * Provides a base screen whose onCreate inflates the layout from getLayoutId, binds views with
 * ButterKnife, wires the title bar, pushes itself onto the activity stack, and then calls initView
 * and initData in that order. A counted wait dialog is opened by the show methods. It is closed by
 * a hide runnable that runs 600 ms later on a shared main-thread Handler, and every post is tagged
 * with this activity. Results from launched screens go to a single pending ActivityCallback,
 * matched by a random request code. onDestroy undoes the EventBus registration, the view binding,
 * the pending posts, the dialog and the stack entry.
 */
package com.briberex.business.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.util.StatusBarUtil;
import com.briberex.business.widget.WaitDialog;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MyBaseActivity  extends AppCompatActivity implements OnTitleBarListener {
    /**
     * Shared by every instance and bound to the main looper. Posts pass this activity as the
     * token, so removeCallbacksAndMessages(this) in onDestroy cancels only this activity's pending
     * runnables.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Unbinder bind;

    /**
     * Assigned before initActivity runs, so initView and initData can read the restored state; it
     * is null on a fresh start.
     */
    public Bundle savedInstanceState; // activity仍保留的销毁前保存的数据

    private Fragment mFragment;
    protected abstract int  getLayoutId();

    protected abstract int getTitleId();

    protected abstract void initView();

    protected abstract void initData();
    /**
     * A subclass must set this to true before super.onCreate runs, for example in a field
     * initializer, to be registered with the default EventBus. onCreate clears it after
     * registering, and onDestroy unregisters whenever registration is in place.
     */
    public boolean isRegisterEventBus = false;
    BaseDialog mDialog;
    /**
     * Count of outstanding show calls on the wait dialog. Each show adds one and each delayed hide
     * removes one, and the dialog is dismissed only by the hide that finds the count at 1.
     */
    private int mDialogTotal;
    private WaitDialog.Builder builder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        StatusBarUtil.darkMode(this);
        initActivity();
        if (isRegisterEventBus) {
            EventBus.getDefault().register(this);
            isRegisterEventBus = false;
        }
    }
    //EventBus的主分发器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAsyncEvent(MessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainStickyEvent(MessageEvent event) {

    }

    /**
     * The order matters: the content view must exist before ButterKnife binding and the title
     * lookup, since both search the inflated views. A layout id of 0 or less skips all three, and
     * initView then initData always run last.
     */
    protected void initActivity() {

        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            bind = ButterKnife.bind(this);
        }
        // The listener is attached only when the id resolves to a TitleBar, so a missing view or a
        // view of another type is ignored.
        if (getTitleId() > 0 && findViewById(getTitleId()) instanceof TitleBar) {
            TitleBar titleBar = findViewById(getTitleId());
            titleBar.setOnTitleBarListener(this);


        }
        ActivityManager.getInstance().pushActivity(this);
        initView();
        initData();
    }

    /**
     * 显示提示信息
     */
    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }
 public void toastNetError(){
        ToastUtils.show("网络连接错误！");

 }
    /**
     * Creates the dialog once and reuses it afterwards. Calling this twice leaves mDialogTotal at
     * 2, so two hides are needed before the dialog closes.
     */
    public void showWaitingDialog() {
        if (mDialog == null) {
            builder = new WaitDialog.Builder(this);
            mDialog = builder.create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialogTotal++;
    }
    /**
     * The message is applied to the builder only while the dialog is not showing, so a call made
     * while it is up keeps the current text but still adds to the count.
     */
    public void showWaitingDialogWithTitle(String mgsTitle) {
        if (mDialog == null) {
            builder = new WaitDialog.Builder(this);
            mDialog = builder.setMessage(mgsTitle).create();
        }
        if (!mDialog.isShowing()) {
            builder.setMessage(mgsTitle);
            mDialog.show();
        }
        mDialogTotal++;
    }

    /**
     * 显示等待提示
     */
    public void showWaitingProgress(String message) {
        // Unlike the other show methods, this one always resets the message and calls show even
        // when the dialog is already visible, and it still adds one to the count.
        if (mDialog == null) {
            builder = new WaitDialog.Builder(this);
            mDialog = builder.setMessage(message).create();
        }
        builder.setMessage(message);
        mDialog.show();
        mDialogTotal++;
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        final View view = getCurrentFocus();
        if (view != null) {
            final InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null)
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    public final boolean post(Runnable r) {
        return postDelayed(r, 0);
   }
    /**
     * A negative delay is clamped to 0, and the target time is taken on the uptime clock that
     * Handler.postAtTime expects.
     */
    public final boolean postDelayed(Runnable r, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }
    public final boolean postAtTime(Runnable r, long uptimeMillis) {
        return HANDLER.postAtTime(r, this, uptimeMillis);
    }
    /**
     * Posted by both hide methods after 600 ms. For example, after two shows the count is 2; the
     * first run leaves the dialog up and drops the count to 1, and the second run dismisses the
     * dialog and drops it to 0. A run that finds the count already at 0 changes nothing.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mDialogTotal == 1 && mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }

            if (mDialogTotal > 0) {
                mDialogTotal--;
            }
        }
    };
    public void hideWaitingDialog() {
        postDelayed(runnable,600);
    }

    public void hideWaitingTitleDialog() {
        postDelayed(runnable,600);
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onLeftClick(View v) {
        // Runs the platform back behaviour first, then hides the keyboard.
        super.onBackPressed();
        hideSoftKeyboard();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getText(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        // Also mirrors the text onto the TitleBar when the layout has one, so both the window
        // title and the bar stay in step.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }
    public void setRightTitle(CharSequence title) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightTitle(title);
        }
    }
    public String getRightTitle() {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
           // The right title is cast to String, so this works only when the TitleBar holds a
           // String instance there.
           return  (String) titleBar.getRightTitle();
        }
        return null;
    }

    /**
     * Looks the view up again on every call. It returns null when getTitleId is 0 or less or when
     * the view is not a TitleBar.
     */
    public TitleBar getTitleBar() {
        if (getTitleId() > 0 && findViewById(getTitleId()) instanceof TitleBar) {
            TitleBar titleBar = findViewById(getTitleId());
            return titleBar;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideSoftKeyboard();
        if (bind != null) {
            bind.unbind();
        }
        // Cancels any pending hide runnable, so it cannot touch the dialog or the counter after
        // this activity is gone.
        HANDLER.removeCallbacksAndMessages(this);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        ActivityManager.getInstance().popActivity(this);
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * startActivityFinish
     */
    public void startActivityFinish(Class<? extends Activity> clazz) {
        startActivityFinish(new Intent(this, clazz));
    }

    /**
     * startActivity and finish this Activity!
     */
    public void startActivityFinish(Intent intent) {
        // The new screen is started before this one finishes.
        startActivity(intent);
        finish();
    }

    public void finishResult() {
        finishResult(RESULT_OK, null);
    }

    public void finishResult(int resultCode) {
        finishResult(resultCode, null);
    }

    public void finishResult(int resultCode, Intent data) {
        // The result is set before finish so that it is delivered to the caller.
        setResult(resultCode, data);
        finish();
    }

    /**
     * Only one callback can be pending at a time. It is cleared when its matching result arrives.
     */
    private ActivityCallback mActivityCallback;
    private int mActivityRequestCode;

    public void startActivityForResult(Class<? extends Activity> clazz, ActivityCallback callback) {
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, ActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(Intent intent, Bundle options, ActivityCallback callback) {
        // Rejects a second launch while the first result is still outstanding. The guard relies on
        // onActivityResult clearing the callback.
        if (mActivityCallback != null) {
            throw new IllegalArgumentException("Error, The callback is not over yet");
        }
        mActivityCallback = callback;

        Random random = new Random();
        // The request code is drawn from the range 0 to 254.
        mActivityRequestCode = random.nextInt(255);
        startActivityForResult(intent, mActivityRequestCode, options);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result reaches the callback only when its request code matches. Every other result,
        // including those from plain startActivityForResult calls, falls through to the
        // superclass.
        if (mActivityCallback != null && mActivityRequestCode == requestCode) {
            mActivityCallback.onActivityResult(resultCode, data);
            mActivityCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    public View getContentView() {
        return getWindow().getDecorView();
    }

    public interface ActivityCallback {

        void onActivityResult(int resultCode, Intent data);

    }

    /**
     * The first call adds the fragment into container id. Later calls hide the fragment tracked so
     * far and show the given one, which then becomes the tracked fragment.
     */
    protected void addFragment(@IdRes int id, Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManger = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManger.beginTransaction();
            if (mFragment != null) {
                transaction.hide(mFragment).show(fragment);
                transaction.show(fragment);
            } else {
                transaction.add(id, fragment);
            }
            mFragment = fragment;
            transaction.commit();
        }

    }

    /**
     * Replaces whatever is in the container, and does not change the fragment tracked by
     * addFragment.
     */
    public void replaceFragment(@IdRes int id, Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManger = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManger.beginTransaction();
            transaction.replace(id, fragment);
            transaction.commit();
        }

    }

    private void windowFullScreen(){
        // 将标题设置为不显示
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
