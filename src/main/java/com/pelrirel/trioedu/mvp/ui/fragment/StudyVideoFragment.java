/*
 * Shows the user's study history as a paged list of lecture videos, each with study progress and a
 * button to cache the video. The presenter fetches one page at a time and answers through
 * history() or historyFailed(), which fill the adapter, advance `page` and switch between the list
 * and the empty view. Download records read from LitePal are copied into two parallel lists that
 * the adapter reads to show whether each video is downloaded or still downloading. EventBus
 * messages refresh those lists or update one row's progress. Tapping a row opens
 * RecordClassRoomActivity for a result, and an OK result reloads the list from the first page.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseListBean;
import com.pelrirel.trioedu.bean.DownLoadMessage;
import com.pelrirel.trioedu.bean.HistoryListBean;
import com.pelrirel.trioedu.bean.StudyVideoRefreProgressEvent;
import com.pelrirel.trioedu.bean.db.VideoInfo;
import com.pelrirel.trioedu.di.component.DaggerStudyVideoComponent;
import com.pelrirel.trioedu.mvp.contract.StudyVideoContract;
import com.pelrirel.trioedu.mvp.presenter.StudyVideoPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.pelrirel.trioedu.service.DownLoadCacheService;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.telrero.utils.LogUtils;
import com.telrero.utils.NetworkUtils;
import com.telrero.utils.StringUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Acts as the contract's View, so the injected presenter reports loaded history back through
 * history() and historyFailed().
 */
