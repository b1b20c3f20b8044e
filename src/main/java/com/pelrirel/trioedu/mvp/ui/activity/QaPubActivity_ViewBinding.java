/*
 * Fills QaPubActivity's view fields from a root view and attaches debounced click listeners to
 * four views, all forwarding to onViewClicked(View): back icon, dialog close, dialog button and
 * the title bar's right-hand text. Lookups run top to bottom and throw on the first missing id or
 * wrong type, so the layout must hold every listed id. unbind() nulls each field, then detaches
 * the four listeners; it throws if called twice.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.widget.FlowTagLayout;
import com.pelrirel.view.roundView.RoundTextView;

public class QaPubActivity_ViewBinding implements Unbinder {
    private QaPubActivity target;

    /**
     * These four hold the clickable views so unbind can detach their listeners. Only views with a
     * click handler are kept here.
     */
    private View mIvCommonBackView;
    private View mTvPubQaDialogCloseView;
    private View mTvPubQaDialogBtnView;
    private View mTvCommonRightView;

    @UiThread
    public QaPubActivity_ViewBinding(QaPubActivity target) {
        // Searches from the window's decor view, so the constructor is only valid once the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QaPubActivity_ViewBinding(final QaPubActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        // The description string names both the field and the handler, so a lookup failure reports
        // which binding needed this id.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
        target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
        mIvCommonBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler serves all four clickable views; the activity tells them apart
                // by the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pub_qa_dialog_close, "field 'mTvPubQaDialogClose' and method 'onViewClicked'");
        // Despite the Tv prefix, this field is checked and stored as an ImageView; a layout that
        // swaps it for a TextView makes castView throw.
        target.mTvPubQaDialogClose = Utils.castView(view, R.id.tv_pub_qa_dialog_close, "field 'mTvPubQaDialogClose'", ImageView.class);
        mTvPubQaDialogCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPubQaDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_pub_qa_dialog_content, "field 'mTvPubQaDialogContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pub_qa_dialog_btn, "field 'mTvPubQaDialogBtn' and method 'onViewClicked'");
        target.mTvPubQaDialogBtn = Utils.castView(view, R.id.tv_pub_qa_dialog_btn, "field 'mTvPubQaDialogBtn'", TextView.class);
        mTvPubQaDialogBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlPubQaDialog = Utils.findRequiredViewAsType(source, R.id.ll_pub_qa_dialog, "field 'mLlPubQaDialog'", LinearLayout.class);
        // Title and content are EditText fields, so the activity can read what the user typed from
        // them.
        target.mTvPubQaTitle = Utils.findRequiredViewAsType(source, R.id.tv_pub_qa_title, "field 'mTvPubQaTitle'", EditText.class);
        target.mTvPubQaContent = Utils.findRequiredViewAsType(source, R.id.tv_pub_qa_content, "field 'mTvPubQaContent'", EditText.class);
        target.mTvPubQaError = Utils.findRequiredViewAsType(source, R.id.tv_pub_qa_error, "field 'mTvPubQaError'", TextView.class);
        target.mTvPubQaRecycler = Utils.findRequiredViewAsType(source, R.id.tv_pub_qa_recycler, "field 'mTvPubQaRecycler'", RecyclerView.class);
        target.mRtvPubQaTag = Utils.findRequiredViewAsType(source, R.id.rtv_pub_qa_tag, "field 'mRtvPubQaTag'", RoundTextView.class);
        target.mFtlPubQaTag = Utils.findRequiredViewAsType(source, R.id.ftl_pub_qa_tag, "field 'mFtlPubQaTag'", FlowTagLayout.class);
        target.mTvPubQaDelete = Utils.findRequiredViewAsType(source, R.id.tv_pub_qa_delete, "field 'mTvPubQaDelete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'mTvCommonRight' and method 'onViewClicked'");
        target.mTvCommonRight = Utils.castView(view, R.id.tv_common_right, "field 'mTvCommonRight'", TextView.class);
        mTvCommonRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Checked as a RadioButton, not as the FlowTagLayout its prefix might suggest.
        target.mFtlPubQaWx = Utils.findRequiredViewAsType(source, R.id.ftl_pub_qa_wx, "field 'mFtlPubQaWx'", RadioButton.class);
        target.mNsvPubQaNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_pub_qa_nestedScrollView, "field 'mNsvPubQaNestedScrollView'", NestedScrollView.class);
        target.mLlPubQaBottom = Utils.findRequiredViewAsType(source, R.id.ll_pub_qa_bottom, "field 'mLlPubQaBottom'", LinearLayout.class);
        target.mRlPubQaMain = Utils.findRequiredViewAsType(source, R.id.rl_pub_qa_main, "field 'mRlPubQaMain'", RelativeLayout.class);
        // Bound as a plain View with no type check, so any view class under this id is accepted.
        target.mTvPubQaLine = Utils.findRequiredView(source, R.id.tv_pub_qa_line, "field 'mTvPubQaLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        QaPubActivity target = this.target;
        // A second unbind throws here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommonTitle = null;
        target.mIvCommonBack = null;
        target.mTvPubQaDialogClose = null;
        target.mTvPubQaDialogContent = null;
        target.mTvPubQaDialogBtn = null;
        target.mLlPubQaDialog = null;
        target.mTvPubQaTitle = null;
        target.mTvPubQaContent = null;
        target.mTvPubQaError = null;
        target.mTvPubQaRecycler = null;
        target.mRtvPubQaTag = null;
        target.mFtlPubQaTag = null;
        target.mTvPubQaDelete = null;
        target.mTvCommonRight = null;
        target.mFtlPubQaWx = null;
        target.mNsvPubQaNestedScrollView = null;
        target.mLlPubQaBottom = null;
        target.mRlPubQaMain = null;
        target.mTvPubQaLine = null;

        // Each listener is removed before its reference is dropped; the fields above are already
        // null, so these saved references are the only way left to reach the views.
        mIvCommonBackView.setOnClickListener(null);
        mIvCommonBackView = null;
        mTvPubQaDialogCloseView.setOnClickListener(null);
        mTvPubQaDialogCloseView = null;
        mTvPubQaDialogBtnView.setOnClickListener(null);
        mTvPubQaDialogBtnView = null;
        mTvCommonRightView.setOnClickListener(null);
        mTvCommonRightView = null;
    }
}
