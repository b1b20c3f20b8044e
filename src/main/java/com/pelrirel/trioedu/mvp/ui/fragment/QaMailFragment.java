/*
 * Shows a paged list of question-and-answer replies in a pull-to-refresh list, and opens
 * QaDetailActivity when a row is tapped. After the Dagger component injects the presenter,
 * initData wires the refresh and load-more listeners and requests page 1. Each listener sets
 * pageNum and isMore before calling loadQaReplies. The presenter answers through
 * returnLoadQaRepliesSuccess or returnLoadQaRepliesFailed, which read isMore to decide whether to
 * replace the list or append to it. A page shorter than pageSize is treated as the last one:
 * load-more is switched off and a shared footer view is shown.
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
import com.pelrirel.trioedu.bean.QaMailBean;
import com.pelrirel.trioedu.di.component.DaggerQaMailComponent;
import com.pelrirel.trioedu.mvp.contract.QaMailContract;
import com.pelrirel.trioedu.mvp.presenter.QaMailPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.QaMailAdapter;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答模块作答邮箱
 */
public class QaMailFragment extends BaseFragment<QaMailPresenter> implements QaMailContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.iv_layout_empty_default)
    ImageView mIvEmpty;
    @BindView(R.id.tv_layout_empty_default)
    TextView mTvEmpty;

    @BindView(R.id.rl_layout_empty_default)
    RelativeLayout mRlLayoutEmptyDefault;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.rl_list_layout)
    RelativeLayout mRlListLayout;
    @BindView(R.id.iv_in_construction)
    ImageView mIvInConstruction;
    @BindView(R.id.tv_in_construction)
    TextView mTvInConstruction;
    @BindView(R.id.tv_go_class)
    TextView mTvGoClass;
    //数据
    private QaMailAdapter mAdapter;
    /**
     * Holds the rows of the latest response only. On load-more it is replaced by the new page,
     * which is then handed to the adapter's addData.
     */
    private List<QaMailBean> mSearchListBean;
    /**
     * The last successful response, which may be null. Its getPageNum() is the base for the next
     * load-more request, and while it is null a load-more gesture ends without sending a request.
     */
    private BaseListBean<QaMailBean> mSearchBean;
    //创建一个通用Footer视图即可
    private View mFooterView;

    //当前页码
    private int pageNum = 1;
    //每页显示的题目数量
    private int pageSize = 10;
    //是否是加载更多数据:false->加载第一页 true->加载更多
    private boolean isMore = false;

    public static QaMailFragment newInstance() {
        QaMailFragment fragment = new QaMailFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects it, which is where
     * mPresenter comes from. initData calls mPresenter, so this injection has to happen before
     * initData runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQaMailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa_mail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the adapter, so the adapter starts with an empty, non-null list.
        mSearchListBean = new ArrayList<>();

        // The empty-state image and text are set once here; the result callbacks only toggle the
        // visibility of this layout.
        mIvEmpty.setImageResource(R.drawable.ic_qa_reply_empty);
        mTvEmpty.setText(mContext.getResources().getString(R.string.qa_detail_reply_empty));

        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);
        //给 RecyclerView 设置布局管理器
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mRvList.setHasFixedSize(true);
        //创建适配器，并且设置
        mAdapter = new QaMailAdapter(mContext, mSearchListBean);
        //给 RecyclerView 设置适配器
        mRvList.setAdapter(mAdapter);

        // Blocks touches on the list while a refresh or load-more runs, so rows that are about to
        // be replaced or extended can't be tapped.
        mSrlList.setDisableContentWhenRefresh(true);
        mSrlList.setDisableContentWhenLoading(true);

        // The footer is inflated once and reused. addFootView and removeFootView always work on
        // this same instance.
        initFooterView();
        mSrlList.setOnRefreshListener(refreshLayout -> {

            // Resetting isMore to false makes the success callback replace the adapter data
            // instead of appending to it.
            pageNum = 1;
            isMore = false;
            mPresenter.loadQaReplies(pageNum, pageSize);
        });

        mSrlList.setOnLoadMoreListener(refreshLayout -> {

            // Without an earlier response there is no page number to continue from, so the spinner
            // is stopped and no request is sent.
            if (mSearchBean == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // The next page comes from the page number the server reported, not from the local
            // counter. If the last response said page 2, this requests page 3.
            pageNum = mSearchBean.getPageNum() + 1;
            isMore = true;
            mPresenter.loadQaReplies(pageNum, pageSize);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position <= mAdapter.getData().size()) {
                //点击跳转至我的回答详情页面
                Intent itDetail = new Intent(mContext, QaDetailActivity.class);
                Bundle bundle = new Bundle();
                // Passes the tapped row's question id under the key question_id; the detail screen
                // is opened through ArchitectUtils rather than this fragment's own startActivity.
                bundle.putInt("question_id", mAdapter.getData().get(position).getQueId());
                itDetail.putExtras(bundle);
                ArchitectUtils.startActivity(itDetail);
            }
        });
        // The first load runs with pageNum 1 and isMore false, so its result takes the replace
        // path.
        mPresenter.loadQaReplies(pageNum, pageSize);
    }

    private void initFooterView() {
        // Inflated with no parent, so the view stays detached until the adapter attaches it as a
        // footer.
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_default, null);
    }

    //新增footerview
    private void addFootView() {
        // Checking the footer count keeps the shared footer from being added twice when several
        // short pages or empty responses arrive in a row. The method also turns load-more off.
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(mFooterView);
        }
        mSrlList.setEnableLoadMore(false);
    }

    //移除footerview
    private void removeFootView() {
        // Called when a full page arrives, so the end-of-list footer disappears while more pages
        // may still follow.
        mAdapter.removeFooterView(mFooterView);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Progress is shown only by the refresh layout's own indicators, which the result callbacks
     * stop; these loading hooks do nothing.
     */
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
    public void returnLoadQaRepliesSuccess(BaseListBean<QaMailBean> data) {
        // The response is stored before it is checked. A null response clears mSearchBean, after
        // which load-more gestures end without a request until a later call succeeds.
        mSearchBean = data;
        if (mSearchBean != null && mSearchBean.getData() != null) {
            // Load-more path: the page is appended. With pageSize 10, a page of 4 rows turns
            // load-more off and shows the footer, while a page of 10 keeps load-more on and
            // removes the footer, since another page may exist.
            if (isMore) {
                mSearchListBean = mSearchBean.getData();
                if (mSearchListBean.size() < pageSize) {
                    //数据不足一页，则不再响应加载更多
                    mSrlList.setEnableLoadMore(false);
                    //数据不足，添加底部footer
                    addFootView();
                } else {
                    //数据大于等于一页才会触发加载更多，则需要根据数据加载状态显示
                    mSrlList.setEnableLoadMore(true);
                    removeFootView();
                }
                mAdapter.addData(mSearchListBean);
                mSrlList.finishLoadMore();
            } else {

                // Refresh or first-load path with rows: the empty layout is hidden, the adapter
                // data is replaced, and only the refresh indicator is stopped.
                if (mSearchBean.getData().size() > 0) {
                    mSearchListBean = mSearchBean.getData();
                    mRlLayoutEmptyDefault.setVisibility(View.GONE);
                    mRvList.setVisibility(View.VISIBLE);
                    if (mSearchListBean.size() < pageSize) {
                        //数据不足一页，则不再响应加载更多
                        mSrlList.setEnableLoadMore(false);
                        //数据不足，添加底部footer
                        addFootView();
                    } else {
                        //数据大于等于一页才会触发加载更多，则需要根据数据加载状态显示
                        mSrlList.setEnableLoadMore(true);
                        removeFootView();
                    }
                    mAdapter.setNewData(mSearchListBean);
                    mAdapter.notifyDataSetChanged();
                    mSrlList.finishRefresh();
                } else {
                    //不响应加载更多
                    mSrlList.setEnableLoadMore(false);
                    // An empty first page or refresh shows the empty layout. Both finish calls are
                    // made because either indicator may be the one still running.
                    mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                    mSrlList.finishRefresh();
                    mSrlList.finishLoadMore();
                }
            }
        } else {
            //不响应加载更多
            addFootView();
            // A null response or null data list is treated as the end of the list, whichever
            // gesture started it. Load-more is turned off and both indicators are stopped.
            mSrlList.setEnableLoadMore(false);
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();

        }

    }

    @Override
    public void returnLoadQaRepliesFailed(String msg) {
        ToastUtils.show(msg);
        // A failed load-more keeps the rows already shown and only stops its spinner. A failed
        // first load or refresh swaps the list for the empty layout.
        if (isMore) {
            mSrlList.finishLoadMore();
            return;
        }
        mSrlList.setEnableLoadMore(false);
        mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
    }
}
