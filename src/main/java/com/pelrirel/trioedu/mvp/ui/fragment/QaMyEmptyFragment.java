/*
 * Shows a paged, pull-to-refresh list of Q&A items that the presenter loads, and swaps in an
 * empty-state layout when there is nothing to show. initData wires the refresh, load-more and
 * item-click listeners, then requests the first page if the user is logged in. The presenter
 * answers through returnLoadQaRepliesSuccess or returnLoadQaRepliesFailed. pageNum and isMore are
 * shared between the request side and these callbacks: isMore tells a callback whether to append
 * the page or replace the list. Event-bus messages can also force a reload from page one or switch
 * to the empty view.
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
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.di.component.DaggerQaMyEmptyComponent;
import com.pelrirel.trioedu.mvp.contract.QaMyEmptyContract;
import com.pelrirel.trioedu.mvp.presenter.QaMyEmptyPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.QaMyResultAdapter;
import com.pelrirel.trioedu.util.CommonUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 提问未回复
 * ================================================
 */
public class QaMyEmptyFragment extends BaseFragment<QaMyEmptyPresenter> implements QaMyEmptyContract.View {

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
    /**
     * Created once in initData. Later pages are appended with addData, and a first page replaces
     * the contents with setNewData.
     */
    private QaMyResultAdapter mAdapter;
    /**
     * Starts as the adapter's initial backing list. After each successful load it is reassigned to
     * that response's page only, so it never holds the whole list.
     */
    private List<SearchResultBean> mSearchListBean;
    private View mFooterView;

    /**
     * Page number sent with the next request. It starts at 1 and goes back to 1 on refresh or on a
     * reload event.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set to true by load-more and to false by refresh or a reload event. The callbacks read it to
     * choose between appending a page and replacing the list.
     */
    private boolean isMore = false;
    /**
     * Last response received, possibly null. Load-more derives the next page from it, so while it
     * is null load-more just stops its indicator.
     */
    private BaseListBean<SearchResultBean> mSearchBean;


