/*
 * Shows a course's live lessons: a header card for today's lesson and the next one, and below it a
 * paged list of past lessons with pull-to-refresh and load-more. initData reads the class type and
 * company from the arguments, builds the list, and requests page 1 through the presenter.
 * returnCourseCatalog then either rebuilds the header and list or appends a page, depending on
 * isMore. A click on the header or a row records the clicked item and view. A live or replay page
 * opens directly once pay status 5 or 1 is known; otherwise the presenter is asked for the pay
 * status first and returnPayStatus continues.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseCatalogLiveBean;
import com.pelrirel.trioedu.bean.CourseDetailLiveBean;
import com.pelrirel.trioedu.bean.LIVEMODE;
import com.pelrirel.trioedu.bean.StatusBean;
import com.pelrirel.trioedu.di.component.DaggerCourseCatalogLiveComponent;
import com.pelrirel.trioedu.interf.IRecyclerViewItemClick;
import com.pelrirel.trioedu.manage.FastSdkManage;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogLiveContract;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogLivePresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseCatalogLiveAdapter;
import com.pelrirel.trioedu.mvp.ui.viewholder.CourseCatalogLiveTitleViewHolder;
import com.pelrirel.trioedu.util.LiveUtils;
import com.pelrirel.trioedu.widget.SpacesItemDecoration;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录中直播的Fragment
 */
public class CourseCatalogLiveFragment extends BaseFragment<CourseCatalogLivePresenter> implements CourseCatalogLiveContract.View, IRecyclerViewItemClick {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    private CourseCatalogLiveAdapter mLiveAdapter;
    /**
     * List reference handed to the adapter at setup; on load-more it is repointed at the page just
     * received.
     */
    private List<CourseCatalogLiveBean.LiveBean> mLiveListBean;//全数据
    /**
     * Holds the last first-page response, with the page number of the last page loaded. Its pageNum
     * is the base for the next load-more page, and header clicks read its todayLive.
     */
    private CourseCatalogLiveBean mLiveBean;//回去的数据全部
    /**
     * Holds the header views that loadHeader fills; its itemView becomes the adapter's header.
     */
    private CourseCatalogLiveTitleViewHolder liveTitleVH;
    /**
     * Set from mLiveBean's todayLive when the header is clicked, and read by joinFastSDK.
     */
    private CourseCatalogLiveBean.LiveBean liveTodayBean;//今天点直播，点击头部的数据
    /**
     * Set from the adapter's data when a row is clicked, and read by joinFastSDK.
     */
    private CourseCatalogLiveBean.LiveBean liveHistoryBean;//直播历史记录点击的数据
    /**
     * Compared by reference in OnItemClick and joinFastSDK to tell a header click from a row
     * click.
     */
    private View mHeaderView;
    /**
     * Sent with every request and also used as the end-of-list threshold: a page with fewer than
     * 10 items turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Page requested last; returnCourseCatalogError treats 1 as a failed first load.
     */
    private int pageNum = 1;
    private int classTypeID;
    /**
     * Set before each request; true makes returnCourseCatalog append the response instead of
     * rebuilding the header and list.
     */
    private boolean isMore = false;
    /**
     * Last pay-status code received; it stays -1 until the first reply, so the first click always
     * queries.
     */
    private int payStatus = -1;
    private String companyID;

