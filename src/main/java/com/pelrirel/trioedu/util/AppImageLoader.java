package com.pelrirel.trioedu.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads remote pictures into image views with Glide.
 */
public class AppImageLoader {

    private AppImageLoader() {
    }

    /**
     * Loads the url into the view, showing the resource while loading and when the url is empty
     * or fails.
     */
    public static void loadResUrl(String url, ImageView imageView, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes))
                .into(imageView);
    }
}
