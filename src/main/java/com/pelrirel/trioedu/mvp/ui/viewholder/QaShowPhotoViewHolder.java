/*
 * A photo cell holder that caches its single image view for the adapter to load each photo into.
 */
package com.pelrirel.trioedu.mvp.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;

public class QaShowPhotoViewHolder extends BaseViewHolder {

    public ImageView mIvPhoto;

    public QaShowPhotoViewHolder(View view) {
        super(view);
        mIvPhoto = view.findViewById(R.id.iv_upload_photo);
    }


}
