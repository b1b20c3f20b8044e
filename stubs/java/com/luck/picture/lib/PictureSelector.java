/*
 * Stand-in for the PictureSelector 2.x library (its served build is AndroidX-only): starts the
 * picker (PictureSelectorActivity) for a result from an Activity or a support Fragment, and reads
 * the picked files from the result Intent. Own code written from the app's callers.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result is delivered to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The files picked, in picking order; empty when there is no result. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    static Intent resultIntent(List<LocalMedia> media) {
        Intent data = new Intent();
        data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(media));
        return data;
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            intent.setClass(mFragment.getActivity(), PictureSelectorActivity.class);
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            intent.setClass(mActivity, PictureSelectorActivity.class);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
