/*
 * Handles the broadcast fired when a push notification is tapped and picks the screen to open from
 * the obj_id, type and status extras packed by GetTuiIntentService. The type string is first
 * mapped to an index and then to a target activity intent; for evaluation, favourite and like this
 * also zeroes the matching MyApplication counter. How the target starts depends on process state:
 * in the foreground it starts alone, when alive in the background it starts on top of
 * MainActivity, and with no live process the package launch intent is started instead, carrying
 * the original extras.
 */
package com.briberex.business.api.jpsh;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.briberex.business.MyApplication;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.message.CommentListActivity;
import com.briberex.business.ui.activity.message.FansListActivity;
import com.briberex.business.ui.activity.order.BackGoodsActviity;
import com.briberex.business.ui.activity.order.FoodAndHouseOrderActivity;
import com.briberex.business.ui.activity.order.OrderDetailHanderActviity;
import com.briberex.business.ui.activity.order.WriteGoodsActviity;
import com.briberex.business.ui.activity.verity.VerityHandleActivity;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知广播接收器
 */
public class NotificationReceiver extends BroadcastReceiver {
    public static final String TAG = NotificationReceiver.class.getSimpleName();
    private List<Intent> intentList;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Empty-string defaults keep the switches and equals calls off null when an extra is
        // missing.
        String obj_id = bundle.getString("obj_id", "");
        String type = bundle.getString("type", "");
        String status = bundle.getString("status", "");
        // An unknown or empty type leaves type1 at -1 and intent1 null, so only MainActivity or
        // the launch intent can be opened.
        int type1 = -1;
        switch (type) {
            case "AUDIT":
                type1 = 0;
                break;
            case "ORDER":
                type1 = 1;
                break;
            case "EVAL":
                type1 = 2;
                break;
            case "FAV":
                type1 = 3;
                break;
            case "LIKE":
                type1 = 4;
                break;
        }
        Intent intent1 = null;
        switch (type1) {
            case 0:
                //审核
                intent1 = new Intent(context, VerityHandleActivity.class);
                break;
            case 1:
                //订单
                if (LoginUtils.getCatId().equals("8")) {
                    if (status.equals("2")) {
                        intent1 = new Intent(context, WriteGoodsActviity.class);
                    } else if (status.equals("5")) {
                        intent1 = new Intent(context, BackGoodsActviity.class);
                    } else {
                        intent1 = new Intent(context, OrderDetailHanderActviity.class);
                    }
                } else {
                    intent1 = new Intent(context, FoodAndHouseOrderActivity.class);
                }
                intent1.putExtra("orderNo", obj_id);
                break;
            case 2:
                //评价
                MyApplication.commentCount = 0;
                intent1 = new Intent(context, CommentListActivity.class);
                break;
            case 3:
                //关注
                MyApplication.attentionCount = 0;
                intent1 = new Intent(context, FansListActivity.class);
                // The same list activity serves both fans and likes, told apart by the "flag"
                // extra.
                intent1.putExtra("flag", "fans");
                break;
            case 4:
                //点赞
                MyApplication.likeCount = 0;
                intent1 = new Intent(context, FansListActivity.class);
                intent1.putExtra("flag", "zan");
                break;
            case -1:
                break;
        }
        if (SystemUtils.isAppAlive(context, context.getPackageName())) {
            if (isRunningForeground(context)) {
                if (intent1 != null) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an
                    // activity.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            } else {
                Log.i(TAG, "the app process is alive");
                // MainActivity goes into the array first and the target last, so the target opens
                // on top and Back returns to the main screen.
                Intent intent3 = new Intent(context, MainActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intentList == null) {
                    intentList = new ArrayList<>();
                }
                intentList.add(intent3);
                if (intent1 != null) {
                    intentList.add(intent1);
                }
                context.startActivities(intentList.toArray(new Intent[intentList.size()]));
            }
        } else {
            Log.i(TAG, "the app process is dead");
            // In this branch the target intent is never started; the original extras bundle is
            // copied onto the launch intent instead.
            Intent launchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            launchIntent
                    .setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtras(bundle);
            context.startActivity(launchIntent);
        }

    }

    // 判断当前app是否在前台
    private boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the topmost task is read; the app counts as foreground when that task's top
        // activity belongs to this package.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        ComponentName componentInfo = taskList.get(0).topActivity;
        String currentPackageName = componentInfo.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName)
                && currentPackageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }
}
