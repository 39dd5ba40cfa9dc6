/*
 * Declares the image loading calls. Each one takes a context typed as Object, the target
 * ImageView, and a source given as either a URL string or a resource id. Variants add a loading
 * placeholder, rounded corners by radius, or a circular crop.
 */
package com.briberex.business.api.image;

import android.widget.ImageView;

/**
 * 图片加载接口
 */

public interface ImageHandler {

    /**
     * 普通加载
     *
     * @param url       图片路径
     */
    void loadImage(final Object context, final ImageView imageView, String url);

    /**
     * 加载带默认图片
     *
     * @param url       图片路径
     * @param loadingId 默认图
     */
    void loadImageWithRes(final Object context, final ImageView imageView, String url, int loadingId);

    /**
     * Overload that takes a resource id instead of a URL.
     */
    void loadImage(final Object context, final ImageView imageView, int resId);

    /**
     * 加载圆角图片
     */
    void loadRoundImage(final Object context, final ImageView imageView, String url, float radius);

    void loadRoundImage(final Object context, final ImageView imageView, int sourceId, float radius);

    /**
     * Circular variants take no radius, unlike loadRoundImage.
     */
    void loadCircleImage(final Object context, final ImageView imageView, int sourceId);

    void loadCircleImage(final Object context, final ImageView imageView, String url);

}