public class StudyVideoFragment extends BaseFragment<StudyVideoPresenter> implements StudyVideoContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rl_list_layout)
    RelativeLayout mRlListLayout;
    @BindView(R.id.ll_study_empty)
    LinearLayout mLlStudyEmpty;

    @Inject
    ImageLoader imageLoader;
    StudyListAdapter mAdapter;
    Unbinder unbinder;

    /**
     * Holds the next page to request. When it is 1, the next response replaces the list instead of
     * appending to it. history() increments it after every page except the last, where it stays
     * put and load-more is turned off.
     */
    int page = 1;

    /**
     * downVideoIds and downVideoStatus are parallel lists: index i in each describes the same
     * VideoInfo row. convert() reads a status by the index of an id, so the two lists must always
     * be cleared and filled together.
     */
    List<String> downVideoIds = new ArrayList<>();
    List<Integer> downVideoStatus = new ArrayList<>();

    public static StudyVideoFragment newInstance() {
        StudyVideoFragment fragment = new StudyVideoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_video, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over at page 1. Load-more is re-enabled because history()
                // turns it off after the last page.
                page = 1;
                mSrlList.setEnableLoadMore(true);
                mPresenter.history(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No increment here, because history() already moved `page` past the page it last
                // received.
                mPresenter.history(page);
            }
        });
        mLlStudyEmpty.setVisibility(View.GONE);
        // The download lists are loaded before the adapter is attached, so the first binding of
        // each row already shows its download state.
        getDownVideos();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new StudyListAdapter(new ArrayList<>());
        mRvList.setAdapter(mAdapter);
        mPresenter.history(page);
        mAdapter.setOnItemClickListener(new StudyItemClickListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the request code used when a history item opens RecordClassRoomActivity. The
        // reload restarts from the first page, so history() replaces the adapter data.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null) {
                page = 1;
                mSrlList.setEnableLoadMore(true);
                mPresenter.history(page);
            }
        }
    }

    /**
     * Rebuilds both parallel lists from every stored VideoInfo row, keeping their order in step.
     */
    private void getDownVideos() {
        downVideoIds.clear();
        downVideoStatus.clear();
        List<VideoInfo> downVideos = LitePal.findAll(VideoInfo.class);
        for (VideoInfo downVideo : downVideos) {
            String videoFileId = downVideo.getVideoFileId();
            downVideoIds.add(videoFileId);
            downVideoStatus.add(downVideo.getDownloadState());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finds the first row whose web video id matches the event's id and stores the event's last
     * position, completion flag and max position on it as strings. setData(i, bean) then rebinds
     * only that row, and no other row is checked after a match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreProgress(StudyVideoRefreProgressEvent event) {
        if (mAdapter != null) {
            List<HistoryListBean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                HistoryListBean bean = data.get(i);
                if (bean.getWebVideoId().equals(event.getVideoId())) {
                    bean.setStudyLength(event.getLastPosition() + "");
                    bean.setStudyStatus(event.getIsComplete() + "");
                    bean.setVideoLength(event.getMaxPosition() + "");
                    mAdapter.setData(i, bean);
                    break;
                }
            }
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
     * Worked example with pageCount 3. Page 1 replaces the data and page becomes 2. Page 2 appends
     * and page becomes 3. Page 3 appends, equals pageCount, and disables load-more. A null bean
     * leaves both the data and `page` unchanged and only re-evaluates the empty view.
     */
    @Override
    public void history(BaseListBean<HistoryListBean> bean) {
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
        if (bean != null) {
            if (page == 1) {
                mAdapter.setNewData(bean.getData());
            } else {
                // New items are appended straight to the adapter's own list, and
                // notifyDataSetChanged() then rebinds every row.
                mAdapter.getData().addAll(bean.getData());
                mAdapter.notifyDataSetChanged();
            }
            //判断是否还有下一页
            if (page == bean.getPageCount()) {
                //已无下一页
                mSrlList.setEnableLoadMore(false);
            } else {
                //有下一页
                page++;
            }
            // An empty adapter hides the list layout and shows the empty-study view instead. The
            // same check follows every load result.
            if (mAdapter.getItemCount() == 0) {
                mRlListLayout.setVisibility(View.GONE);
                mLlStudyEmpty.setVisibility(View.VISIBLE);
            } else {
                mRlListLayout.setVisibility(View.VISIBLE);
                mLlStudyEmpty.setVisibility(View.GONE);
            }

        } else {
            if (mAdapter.getItemCount() == 0) {
                mRlListLayout.setVisibility(View.GONE);
                mLlStudyEmpty.setVisibility(View.VISIBLE);
            } else {
                mRlListLayout.setVisibility(View.VISIBLE);
                mLlStudyEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the current data and `page`, so a later load-more asks for the same page again.
     */
    @Override
    public void historyFailed(String msg) {
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
        ToastUtils.show(msg);
        if (mAdapter.getItemCount() == 0) {
            mRlListLayout.setVisibility(View.GONE);
            mLlStudyEmpty.setVisibility(View.VISIBLE);
        } else {
            mRlListLayout.setVisibility(View.VISIBLE);
            mLlStudyEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the GO_FIND_MAIN_EVENT broadcast, then finishes the host only when the context is an
     * Activity.
     */
    @OnClick(R.id.tv_go_class)
    public void onViewClicked() {
        mContext.sendBroadcast(new Intent("GO_FIND_MAIN_EVENT"));
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * Only messages of type 1 are handled. They reload the download lists and rebind all rows, so
     * each row switches between the cache button and the downloaded/downloading label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyVideoInfoItem(DownLoadMessage message) {
        if (message.getMessageType() == 1) {
            getDownVideos();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
    }

    class StudyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            for (Object arg : new Object[]{adapter, view, position}) {
                LogUtils.e("aroundJoinPoint", arg.getClass());
            }
            // 同一条目一秒内的重复点击不处理，上次点击时间存放在条目视图上
            if (view != null) {
                // The time of the last accepted click is stored as a Long on the item view under
                // the key R.id.cl_root. Example: clicks at 5000 ms and 5800 ms differ by 800,
                // which is 1000 or less, so the second is ignored and the tag stays 5000. A click
                // at 6100 ms then differs by 1100 and goes through.
                Object tag = view.getTag(R.id.cl_root);
                long lastClickTime = tag != null ? (Long) tag : 0L;
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime <= 1000L) {
                    return;
                }
                view.setTag(R.id.cl_root, currentTime);
            }
            // If the class type id, the lecture id or the study length is not an integer, parseInt
            // throws. The exception is caught here, so nothing is launched.
            try {
                HistoryListBean historyListBean = mAdapter.getData().get(position);
                Intent recordIntent = new Intent(mContext, RecordClassRoomActivity.class);
                Bundle recordBundle = new Bundle();
                recordBundle.putInt("classType_id", Integer.parseInt(historyListBean.getClassTypeId()));
                recordBundle.putInt("lecture_id", Integer.parseInt(historyListBean.getLectureId()));
                recordBundle.putString("lecture_img", historyListBean.getCoverUrl());
                recordBundle.putString("lecture_name", historyListBean.getLectureName());
                recordBundle.putString("video_id", historyListBean.getWebVideoId());
                recordBundle.putString("company_id", historyListBean.getCommodityId());
                //播放记录
                recordBundle.putInt("record_time", Integer.parseInt(historyListBean.getStudyLength()));
                recordIntent.putExtras(recordBundle);
                // Request code 102 is the one that onActivityResult checks before reloading the
                // list.
                startActivityForResult(recordIntent, 102);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Besides binding rows, the adapter is also the click listener for every row's cache icon.
     */
    class StudyListAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> implements View.OnClickListener {

        private final int dp13;
        /**
         * Keeps the clicked icon across the asynchronous permission request and confirmation
         * dialog, so down() can still read its tagged bean afterwards.
         */
        View downv;

        StudyListAdapter(@Nullable List<HistoryListBean> data) {
            super(R.layout.item_study_video_list, data);
            dp13 = (int) getResources().getDimension(R.dimen.dp_13);
        }

        @Override
        protected void convert(BaseViewHolder helper, HistoryListBean item) {
            ConstraintLayout mClRoot = helper.getView(R.id.cl_root);
            // Only the first row gets top padding; every row gets bottom padding, so all rows are
            // spaced by dp13.
            if (helper.getAdapterPosition() == 0) {
                mClRoot.setPadding(0, dp13, 0, dp13);
            } else {
                mClRoot.setPadding(0, 0, 0, dp13);
            }
            ImageView mIvDownChapterImg = helper.getView(R.id.iv_study_chapter_img);
            ProgressBar mPbStudyPercent = helper.getView(R.id.pb_study_percent);
            helper.setText(R.id.tv_study_chapter_name, item.getLectureName());
            imageLoader.loadImage(mContext, new ImageConfigImpl.Builder().
                    url(item.getCoverUrl()).imageView(mIvDownChapterImg).errorPic(R.drawable.bg_study_def).
                    placeHoder(R.drawable.bg_study_def).
                    build());
            //初始化控件设置状态
            ImageView mIvStudyChapterDown = helper.getView(R.id.iv_study_chapter_down);
            mIvStudyChapterDown.setOnClickListener(this);
            // Tags the icon with its bean so that down() can recover which video was clicked.
            mIvStudyChapterDown.setTag(item);
            // A study status of "2" shows a percentage. Any other value shows the finished label
            // with no progress bar.
            if ("2".equals(item.getStudyStatus())) {
                mPbStudyPercent.setVisibility(View.VISIBLE);
                int per = 0;
                try {
                    double videoLength = Double.parseDouble(item.getVideoLength());
                    double studyLength = Double.parseDouble(item.getRealStudyLength());
                    // Computes the percentage from realStudyLength divided by videoLength.
                    // Example: 300 of 1200 gives 0.25, which becomes 25 and is shown as "25%". A
                    // length of zero or less gives 0. A value that cannot be parsed leaves per at
                    // 0.
                    per = videoLength <= 0 ? 0 : (int) Math.round((studyLength / videoLength) * 100);
                } catch (NumberFormatException e) {
                    //百分比为 0，已学习
                } catch (Exception e) {

                }
                // At 100 percent or more, the progress bar and percentage are hidden and the
                // finished label is shown instead.
                if (per >= 100) {
                    mPbStudyPercent.setVisibility(View.INVISIBLE);
                    helper.setVisible(R.id.tv_study_percent, false);
                    helper.setText(R.id.tv_study_percent_title, getResources().getString(R.string.study_finished));
                } else {
                    mPbStudyPercent.setProgress(per);
                    helper.setText(R.id.tv_study_percent, per + "%");
                    helper.setText(R.id.tv_study_percent_title, getResources().getString(R.string.studyed));
                    helper.setVisible(R.id.tv_study_percent, true);
                }
            } else {
                mPbStudyPercent.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.tv_study_percent, false);
                helper.setText(R.id.tv_study_percent_title, getResources().getString(R.string.study_finished));
            }
            String webVideoId = item.getWebVideoId();
            // If the id is in the download lists, the cache icon is replaced by a label. A status
            // of 1 shows the downloaded text, and any other status shows the downloading text.
            int vIndex = downVideoIds.indexOf(webVideoId);
            if (vIndex >= 0) {
                //正在下载或者下载完成
                mIvStudyChapterDown.setVisibility(View.GONE);
                helper.setVisible(R.id.tv_study_chapter_downed, true);
                if (downVideoStatus.get(vIndex) == 1) {
                    helper.setText(R.id.tv_study_chapter_downed, getResources().getString(R.string.downed));
                } else {
                    helper.setText(R.id.tv_study_chapter_downed, getResources().getString(R.string.downing));
                }
            } else {
                //尚未下载
                mIvStudyChapterDown.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.tv_study_chapter_downed, false);
            }
        }


        /**
         * Checks the sequence in order: first a storage path, then free space, then the read/write
         * storage permissions. Once those pass, cellular data asks for confirmation through a
         * dialog whose cancel action does nothing. On Wi-Fi, or with no connection, caching starts
         * at once.
         */
        @Override
        public void onClick(View v) {
            //获取当前存储根目录
            String filePath = CommonUtils.getFilePath(mContext);
            if (StringUtils.isEmpty(filePath)) {
                ToastUtils.show(getResources().getString(R.string.no_rom));
                return;
            }

            if (!CommonUtils.checkFreeSpace()) {
                ToastUtils.show(getResources().getString(R.string.no_free_space));
                return;
            }

            // 检查读写权限
            downv = v;
            if (mContext instanceof Activity) {
                try {
                    RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                // 权限申请通过，开始缓存
                                if (aBoolean) {
                                    if (NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
                                        DialogUtils.showCommonDialog((FragmentActivity) mContext, getResources().getString(R.string.cache),
                                                getResources().getString(R.string.wifi_down_tips),
                                                getResources().getString(R.string.cancel),
                                                getResources().getString(R.string.ok_cache),
                                                () -> {
                                                },
                                                () -> down(downv));
                                    } else if (NetworkUtils.isConnected() && NetworkUtils.isWifiConnected()) {
                                        down(downv);
                                    } else if (!NetworkUtils.isConnected()) {
                                        down(downv);
                                    }
                                } else {
                                    ToastUtils.show(getResources().getString(R.string.permission_no_set));
                                }
                            } else {
                                ToastUtils.show(getResources().getString(R.string.permission_no_set));
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        }

        /**
         * Builds a VideoInfo from the tagged bean, with a video length that cannot be parsed
         * recorded as 0, and hands it to DownLoadCacheService under job id 273.
         * notifyDataSetChanged() here rebinds the rows with the current download lists, which only
         * change when getDownVideos() runs again.
         */
        private void down(View v) {
            if (v != null) {
                HistoryListBean tag = (HistoryListBean) v.getTag();
                if (tag != null) {
                    String lectureCover = tag.getCoverUrl();
                    String lectureName = tag.getLectureName();
                    String webVideoId = tag.getWebVideoId();
                    int vLength = 0;
                    try {
                        vLength = Integer.parseInt(tag.getVideoLength());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.setVideoFileId(webVideoId);
                    videoInfo.setDuration(vLength);
                    videoInfo.setImgUrl(lectureCover);
                    videoInfo.setName(lectureName);
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_VIDEO", videoInfo);
                    DownLoadCacheService.enqueueWork(getActivity(), 273, intent);
                    ToastUtils.show(getResources().getString(R.string.add_downed));
                    notifyDataSetChanged();
                }
            }
        }
    }
}
