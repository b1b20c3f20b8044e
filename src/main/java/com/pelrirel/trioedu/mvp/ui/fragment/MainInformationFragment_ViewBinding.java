/*
 * Connects four fields of a MainInformationFragment to views found by id in an inflated layout,
 * and clears them again. The fields are the title text, sliding tab strip, view pager and back
 * icon. The constructor runs on the UI thread and fails if any id is absent from source. unbind
 * nulls the same fields and may be called only once, because it clears its target first and throws
 * on a second call.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrirel.trioedu.R;

public class MainInformationFragment_ViewBinding implements Unbinder
{
    private MainInformationFragment target;

    @UiThread
    public MainInformationFragment_ViewBinding(MainInformationFragment target, View source)
    {
        this.target = target;

        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        target.mStlInformationTab = Utils.findRequiredViewAsType(source, R.id.stl_information_tab, "field 'mStlInformationTab'", SlidingTabLayout.class);
        target.mVpInformationPager = Utils.findRequiredViewAsType(source, R.id.vp_information_pager, "field 'mVpInformationPager'", ViewPager.class);
        target.ivCommonBack = Utils.findRequiredViewAsType(source, R.id.iv_common_back, "field 'ivCommonBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MainInformationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommonTitle = null;
        target.mStlInformationTab = null;
        target.mVpInformationPager = null;
        target.ivCommonBack = null;
    }
}
