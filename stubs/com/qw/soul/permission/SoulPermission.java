// Stand-in for SoulPermission (com.qw.soul.permission.SoulPermission).
package com.qw.soul.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Checks a runtime permission and, when it is missing, asks the top activity for it. The
 * activities are tracked from {@link #init}, which {@link InitProvider} calls at start-up (or
 * getInstance() on first use, finding the activity already shown through the framework).
 */
public final class SoulPermission {

    private static SoulPermission sInstance;

    private Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();

    private SoulPermission() {
    }

    public static synchronized SoulPermission getInstance() {
        Application app = currentApplication();
        if (app != null) {
            init(app);
        } else if (sInstance == null) {
            sInstance = new SoulPermission();
        }
        return sInstance;
    }

    /** Starts tracking the activities of the app (again if the Application changed). */
    public static synchronized void init(Application application) {
        if (sInstance == null) {
            sInstance = new SoulPermission();
        }
        if (sInstance.mApplication != application) {
            sInstance.mApplication = application;
            sInstance.mActivities.clear();
            application.registerActivityLifecycleCallbacks(sInstance.new Tracker());
        }
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        Activity top = getTopActivity();
        Context context = top != null ? top : mApplication;
        if (context != null && isGranted(context, permission)) {
            listener.onPermissionOk(new Permission(permission, PackageManager.PERMISSION_GRANTED, false));
        } else if (top instanceof FragmentActivity && !Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            PermissionFragment.request((FragmentActivity) top, permission, listener);
        } else {
            // no activity to ask from, or a special permission that is only granted in the settings
            boolean rationale = top != null && ActivityCompat.shouldShowRequestPermissionRationale(top, permission);
            listener.onPermissionDenied(new Permission(permission, PackageManager.PERMISSION_DENIED, rationale));
        }
    }

    /** Opens the system settings page of this app, where the user can grant permissions. */
    public void goPermissionSettings() {
        Activity top = getTopActivity();
        Context context = top != null ? top : mApplication;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private synchronized Activity getTopActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return runningActivity();
    }

    /**
     * The resumed activity among those the framework runs, for when tracking started after the
     * current activity was shown (init() not called at start-up).
     */
    private static Activity runningActivity() {
        Activity found = null;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field records = threadClass.getDeclaredField("mActivities");
            records.setAccessible(true);
            Method isResumed = Activity.class.getMethod("isResumed");
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field field = record.getClass().getDeclaredField("activity");
                field.setAccessible(true);
                Activity activity = (Activity) field.get(record);
                if (activity == null || activity.isFinishing()) {
                    continue;
                }
                if ((Boolean) isResumed.invoke(activity)) {
                    return activity;
                }
                found = activity;
            }
        } catch (Exception | LinkageError e) {
            // not available here: no activity to ask from
        }
        return found;
    }

    /** The running Application, for when init() was not called at start-up. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** Keeps the created activities, the most recently resumed last. */
    private final class Tracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (SoulPermission.this) {
                mActivities.add(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            synchronized (SoulPermission.this) {
                mActivities.remove(activity);
                mActivities.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (SoulPermission.this) {
                mActivities.remove(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
