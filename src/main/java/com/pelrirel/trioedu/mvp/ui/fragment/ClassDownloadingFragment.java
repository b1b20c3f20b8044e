/*
 * Lists every stored VideoInfo row whose downloadState is not 1 and lets the user start, pause,
 * select and delete those downloads. Rows come from LitePal queries in loadCachingData, and each
 * DownLoadMessage event reloads them. Start requests go to DownLoadCacheService.enqueueWork as an
 * Intent carrying the row under "EXTRA_VIDEO"; pauses and deletes go through the service's static
 * tx methods. Edit mode is switched from outside through setData. It shares mIsEditable,
 * mWillDeleteTask and mTvDownDelete with ClassDownloadingItemClickListener, and a confirmation
 * dialog ends in delete. The adapter and header label built in initData are used by nearly every
 * other method, so initData must run first.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.DownLoadMessage;
import com.pelrirel.trioedu.bean.db.VideoInfo;
import com.pelrirel.trioedu.di.component.DaggerClassDownloadingComponent;
import com.pelrirel.trioedu.interf.IShowEditButtonListener;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadingContract;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadingPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.MyCacheClassActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.VideoCachingItemAdapter;
import com.pelrirel.trioedu.service.DownLoadCacheService;
import com.pelrirel.trioedu.util.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * View side of ClassDownloadingContract; the presenter and imageLoader are set by the injector
 * that setupFragmentComponent builds.
 */
