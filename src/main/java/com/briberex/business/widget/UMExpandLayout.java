package com.briberex.business.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A panel (vertical unless the layout says otherwise) that opens and closes by animating its
 * height between 0 and its content's height.
 */
public class UMExpandLayout extends LinearLayout {

    private static final long DURATION = 300;

    private boolean expanded = true;
    private ValueAnimator animator;

    public UMExpandLayout(Context context) {
        this(context, null);
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    /** Sets the state at once, without animation. */
    public void initExpand(boolean expand) {
        cancelAnimation();
        expanded = expand;
        setHeight(expand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    /** Opens to the content's height. */
    public void expand() {
        animateTo(true);
    }

    /** Closes to height 0. */
    public void collapse() {
        animateTo(false);
    }

    private void animateTo(boolean expand) {
        cancelAnimation();
        expanded = expand;
        int from = getHeight();
        int to = expand ? contentHeight() : 0;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Open panels follow later changes of their content.
                    setHeight(expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** The height the content wants at the current width. */
    private int contentHeight() {
        int width = getWidth();
        if (width == 0 && getParent() instanceof View) {
            width = ((View) getParent()).getWidth();
        }
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = height;
        setLayoutParams(lp);
    }
}
