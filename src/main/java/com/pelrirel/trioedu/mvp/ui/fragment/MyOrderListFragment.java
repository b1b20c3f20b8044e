/*
 * Shows one order-status tab of the user's orders as a paged, pull-to-refresh list, and handles
 * cancel, re-purchase and detail taps on its rows. initData wires up the list and the refresh
 * callbacks. lazyLoadData reads the status argument and asks the presenter for the first page, and
 * the presenter answers through requestMyOrderListSuccess or requestMyOrderListFailed. All of
 * these share pageNumber, which holds the page that the next load-more requests. A successful
 * cancel posts event 103, and getEventBean turns that event into a reload from page 1.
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
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.MyOrderListBean;
import com.pelrirel.trioedu.di.component.DaggerMyOrderListComponent;
import com.pelrirel.trioedu.mvp.contract.MyOrderListContract;
import com.pelrirel.trioedu.mvp.presenter.MyOrderListPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.MyOrderDetailActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.MyOrderListAdapter;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderListFragment extends BaseLazyLoadFragment<MyOrderListPresenter> implements MyOrderListContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvMyOrderList;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.myorderlist_li_nodata)
    LinearLayout liNoData;

    private MyOrderListAdapter mAdapter;
    /**
     * Is 1-based. Refresh and event 103 reset it to 1, and it only moves forward when a successful
     * response reports more pages.
     */
    private int pageNumber = 1;
    /**
     * Is the status filter sent with every request. It stays null until lazyLoadData reads it from
     * the arguments, so any request made before that sends null.
     */
    private String orderStatus;


    /**
     * Stores the type under the "orderStatus" argument key, which lazyLoadData reads back as the
     * status filter.
     */
    public static MyOrderListFragment newInstance(String type) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_order_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMyOrderList.setLayoutManager(linearLayoutManager);
        rvMyOrderList.getItemAnimator().setChangeDuration(300);
        rvMyOrderList.getItemAnimator().setMoveDuration(300);
        // Both navigation callbacks open MyOrderDetailActivity with is_order_list set, the
        // commodity id under company_id, and the coupon and price fields. Only the detail tap also
        // adds the order id under orderlist_orderId.
        mAdapter = new MyOrderListAdapter(getContext(), new MyOrderListAdapter.OnItemClickLitener() {
            @Override
            public void onCancelClick(String id) {
                //取消订单
                mPresenter.sendCancelOrder(id);
            }

            @Override
            public void onRePurchaseClick(String commodityId, String couponIds, String couponNames, String realPrice) {
                //再次购买-跳转购买页面
                Intent mIntent = new Intent(mContext, MyOrderDetailActivity.class);
                mIntent.putExtra("company_id", commodityId);
                mIntent.putExtra("is_order_list", true);
                mIntent.putExtra("bundle_key_coupon_ids", couponIds);
                mIntent.putExtra("bundle_key_coupon_names", couponNames);
                mIntent.putExtra("bundle_key_real_price", realPrice);
                mContext.startActivity(mIntent);
            }

            @Override
            public void onDetailClick(String id, String commodityId, String couponIds, String couponNames, String realPrice) {
                //查看订单详情
                Intent mIntent = new Intent(mContext, MyOrderDetailActivity.class);
                mIntent.putExtra("company_id", commodityId);
                mIntent.putExtra("is_order_list", true);
                mIntent.putExtra("bundle_key_coupon_ids", couponIds);
                mIntent.putExtra("bundle_key_coupon_names", couponNames);
                mIntent.putExtra("bundle_key_real_price", realPrice);
                mIntent.putExtra("orderlist_orderId", id);
                mContext.startActivity(mIntent);
            }
        });
        rvMyOrderList.setAdapter(mAdapter);

        // Refresh restarts at page 1. The success callback then sees pageNumber 1 and clears the
        // adapter before adding the new rows.
        mSrlList.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            mPresenter.requestMyOrderList(pageNumber, 10, orderStatus);
        });
        // Load-more does not advance the page itself. It reuses pageNumber, which the last
        // successful response already moved to the next page; the page size is a fixed 10 in every
        // request.
        mSrlList.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.requestMyOrderList(pageNumber, 10, orderStatus);
        });
    }

    /**
     * Runs the first fetch when the fragment is lazily loaded. Without arguments, no request is
     * made and orderStatus stays null.
     */
    @Override
    public void lazyLoadData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getString("orderStatus");
            mPresenter.requestMyOrderList(pageNumber, 10, orderStatus);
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
     * Merges one page into the list. Example: a first page with pageCount 3 clears the list, adds
     * its rows, sees 1 < 3, moves pageNumber to 2 and allows load-more. When page 3 arrives, 3 >=
     * 3 marks no more data and pageNumber stays at 3.
     */
    @Override
    public void requestMyOrderListSuccess(MyOrderListBean bean) {
        liNoData.setVisibility(View.GONE);
        // Both finish calls run because this one callback serves the initial load, refresh and
        // load-more.
        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();
        if (pageNumber == 1) {
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
        if (pageNumber >= bean.getPageCount()) {
            mSrlList.setNoMoreData(true);
        } else {
            pageNumber++;
            mSrlList.setNoMoreData(false);
        }
        // A pageCount of 0 means there are no orders. The check above has already marked no more
        // data (1 >= 0), so this only brings back the no-data view that was hidden at the top.
        if (bean.getPageCount() == 0) {
            liNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestMyOrderListFailed(String msg) {
        // Rows already listed are kept, and both spinners are stopped so a failed refresh or
        // load-more does not hang.
        ToastUtils.show(msg);
        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();
        // On failure the no-data view is shown only when no rows are listed.
        if (mAdapter.getData().isEmpty()) {
            liNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void sendCancelOrderSuccess() {
        // 103: refresh the order lists
        EventBusManager.getInstance().post(new EventBean(103, null));
        ToastUtils.show("订单取消成功");
    }

    @Override
    public void sendCancelOrderFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Runs on the main thread, so it can update the views. Type 103, as posted after a cancel,
     * reloads page 1 with the current status; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        //接收 eventBean
        if (eventBean != null && eventBean.getType() == 103) {
            pageNumber = 1;
            mPresenter.requestMyOrderList(pageNumber, 10, orderStatus);
        }
    }
}
