/*
 * Shows a course's comments as a paged, pull-to-refresh list with an empty-state placeholder.
 * initData reads the course id from the arguments, wires up the RecyclerView and the refresh
 * layout, and asks the presenter for page 1. The refresh listener then requests page 1 again, and
 * the load-more listener requests the page after the last one received. The presenter answers
 * through returnLoadCourseComment. It uses the isMore flag, set by whichever request started last,
 * to choose between appending and replacing rows. It also turns load-more on or off by comparing
 * the page's size with pageSize.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.CourseCommentBean;
import com.pelrirel.trioedu.di.component.DaggerCourseCommentAllComponent;
import com.pelrirel.trioedu.mvp.contract.CourseCommentAllContract;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentAllPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseCommentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentAllFragment extends BaseFragment<CourseCommentAllPresenter>
        implements CourseCommentAllContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rl_layout_empty_default)
    RelativeLayout mRlLayoutEmptyDefault;
    @BindView(R.id.iv_layout_empty_default)
    ImageView mIvEmpty;
    @BindView(R.id.tv_layout_empty_default)
    TextView mTvEmpty;

    /**
     * Holds the last response received; the load-more listener reads its page number to work out
     * the next page.
     */
    private BaseListBean<CourseCommentBean> mCourseBean;
    private List<CourseCommentBean> mCourseListBean;
    private CourseCommentAdapter mAdapter;
    /**
     * pageNum is the page most recently requested and pageSize is the number of rows asked for per
     * page; a reply with fewer than pageSize rows is treated as the last page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int classTypeID;
    /**
     * True while the outstanding request is a load-more, which tells returnLoadCourseComment to
     * append rather than replace.
     */
    private boolean isMore = false;

    public static CourseCommentAllFragment newInstance(Bundle bundle) {
        CourseCommentAllFragment fragment = new CourseCommentAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseCommentAllComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_comment_all, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // If the key is missing this gives 0, and 0 is still sent as the course id.
        classTypeID = getArguments().getInt("classType_id", 0);

        mCourseListBean = new ArrayList<>();
        mCourseBean = new BaseListBean<>();

        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setHasFixedSize(true);

        mAdapter = new CourseCommentAdapter(mContext, mCourseListBean);
        mRvList.setAdapter(mAdapter);

        mIvEmpty.setImageResource(R.drawable.ic_course_comment_empty);
        mTvEmpty.setText(mContext.getResources().getString(R.string.course_detail_catalog_comment_empty));

        mSrlList.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from page 1 and clears isMore, so the reply replaces the whole
            // list.
            pageNum = 1;
            isMore = false;
            mPresenter.loadCourseComment(classTypeID, pageNum, pageSize);
        });
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            // The next page comes from the page number the server reported, not from the local
            // counter: a reply for page 2 leads to a request for page 3.
            pageNum = mCourseBean.getPageNum() + 1;
            isMore = true;
            mPresenter.loadCourseComment(classTypeID, pageNum, pageSize);
        });

        mPresenter.loadCourseComment(classTypeID, pageNum, pageSize);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void returnLoadCourseComment(BaseListBean<CourseCommentBean> data) {
        mCourseBean = data;
        if (mCourseBean != null) {
            if (mCourseBean.getData().size() > 0) {
                mCourseListBean = data.getData();
                mRlLayoutEmptyDefault.setVisibility(View.GONE);
                mRvList.setVisibility(View.VISIBLE);

                if (isMore) {
                    // With pageSize 10, a page of 7 rows turns load-more off as the end of the
                    // list, while a full page of 10 rows leaves it on.
                    if (mCourseListBean.size() < pageSize) {
                        mSrlList.setEnableLoadMore(false);
                    } else {
                        mSrlList.setEnableLoadMore(true);
                    }
                    // Adds this page after the rows already in the adapter and ends only the
                    // load-more animation.
                    mAdapter.addData(mCourseListBean);
                    mSrlList.finishLoadMore();
                } else {
                    if (mCourseListBean.size() < pageSize) {
                        mSrlList.setEnableLoadMore(false);
                    } else {
                        mSrlList.setEnableLoadMore(true);
                    }
                    // On the first load or a refresh, this replaces the adapter's rows and ends
                    // the refresh animation.
                    mAdapter.setNewData(mCourseListBean);
                    mAdapter.notifyDataSetChanged();
                    mSrlList.finishRefresh();
                }
            } else {
                // No rows came back, so there is nothing more to load.
                mSrlList.setEnableLoadMore(false);
                // An empty further page keeps the comments already shown
                if (!isMore) {
                    mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                }
                // Both animations are ended because this branch handles refresh and load-more
                // replies alike.
                mSrlList.finishRefresh();
                mSrlList.finishLoadMore();
            }
        } else {
            // A null reply leaves the current rows and the empty-state visibility as they are,
            // stops further loading and ends whichever animation is running.
            mSrlList.setEnableLoadMore(false);
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();
        }
    }
}
