/*
 * Shows a user's question-and-answer replies as a paged list with pull-to-refresh and load-more.
 * initData wires up the list, the refresh listeners and item clicks, then asks the presenter for
 * page one only when a login check passes. The presenter answers through
 * returnLoadQaRepliesSuccess or returnLoadQaRepliesFailed. The shared isMore flag, set by
 * whichever listener fired, tells those callbacks whether to append or replace. The next page
 * number comes from the last response rather than a local counter. An event-bus subscriber can
 * start the same reload, or force the empty page, from outside the fragment.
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
import com.pelrirel.trioedu.di.component.DaggerQaMyRepliesComponent;
import com.pelrirel.trioedu.mvp.contract.QaMyRepliesContract;
import com.pelrirel.trioedu.mvp.presenter.QaMyRepliesPresenter;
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
 * 描述： 问答我的回复
 */
public class QaMyRepliesFragment extends BaseFragment<QaMyRepliesPresenter> implements QaMyRepliesContract.View {
    @BindView(R.id.rv_list)
    RecyclerView            mRvList;
    @BindView(R.id.iv_layout_empty_default)
    ImageView               mIvEmpty;
    @BindView(R.id.tv_layout_empty_default)
    TextView                mTvEmpty;
    @BindView(R.id.rl_layout_empty_default)
    RelativeLayout          mRlLayoutEmptyDefault;
    @BindView(R.id.srl_list)
    SmartRefreshLayout      mSrlList;

    /**
     * Last successful response. Load-more reads its page number from here, so it stays null until
     * the first page arrives.
     */
    private BaseListBean<SearchResultBean>      mSearchBean;      //列表数据
    private QaMyResultAdapter                   mAdapter;         //适配器
    /**
     * Holds the latest page received. The adapter is built with the initial empty list, and each
     * response then replaces this reference with its own list.
     */
    private List<SearchResultBean>              mSearchListBean;

    /**
     * One-based page number. Refresh and the event reload reset it to 1.
     */
    private int   pageNum = 1;    //分页参数
    /**
     * Used both as the request size and as the last-page test: a response with fewer than 10 items
     * ends paging.
     */
    private int   pageSize = 10;  //分页参数

    /**
     * End-of-list footer. It is inflated once and attached at most once by addFootView.
     */
    private View  mFooterView;
    /**
     * True after a load-more and false after a refresh. The success and failure callbacks read it
     * to choose between appending and replacing. It keeps its value until the next refresh.
     */
    private boolean isMore = false;    //是否加载更多

    public static QaMyRepliesFragment newInstance() {
        QaMyRepliesFragment fragment = new QaMyRepliesFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. This must happen before initData, which calls the presenter.
        DaggerQaMyRepliesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa_my_replies, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSearchListBean = new ArrayList<>();
        //空页面显示
        mIvEmpty.setImageResource(R.drawable.ic_qa_reply_empty);
        mTvEmpty.setText(mContext.getResources().getString(R.string.qa_detail_reply_empty));
        //SrlRefresh 设置
        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);


        //recycleView 设置
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setHasFixedSize(true);
        mAdapter = new QaMyResultAdapter(mContext,mSearchListBean);
        mRvList.setAdapter(mAdapter);

        // Blocks touches on the list while a refresh or load-more runs, so taps cannot land on
        // rows that are about to change.
        mSrlList.setDisableContentWhenRefresh(true);
        mSrlList.setDisableContentWhenLoading(true);

        //初始化 footerView
        initFooterView();

