/*
 * Keeps the live activities in the order they were added, so that all of them can be finished at
 * once; the activities add and remove themselves, and this class never creates them.
 */
package com.briberex.business.api.manger;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面栈：MyBaseActivity 创建时入栈、销毁时出栈；popAllActivity() 关闭所有界面（退出登录、token 失效、回到首页）
 */
public final class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * The list holds strong references, so an activity that is never popped stays reachable.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * 入栈
     */
    public void pushActivity(Activity activity) {
        // The contains check makes a second push of the same activity do nothing, so it appears
        // once.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    /**
     * 出栈（不关闭界面，由 onDestroy 调用）
     */
    public void popActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭栈中所有界面并清空栈。之后才创建的界面（例如刚 startActivity 的页面）不受影响
     */
    public void popAllActivity() {
        // popActivity may run while the loop is finishing screens, so the loop works on a copy and
        // the shared list is emptied first.
        List<Activity> activities = new ArrayList<>(mActivities);
        mActivities.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
