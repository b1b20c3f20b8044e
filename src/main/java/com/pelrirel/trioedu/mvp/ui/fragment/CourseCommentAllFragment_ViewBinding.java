/*
 * Connects a CourseCommentAllFragment to the views of its layout. The constructor looks up the
 * list, the refresh layout and the three empty-state views by id. It checks each one against the
 * expected type and assigns it to the fragment field named in its description string. unbind sets
 * those same fields back to null.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseCommentAllFragment_ViewBinding implements Unbinder {
    private CourseCommentAllFragment target;

    @UiThread
    public CourseCommentAllFragment_ViewBinding(CourseCommentAllFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing or the view has
        // a different type, so the layout ids and the fragment fields must stay in step.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
        target.mRlLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty_default, "field 'mRlLayoutEmptyDefault'", RelativeLayout.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_layout_empty_default, "field 'mIvEmpty'", ImageView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_layout_empty_default, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCommentAllFragment target = this.target;
        // Bindings can be released only once; a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mSrlList = null;
        target.mRlLayoutEmptyDefault = null;
        target.mIvEmpty = null;
        target.mTvEmpty = null;
    }
}
