/*
 * Provides a base fragment that turns view creation and setUserVisibleHint calls into two
 * lazy-loading hooks. onFragmentFirstVisible runs once, the first time the fragment both has a
 * view and is visible, and onFragmentVisibleChange reports each change in visibility. initVariable
 * resets the flags in onCreate and onDestroy. onViewCreated caches the root view and fires the
 * hooks if the fragment is already visible, and setUserVisibleHint fires them later on. The
 * fragment also carries a counted wait dialog whose delayed hides run on a shared main-thread
 * Handler, and it routes an order to a screen chosen by its status and the logged-in category id.
 */
package com.briberex.business.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.OrderDetailBean;
import com.briberex.business.ui.activity.order.BackGoodsActviity;
import com.briberex.business.ui.activity.order.FoodAndHouseOrderActivity;
import com.briberex.business.ui.activity.order.OrderDetailHanderActviity;
import com.briberex.business.ui.activity.order.WriteGoodsActviity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.WaitDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  abstract class MyBaseLazyFragment extends Fragment {
    /**
     * Shared by every instance and bound to the main looper. Posts are tagged with this fragment,
     * so onDestroy removes only its own runnables.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final String TAG = MyBaseLazyFragment.class.getSimpleName();
    //fragment是否初次加载view 。true为初次加载，false为非初次加载
    private boolean isFirstVisible;
    //fragment 是否可见。true可见，false为不可见
    private boolean isFragmentVisible;
    //是否重用view
    private boolean isReuseView;
    /**
     * Set in onViewCreated from the first view and cleared by initVariable. While it is null,
     * setUserVisibleHint ignores visibility changes, so the hooks never run before a view exists.
     */
    private View rootView;
    private Unbinder bind;
    private WaitDialog.Builder builder;
    protected abstract int getLayoutId();
    BaseDialog mDialog;
    /**
     * Count of outstanding show calls. The dialog is dismissed only by the hide that finds the
     * count at 1.
     */
    private int mDialogTotal;
    public int page = 1;
    public  String userMode;

    /**
     * Must be set to true before onCreateView runs. Registration happens only when getLayoutId is
     * positive, and the flag is then cleared.
     */
    public boolean isRegisterEventBus = false;
    public static boolean isReflashStop = false;

    public static boolean isReflashMine = false;

    /**
     * Creates the dialog once and reuses it afterwards; each call adds one to the count, even when
     * the dialog is already showing.
     */
    public void showWaitingDialog() {
        if (mDialog == null) {
            builder = new WaitDialog.Builder(getContext());
            mDialog = builder.create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialogTotal++;
    }

    /**
     * The message is applied only while the dialog is hidden, so a call made while it is up keeps
     * the old text but still counts.
     */
    public void showWaitingDialogWithTitle(String mgsTitle) {
        if (mDialog == null) {
            builder = new WaitDialog.Builder(getContext());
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
        // Always resets the message and calls show, even when the dialog is already visible.
        if (mDialog == null) {
            builder = new WaitDialog.Builder(getContext());
            mDialog = builder.setMessage(message).create();
        }
        builder.setMessage(message);
        mDialog.show();
        mDialogTotal++;
    }
    /**
     * Posted by both hide methods after 600 ms. For example, after three shows the count is 3; the
     * first two runs only decrement it, and the third run dismisses the dialog and brings the
     * count to 0.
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
    /**
     * A negative delay is clamped to 0, and the target time is taken on the uptime clock.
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
     * 视图是否已经对用户可见，系统的方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, only the superclass records the hint. onViewCreated reads it
        // back later through getUserVisibleHint.
        if (rootView == null) {
            return;
        }
        //当isFirstVisible为true，且 isVisibleToUser 为true时
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            // Cleared after the hook, so the hook fires only once until initVariable resets the
            // flag.
            isFirstVisible = false;
        }
        //对用户可见
        if(isVisibleToUser) {
            // Reported on every visible hint, even if the fragment is already visible, while a
            // hidden change is reported only after a visible one. In both directions
            // isFragmentVisible still reads false inside the callback.
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        /**
         * 当fragment对用户不可见时，改变isFragmentVisible的值为false，不可见
         */
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 or less falls back to the superclass view and skips both EventBus
        // registration and ButterKnife binding.
        if (getLayoutId() > 0) {
            View view = inflater.inflate(getLayoutId(), container, false);
            if (isRegisterEventBus) {
                EventBus.getDefault().register(this);
                isRegisterEventBus = false;
            }
           bind = ButterKnife.bind(this,view);
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the flags so a newly created instance starts as never shown.
        initVariable();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view after a reset is cached and can fire the hooks here. A later call,
        // when rootView is already set, goes straight to the superclass.
        if(rootView == null){
            //缓存根部的View
            rootView = view;
            //当前对用户是可见的
            if(getUserVisibleHint()){
                if(isFirstVisible){
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With reuse on, which initVariable sets by default, the cached root view is passed up
        // instead of the new one.
        super.onViewCreated(isReuseView?rootView:view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 指定fragment是否重用缓存根部view
     *
     * @param isReuse true为重用
     */
    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    /**
     * fragment初次创建，对用户可见的的时候，回调该方法
     */
    protected abstract void onFragmentFirstVisible();

    /**
     * fragmentde 可见性发生改变的时候，回调该方法
     *
     * @param isVisible 当前fragment是否可见， true 可见
     */
    protected abstract void onFragmentVisibleChange(boolean isVisible);

    /**
     * 当前fragment是否对用户可见
     */
    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed hides are cancelled before the counter is zeroed and the dialog is
        // dismissed.
        HANDLER.removeCallbacksAndMessages(this);
        mDialogTotal = 0;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Resets the lazy flags and drops the cached root, so a reused instance behaves as if it
        // were new.
        initVariable();
        if (bind != null) {
            bind.unbind();
        }
    }

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }


    //EventBus的主分发器
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MessageEvent event) {
       }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainStickyEvent(MessageEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onAsyncEvent(MessageEvent event) {
    }

    /**
     * Starts one screen chosen by the order status and the category id, always passing the order
     * number. With category "8", statuses 1, 3, 4, 7 and -1 open OrderDetailHanderActviity, 2
     * opens WriteGoodsActviity, 5 and 6 open BackGoodsActviity, and 8 opens
     * FoodAndHouseOrderActivity. Any other category opens FoodAndHouseOrderActivity for every
     * listed status.
     */
    public void handleOrder(OrderDetailBean bean) {
        // The status is compared by calling equals on the returned string, so a null status throws
        // NullPointerException. Any status outside the listed ones starts nothing.
        if (bean.getStatus().equals("1")) {
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), OrderDetailHanderActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("2")) {
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), WriteGoodsActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("3")) {
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), OrderDetailHanderActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("4")) {
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), OrderDetailHanderActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("5")) {
            if(LoginUtils.getCatId().equals("8")){
                // Statuses 5 and 6 also pass the order id, which the other destinations do not
                // receive.
                Intent intent=new Intent(getContext(), BackGoodsActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                intent.putExtra("orderId",bean.getOrder_id());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("6")) {
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), BackGoodsActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                intent.putExtra("orderId",bean.getOrder_id());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("7")) {
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), OrderDetailHanderActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("8")) {
            // For status 8 both branches open the same screen, so the category id makes no
            // difference here.
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }else   if (bean.getStatus().equals("-1")) {
            if(LoginUtils.getCatId().equals("8")){
                Intent intent=new Intent(getContext(), OrderDetailHanderActviity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }else {
                Intent intent=new Intent(getContext(), FoodAndHouseOrderActivity.class);
                intent.putExtra("orderNo",bean.getOrder_no());
                startActivity(intent);
            }
        }

    }








}