    /**
     * The bundle should carry classType_id and company_id, which initData reads.
     */
    public static CourseCatalogLiveFragment newInstance(Bundle bundle) {
        CourseCatalogLiveFragment fragment = new CourseCatalogLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseCatalogLiveComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_catalog_live, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments is read without a null check, so the fragment expects a bundle from
        // newInstance; missing keys give 0 and an empty company ID.
        classTypeID = bundle.getInt("classType_id", 0);
        companyID = bundle.getString("company_id", "");
        // Empty bean until the first response arrives; onLoadMore reads its page number.
        mLiveBean = new CourseCatalogLiveBean();
        mLiveListBean = new ArrayList<>();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        int space = (int) mContext.getResources().getDimension(R.dimen.dp_15);
        mRvList.addItemDecoration(new SpacesItemDecoration(space));
        mRvList.setHasFixedSize(true);
        mLiveAdapter = new CourseCatalogLiveAdapter(mLiveListBean, this);
        // Inflated without a parent, so layout params are set explicitly before it becomes the
        // adapter header.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.item_course_catalog_live_title, null, false);
        liveTitleVH = new CourseCatalogLiveTitleViewHolder(mHeaderView);
        mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLiveAdapter.setHeaderView(liveTitleVH.itemView);
        mRvList.setAdapter(mLiveAdapter);
        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);
        //刷新和加载时禁止操作列表内容
        mSrlList.setDisableContentWhenRefresh(true);
        mSrlList.setDisableContentWhenLoading(true);
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            /**
             * 加载更多时
             * @param refreshLayout layout
             */
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page follows the page the server last reported: after page 2 has loaded,
                // page 3 is requested.
                pageNum = mLiveBean.getPageNum() + 1;
                isMore = true;
                mPresenter.loadCourseCatalogLive(classTypeID, pageNum, pageSize);
            }

            /**
             * 下拉刷新时
             * @param refreshLayout layout
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and clears isMore, so the response rebuilds the
                // header and the list.
                pageNum = 1;
                isMore = false;
                mPresenter.loadCourseCatalogLive(classTypeID, pageNum, pageSize);
            }
        });
        // Initial request for page 1, with isMore still false.
        mPresenter.loadCourseCatalogLive(classTypeID, pageNum, pageSize);
    }

    @Override
    public void returnCourseCatalog(CourseCatalogLiveBean data) {
        // Replaced by first-page responses only; load-more pages update just its page number, so
        // header clicks use todayLive from the response the header was built from.
        if (isMore) {
            //加载更多
            mLiveBean.setPageNum(data.getPageNum());
            mLiveListBean = data.getHistoryLive();
            // The page size decides whether more may follow: 10 items with pageSize 10 keeps
            // load-more on, 7 items turns it off.
            if (mLiveListBean != null && mLiveListBean.size() != 0) {
                //不足一页时关闭加载更多
                if (mLiveListBean.size() < pageSize) {
                    mSrlList.setEnableLoadMore(false);
                } else {
                    mSrlList.setEnableLoadMore(true);
                }
                mLiveAdapter.addData(mLiveListBean);
            } else {
                // An empty or null page means there is nothing further to load.
                mSrlList.setEnableLoadMore(false);
            }
        } else {
            mLiveBean = data;
            CourseCatalogLiveBean bean = data;
            // Header is refilled from this first page's todayLive and followLive.
            loadHeader(bean);
            if (bean.getHistoryLive() != null && bean.getHistoryLive().size() != 0) {
                if (bean.getHistoryLive().size() < pageSize) {
                    mSrlList.setEnableLoadMore(false);
                } else {
                    mSrlList.setEnableLoadMore(true);
                }
                mLiveBean.setPageCount(bean.getPageCount());
                mLiveBean.setPageNum(bean.getPageNum());
                mLiveBean.setRowCount(bean.getRowCount());
                mLiveBean.setPageSize(bean.getPageSize());
                mLiveAdapter.setNewData(bean.getHistoryLive());
                mLiveAdapter.notifyDataSetChanged();
            } else {
                mSrlList.setEnableLoadMore(false);
                // With no history, one placeholder item with an empty lesson name is shown; the
                // server's list is reused when present, otherwise a new list is made.
                CourseCatalogLiveBean.LiveBean emptyBean = new CourseCatalogLiveBean.LiveBean();
                emptyBean.setLessonName("");
                List<CourseCatalogLiveBean.LiveBean> emptyList = bean.getHistoryLive() != null ? bean.getHistoryLive() : new ArrayList<CourseCatalogLiveBean.LiveBean>();
                emptyList.add(emptyBean);
                mLiveAdapter.setNewData(emptyList);
                mLiveAdapter.notifyDataSetChanged();
            }
        }
        // Both indicators are finished because this callback answers refresh and load-more alike.
        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();
    }

    /**
     * 加载头部视图
     *
     * @param bean 数据
     */
    private void loadHeader(CourseCatalogLiveBean bean) {
        List<CourseCatalogLiveBean.LiveBean> todayList = bean.getTodayLive();
        List<CourseCatalogLiveBean.LiveBean> followList = bean.getFollowLive();
        // Only the first entry of each list is shown, and only if its lesson name is non-empty;
        // the time reads date, space, start, dash, end. Otherwise the empty text replaces the name
        // and time.
        if (todayList != null && todayList.size() != 0 && !TextUtils.isEmpty(todayList.get(0).getLessonName())) {
            liveTitleVH.mTvTodayName.setText(todayList.get(0).getLessonName());
            liveTitleVH.mTvTodayTime.setText(todayList.get(0).getLessonDate() + " " + todayList.get(0).getLessonTimeStart() + "-" + todayList.get(0).getLessonTimeEnd());
            liveTitleVH.mTvTodayEmpty.setVisibility(View.GONE);
            liveTitleVH.mTvTodayTime.setVisibility(View.VISIBLE);
            liveTitleVH.mTvTodayName.setVisibility(View.VISIBLE);
        } else {
            liveTitleVH.mTvTodayEmpty.setVisibility(View.VISIBLE);
            liveTitleVH.mTvTodayName.setVisibility(View.GONE);
            liveTitleVH.mTvTodayTime.setVisibility(View.GONE);
        }
        if (followList != null && followList.size() != 0 && !TextUtils.isEmpty(followList.get(0).getLessonName())) {
            liveTitleVH.mTvFollowName.setText(followList.get(0).getLessonName());
            liveTitleVH.mTvFollowTime.setText(followList.get(0).getLessonDate() + " " + followList.get(0).getLessonTimeStart() + "-" + followList.get(0).getLessonTimeEnd());
            liveTitleVH.mTvFollowEmpty.setVisibility(View.GONE);
            liveTitleVH.mTvFollowName.setVisibility(View.VISIBLE);
            liveTitleVH.mTvFollowTime.setVisibility(View.VISIBLE);
        } else {
            liveTitleVH.mTvFollowEmpty.setVisibility(View.VISIBLE);
            liveTitleVH.mTvFollowName.setVisibility(View.GONE);
            liveTitleVH.mTvFollowTime.setVisibility(View.GONE);
        }
        // The listener captures this call's todayList; a click is ignored unless its first entry
        // has a domain, and is then handled as header item 0.
        liveTitleVH.mClTodayMain.setOnClickListener(view -> {
            if (todayList == null || todayList.size() == 0 || TextUtils.isEmpty(todayList.get(0).getDomain())) {
                return;
            }
            OnItemClick(mHeaderView, 0);
        });
    }

    @Override
    public void returnCourseCatalogError() {
        // A failed first-page load turns load-more off; a failed later page leaves it unchanged.
        if (pageNum == 1) {
            mSrlList.setEnableLoadMore(false);
        }
        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();
    }

    @Override
    public void returnCourseRecord(CourseDetailLiveBean data) {
        FastSdkManage.newInstance(mContext).joinFastSdkRoom(data, LIVEMODE.VOD);
    }

    @Override
    public void returnPayStatus(BaseBean<StatusBean> statusBean) {
        // Stored for later clicks: if it is neither 5 nor 1, the next click queries again.
        payStatus = statusBean.code;
        // With no click pending, the list is reloaded with the current page values; otherwise the
        // pending click goes on to joinFastSDK whatever the returned code.
        if (mView == null) {
            mPresenter.loadCourseCatalogLive(classTypeID, pageNum, pageSize);
        } else {
            joinFastSDK();
        }
    }

    /**
     * Clicked view waiting for a pay-status reply; null when no click is pending.
     */
    private View mView;

    @Override
    public void OnItemClick(View view, int pos) {
        mView = view;
        // Header clicks read today's lesson at pos, and the header listener passes 0.
        if (mView == mHeaderView) {
            liveTodayBean = mLiveBean.getTodayLive().get(pos);
        } else {
            liveHistoryBean = mLiveAdapter.getData().get(pos);
        }
        if (5 == payStatus || 1 == payStatus) {
            joinFastSDK();
        } else {
            mPresenter.loadPayStatus(classTypeID, companyID);
        }
    }

    private void joinFastSDK() {
        // A header click opens today's live room with its date and start time; a row click opens
        // the replay of the chosen history lesson.
        if (mView == mHeaderView) {
            LiveUtils.toLivePage(mContext, liveTodayBean.getLiveroomIdGh(), liveTodayBean.getPassWord(), liveTodayBean.getLessonDate() + " " + liveTodayBean.getLessonTimeStart());
        } else {
            LiveUtils.toReplayPage(mContext, liveHistoryBean.getLiveroomIdGh(), liveHistoryBean.getLiveid(), liveHistoryBean.getRecordid(), liveHistoryBean.getPassWord());
        }
        // Clearing mView marks the click as handled, so a later pay-status reply reloads the list
        // instead.
        mView = null;
    }

    /**
     * 用来装载 {@link Fragment}
     *
     * @param data 如果你不需要使用 {@link Fragment#setArguments(Bundle)}, 可以忽略此方法
     */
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
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }
}
