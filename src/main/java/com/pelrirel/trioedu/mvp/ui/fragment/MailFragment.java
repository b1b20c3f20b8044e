/*
 * Shows a paged message list, or only an empty-state panel, depending on the messageCenterStatus
 * argument. With status 1 no request is made: the empty view and mail text are shown, and refresh
 * or load more only stop the spinners. Any other status requests pages of 10 through the
 * presenter. The presenter answers in requestMessageCenterSuccess or requestMessageCenterFailed,
 * which share pageNumber with the listeners. Row actions go to updateMessageStatus on the
 * presenter, and a success with delFlag 1 removes the row.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.tools.ToastManage;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.MessageCenterListBean;
import com.pelrirel.trioedu.di.component.DaggerMailComponent;
import com.pelrirel.trioedu.mvp.contract.MailContract;
import com.pelrirel.trioedu.mvp.presenter.MailPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.MessageCenterAdapter;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 消息邮箱
 */
public class MailFragment extends BaseFragment<MailPresenter> implements MailContract.View {
    @BindView(R.id.srl_list)
    SmartRefreshLayout srlMessageCenter;
    @BindView(R.id.rv_list)
    RecyclerView rvMessageCenter;
    @BindView(R.id.tv_in_construction)
    TextView tvConstruction;
    @BindView(R.id.mail_li_nodata)
    View liNoData;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    //消息中心适配器
    private MessageCenterAdapter mAdapter;
    private int pageNumber = 1;
    /**
     * Copied from the arguments in initData; 1 selects the empty-only mode.
     */
    private int messageCenter = 0;
    private int readFlag = 0;
    private int delFlag = 0;

    /**
     * Stores the mode under the key that initData reads.
     */
    public static MailFragment newInstance(int type) {
        MailFragment fragment = new MailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("messageCenterStatus", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMailComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMessageCenter.setLayoutManager(linearLayoutManager);
        rvMessageCenter.getItemAnimator().setChangeDuration(300);
        rvMessageCenter.getItemAnimator().setMoveDuration(300);
        mAdapter = new MessageCenterAdapter(getContext(), new MessageCenterAdapter.OnItemClickLitener() {

            @Override
            public void updateMessageStatus(int msgId) {
                // The argument is used as a position in the adapter data and is passed on last,
                // and updateMessageStatusSuccess later gets it back as index. This call passes 1
                // where updateMessageStatusa passes 0.
                mPresenter.updateMessageStatus(mAdapter.getData().get(msgId).getMessageId(), 1, 1, msgId);
            }

            @Override
            public void updateMessageStatusa(int msgId) {
                mPresenter.updateMessageStatus(mAdapter.getData().get(msgId).getMessageId(), 1, 0, msgId);
            }

        });
        rvMessageCenter.setAdapter(mAdapter);

        srlMessageCenter.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode 1 has nothing to load, so a pull only closes the header and shows the empty
                // view.
                if (messageCenter == 1) {
                    setNoDataView();
                } else {
                    pageNumber = 1;
                    mPresenter.requestMessageCenter(pageNumber, 10);
                }

            }
        });

        srlMessageCenter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (messageCenter == 1) {
                    setNoDataView();
                } else {
                    // Uses pageNumber as left by the last successful page, which already points at
                    // the next page.
                    mPresenter.requestMessageCenter(pageNumber, 10);
                }

            }
        });

        Bundle bundle = getArguments();
        // Without arguments the mode stays 0, but no first request is sent and the text is not
        // set; a pull to refresh still loads.
        if (bundle != null) {
            messageCenter = bundle.getInt("messageCenterStatus", 0);
            if (messageCenter == 1) {
                srlMessageCenter.finishLoadMore();
                srlMessageCenter.finishRefresh();
                liNoData.setVisibility(View.VISIBLE);
                tvConstruction.setText(getString(R.string.no_mail_str));
            } else {
                tvConstruction.setText(getString(R.string.no_message_str));
                mPresenter.requestMessageCenter(pageNumber, 10);
            }
        }


    }

    @OnClick(R.id.tv_go_class)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_class:
                // Only when attached: the host activity is finished and the "GO_FIND_MAIN_EVENT"
                // broadcast is sent through mContext.
                if (getActivity() != null) {
                    getActivity().finish();
                    mContext.sendBroadcast(new Intent("GO_FIND_MAIN_EVENT"));
                }
                break;
            default:
                break;
        }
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

    /**
     * 请求消息对话列表回调
     */
    @Override
    public void requestMessageCenterSuccess(MessageCenterListBean bean) {
        // A null bean stops both spinners, shows the empty view and hides the bottom bar.
        if (bean == null) {
            srlMessageCenter.finishLoadMore();
            srlMessageCenter.finishRefresh();
            liNoData.setVisibility(View.VISIBLE);
            linearBottom.setVisibility(View.GONE);
        } else {
            liNoData.setVisibility(View.GONE);
            srlMessageCenter.finishLoadMore();
            srlMessageCenter.finishRefresh();
            // Page 1 clears the old rows first so a refresh replaces the list.
            if (pageNumber == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.getData().addAll(bean.getData());
            // On the last page the bottom bar is shown and load more reports no more data.
            // Otherwise pageNumber advances for the next load more and the bar is hidden.
            if (pageNumber >= bean.getPageCount()) {
                srlMessageCenter.setNoMoreData(true);
                linearBottom.setVisibility(View.VISIBLE);
            } else {
                pageNumber += 1;
                srlMessageCenter.setNoMoreData(false);
                linearBottom.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
            // A pageCount of 0 still takes the last-page branch (1 >= 0), so the bottom bar shows
            // and then the empty view is shown as well.
            if (bean.getPageCount() == 0) {
                liNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void requestMessageCenterFailed(String msg) {
        ToastUtils.show(msg);
        // If rows are already shown they stay and only the spinners stop; pageNumber is unchanged,
        // so the same page is asked for again.
        if (mAdapter.getData().isEmpty()) {
            setNoDataView();
        } else {
            srlMessageCenter.finishLoadMore();
            srlMessageCenter.finishRefresh();
        }
    }

    /**
     * Stops both spinners and shows the empty panel; the bottom bar is not touched.
     */
    private void setNoDataView() {
        srlMessageCenter.finishLoadMore();
        srlMessageCenter.finishRefresh();
        liNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 更新消息状态
     */
    @Override
    public void updateMessageStatusSuccess(int index, int delFlag) {
        // Only a delete result changes the list: the row at index is removed and the whole list is
        // redrawn. Other results do nothing here.
        if (delFlag == 1) {
            ToastManage.s(getActivity(), "删除消息成功");
            mAdapter.getData().remove(index);
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void updateMessageStatusFailed(String msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's annotated views to the view returned by the base class and keeps
        // the handle for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base class teardown.
        unbinder.unbind();
    }


}