        //设置 刷新监听
        mSrlList.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            isMore = false;
            mPresenter.loadQaReplies(pageNum,pageSize);
        });
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            // With no page loaded yet there is no page number to continue from, so the spinner is
            // simply closed.
            if (mSearchBean == null) {
                mSrlList.finishLoadMore();
                return;
            }
            // Continues from the server's page number. For example, if the last response reported
            // page 2, this requests page 3.
            pageNum = mSearchBean.getPageNum() + 1;
            isMore = true;
            mPresenter.loadQaReplies(pageNum,pageSize);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks do nothing unless the user is logged in. The bounds check skips positions
            // beyond the data list.
            if (CommonUtils.isLogin(mContext)) {
                if (position < mAdapter.getData().size()){
                    Intent itDetail = new Intent(mContext, QaDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen receives the question's id under the key "question_id".
                    bundle.putInt("question_id",mAdapter.getData().get(position).getQueId());
                    itDetail.putExtras(bundle);
                    ArchitectUtils.startActivity(itDetail);
                }
            }
        });

        // Without a login no request is made: the empty page is shown, both spinners are closed
        // and load-more is turned off.
        if (CommonUtils.isLoginDefault()){
            //加载数据
            mPresenter.loadQaReplies(pageNum,pageSize);
        }else{
            mSrlList.setEnableLoadMore(false);
            mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
            mRvList.setVisibility(View.GONE);
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();
        }

    }

    private void initFooterView() {
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_default,null);
    }

    /**
     * The footer count check keeps repeated last-page responses from stacking footers. Load-more
     * is always disabled here, including when the footer was already present.
     */
    private void addFootView(){
        if (mAdapter.getFooterLayoutCount()==0){
            mAdapter.addFooterView(mFooterView);
        }
        mSrlList.setEnableLoadMore(false);
    }

    private void removeFootView(){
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

    /**
     * checkNotNull throws on a null message before the toast is built.
     */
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
    public void returnLoadQaRepliesSuccess(BaseListBean<SearchResultBean> data) {
        mSearchBean = data;
        if (mSearchBean != null && mSearchBean.getData() != null){
            if (isMore){//加载更多
                mSearchListBean = mSearchBean.getData();
                // An empty load-more page appends nothing but still ends paging, since 0 is below
                // pageSize.
                if (mSearchListBean.size() < pageSize){
                    mSrlList.setEnableLoadMore(false);
                    addFootView();
                }else{
                    mSrlList.setEnableLoadMore(true);
                    removeFootView();
                }
                mAdapter.addData(mSearchListBean);
                mSrlList.finishLoadMore();
            }else {//请求新数据
                if (mSearchBean.getData().size() >0){//判断是否是空数据，试着添加空页面
                    mSearchListBean = mSearchBean.getData();
                    //设置空页面
                    mRlLayoutEmptyDefault .setVisibility(View.GONE);
                    mRvList.setVisibility(View.VISIBLE);

                    if (mSearchListBean.size() < pageSize){
                        mSrlList.setEnableLoadMore(false);
                        addFootView();
                    }else{
                        mSrlList.setEnableLoadMore(true);
                        removeFootView();
                    }
                    mAdapter.setNewData(mSearchListBean);
                    mAdapter.notifyDataSetChanged();
                    mSrlList.finishRefresh();
                }else {
                    //设置空页面
                    mRlLayoutEmptyDefault .setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                    mSrlList.finishRefresh();
                    mSrlList.finishLoadMore();
                    mSrlList.setEnableLoadMore(false);
                }
            }
        }else {
            mSrlList.finishRefresh();
            mSrlList.finishLoadMore();
            mSrlList.setEnableLoadMore(false);
            addFootView();
        }
    }

    @Override
    public void returnLoadQaRepliesFailed(String msg) {
        // A failed load-more keeps the list; any other failure hides it and shows the empty page.
        ToastUtils.show(msg);
        if (isMore) {
            mSrlList.finishLoadMore();
            return;
        }
        //设置空页面
        mRlLayoutEmptyDefault .setVisibility(View.VISIBLE);
        mRvList.setVisibility(View.GONE);
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
        mSrlList.setEnableLoadMore(false);
    }

    /**
     * 问答通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  getEventBean(EventBean eventBean){
        // Delivered on the main thread, so it can update views directly. Type 100 resets to page 1
        // and reloads the same way a pull-to-refresh does. Type 101 shows the empty page and stops
        // paging. Any other type, or a null event, is ignored.
        if (eventBean != null) {
            int type =  eventBean.getType();
            switch (type){
                case 100://问答列表刷新
                    pageNum = 1;
                    isMore = false;
                    mPresenter.loadQaReplies(pageNum,pageSize);
                    break;
                case 101:
                    //设置空页面
                    mRlLayoutEmptyDefault .setVisibility(View.VISIBLE);
                    mRvList.setVisibility(View.GONE);
                    mSrlList.finishRefresh();
                    mSrlList.finishLoadMore();
                    mSrlList.setEnableLoadMore(false);
                    break;
            }
        }
    }
}
