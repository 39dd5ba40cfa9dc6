package com.briberex.business.api.action;

import com.briberex.business.R;

/**
 * desc : 通用动画效果接口
 */
public interface AnimAction {
    /**
     * 普通动画
     */
    int DEFAULT = R.style.ScaleAnimStyle;

    /**
     * 无动画
     */
    int NO_ANIM = 0;

    /**
     * 缩放动画
     */
    int SCALE = R.style.ScaleAnimStyle;

    /**
     * IOS 动画
     */
    int IOS = R.style.IOSAnimStyle;

    /**
     * 顶部上滑动画
     */
    int TOP = R.style.TopAnimStyle;

    /**
     * 底部上滑动画
     */
    int BOTTOM = R.style.BottomAnimStyle;

    /**
     * 左侧滑动画
     */
    int LEFT = R.style.LeftAnimStyle;

    /**
     * 右侧滑动画
     */
    int RIGHT = R.style.RightAnimStyle;

    /**
     * Toast 动画
     */
    int TOAST = android.R.style.Animation_Toast;
}