    public static QaMyEmptyFragment newInstance() {
        QaMyEmptyFragment fragment = new QaMyEmptyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerQaMyEmptyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa_my_empty, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list must exist before the adapter is built on it below.
        mSearchListBean = new ArrayList<>();
        mIvEmpty.setImageResource(R.drawable.ic_qa_reply_empty);
        mTvEmpty.setText(mContext.getResources().getString(R.string.qa_detail_reply_empty));
        mSrlList.setEnableLoadMore(true);//是否启用上拉加载功能
        mSrlList.setEnableRefresh(true);//是否启用下拉刷新功能
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setHasFixedSize(true);
        mAdapter = new QaMyResultAdapter(mContext, mSearchListBean);
        mRvList.setAdapter(mAdapter);

        // Blocks interaction with the list content while a refresh or load-more is running.
        mSrlList.setDisableContentWhenRefresh(true);
        mSrlList.setDisableContentWhenLoading(true);
        initFooterView();
        //-----------------操作----------------------
        mSrlList.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1 with isMore false, so the success callback
            // replaces the list rather than appending to it.
            pageNum = 1;
            isMore = false;
            mPresenter.loadQaReplies(pageNum, pageSize);
        });

        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            if (mSearchBean == null) {
                mSrlList.finishLoadMore();
                return;
            }
            // Uses the page number the server returned, not the local counter. For example, if the
            // last response reported page 2, this requests page 3.
            pageNum = mSearchBean.getPageNum() + 1;
            isMore = true;
            mPresenter.loadQaReplies(pageNum, pageSize);
        });

        // A click opens the detail screen only when CommonUtils.isLogin passes, and passes the
        // item's question id under the key "question_id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CommonUtils.isLogin(mContext)) {
                if (position <= mAdapter.getData().size()) {
                    Intent itDetail = new Intent(mContext, QaDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("question_id", mAdapter.getData().get(position).getQueId());
                    itDetail.putExtras(bundle);
                    ArchitectUtils.startActivity(itDetail);
                }
            }
        });

        // On start, a request is made only for a logged-in user. Otherwise load-more is disabled
        // and the empty layout shown, so no request is ever sent.
        if (CommonUtils.isLoginDefault()) {
            mPresenter.loadQaReplies(pageNum, pageSize);
        } else {
            mSrlList.setEnableLoadMore(false);
            mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();
        }
    }

    private void initFooterView() {
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_default, null);
    }

    /**
     * Marks the end of the list. The footer-count check keeps a repeated call from adding the
     * footer twice, and load-more is disabled.
     */
    private void addFootView() {
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(mFooterView);
        }
        mSrlList.setEnableLoadMore(false);
    }

    /**
     * Used when a full page arrives, so more pages may follow and the end marker must go.
     */
    private void removeFootView() {
        mAdapter.removeFooterView(mFooterView);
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
        // Throws for a null message before any toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * Stores the response first, so a later load-more can read its page number. A page shorter
     * than pageSize counts as the last one: with pageSize 10, a page of 7 adds the footer and
     * disables load-more, while a page of 10 keeps load-more on.
     */
    @Override
    public void returnLoadQaRepliesSuccess(BaseListBean<SearchResultBean> data) {
        mSearchBean = data;
        if (mSearchBean != null && mSearchBean.getData() != null) {
            // Load-more branch. The page is appended even when empty, and an empty page also ends
            // the list because 0 is less than pageSize.
            if (isMore) {
                mSearchListBean = mSearchBean.getData();
                if (mSearchListBean.size() < pageSize) {
                    mSrlList.setEnableLoadMore(false);
                    addFootView();
                } else {
                    mSrlList.setEnableLoadMore(true);
                    removeFootView();
                }
                mAdapter.addData(mSearchListBean);
                mSrlList.finishLoadMore(); //上拉加载完成
            } else {
                // Refresh branch. A non-empty page replaces the list and hides the empty layout.
                // An empty page shows the empty layout and disables load-more.
                if (mSearchBean.getData().size() > 0) {
                    mSearchListBean = mSearchBean.getData();
                    mRlLayoutEmptyDefault.setVisibility(View.GONE);
                    mRvList.setVisibility(View.VISIBLE);
                    if (mSearchListBean.size() < pageSize) {
                        mSrlList.setEnableLoadMore(false);
                        addFootView();
                    } else {
                        mSrlList.setEnableLoadMore(true);
                        removeFootView();
                    }
                    mAdapter.setNewData(mSearchListBean);
                    mAdapter.notifyDataSetChanged();
                    mSrlList.finishRefresh();
                } else {
                    mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                    mSrlList.finishRefresh();//下拉刷新完成
                    mSrlList.finishLoadMore();//上拉加载完成
                    mSrlList.setEnableLoadMore(false);
                }
            }
        } else {
            // A null response or null data keeps the current rows, stops both indicators and marks
            // the end of the list.
            addFootView();
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();
            mSrlList.setEnableLoadMore(false);
        }
    }

    @Override
    public void returnLoadQaRepliesFailed(String msg) {
        ToastUtils.show(msg);
        if (isMore) {
            mSrlList.finishLoadMore();
            return;
        }
        mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
        mSrlList.setEnableLoadMore(false);
    }

    /**
     * Runs on the main thread because it changes views. A null event, or any type other than 100,
     * 101 or 106, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        if (eventBean != null) {
            int type = eventBean.getType();
            // 100 and 106 reload the first page, 101 shows the empty view
            if (type == 100) {
                pageNum = 1;
                isMore = false;
                mPresenter.loadQaReplies(pageNum, pageSize);
            } else if (type == 106) {
                pageNum = 1;
                isMore = false;
                mPresenter.loadQaReplies(pageNum, pageSize);
            } else if (type == 101) {
                // Sends no request. The adapter keeps its rows, only hidden behind the empty
                // layout.
                mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
                mRvList.setVisibility(View.GONE);
                mSrlList.finishRefresh();//下拉刷新完成
                mSrlList.finishLoadMore();//上拉加载完成
                mSrlList.setEnableLoadMore(false);
            }
        }
    }
}
