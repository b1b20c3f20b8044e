/*
 * Looks up each view the Q&A detail screen uses, by id under a root view, and stores it in the
 * matching field of QaDetailActivity. It also attaches a debounced click listener to the back icon
 * that forwards to onViewClicked(View). unbind() later nulls those same fields and detaches the
 * listener. The constructor must run after the activity's layout is inflated, because every lookup
 * throws when the id is absent or the view has the wrong type. unbind works once: a second call
 * throws IllegalStateException.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirel.trioedu.R;

public class QaDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. Null here means unbind has already run, which is how a
     * repeat call is detected.
     */
    private QaDetailActivity target;

    /**
     * The back icon is kept here so unbind can remove its click listener even after the activity's
     * field is cleared.
     */
    private View mIvCommonBackView;

    @UiThread
    public QaDetailActivity_ViewBinding(QaDetailActivity target) {
        // The window's decor view is the root of the whole activity hierarchy, so every id in the
        // content layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QaDetailActivity_ViewBinding(final QaDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
        // The view is fetched as a plain View first because it serves both the field and the
        // listener; castView then enforces the ImageView type.
        view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'mIvCommonBack' and method 'onViewClicked'");
        target.mIvCommonBack = Utils.castView(view, R.id.iv_common_back, "field 'mIvCommonBack'", ImageView.class);
        mIvCommonBackView = view;
        // The debouncing listener ignores further clicks until its re-enable, posted to the main
        // thread, has run, so a rapid double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so one handler can branch on which view fired.
                target.onViewClicked(p0);
            }
        });
        target.mTvQaDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_qa_detail_title, "field 'mTvQaDetailTitle'", TextView.class);
        target.mTvQaDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_qa_detail_content, "field 'mTvQaDetailContent'", TextView.class);
        target.mRvQaDetailPic = Utils.findRequiredViewAsType(source, R.id.rv_qa_detail_pic, "field 'mRvQaDetailPic'", RecyclerView.class);
        target.mTvQaDetailTag = Utils.findRequiredViewAsType(source, R.id.tv_qa_detail_tag, "field 'mTvQaDetailTag'", TextView.class);
        target.mIvQaDetailReplyPic = Utils.findRequiredViewAsType(source, R.id.iv_qa_detail_reply_pic, "field 'mIvQaDetailReplyPic'", ImageView.class);
        target.mTvQaDetailReplyName = Utils.findRequiredViewAsType(source, R.id.tv_qa_detail_reply_name, "field 'mTvQaDetailReplyName'", TextView.class);
        target.mTvQaDetailReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_qa_detail_reply_time, "field 'mTvQaDetailReplyTime'", TextView.class);
        target.mTvQaDetailReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_qa_detail_reply_content, "field 'mTvQaDetailReplyContent'", TextView.class);
        target.mTvQaDetailReplyPic = Utils.findRequiredViewAsType(source, R.id.tv_qa_detail_reply_pic, "field 'mTvQaDetailReplyPic'", RecyclerView.class);
        target.mClQaDetailReplyLayout = Utils.findRequiredViewAsType(source, R.id.cl_qa_detail_content_layout, "field 'mClQaDetailReplyLayout'", ConstraintLayout.class);
        target.mRlQaDetailEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_qa_detail_empty_layout, "field 'mRlQaDetailEmptyLayout'", RelativeLayout.class);
        target.mIvQaDetailEmptyPic = Utils.findRequiredViewAsType(source, R.id.iv_qa_detail_empty_pic, "field 'mIvQaDetailEmptyPic'", ImageView.class);
        target.mIvQaDetailEmptyContent = Utils.findRequiredViewAsType(source, R.id.iv_qa_detail_empty_content, "field 'mIvQaDetailEmptyContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QaDetailActivity target = this.target;
        // Guards against double unbinding, which would otherwise null fields on an activity that
        // may already be rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the state reads as unbound even if a later step throws.
        this.target = null;

        target.mTvCommonTitle = null;
        target.mIvCommonBack = null;
        target.mTvQaDetailTitle = null;
        target.mTvQaDetailContent = null;
        target.mRvQaDetailPic = null;
        target.mTvQaDetailTag = null;
        target.mIvQaDetailReplyPic = null;
        target.mTvQaDetailReplyName = null;
        target.mTvQaDetailReplyTime = null;
        target.mTvQaDetailReplyContent = null;
        target.mTvQaDetailReplyPic = null;
        target.mClQaDetailReplyLayout = null;
        target.mRlQaDetailEmptyLayout = null;
        target.mIvQaDetailEmptyPic = null;
        target.mIvQaDetailEmptyContent = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        mIvCommonBackView.setOnClickListener(null);
        mIvCommonBackView = null;
    }
}
