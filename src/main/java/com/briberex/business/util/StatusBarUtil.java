package com.briberex.business.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers, through Window flags.
 * <p>
 * A normal page gets a white status bar with dark icons ({@link #darkMode(Activity)}). A page that
 * calls {@link #setPaddingSmart(Context, View)} becomes immersive: the content is drawn under a
 * transparent status bar and the given view is pushed down by the status bar's height.
 */
public class StatusBarUtil {

    private static final int FULLSCREEN_FLAGS =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

    /** Dark status bar icons. */
    public static void darkMode(Activity activity) {
        darkMode(activity, true);
    }

    /**
     * @param dark true for dark icons (light background), false for light icons. Outside
     *             immersive mode the bar colour follows: white for dark icons, black otherwise.
     */
    public static void darkMode(Activity activity, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if ((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
            window.setStatusBarColor(dark ? Color.WHITE : Color.BLACK);
        }
    }

    /** Draws the content under the status bar, which gets the given colour. */
    public static void immersive(Window window, int color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | FULLSCREEN_FLAGS);
        window.setStatusBarColor(color);
    }

    /**
     * Makes the page immersive with a transparent status bar and moves the view's content below
     * the status bar: its top padding grows by the bar's height, and so does a fixed height. Meant
     * to be called once per view (callers do it in their one-time setup).
     */
    public static void setPaddingSmart(Context context, View view) {
        if (context instanceof Activity) {
            immersive(((Activity) context).getWindow(), Color.TRANSPARENT);
        }
        if (view == null) {
            return;
        }
        int barHeight = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += barHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + barHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
