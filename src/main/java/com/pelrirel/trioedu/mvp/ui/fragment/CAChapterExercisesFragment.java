/*
 * Shows a paged, pull-to-refresh list of chapter exercises. newInstance stores a status string,
 * and lazyLoadData reads it and requests the current page. Refresh resets pageNumber to 1 and
 * load-more increments it, each then calling requestList with page size 10. requestListSuccess
 * replaces the rows on page 1 and appends on later pages, adding six new default
 * CAChapterExercisesBean rows each time; requestListFailed rolls the page back and shows the
 * no-data view when nothing is listed.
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
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseLazyLoadFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.bean.db.CAChapterExercisesBean;
import com.pelrirel.trioedu.di.component.DaggerCAChapterExercisesComponent;
import com.pelrirel.trioedu.mvp.contract.CAChapterExercisesContract;
import com.pelrirel.trioedu.mvp.presenter.CAChapterExercisesPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.CAChapterExercisesAdapter;
import com.pelrirel.trioedu.util.NoFastClickUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CAChapterExercisesFragment extends BaseLazyLoadFragment<CAChapterExercisesPresenter> implements CAChapterExercisesContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvMyOrderList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.myorderlist_li_nodata)
    LinearLayout liNoData;
    /**
     * The page last requested, starting at 1; both listeners and both result callbacks use it to
     * choose between replacing and appending.
     */
    private int             pageNumber = 1;
    private CAChapterExercisesAdapter mAdapter;
    private List<CAChapterExercisesBean> mList;
    /**
     * Set only in lazyLoadData, so a refresh or load-more before the lazy load sends a null
     * status.
     */
    private String          orderStatus;

    public static CAChapterExercisesFragment newInstance(String type) {
        CAChapterExercisesFragment fragment = new CAChapterExercisesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerCAChapterExercisesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cachapter_exercises, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyOrderList.setLayoutManager(linearLayoutManager);
        rvMyOrderList.getItemAnimator().setChangeDuration(300);
        rvMyOrderList.getItemAnimator().setMoveDuration(300);

        //参数1:上下文对象 参数2：数组集合
        mAdapter = new CAChapterExercisesAdapter(getContext(), mList, new CAChapterExercisesAdapter.OnItemClickLitener() {
            @Override
            public void doTheTitle(String itemBean) {
                // Both handlers drop taps that NoFastClickUtils reports as too quick.
                if (!NoFastClickUtils.isFastClick()) {
                    ToastUtils.show("hah111");
                }
            }

            @Override
            public void viewParsing(String itemBean) {
                if (!NoFastClickUtils.isFastClick()) {
                    ToastUtils.show("hah111");
                }
            }
        });
        rvMyOrderList.setAdapter(mAdapter);

        mSrlList.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, so the success callback replaces the rows.
            pageNumber = 1;
            mPresenter.requestList(pageNumber, 10, orderStatus);

        });

        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; requestListFailed decrements it if the request
            // fails.
            pageNumber++;
            mPresenter.requestList(pageNumber, 10, orderStatus);
        });

    }

    @Override
    public void lazyLoadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatus = bundle.getString("orderStatus");

            // Runs only when arguments exist; with none, no request is sent.
            mPresenter.requestList(pageNumber,10,orderStatus);
        }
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
    public void requestListSuccess(MyOrderListBean bean) {

        liNoData.setVisibility(View.GONE);

        // Both indicators are finished because the callback cannot tell which gesture started the
        // request.
        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();

        // On page 1 the adapter rows are cleared and then replaced through setNewData(mList).
        if (pageNumber==1){
            mAdapter.getData().clear();
        }

        if (pageNumber == 1) {
            mList.clear();
            mList.add(new CAChapterExercisesBean());
            mList.add(new CAChapterExercisesBean());
            mList.add(new CAChapterExercisesBean());
            mList.add(new CAChapterExercisesBean());
            mList.add(new CAChapterExercisesBean());
            mList.add(new CAChapterExercisesBean());

            mAdapter.setNewData(mList);

        } else {
            List<CAChapterExercisesBean> moreList = new ArrayList<>();
            moreList.add(new CAChapterExercisesBean());
            moreList.add(new CAChapterExercisesBean());
            moreList.add(new CAChapterExercisesBean());
            moreList.add(new CAChapterExercisesBean());
            moreList.add(new CAChapterExercisesBean());
            moreList.add(new CAChapterExercisesBean());
            mAdapter.addData(moreList);
        }
    }

    @Override
    public void requestListFailed(String msg) {
        ToastUtils.show(msg);

        // Undoes the load-more increment so the next load-more asks for the same page again, e.g.
        // a failed page 3 drops back to 2 and the next request is 3; page 1 stays 1.
        if (pageNumber > 1) {
            pageNumber--;
        }

        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();

        // The no-data view is shown on a failure only when no rows are displayed.
        if (mAdapter.getData().isEmpty()) {
            liNoData.setVisibility(View.VISIBLE);
        }
    }

}
