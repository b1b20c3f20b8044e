/*
 * Stand-in for the youth banner 1.4.x library (not served at this API): builds each banner page's
 * view and shows one image (a URL, file, resource id...) in it. Own code written from the app's
 * callers.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    /** May return null, in which case the banner uses a plain ImageView. */
    T createImageView(Context context);
}
