/*
 * Shows a full-screen search popup over an activity: showSearchBar slides the page content up by
 * the title bar's height, hides it, then opens the popup and the keyboard, and any dismissal
 * reverses that slide through resetUI. A query that is typed, or picked from the history or
 * recommended tags, is stored through RecordsDao and passed to the host with
 * ISearchResultCallback.onSearchResult as page, page size and text. The host reports back through
 * the ISearchCallback built in initCallback, which swaps the tag panel for either the result list
 * or the empty panel. The fields isMore, page, searchResult and mResBean carry paging state from a
 * search to its results and to later load-more requests.
 */
package com.pelrirel.trioedu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.SearchResultBean;
import com.pelrirel.trioedu.interf.ISearchCallback;
import com.pelrirel.trioedu.interf.ISearchResultCallback;
import com.pelrirel.trioedu.mvp.ui.activity.QaDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.QaPubActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.QaSearchResultAdapter;
import com.pelrirel.trioedu.mvp.ui.adapter.TagAdapter;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.RecordsDao;
import com.pelrirel.trioedu.util.SoftKeyboardUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @package com.pelrirel.trioedu.widget
 * @document 搜索页面文档
 * @PopContentView
 */

public class SearchPopView {
    private Activity mActivity;
    private View searchView;
    private PopupWindow popupWindow;
    private SearchEditText editSearch;
    private TextView tvHistory, tvClear, tvCancel, mTvEmpty, mTvEmptyBtn;
    private FlowTagLayout ftlRecommend, ftlHistory;
    private View fatherView;
    private View topTitleView;
    private RecyclerView mRecycler;
    private SmartRefreshLayout mSmartRL;
    private QaSearchResultAdapter mAdapter;
    private List<SearchResultBean> mListBean;
    private View mFooterView;
    private RecordsDao mRecordsDao;
    private Resources mRes;
    /**
     * True while a load-more request is pending, so onSearchSuccess appends instead of replacing
     * the list; initSearchResult sets it back to false for every new search.
     */
    private boolean isMore = false;
    /**
     * page is 1-based; pageSize is also the threshold in onSearchSuccess: a returned page with
     * fewer than 10 items is taken as the last one.
     */
    private int page = 1, pageSize = 10;
    /**
     * Last result page received from the host; onLoadMore reads its page number to compute the
     * next page, so load-more depends on an earlier successful search.
     */
    private BaseListBean<SearchResultBean> mResBean;
    /**
     * The value passed to the constructor is replaced in initCallback by a local implementation,
     * which is then handed to the host.
     */
    private ISearchCallback iSearchCallback;
    private ISearchResultCallback iSearchResultCallback;
    /**
     * Query text of the current search, reused by refresh and load-more so that they repeat the
     * same query.
     */
    private String searchResult = "";

    private ImageView mIvEmpty;
    private RelativeLayout mRlListLayout, mRlEmptyLayout, mRlSearchLayout;
    private ConstraintLayout mClTagLayout;

    private TagAdapter<String> mHistoryTagAdapter;
    private TagAdapter<String> mRecommendTagAdapter;
    private List<String> recommendBean;
    private List<String> historyBean;

    /**
     * Top of the visible window frame, used as the popup's y offset so that it sits below the
     * status bar.
     */
    private int statusBarHeight;
    /**
     * Title bar height captured in showSearchBar; it is used both to slide the content up and to
     * restore the title's height in resetUI.
     */
    private int moveHeight;

    /**
     * Order matters: history is loaded before initViews fills the tag adapters, and initViews
     * creates the popup and adapters that initListener and initCallback attach listeners to.
     */
    public SearchPopView(Activity activity, View topTitle, View fatherView, List<String> recommendData, ISearchResultCallback iSearchResultCallback, ISearchCallback iSearchCallback) {
        this.mActivity = activity;
        this.topTitleView = topTitle;
        this.fatherView = fatherView;
        this.recommendBean = recommendData;
        this.iSearchResultCallback = iSearchResultCallback;
        this.iSearchCallback = iSearchCallback;
        this.mRes = mActivity.getResources();
        mRecordsDao = new RecordsDao(mActivity);
        historyBean = mRecordsDao.getRecordsList();
        initViews();
        initFooterView();
        initListener();
        initCallback();
    }

    /**
     * Replaces the recommended tags; this works only after construction, because the adapter is
     * created in initViews.
     */
    public void setRecommendData(List<String> data) {
        this.recommendBean = data;
        mRecommendTagAdapter.clearAndAddAll(recommendBean);
    }


