/*
 * Connects a MailFragment's fields to views in an inflated layout, and later undoes that. The
 * constructor looks up each required view by id in source and stores it on the target. It also
 * wires the tv_go_class view to the fragment's onViewClicked through a debouncing listener. unbind
 * reverses all of this, and it can run only once. The binding keeps both the target and the
 * clicked view so that unbind can reach them.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MailFragment_ViewBinding implements Unbinder
{
    private MailFragment target;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View tvGoClassView;

    @UiThread
    public MailFragment_ViewBinding(final MailFragment target, View source)
    {
        this.target = target;

        target.srlMessageCenter = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srlMessageCenter'", SmartRefreshLayout.class);
        target.rvMessageCenter = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvMessageCenter'", RecyclerView.class);
        target.liNoData = Utils.findRequiredView(source, R.id.mail_li_nodata, "field 'liNoData'");
        target.tvConstruction = Utils.findRequiredViewAsType(source, R.id.tv_in_construction, "field 'tvConstruction'", TextView.class);
        target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
        // The third argument names the member for the error raised when the id is absent from
        // source.
        View view = Utils.findRequiredView(source, R.id.tv_go_class, "method 'onViewClicked'");
        tvGoClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MailFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlMessageCenter = null;
        target.rvMessageCenter = null;
        target.liNoData = null;
        target.tvConstruction = null;
        target.linearBottom = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // no longer holds it.
        tvGoClassView.setOnClickListener(null);
        tvGoClassView = null;
    }
}
