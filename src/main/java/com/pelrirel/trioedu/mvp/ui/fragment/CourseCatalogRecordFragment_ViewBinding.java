/*
 * Connects a CourseCatalogRecordFragment to the views of its inflated layout and later disconnects
 * it. The constructor looks up the expandable list and the empty-state layout by id and stores
 * them in the fragment's fields. unbind clears those fields, so the fragment no longer keeps the
 * views.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

public class CourseCatalogRecordFragment_ViewBinding implements Unbinder {
    private CourseCatalogRecordFragment target;

    @UiThread
    public CourseCatalogRecordFragment_ViewBinding(CourseCatalogRecordFragment target, View source) {
        this.target = target;

        target.mElvCourseCatalogRecord = Utils.findRequiredViewAsType(source, R.id.elv_course_catalog_record, "field 'mElvCourseCatalogRecord'", ExpandableListView.class);
        target.mRlLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty_default, "field 'mRlLayoutEmptyDefault'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCatalogRecordFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mElvCourseCatalogRecord = null;
        target.mRlLayoutEmptyDefault = null;
    }
}
