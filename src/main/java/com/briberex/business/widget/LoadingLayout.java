/*
 * Lays loading, empty and error views over a page's own content and shows either the content or
 * one of those overlays. After XML inflation, ensureStateViews appends the three overlay views as
 * the last children, so they draw above the content, and starts them hidden. Each public show
 * method calls show, which walks all children and sets their visibility by comparing them against
 * the overlay views. The setters also call ensureStateViews, so they work on a layout built in
 * code, where onFinishInflate never runs.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps a page's content (the children given in XML) and switches between four states: content,
 * loading (a ProgressBar), empty (optional image + "暂无数据") and error ("加载失败，点击重试", a tap
 * calls the retry listener). It starts in the content state.
 */
public class LoadingLayout extends FrameLayout {

    private ProgressBar loadingView;
    private LinearLayout emptyView;
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView errorView;
    private View.OnClickListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureStateViews();
    }

    /** Builds the three state views once, on top of the content, all hidden. */
    private void ensureStateViews() {
        // loadingView also marks whether the views are built, so repeated calls from
        // onFinishInflate, show and the setters add the views only once.
        if (loadingView != null) {
            return;
        }
        Context context = getContext();
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyImage = new ImageView(context);
        // The image stays hidden until setEmptyImage gives it a resource, so by default only the
        // text shows.
        emptyImage.setVisibility(GONE);
        emptyView.addView(emptyImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        emptyText = newText("暂无数据");
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 12 dp is converted to pixels with the screen density; at density 3 that is 36 px.
        textLp.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        emptyView.addView(emptyText, textLp);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorView = newText("加载失败，点击重试");
        errorView.setGravity(Gravity.CENTER);
        // The wrapper reads retryListener at tap time, so a listener set later still takes effect.
        errorView.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    private TextView newText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#999999"));
        return view;
    }

    private static final int CONTENT = 0;
    private static final int LOADING = 1;
    private static final int EMPTY = 2;
    private static final int ERROR = 3;

    /** Shows the content or exactly one of the state views. */
    private void show(int state) {
        ensureStateViews();
        // CONTENT, or any unknown value, maps to null: every non-overlay child becomes visible and
        // all three overlays are hidden.
        View shown = state == LOADING ? loadingView : state == EMPTY ? emptyView : state == ERROR ? errorView : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == errorView;
            // For showEmpty, only emptyView is VISIBLE. The content children, loadingView and
            // errorView are all GONE, which also removes them from layout.
            boolean visible = shown == null ? !isState : child == shown;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void showContent() {
        show(CONTENT);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    /** Image shown above the empty text. */
    public void setEmptyImage(int resId) {
        ensureStateViews();
        // Once set, the image stays visible; show only toggles emptyView, not the image inside it.
        emptyImage.setImageResource(resId);
        emptyImage.setVisibility(VISIBLE);
    }

    public void setEmptyText(String text) {
        ensureStateViews();
        emptyText.setText(text);
    }

    /** Colour of the empty and error texts. */
    public void setTextColor(int color) {
        ensureStateViews();
        emptyText.setTextColor(color);
        // Only the two texts change colour; the ProgressBar is left as it is.
        errorView.setTextColor(color);
    }

    /** Called with the error view when it is tapped. */
    public void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }
}
