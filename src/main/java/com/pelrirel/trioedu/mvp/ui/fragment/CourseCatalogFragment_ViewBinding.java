/*
 * Looks up the tab layout and the pager in the inflated view by id and assigns them to the
 * fragment's fields, then sets them back to null on unbind. findRequiredViewAsType fails during
 * binding if an id is absent or the view is of another type, so the layout and the field types
 * must agree.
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

public class CourseCatalogFragment_ViewBinding implements Unbinder {
  private CourseCatalogFragment target;

  @UiThread
  public CourseCatalogFragment_ViewBinding(CourseCatalogFragment target, View source) {
    this.target = target;

    target.mTlCourseCatalogTab = Utils.findRequiredViewAsType(source, R.id.tl_course_catalog_tab, "field 'mTlCourseCatalogTab'", EnhanceTabLayout.class);
    target.mVpCourseCatalogPager = Utils.findRequiredViewAsType(source, R.id.vp_course_catalog_pager, "field 'mVpCourseCatalogPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogFragment target = this.target;
    // Because target is cleared just after this check, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlCourseCatalogTab = null;
    target.mVpCourseCatalogPager = null;
  }
}