    private void initListener() {
        tvClear.setOnClickListener(onClick);
        tvCancel.setOnClickListener(onClick);
        mTvEmptyBtn.setOnClickListener(onClick);

        // Every dismissal, whether from the cancel button or the system, runs resetUI to restore
        // the page beneath.
        popupWindow.setOnDismissListener(() -> dismissPopupWindow());
    }

    private void initViews() {
        searchView = LayoutInflater.from(mActivity).inflate(R.layout.pop_search_qa, null);
        editSearch = (SearchEditText) searchView.findViewById(R.id.et_search_answer);
        tvHistory = (TextView) searchView.findViewById(R.id.tv_search_history);
        tvClear = (TextView) searchView.findViewById(R.id.tv_search_clear);
        tvCancel = (TextView) searchView.findViewById(R.id.tv_search_cancel);
        ftlHistory = (FlowTagLayout) searchView.findViewById(R.id.ll_search_history);
        ftlRecommend = (FlowTagLayout) searchView.findViewById(R.id.ll_search_recommend);
        mSmartRL = (SmartRefreshLayout) searchView.findViewById(R.id.srl_list);
        mRecycler = (RecyclerView) searchView.findViewById(R.id.rv_list);

        mIvEmpty = (ImageView) searchView.findViewById(R.id.iv_in_construction);
        mTvEmpty = (TextView) searchView.findViewById(R.id.tv_in_construction);
        mTvEmptyBtn = (TextView) searchView.findViewById(R.id.tv_go_class);

        mClTagLayout = (ConstraintLayout) searchView.findViewById(R.id.cl_search_tag);
        mRlSearchLayout = (RelativeLayout) searchView.findViewById(R.id.cl_search_result);
        mRlEmptyLayout = (RelativeLayout) searchView.findViewById(R.id.ll_search_empty);
        mRlListLayout = (RelativeLayout) searchView.findViewById(R.id.rl_search_result);

        mTvEmpty.setText(mRes.getString(R.string.qa_search_empty_mes));
        mTvEmptyBtn.setText(mRes.getString(R.string.qa_search_empty_btn));
        mIvEmpty.setImageResource(R.drawable.ic_search_empty);

        // Full-screen and focusable, so that the search field inside can receive keyboard input.
        popupWindow = new PopupWindow(searchView,
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        mRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecycler.addItemDecoration(new SpacesItemDecoration(5));
        mRecycler.setHasFixedSize(true);
        mListBean = new ArrayList<>();
        mAdapter = new QaSearchResultAdapter(mActivity, mListBean);
        mRecycler.setAdapter(mAdapter);
        // Content touches are blocked while refreshing or loading, so a result cannot be tapped in
        // the middle of an update.
        mSmartRL.setDisableContentWhenRefresh(true);
        mSmartRL.setDisableContentWhenLoading(true);

        mHistoryTagAdapter = new TagAdapter<>(mActivity);
        ftlHistory.setAdapter(mHistoryTagAdapter);

        mRecommendTagAdapter = new TagAdapter<>(mActivity);
        ftlRecommend.setAdapter(mRecommendTagAdapter);


        // History tags come from the stored records; when there are none, the history title, clear
        // button and tag row are hidden.
        mHistoryTagAdapter.onlyAddAll(historyBean);
        mRecommendTagAdapter.clearAndAddAll(recommendBean);

        if (historyBean.size() == 0) {
            tvClear.setVisibility(View.GONE);
            tvHistory.setVisibility(View.GONE);
            ftlHistory.setVisibility(View.GONE);
        } else {
            tvClear.setVisibility(View.VISIBLE);
            tvHistory.setVisibility(View.VISIBLE);
            ftlHistory.setVisibility(View.VISIBLE);
        }
    }

    private void initFooterView() {
        mFooterView = LayoutInflater.from(mActivity).inflate(R.layout.item_bottom_default, null);
    }

    /**
     * Adds the end-of-list footer at most once, checked by footer count, and turns off load-more
     * because no further page is expected.
     */
    private void addFootView() {
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(mFooterView);
        }
        mSmartRL.setEnableLoadMore(false);
    }

    private void removeFootView() {
        mAdapter.removeFooterView(mFooterView);
    }

    private void initCallback() {
        editSearch.setOnSearchClickListener(view -> {
            // An empty or whitespace-only query returns to the tag panel without searching;
            // otherwise the history section is shown, the trimmed text is stored and a first-page
            // search starts.
            if (TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                mClTagLayout.setVisibility(View.VISIBLE);
                mRlSearchLayout.setVisibility(View.GONE);
            } else {
                ftlHistory.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.VISIBLE);
                tvHistory.setVisibility(View.VISIBLE);
                mRecordsDao.addRecords(editSearch.getText().toString().trim());
                initSearchResult(editSearch.getText().toString().trim());
            }
        });

