/*
 * Wraps AppCompatDialog in a fluent builder. Callers set the content view first, then the window
 * options, click handlers and cancel rules. create() or show() builds the dialog once and applies
 * the stored window settings. Subclasses handle clicks in onClick(View), and a @SingleClick on
 * that method sets a debounce interval that is read by reflection on each click. findViewById and
 * create() both throw until setContentView has been called.
 */
package com.briberex.business.base;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.briberex.business.R;
import com.briberex.business.api.action.AnimAction;
import com.briberex.business.api.action.ClickAction;
import com.briberex.business.api.action.ContextAction;
import com.briberex.business.api.action.SingleClick;

/**
 * 对话框基类：由 {@link Builder} 创建
 */
public class BaseDialog extends AppCompatDialog {

    /**
     * The builder always passes R.style.BaseDialogTheme here; other themes need this constructor
     * called directly.
     */
    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 对话框构建器：持有内容布局，create() 时才生成对话框。每个设置方法返回子类类型 B，便于链式调用。
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements AnimAction, ClickAction, ContextAction {

        private final Context mContext;
        /**
         * Null until create(); the two cancel setters also push their value to it once it exists.
         */
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * Defaults: centred, half-dimmed, and cancelable both by the back key and by touching
         * outside.
         */
        private int mAnimStyle = AnimAction.DEFAULT;
        private int mGravity = Gravity.CENTER;
        private float mDimAmount = 0.5f;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        /** 上次点击时间，用于 {@link SingleClick} 防抖 */
        private long mLastClickTime;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置布局；根布局的 layout_width/layout_height 为 match_parent 时窗口也铺满
         */
        public B setContentView(@LayoutRes int layoutId) {
            // Inflating against a throwaway FrameLayout with attachToRoot false keeps the root's
            // layout params, which create() reads to choose MATCH_PARENT or WRAP_CONTENT. With a
            // null parent they would be missing and the window would always wrap.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            // The unchecked cast lets a subclass chain its own setters; it holds only when B is
            // that subclass itself.
            return (B) this;
        }

        /**
         * 窗口动画，取 {@link AnimAction} 中的样式（R.style.*AnimStyle）
         */
        public B setAnimStyle(@StyleRes int styleId) {
            // Animation, gravity and dim are read only in create(), so changing them after the
            // dialog exists has no effect.
            mAnimStyle = styleId;
            return (B) this;
        }

        /**
         * 窗口位置，例如 {@link Gravity#BOTTOM}
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /**
         * 背景遮盖层透明度（0 完全透明，1 全黑）
         */
        public B setBackgroundDimAmount(float dimAmount) {
            mDimAmount = dimAmount;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // Unlike the window options, this takes effect at once on a dialog that already
            // exists.
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        /**
         * 设置布局中某个 TextView 的文字颜色
         */
        public B setTextColor(@IdRes int viewId, int color) {
            ((TextView) findViewById(viewId)).setTextColor(color);
            return (B) this;
        }

        /**
         * 点击事件交给 {@link #onClick(View)}；子类的 onClick 标注了 {@link SingleClick} 时，间隔内的重复点击被忽略
         */
        @Override
        public void setOnClickListener(@IdRes int... ids) {
            // One listener and one timestamp serve every id, so the interval covers all the
            // buttons together: with 500 ms, a tap on OK 300 ms after a tap on Cancel is dropped.
            View.OnClickListener listener = v -> {
                long interval = singleClickInterval();
                long now = SystemClock.uptimeMillis();
                if (interval > 0 && now - mLastClickTime < interval) {
                    return;
                }
                // The time is stored only for clicks that pass, so rapid taps go through about
                // once per interval instead of being blocked for good.
                mLastClickTime = now;
                onClick(v);
            };
            for (int id : ids) {
                // An id missing from the content view gives null here, and the call fails with a
                // NullPointerException.
                findViewById(id).setOnClickListener(listener);
            }
        }

        private long singleClickInterval() {
            try {
                // The lookup runs on the runtime class, and method annotations are not inherited,
                // so @SingleClick must sit on the onClick that the subclass declares. A missing
                // method or a missing annotation means no debounce.
                SingleClick singleClick = getClass().getMethod("onClick", View.class).getAnnotation(SingleClick.class);
                return singleClick != null ? singleClick.value() : 0;
            } catch (NoSuchMethodException e) {
                return 0;
            }
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView() must be called first");
            }
            return mContentView.findViewById(id);
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * 已创建的对话框，create()/show() 之前为 null
         */
        public BaseDialog getDialog() {
            return mDialog;
        }

        /**
         * 创建对话框（只创建一次，之后返回同一个）
         */
        public BaseDialog create() {
            // A second call returns the dialog from the first call, and window options set in
            // between are ignored.
            if (mDialog != null) {
                return mDialog;
            }
            if (mContentView == null) {
                throw new IllegalStateException("setContentView() must be called first");
            }
            mDialog = new BaseDialog(mContext, R.style.BaseDialogTheme);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);

            Window window = mDialog.getWindow();
            if (window != null) {
                ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
                WindowManager.LayoutParams params = window.getAttributes();
                // A root with match_parent width and wrap_content height gives a full-width window
                // of wrapped height, which together with Gravity.BOTTOM makes a bottom sheet.
                params.width = lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT
                        ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT
                        ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = mGravity;
                params.windowAnimations = mAnimStyle;
                params.dimAmount = mDimAmount;
                window.setAttributes(params);
                // The dim amount only shows with FLAG_DIM_BEHIND set; a value of 0 still leaves
                // the background undimmed.
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return mDialog;
        }

        /**
         * 创建（如需要）并显示对话框
         */
        public BaseDialog show() {
            // show() goes through create(), so calling it again shows the same dialog.
            create().show();
            return mDialog;
        }

        public void dismiss() {
            // Before create() there is no dialog, and the call does nothing.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
