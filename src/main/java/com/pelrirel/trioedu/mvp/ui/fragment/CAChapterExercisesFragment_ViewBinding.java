/*
 * Binds the exercise list, its refresh layout and the no-data container from a layout into a
 * CAChapterExercisesFragment. The constructor finds each view by id under the root and stores it
 * in the fragment. unbind nulls those three fields and the fragment reference, and throws if
 * called a second time.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CAChapterExercisesFragment_ViewBinding implements Unbinder {
    private CAChapterExercisesFragment target;

    @UiThread
    public CAChapterExercisesFragment_ViewBinding(CAChapterExercisesFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field.
        target.rvMyOrderList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvMyOrderList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
        target.liNoData = Utils.findRequiredViewAsType(source, R.id.myorderlist_li_nodata, "field 'liNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CAChapterExercisesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyOrderList = null;
        target.mSrlList = null;
        target.liNoData = null;
    }
}
