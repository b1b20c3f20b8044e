/*
 * Fills the daily-test activity's view fields from a root view and wires a debounced back-icon
 * listener that calls the activity's no-argument onViewClicked(). Every lookup throws if its id is
 * missing or has the wrong type. unbind() nulls the fields, removes the listener, and throws on a
 * second call.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionBankDailyTestActivity_ViewBinding implements Unbinder {
    private QuestionBankDailyTestActivity target;

    /**
     * Kept so unbind can detach the back icon's listener after the activity field is nulled.
     */
    private View mIvCommonBackView;

    @UiThread
    public QuestionBankDailyTestActivity_ViewBinding(QuestionBankDailyTestActivity target) {
        // Uses the decor view as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionBankDailyTestActivity_ViewBinding(final QuestionBankDailyTestActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        // Fetched untyped first because the same view takes both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
        target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
        mIvCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's handler takes no argument.
                target.onViewClicked();
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mIvLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.iv_layout_empty_default, "field 'mIvLayoutEmptyDefault'", ImageView.class);
        target.mTvLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.tv_layout_empty_default, "field 'mTvLayoutEmptyDefault'", TextView.class);
        target.mRlLayoutEmptyDefault = Utils.findRequiredViewAsType(source, R.id.rl_layout_empty_default, "field 'mRlLayoutEmptyDefault'", RelativeLayout.class);
        // A wrong class under srl_list makes this throw, so the layout must use SmartRefreshLayout
        // here.
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
        target.mRlListLayout = Utils.findRequiredViewAsType(source, R.id.rl_list_layout, "field 'mRlListLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionBankDailyTestActivity target = this.target;
        // A second unbind fails here, leaving the fields untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommonTitle = null;
        target.mIvCommonBack = null;
        target.mRvList = null;
        target.mIvLayoutEmptyDefault = null;
        target.mTvLayoutEmptyDefault = null;
        target.mRlLayoutEmptyDefault = null;
        target.mSrlList = null;
        target.mRlListLayout = null;

        // Detaching the listener ends the anonymous class's hold on the activity.
        mIvCommonBackView.setOnClickListener(null);
        mIvCommonBackView = null;
    }
}
