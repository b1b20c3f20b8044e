/*
 * Shows one category's paged news list in a pull-to-refresh list and opens a tapped item's detail
 * page in a web view. The category arrives as a serialized argument. initData builds the list and
 * asks the presenter for page 1, and the presenter answers through messageList or
 * messageListFailed. pageNumber is shared between the refresh and load-more listeners and the
 * response handler: it goes back to 1 on refresh and advances only after a successful page that is
 * not the last. The end-of-list state is applied through mHandler 300 ms after each response, so
 * onDestroy clears its queue.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.aspectj.SingleClickAspect;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.InformationCateBean;
import com.pelrirel.trioedu.bean.InformationListBean;
import com.pelrirel.trioedu.di.component.DaggerInformationListPagerComponent;
import com.pelrirel.trioedu.mvp.contract.InformationListPagerContract;
import com.pelrirel.trioedu.mvp.presenter.InformationListPagerPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ScreenUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 资讯
 */
public class InformationListPagerFragment extends BaseFragment<InformationListPagerPresenter> implements InformationListPagerContract.View {
    /**
     * Filled by injection in setupFragmentComponent; the adapter uses it to load each item's
     * picture.
     */
    @Inject
    ImageLoader imageLoader;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    //当前页码
    private int pageNumber = 1;
    /**
     * Category read from the arguments in initData; its id is sent with every list request.
     */
    InformationCateBean info;
    /**
     * Created only when a category argument is present, so it stays null otherwise.
     */
    ListAdapter mAdapter;