        // Input passes a format filter from CommonUtils and is capped at 13 characters.
        editSearch.setFilters(new InputFilter[]{CommonUtils.inputFormat(mRes), new InputFilter.LengthFilter(13)});

        // Whenever the record store reports a change, the history tags are reloaded from it.
        mRecordsDao.setNotifyDataChanged(() -> {
            historyBean = mRecordsDao.getRecordsList();
            mHistoryTagAdapter.clearAndAddAll(historyBean);
        });

        // The host calls back here after each onSearchResult request; both paths reload history
        // because the query was just stored.
        iSearchCallback = new ISearchCallback() {
            @Override
            public void onSearchSuccess(BaseListBean<SearchResultBean> baseListBean) {
                historyBean = mRecordsDao.getRecordsList();
                mHistoryTagAdapter.clearAndAddAll(historyBean);
                mClTagLayout.setVisibility(View.GONE);
                mRlSearchLayout.setVisibility(View.VISIBLE);
                mRlListLayout.setVisibility(View.VISIBLE);
                mRlEmptyLayout.setVisibility(View.GONE);
                mResBean = baseListBean;
                // Example: a first search returns 10 items, equal to pageSize, so load-more stays
                // on; a later page of 4 is appended, the footer is added and load-more is
                // disabled.
                if (isMore) {
                    mListBean = mResBean.getData();
                    if (mListBean.size() < pageSize) {
                        mSmartRL.setEnableLoadMore(false);
                        addFootView();
                    } else {
                        mSmartRL.setEnableLoadMore(true);
                        removeFootView();
                    }
                    mAdapter.addData(mListBean);
                    mSmartRL.finishLoadMore();
                } else {
                    // A new search or refresh replaces the whole list and stops the refresh
                    // indicator.
                    mListBean = mResBean.getData();
                    if (mListBean.size() < pageSize) {
                        mSmartRL.setEnableLoadMore(false);
                        addFootView();
                    } else {
                        mSmartRL.setEnableLoadMore(true);
                        removeFootView();
                    }
                    mAdapter.setNewData(mListBean);
                    mAdapter.notifyDataSetChanged();
                    mSmartRL.finishRefresh();
                }
            }

            // Shows the empty panel with its publish button instead of the list, and stops both
            // indicators so that a failed load-more also ends its spinner.
            @Override
            public void onSearchFailed() {
                historyBean = mRecordsDao.getRecordsList();
                mHistoryTagAdapter.clearAndAddAll(historyBean);
                mClTagLayout.setVisibility(View.GONE);
                mRlSearchLayout.setVisibility(View.VISIBLE);
                mRlListLayout.setVisibility(View.GONE);
                mRlEmptyLayout.setVisibility(View.VISIBLE);
                mSmartRL.setEnableLoadMore(false);
                mSmartRL.finishRefresh();
                mSmartRL.finishLoadMore();
            }
        };
        // Hands the built callback to the host, which reports the results of later onSearchResult
        // calls through it.
        iSearchResultCallback.onSearchStatus(iSearchCallback);

        // Tapping a history tag fills the field, records the term again and searches from page 1.
        ftlHistory.setOnTagClickListener((parent, view, position) -> {
            if (position <= historyBean.size()) {
                editSearch.setText(historyBean.get(position));
                mRecordsDao.addRecords(editSearch.getText().toString().trim());
                initSearchResult(historyBean.get(position));
            }
        });

        // A recommended tag also reveals the history section, since the chosen term is added to
        // it.
        ftlRecommend.setOnTagClickListener((parent, view, position) -> {
            if (position <= recommendBean.size()) {
                tvClear.setVisibility(View.VISIBLE);
                tvHistory.setVisibility(View.VISIBLE);
                ftlHistory.setVisibility(View.VISIBLE);
                editSearch.setText(recommendBean.get(position));
                mRecordsDao.addRecords(editSearch.getText().toString().trim());
                initSearchResult(recommendBean.get(position));
            }
        });

