/*
 * Connects a CourseCommentFragment to the tab bar and the pager in its layout. The constructor
 * looks up each view by id, checks its type and assigns it to the named fragment field, failing
 * with that field's description if the view is missing. unbind sets both fields back to null.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.util.EnhanceTabLayout;
import com.pelrirel.view.NoScrollViewPager;

public class CourseCommentFragment_ViewBinding implements Unbinder {
    private CourseCommentFragment target;

    @UiThread
    public CourseCommentFragment_ViewBinding(CourseCommentFragment target, View source) {
        this.target = target;

        target.mTlCourseCommentTab = Utils.findRequiredViewAsType(source, R.id.tl_course_comment_tab, "field 'mTlCourseCommentTab'", EnhanceTabLayout.class);
        target.mVpCourseCommentPager = Utils.findRequiredViewAsType(source, R.id.vp_course_comment_pager, "field 'mVpCourseCommentPager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCommentFragment target = this.target;
        // A repeated unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlCourseCommentTab = null;
        target.mVpCourseCommentPager = null;
    }
}