public class ClassDownloadingFragment extends BaseFragment<ClassDownloadingPresenter> implements ClassDownloadingContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.tv_down_all_select)
    TextView mTvDownAllSelect;
    @BindView(R.id.tv_down_delete)
    TextView mTvDownDelete;
    @BindView(R.id.cl_down_bottom)
    ConstraintLayout mClDownBottom;
    @BindView(R.id.ll_down_empty)
    LinearLayout mLlDownEmpty;
    @BindView(R.id.rl_list_layout)
    RelativeLayout mRlListLayout;
    private VideoCachingItemAdapter mVideoCachingItemAdapter;
    /**
     * Replaced on every loadCachingData call; the select-all branches read it to know which rows
     * are currently listed.
     */
    private List<VideoInfo> mUnCompletedDownloads;
    /**
     * Lives in the adapter's header rather than the bound layout, so initData finds it by hand and
     * the view binding never touches it.
     */
    private TextView mTvDownAll;

    @Inject
    ImageLoader imageLoader;

    /**
     * Changed only by the select-all button; it picks the button text and whether listed rows are
     * added to or removed from mWillDeleteTask.
     */
    boolean isAllSelect = false;
    List<VideoInfo> mWillDeleteTask = new ArrayList<>();//准备删除的干掉
    /**
     * Read by the item click listener to choose between start/pause and check/uncheck on a tap.
     */
    boolean mIsEditable;
    /**
     * May stay null if no host sets it, so every call through it is null-checked.
     */
    public IShowEditButtonListener mEditButtonShowListener;


    public static ClassDownloadingFragment newInstance() {
        ClassDownloadingFragment fragment = new ClassDownloadingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus this view, then injects the
        // presenter and imageLoader into this instance.
        DaggerClassDownloadingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_class_downloading, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Both pull gestures are off; the list is filled only from the local database, never by
        // refresh or paging.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(false);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The header is added to the adapter, so data row i appears at adapter position i + 1.
        View header = View.inflate(mContext, R.layout.header_downing_list, null);
        mTvDownAll = header.findViewById(R.id.tv_down_all);
        mTvDownAll.setOnClickListener(v -> setAllStart());

        mVideoCachingItemAdapter = new VideoCachingItemAdapter(mContext);
        mVideoCachingItemAdapter.addHeaderView(header);

        mRvList.setAdapter(mVideoCachingItemAdapter);
        mVideoCachingItemAdapter.setOnItemClickListener(new ClassDownloadingItemClickListener(this));
        // Clears selections and hides the bottom bar so the list always opens outside edit mode.
        mVideoCachingItemAdapter.cancelAllSelectItem();
        mClDownBottom.setVisibility(View.GONE);
        // Must precede updateEmptyUI, which decides visibility from the adapter's data that this
        // call fills.
        loadCachingData();
        updateEmptyUI();

        initUI();
    }


    /**
     * Returns the first stored row whose videoFileId matches, or null when none does; callers use
     * it to change the database copy instead of the adapter's object.
     */
    final VideoInfo getVideoInfoFromFiledId(String videoFileId) {
        final List<VideoInfo> videoInfos = LitePal.where("videoFileId = ?", videoFileId).find(VideoInfo.class);
        return videoInfos == null || videoInfos.isEmpty() ? null : videoInfos.get(0);
    }

    /**
     * 没有正在下载的任务时，右上角的按钮呈现全部开始状态，否则呈现全部暂停状态。
     */

    private void initUI() {
        if (DownLoadCacheService.getDownloadingTaskList().size() == 0) {
            mTvDownAll.setText(getString(R.string.all_down_start));
        } else {
            mTvDownAll.setText(getString(R.string.all_down_pause));
        }
    }


    /**
     * Uses the same Intent key and job id as startAllDown; callers save the new state before
     * calling, so the service receives the updated row.
     */
    final void startDownloadItem(VideoInfo videoInfo) {
        Intent work = new Intent();
        work.putExtra("EXTRA_VIDEO", videoInfo);
        DownLoadCacheService.enqueueWork(mContext, 273, work);
    }


    /**
     * Runs on the main thread. Every message reloads the list; type 1 and type 4 also switch
     * between list and empty view, type 3 refreshes the header label, and any other type only
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyVideoInfoItem(final DownLoadMessage message) {
        loadCachingData();
        if (message.getMessageType() == 1) {
            updateEmptyUI();
        }
        if (message.getMessageType() == 3) {
            initUI();
        }
        if (message.getMessageType() == 4) {
            updateEmptyUI();
        }

    }

    private void loadCachingData() {
        // The state is passed as a string because LitePal where arguments are strings; "<>" keeps
        // every row whose state is anything but 1.
        mUnCompletedDownloads = LitePal.where("downloadState <> ?", String.valueOf(1)).find(VideoInfo.class);
        mVideoCachingItemAdapter.setNewData(mUnCompletedDownloads);
    }

    public void setAllStart() {

        // Branches on the label's current text rather than on stored state; each branch writes the
        // opposite label, so repeated taps alternate.
        if (mTvDownAll.getText().toString().equals("全部开始")) {
            startAllDown();
            mTvDownAll.setText("全部暂停");
        } else {
            pauseAllDown();
            mTvDownAll.setText("全部开始");
        }
    }

    private void pauseAllDown() {
        final List<VideoInfo> videoInfos = LitePal.where("downloadState <> ?", String.valueOf(1)).find(VideoInfo.class);
        if (videoInfos != null) {
            // Every matching row gets a stop call. The update below sets downloadState to 3 on
            // every row whose state is not 1.
            for (int i = 0; i < videoInfos.size(); i++) {
                DownLoadCacheService.txStopDownloadVideo(videoInfos.get(i).getTaskId());
            }
        }

        // The bulk update writes state 3 straight to the database; the adapter's rows keep their
        // old state until the next loadCachingData.
        ContentValues values = new ContentValues();
        values.put("downloadState", Integer.valueOf(3));
        LitePal.updateAll(VideoInfo.class, values, "downloadState <> ?", String.valueOf(1));
    }

    /**
     * Starts at most the first three matching rows in query order: with five rows, rows 0–2 are
     * saved with state 4 and enqueued, rows 3–4 are left as they are.
     */
    private void startAllDown() {
        final List<VideoInfo> videoInfoList = LitePal.where("downloadState <> ?", String.valueOf(1)).find(VideoInfo.class);
        for (int i = 0; i < videoInfoList.size() && i < 3; i++) {
            VideoInfo videoInfo = videoInfoList.get(i);
            // Saved before enqueueing so the Intent and the database hold the same state.
            videoInfo.setDownloadState(4);
            videoInfo.save();
            Intent work = new Intent();
            work.putExtra("EXTRA_VIDEO", videoInfo);
            DownLoadCacheService.enqueueWork(mContext, 273, work);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mEditButtonShowListener != null) {
            mEditButtonShowListener.setEditButtonShow(MyCacheClassActivity.LOADING_FRAGMENT);
        }
    }

    public void setNotifyActivityIsShowEditButtonListener(IShowEditButtonListener editButtonShowListener) {
        mEditButtonShowListener = editButtonShowListener;
    }

    /**
     * Shows the list container when the adapter has at least one data row, otherwise the empty
     * placeholder.
     */
    private void updateEmptyUI() {
        if (mVideoCachingItemAdapter.getData().size() > 0) {
            mRlListLayout.setVisibility(View.VISIBLE);
            mLlDownEmpty.setVisibility(View.GONE);
        } else {
            mRlListLayout.setVisibility(View.GONE);
            mLlDownEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message whose what is 273 is handled, and its obj must be a Boolean; another type
        // throws on the cast, and a null obj throws when unboxed.
        if (data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 273) {
                mIsEditable = (Boolean) msg.obj;
                setEdit(mIsEditable);
            }
        }
    }

    private void setEdit(boolean isEdit) {
        // Before the fragment is attached nothing changes on screen, although setData has already
        // stored the flag.
        if (isAdded()) {
            mIsEditable = isEdit;
            // Entering edit mode shows the bottom bar and check views and hides the header toggle;
            // leaving it also drops every pending deletion and check mark.
            if (isEdit) {
                mClDownBottom.setVisibility(View.VISIBLE);
                mTvDownAll.setVisibility(View.GONE);
                mVideoCachingItemAdapter.setVisibleSelectView(true);
            } else {
                mClDownBottom.setVisibility(View.GONE);
                mTvDownAll.setVisibility(View.VISIBLE);
                mWillDeleteTask.clear();
                mVideoCachingItemAdapter.cancelAllSelectItem();
                mVideoCachingItemAdapter.setVisibleSelectView(false);
            }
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
        // A null message throws here instead of reaching Toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this.mContext, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }


    @OnClick({R.id.tv_down_all_select, R.id.tv_down_delete, R.id.tv_go_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_down_all_select:// 全选
                // First tap selects every listed row; the next tap unselects them.
                if (!isAllSelect) {
                    isAllSelect = true;
                    mTvDownAllSelect.setText(getResources().getString(R.string.cancel_all_select));
                    //查询当前total所有的
                    mVideoCachingItemAdapter.allSelectItem();
                    loadCachingData();
                    // The rows added here come from the fresh query, which is also the adapter's
                    // new data; rows checked before are taken out first so each stands once.
                    mWillDeleteTask.removeAll(mUnCompletedDownloads);
                    mWillDeleteTask.addAll(mUnCompletedDownloads);
                    // The delete button's selected state mirrors the select-all toggle; delete
                    // acts only while it is selected.
                    mTvDownDelete.setSelected(isAllSelect);
                } else {
                    isAllSelect = false;
                    mTvDownAllSelect.setText(getResources().getString(R.string.all_select));
                    mVideoCachingItemAdapter.cancelAllSelectItem();
                    loadCachingData();
                    // Only the rows now listed are removed, so the list of pending deletions is
                    // left empty unless other rows were added.
                    mWillDeleteTask.removeAll(mUnCompletedDownloads);
                    mTvDownDelete.setSelected(isAllSelect);
                }
                break;
            case R.id.tv_down_delete://删除
                // Both checks are needed: the button can be selected with nothing pending, and
                // pending rows alone do not open the dialog.
                if (mTvDownDelete.isSelected() && mWillDeleteTask.size() > 0) {
                    showDeleteDialog();
                }
                break;
            case R.id.tv_go_class:// 去课堂
                // Sends the broadcast first and then closes the host screen, but only when the
                // context is an Activity.
                mContext.sendBroadcast(new Intent("GO_FIND_MAIN_EVENT"));
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Counts data rows only; the header is not part of the adapter's data.
     */
    public boolean isExistData() {
        return !mVideoCachingItemAdapter.getData().isEmpty();
    }

    /**
     * Called as the dialog's confirm action; it hands each pending row to the service, empties the
     * pending list and lets the host refresh its edit button.
     */
    public void delete() {
        for (int i = 0; i < mWillDeleteTask.size(); i++) {
            DownLoadCacheService.txDeleteDownloadVideo(mWillDeleteTask.get(i));
        }
        mWillDeleteTask.clear();
        if (mEditButtonShowListener != null) {
            mEditButtonShowListener.setEditButtonShow(MyCacheClassActivity.LOADING_FRAGMENT);
        }
    }


    /**
     * 展示删除确认窗口
     */
    private void showDeleteDialog() {
        // delete runs only through the callback handed to the dialog here.
        Dialog dialog = DialogUtils.showDownDeleteDialog(mContext, this::delete);
        dialog.show();
    }


}