        mSmartRL.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Requests the page after the last one received, for example page 2 after page 1, with
            // the same query; isMore makes the success handler append.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isMore = true;
                page = mResBean.getPageNum() + 1;
                iSearchResultCallback.onSearchResult(page, pageSize, searchResult);
            }

            // Pull-to-refresh reruns the current query from page 1.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initSearchResult(searchResult);
            }
        });

        // Opens the question detail screen, passing the tapped item's question id under the key
        // question_id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position <= mAdapter.getData().size()) {
                Intent itDetail = new Intent(mActivity, QaDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("question_id", mAdapter.getData().get(position).getQueId());
                itDetail.putExtras(bundle);
                ArchitectUtils.startActivity(itDetail);
            }
        });
    }

    /**
     * Starts a fresh search: hides the keyboard, keeps the query for refresh and load-more, and
     * resets paging to page 1 before asking the host.
     */
    private void initSearchResult(String searchData) {
        SoftKeyboardUtil.hideKeyboardForAll(mActivity);
        searchResult = searchData;
        isMore = false;
        page = 1;
        iSearchResultCallback.onSearchResult(page, pageSize, searchResult);
    }

    /**
     * Entry point: measures the status bar, focuses the field, then animates the content up by the
     * title height over 300 ms.
     */
    public void showSearchBar() {
        getStatusBarHeight();
        if (editSearch != null) {
            editSearch.requestFocus();
        }

        moveHeight = topTitleView.getHeight();
        final TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -moveHeight);
        translateAnimation.setDuration(300);
        fatherView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // After the slide, the content is held at zero offset and the title collapses to
                // zero height with its padding set to moveHeight. Both views are hidden, and the
                // popup appears below the status bar, followed by the keyboard.
                TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0);
                fatherView.setAnimation(anim);
                topTitleView.setPadding(0, moveHeight, 0, 0);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0);
                topTitleView.setLayoutParams(lp);
                topTitleView.setVisibility(View.INVISIBLE);
                fatherView.setVisibility(View.INVISIBLE);
                popupWindow.showAtLocation(fatherView, 128, 0, statusBarHeight);
                openKeyboard();
            }
        });
    }

    private void dismissPopupWindow() {
        if (popupWindow != null) {
            resetUI();
        }
    }

    /**
     * Takes the top of the decor view's visible frame, which matches the status bar height while
     * the status bar is shown.
     */
    private void getStatusBarHeight() {
        Rect frame = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        statusBarHeight = frame.top;
    }

    /**
     * Toggles the soft keyboard from a one-shot Timer task scheduled with no delay; the timer
     * cancels itself after running.
     */
    private void openKeyboard() {
        try {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    timer.cancel();
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard using the content view's window token, also from a one-shot timer.
     */
    private void closeKeyboard() {
        try {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(fatherView.getWindowToken(), 0);
                    timer.cancel();
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used to post the delayed reset after the publish screen opens; its handleMessage adds no
     * behavior.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Clear wipes stored history and hides the history section, and cancel dismisses. The empty
     * panel's button opens the publish screen; after 500 ms it clears the field, restores the tag
     * panel and dismisses.
     */
    View.OnClickListener onClick = view -> {
        switch (view.getId()) {
            case R.id.tv_search_clear:
                ftlHistory.setVisibility(View.GONE);
                mRecordsDao.deleteAllRecords();

                historyBean.clear();
                tvClear.setVisibility(View.GONE);
                tvHistory.setVisibility(View.GONE);
                historyBean = mRecordsDao.getRecordsList();
                mHistoryTagAdapter.clearAndAddAll(historyBean);
                break;
            case R.id.tv_search_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_go_class:
                Intent itPub = new Intent(mActivity, QaPubActivity.class);
                ArchitectUtils.startActivity(itPub);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editSearch.setText("");
                        mClTagLayout.setVisibility(View.VISIBLE);
                        mRlSearchLayout.setVisibility(View.GONE);
                        mRlListLayout.setVisibility(View.GONE);
                        mRlEmptyLayout.setVisibility(View.GONE);
                        popupWindow.dismiss();
                    }
                }, 500);
                break;
            default:
                popupWindow.dismiss();
                break;
        }
    };

    /**
     * Runs on dismiss: returns the popup to its tag panel with an empty field and restores the
     * title bar's height and padding. It then slides the content back down from -moveHeight over
     * 300 ms before closing the keyboard.
     */
    private void resetUI() {
        mClTagLayout.setVisibility(View.VISIBLE);
        mRlSearchLayout.setVisibility(View.GONE);
        mRlListLayout.setVisibility(View.GONE);
        mRlEmptyLayout.setVisibility(View.GONE);

        editSearch.setText("");
        topTitleView.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, moveHeight);
        topTitleView.setLayoutParams(lp);
        topTitleView.setVisibility(View.VISIBLE);
        final TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -moveHeight, 0);
        translateAnimation.setDuration(300);

        fatherView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                fatherView.setVisibility(View.VISIBLE);
                TranslateAnimation anim = new TranslateAnimation(0, 0, 0, 0);
                fatherView.setAnimation(anim);
                closeKeyboard();
            }
        });
    }

}