    /**
     * Builds the fragment with the category stored under the "info" key, which initData reads
     * back.
     */
    public static InformationListPagerFragment newInstance(InformationCateBean info) {
        InformationListPagerFragment fragment = new InformationListPagerFragment();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", info);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Drops pending end-of-list messages so none reaches the refresh layout after the fragment
        // is gone.
        this.mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects the presenter and
        // imageLoader into it.
        DaggerInformationListPagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_information_list_pager, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects the arguments set by newInstance.
        info = (InformationCateBean) getArguments().getSerializable("info");
        // Without a category only a toast is shown: no adapter, listeners or request are set up.
        if (info == null) {
            ToastUtils.show(getResources().getString(R.string.no_option));

        } else {
            pageNumber = 1;
            mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            final List<InformationListBean> list = new ArrayList<>();
            mAdapter = new ListAdapter(list);
            // A full-width strip dp_9 high is added as a header, so the first item sits below a
            // gap in the background color.
            View headerLine = new View(getContext());
            headerLine.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_9)));
            headerLine.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
            mAdapter.addHeaderView(headerLine);
            mRvList.setAdapter(mAdapter);
            mAdapter.setEmptyView(R.layout.layout_information_empty_simple, mRvList);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //同一视图一秒内的重复点击不处理
                    View clickedView = null;
                    // position is boxed to an Integer, so only the view argument can match; the
                    // class of each argument is logged.
                    for (Object arg : new Object[]{adapter, view, position}) {
                        if (arg instanceof View) {
                            clickedView = (View) arg;
                        }
                        LogUtils.e("aroundJoinPoint", arg.getClass());
                    }
                    if (clickedView != null) {
                        // Per-view debounce: the time of the last handled click is kept in the
                        // view's tag under the key from timeTag. With a handled click at 5000 ms,
                        // a click at 5800 ms (800 ≤ 1000) is ignored and leaves the tag alone,
                        // while a click at 6100 ms is handled and stores 6100.
                        int timeTag = SingleClickAspect.timeTag();
                        Object tag = clickedView.getTag(timeTag);
                        // A view that has never been clicked has no tag, so its last time counts
                        // as 0 and its first click passes.
                        long lastClickTime = tag != null ? (Long) tag : 0L;
                        long currentTime = Calendar.getInstance().getTimeInMillis();
                        if (currentTime - lastClickTime <= 1000L) {
                            return;
                        }
                        clickedView.setTag(timeTag, currentTime);
                    }
                    InformationListBean info = (InformationListBean) adapter.getData().get(position);
                    Intent webIntent = new Intent(mContext, WebViewActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("web_url", "https://www.news-site.example/informationDetails?id=" + info.getId());
                   mBundle.putString("web_title",getResources().getString(R.string.information_detail));


                    webIntent.putExtras(mBundle);
                    ArchitectUtils.startActivity(webIntent);
                }
            });
            // Refresh restarts at page 1 so the response replaces the list instead of appending to
            // it.
            mSrlList.setOnRefreshListener(refreshLayout -> {
                pageNumber = 1;
                mPresenter.messageList(info.getId(), pageNumber);
            });

            // Load more asks for pageNumber as it stands, which the last successful response has
            // already advanced to the next page.
            mSrlList.setOnLoadMoreListener(refreshLayout -> mPresenter.messageList(info.getId(), pageNumber));
            mPresenter.messageList(info.getId(), pageNumber);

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

    @Override
    public void messageList(BaseBean<BaseListBean<InformationListBean>> bean) {
        // Both spinners are stopped, whichever action started the request.
        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();
        // Page 1 replaces the data; later pages are appended to the adapter's list.
        if (pageNumber == 1) {
            mAdapter.setNewData(bean.data.getData());
        } else {
            mAdapter.getData().addAll(bean.data.getData());
        }
        mAdapter.notifyDataSetChanged();
        // With pageCount 3, the responses for pages 1 and 2 advance pageNumber to 2 and then 3 and
        // re-enable load more. The page 3 response meets 3 >= 3, leaves pageNumber at 3 and
        // disables load more.
        if (pageNumber >= bean.data.getPageCount()) {
            mHandler.sendEmptyMessageDelayed(0, 300);
        } else {
            pageNumber += 1;
            mHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    @Override
    public void messageListFailed(String msg) {
        // pageNumber is left unchanged, so a retried load more asks for the same page again.
        ToastUtils.show(msg);
        mSrlList.finishLoadMore();
        mSrlList.finishRefresh();
    }

    /**
     * Message 0 turns load more off and marks no more data; message 1 turns it back on. mSrlList
     * is checked because the view binding sets it to null when it is cleared.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mSrlList != null) {
                switch (msg.what) {
                    case 0:
                        mSrlList.setEnableLoadMore(false);
                        mSrlList.setNoMoreData(true);
                        break;
                    case 1:
                        mSrlList.setEnableLoadMore(true);
                        mSrlList.setNoMoreData(false);
                        break;
                }
            }
        }
    };


    /**
     * Binds one news row: title, time, click count and a picture sized from the screen width.
     */
    class ListAdapter extends BaseQuickAdapter<InformationListBean, BaseViewHolder> {
        int imgW = 0;
        int imgH = 0;

        public ListAdapter(@Nullable List<InformationListBean> data) {
            super(R.layout.item_information_list, data);
            // The picture is 102/320 of the screen width with a 102:68 aspect ratio. On a 1080 px
            // screen, 1080 × 102 / 320 = 344.25 gives imgW 344, and 344 × 68 / 102 ≈ 229.3 gives
            // imgH 229.
            imgW = (int) (ScreenUtils.getInstance(mContext).getScreenWidth() * 102 / 320.0);
            imgH = (int) (imgW * 68 / 102.0);
        }

        @Override
        protected void convert(BaseViewHolder helper, InformationListBean item) {
            TextView mTvInformationTitle = helper.getView(R.id.tv_information_title);
            mTvInformationTitle.setText(item.getNewsTitle());
            helper.setText(R.id.tv_information_time, item.getUpdateTime());
            View line = helper.getView(R.id.line);
            helper.setText(R.id.tv_information_browse_num, item.getClickCount());
            ImageView iv_information_img = helper.getView(R.id.iv_information_img);
            helper.getAdapterPosition();
            // Title height, picture visibility and size, and the line's position are set on every
            // bind, so a recycled row never keeps values from another row.
            mTvInformationTitle.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_34);

            iv_information_img.setVisibility(View.VISIBLE);

            iv_information_img.getLayoutParams().width = imgW;
            iv_information_img.getLayoutParams().height = imgH;

            RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
            mLayoutParams.addRule(RelativeLayout.BELOW, R.id.iv_information_img);
            // The default drawable shows while loading and on failure; corners are rounded by
            // dp_5.
            imageLoader.loadImage(mContext, new ImageConfigImpl
                    .Builder()
                    .errorPic(R.drawable.bg_information_def)
                    .placeHoder(R.drawable.bg_information_def)
                    .url(item.getNewsPic())
                    .imageRadius((int) (getResources().getDimension(R.dimen.dp_5)))
                    .imageView(iv_information_img)
                    .build());

        }
    }
}
