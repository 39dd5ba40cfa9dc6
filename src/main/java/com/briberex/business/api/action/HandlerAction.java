package com.briberex.business.api.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * desc : Handler 通用接口
 */
public interface HandlerAction {
    /**
     * 主线程的Handler 不要每个Activity 都创建个新的Handler
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 获取Handler 对象
     */
    default Handler getHandler() {
        // One main-thread handler is shared by all implementers, so posted tasks run on the UI
        // thread whichever thread posts them.
        return HANDLER;
    }

    /**
     * 将消息推送到消息队列
     * 下次循环的时候 会立即执行任务
     * @param r runnable
     * @return 是否成功放入消息队列
     */
    default boolean post(Runnable r) {
        // Each task is posted with this object as its token, which lets removeCallbacks() clear
        // only this object's tasks.
        return postDelayed(r, 0);
    }

    /**
     * 延迟将消息推送到消息队列
     *
     * @param r           runnable
     * @param delayMillis 延迟时间，小于 0 时按 0 处理
     * @return 是否成功放入消息队列
     */
    default boolean postDelayed(Runnable r, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // Timing is based on uptime, which stops during deep sleep, so a 1000 ms delay may fire
        // later in wall time.
        return postAtTime(r, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * 在指定时间点执行消息
     * 时间相等时按推送到队列的先后顺序处理
     * @param r
     * @param uptimeMillis 执行任务的时间点
     * @return 是否成功放入消息队列
     */
    default boolean postAtTime(Runnable r, long uptimeMillis) {
        // 发送和这个对象相关的消息回调
        return HANDLER.postAtTime(r, this, uptimeMillis);
    }

    /**
     * 移除和这个对象相关的消息
     * 上面 Handler 属于主线程 全局
     */
    default void removeCallbacks() {
        //移除和这个对象相关的消息回调
        HANDLER.removeCallbacksAndMessages(this);
    }

}
