/*
 * Static front end for image loading. Every public call goes through handler(), which on first use
 * creates one GlideHandler, gives it the application and a link back to this factory, and keeps it
 * in a static field. Each load then goes to Glide with the placeholder and error drawables this
 * factory supplies. The handler swaps a destroyed Activity for the application, so Glide is never
 * handed a dead Activity.
 */
package com.briberex.business.api.image;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.briberex.business.R;

/**
 * 图片加载入口（Glide）：静态方法都交给由本工厂创建的 {@link ImageHandler}
 */
public final class ImageLoader implements ImageFactory<ImageLoader.GlideHandler> {

    /**
     * This is the only instance; the private constructor keeps callers from making more.
     */
    private static final ImageLoader FACTORY = new ImageLoader();
    /**
     * Made lazily and shared by all callers; it is written only inside the synchronized handler().
     */
    private static GlideHandler sHandler;

    private ImageLoader() {
    }

    /**
     * 加载网络图片或本地文件路径
     */
    public static void loadImage(ImageView imageView, String url) {
        handler(imageView).loadImage(imageView.getContext(), imageView, url);
    }

    /**
     * 加载资源图片
     */
    public static void loadImage(ImageView imageView, int resId) {
        handler(imageView).loadImage(imageView.getContext(), imageView, resId);
    }

    /**
     * 加载图片，加载中和失败时显示 errorResId（例如默认头像）
     */
    public static void loadImageWithError(ImageView imageView, String url, int errorResId) {
        handler(imageView).loadImageWithRes(imageView.getContext(), imageView, url, errorResId);
    }

    /**
     * The method is synchronized so that two threads arriving together cannot each create and set
     * up a handler. The Application comes from the first ImageView that is loaded.
     */
    private static synchronized ImageHandler handler(ImageView imageView) {
        if (sHandler == null) {
            // create() must come before init(): init fills mFactory and mApplication, which the
            // load methods and glide() read, so a handler left without init would meet a null
            // factory.
            GlideHandler handler = FACTORY.create();
            FACTORY.init((Application) imageView.getContext().getApplicationContext(), handler);
            sHandler = handler;
        }
        return sHandler;
    }

    @Override
    public GlideHandler create() {
        return new GlideHandler();
    }

    @Override
    public void init(Application application, GlideHandler handler) {
        handler.mFactory = this;
        handler.mApplication = application;
    }

    @Override
    public Drawable getErrorPic(Context context) {
        // Error and loading drawables are the same picture, so a failed load looks the same as one
        // still in progress.
        return ContextCompat.getDrawable(context, R.mipmap.ic_default_img);
    }

    @Override
    public Drawable getLoadingPic(Context context) {
        return ContextCompat.getDrawable(context, R.mipmap.ic_default_img);
    }

    /**
     * 清理内存缓存（磁盘缓存只能在子线程清理，这里不做）
     */
    @Override
    public void clear(Context context) {
        // Glide.clearMemory() requires the main thread, so call clear() from there.
        Glide.get(context).clearMemory();
    }

    /**
     * Glide 实现
     */
    static final class GlideHandler implements ImageHandler {

        private ImageFactory<GlideHandler> mFactory;
        private Application mApplication;

        /** 已销毁的界面不能再发起加载，改用 Application */
        private RequestManager glide(Object context, ImageView imageView) {
            // context is typed Object, so any value that is not a Context falls back to the view's
            // own context.
            Context c = context instanceof Context ? (Context) context : imageView.getContext();
            // Glide.with() throws for a destroyed Activity. A late callback that loads into a view
            // after its screen has closed therefore gets the application instead, and that request
            // is not tied to any screen's lifecycle.
            if (c instanceof Activity && ((Activity) c).isDestroyed()) {
                c = mApplication;
            }
            return Glide.with(c);
        }

        @Override
        public void loadImage(Object context, ImageView imageView, String url) {
            glide(context, imageView).load(url)
                    .placeholder(mFactory.getLoadingPic(imageView.getContext()))
                    .error(mFactory.getErrorPic(imageView.getContext()))
                    .into(imageView);
        }

        @Override
        public void loadImageWithRes(Object context, ImageView imageView, String url, int loadingId) {
            // loadingId serves as both the placeholder and the error image; loadImageWithError
            // relies on this to show one default picture in both cases.
            glide(context, imageView).load(url).placeholder(loadingId).error(loadingId).into(imageView);
        }

        @Override
        public void loadImage(Object context, ImageView imageView, int resId) {
            glide(context, imageView).load(resId).into(imageView);
        }

        @Override
        public void loadRoundImage(Object context, ImageView imageView, String url, float radius) {
            // The radius is truncated to whole pixels: 7.8f gives 7 px corners.
            glide(context, imageView).load(url).transform(new RoundedCorners((int) radius)).into(imageView);
        }

        @Override
        public void loadRoundImage(Object context, ImageView imageView, int sourceId, float radius) {
            glide(context, imageView).load(sourceId).transform(new RoundedCorners((int) radius)).into(imageView);
        }

        @Override
        public void loadCircleImage(Object context, ImageView imageView, int sourceId) {
            glide(context, imageView).load(sourceId).circleCrop().into(imageView);
        }

        @Override
        public void loadCircleImage(Object context, ImageView imageView, String url) {
            glide(context, imageView).load(url).circleCrop().into(imageView);
        }
    }
}
