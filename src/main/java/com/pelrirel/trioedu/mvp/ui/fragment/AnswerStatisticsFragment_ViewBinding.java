/*
 * Binds five CircleProgress views from a layout into an AnswerStatisticsFragment and clears them
 * again. The constructor looks up each view by id under the given root view and stores it in the
 * matching fragment field. unbind nulls those fields and drops the fragment reference, so one
 * binding can be unbound only once.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.widget.CircleProgress;

public class AnswerStatisticsFragment_ViewBinding implements Unbinder {
    private AnswerStatisticsFragment target;

    @UiThread
    public AnswerStatisticsFragment_ViewBinding(AnswerStatisticsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.mCircleProgress1 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar1, "field 'mCircleProgress1'", CircleProgress.class);
        target.mCircleProgress2 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar2, "field 'mCircleProgress2'", CircleProgress.class);
        target.mCircleProgress3 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar3, "field 'mCircleProgress3'", CircleProgress.class);
        target.mCircleProgress4 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar4, "field 'mCircleProgress4'", CircleProgress.class);
        target.mCircleProgress5 = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar5, "field 'mCircleProgress5'", CircleProgress.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerStatisticsFragment target = this.target;
        // A second unbind finds target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCircleProgress1 = null;
        target.mCircleProgress2 = null;
        target.mCircleProgress3 = null;
        target.mCircleProgress4 = null;
        target.mCircleProgress5 = null;
    }
}
