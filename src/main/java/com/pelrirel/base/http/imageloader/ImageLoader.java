/*
 * Loads an image URL into the ImageView carried by a config, using Glide with options derived from
 * that config. Both loading and clearing resolve a context, preferring the one passed in over the
 * view's own. Both skip the call when that context unwraps to an Activity that is finishing or
 * destroyed. Placeholder, error image and shape are applied only when the config sets them.
 */
package com.pelrirel.base.http.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;

/**
 * 图片加载（Glide）：按 {@link ImageConfigImpl} 把图片地址加载进 ImageView
 */
public class ImageLoader {

    public ImageLoader() {
    }

    /**
     * 加载图片；Activity 已销毁时不加载
     */
    public void loadImage(@Nullable Context context, ImageConfigImpl config) {
        Preconditions.checkNotNull(config, "ImageConfigImpl is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        Context ctx = context != null ? context : config.getImageView().getContext();
        // Glide.with rejects a destroyed Activity, so such requests are dropped silently.
        if (isDestroyed(ctx)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // A resource id of 0 means none is set.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            // The same image serves both for failed loads and, as Glide's fallback, for a null
            // URL.
            options = options.error(config.getErrorPic()).fallback(config.getErrorPic());
        }
        // A circle crop wins over a corner radius when both are set.
        if (config.isCircle()) {
            options = options.transform(new CircleCrop());
        } else if (config.getImageRadius() > 0) {
            // CenterCrop runs first, so the corners are rounded on the cropped image.
            options = options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(config.getImageRadius())));
        }
        Glide.with(ctx).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    /**
     * 取消 ImageView 上的加载
     */
    public void clear(@Nullable Context context, ImageConfigImpl config) {
        // Unlike loadImage, a missing config or view is ignored instead of throwing.
        if (config == null || config.getImageView() == null) {
            return;
        }
        Context ctx = context != null ? context : config.getImageView().getContext();
        if (!isDestroyed(ctx)) {
            Glide.with(ctx).clear(config.getImageView());
        }
    }

    private static boolean isDestroyed(Context context) {
        // Unwraps context wrappers until an Activity appears, because a view's context is often a
        // wrapper around one; a null base also ends the loop, since null is not a ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops when a wrapper returns itself, which would otherwise loop forever.
            if (base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        // Application and other non-Activity contexts count as alive.
        return false;
    }
}
