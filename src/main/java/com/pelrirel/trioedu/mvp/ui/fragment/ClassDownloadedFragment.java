/*
 * Lists finished downloads read from the LitePal database and keeps the list current in three
 * ways: initData loads it once, EventBus messages about a finished or deleted download reload it,
 * and delete reloads it after removing rows through DownLoadCacheService. Edit mode arrives from
 * the host activity through setData as a Message and may come before the view exists, so it is
 * stored in mIsEditable and applied in initData. Check marks live on the VideoInfo objects
 * themselves and survive reloads by matching videoFileId. After each change the activity is told
 * through IShowEditButtonListener.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pelrirel.trioedu.di.component.DaggerClassDownloadedComponent;
import com.pelrirel.trioedu.interf.IShowEditButtonListener;
import com.pelrirel.trioedu.mvp.contract.ClassDownloadedContract;
import com.pelrirel.trioedu.mvp.presenter.ClassDownloadedPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.MyCacheClassActivity;
import com.pelrirel.trioedu.mvp.ui.activity.TxVideoPlayActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.VideoCachedItemAdapter;
import com.pelrirel.trioedu.service.DownLoadCacheService;
import com.pelrirel.trioedu.util.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrero.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * The "downloaded" page of the video cache: every stored VideoInfo whose download finished
 * (downloadState 1). A tap plays the file in TxVideoPlayActivity; in edit mode taps check rows
 * instead and the checked ones can be deleted, file and row.
 */
public class ClassDownloadedFragment extends BaseFragment<ClassDownloadedPresenter> implements ClassDownloadedContract.View {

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

    @Inject
    ImageLoader imageLoader;

    private VideoCachedItemAdapter mVideoCachedItemAdapter;
    /**
     * Edit mode as last set by the activity. It can be set before the view exists, and initData
     * applies it then.
     */
    boolean mIsEditable;
    /**
     * Tracks the all-select toggle so the button label and the adapter call alternate.
     */
    boolean isAllSelect = false;
    /**
     * Set by the host activity; while it is null, list changes are not reported.
     */
    public IShowEditButtonListener mEditButtonShowListener;

    public static ClassDownloadedFragment newInstance() {
        ClassDownloadedFragment fragment = new ClassDownloadedFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassDownloadedComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The same page as the downloading list, without its header.
        return inflater.inflate(R.layout.fragment_class_downloading, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list comes from the local database, so pull-to-refresh and load-more are both off.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(false);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mVideoCachedItemAdapter = new VideoCachedItemAdapter(mContext);
        mRvList.setAdapter(mVideoCachedItemAdapter);
        // Taps arrive with the adapter position and go to onItemClicked, which decides between
        // checking a row and playing it.
        mVideoCachedItemAdapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(position));
        // The delete bar stays hidden until setEdit turns edit mode on.
        mClDownBottom.setVisibility(View.GONE);
        loadCachedData();
        // A change to edit mode made before the view existed is applied now.
        setEdit(mIsEditable);
    }

    private void onItemClicked(int position) {
        List<VideoInfo> data = mVideoCachedItemAdapter.getData();
        // A position outside the current data is ignored instead of throwing.
        if (position < 0 || position >= data.size()) {
            return;
        }
        VideoInfo videoInfo = data.get(position);
        if (mIsEditable) {
            // The check flag is kept on the row object, so notifyItemChanged redraws that one row
            // from it.
            videoInfo.isEditCheckedFake = !videoInfo.isEditCheckedFake;
            mVideoCachedItemAdapter.notifyItemChanged(position);
            // The delete button's selected state mirrors whether any row is checked, and
            // onViewClicked reads it before offering to delete.
            mTvDownDelete.setSelected(!getCheckedItems().isEmpty());
        } else {
            String path = videoInfo.getLocalVideoPath();
            // A row whose path is empty, or whose file no longer exists in storage, is not played;
            // a toast reports it instead.
            if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                ToastUtils.show("视频不存在");
                return;
            }
            Intent intent = new Intent(mContext, TxVideoPlayActivity.class);
            // The player receives the local file under "path" and the title under "title".
            intent.putExtra("path", path);
            intent.putExtra("title", videoInfo.getName());
            launchActivity(intent);
        }
    }

    /**
     * Reloads the finished downloads, keeping rows checked in edit mode checked, and updates the
     * empty view.
     */
    private void loadCachedData() {
        // Ids of checked rows are collected first because the query below returns fresh objects.
        // For example, with A checked and B not, a reload after C finishes yields A, B and C with
        // only A checked.
        List<String> checkedIds = new ArrayList<>();
        for (VideoInfo item : getCheckedItems()) {
            checkedIds.add(item.getVideoFileId());
        }
        // LitePal takes its placeholder argument as a string, which is why the code uses
        // String.valueOf(1).
        List<VideoInfo> completed = LitePal.where("downloadState = ?", String.valueOf(1)).find(VideoInfo.class);
        // A null result becomes an empty list, so the loop and the adapter need no null check.
        if (completed == null) {
            completed = new ArrayList<>();
        }
        for (VideoInfo item : completed) {
            item.isEditCheckedFake = checkedIds.contains(item.getVideoFileId());
        }
        // setNewData replaces the adapter's list with these objects, so the rows show the flags
        // set above.
        mVideoCachedItemAdapter.setNewData(completed);
        updateEmptyUI();
    }

    private List<VideoInfo> getCheckedItems() {
        List<VideoInfo> checked = new ArrayList<>();
        // Before initData creates the adapter, nothing can be checked, so the result is an empty
        // list.
        if (mVideoCachedItemAdapter != null) {
            for (VideoInfo item : mVideoCachedItemAdapter.getData()) {
                if (item.isEditCheckedFake) {
                    checked.add(item);
                }
            }
        }
        return checked;
    }

    private void updateEmptyUI() {
        // Shows either the list or the empty view, never both.
        if (mVideoCachedItemAdapter.getData().size() > 0) {
            mRlListLayout.setVisibility(View.VISIBLE);
            mLlDownEmpty.setVisibility(View.GONE);
        } else {
            mRlListLayout.setVisibility(View.GONE);
            mLlDownEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyVideoInfoItem(final DownLoadMessage message) {
        // A finished or deleted download changes this list; progress messages do not.
        if (mVideoCachedItemAdapter != null
                && (message.getMessageType() == DownLoadMessage.DOWN_FINISH
                || message.getMessageType() == DownLoadMessage.DOWN_DELETE)) {
            // The reload keeps check marks, and the activity re-evaluates its edit button because
            // the list may have gained its first row or lost its last.
            loadCachedData();
            notifyEditButton();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page on screen decides whether the activity shows its edit button.
        if (getUserVisibleHint()) {
            notifyEditButton();
        }
    }

    private void notifyEditButton() {
        if (mEditButtonShowListener != null) {
            // Identifies this page to the activity by MyCacheClassActivity.LOADINGED_FRAGMENT.
            mEditButtonShowListener.setEditButtonShow(MyCacheClassActivity.LOADINGED_FRAGMENT);
        }
    }

    public void setNotifyActivityIsShowEditButtonListener(IShowEditButtonListener editButtonShowListener) {
        mEditButtonShowListener = editButtonShowListener;
    }

    public boolean isExistData() {
        // Returns false before the adapter exists as well as when the list is empty.
        return mVideoCachedItemAdapter != null && !mVideoCachedItemAdapter.getData().isEmpty();
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Message) {
            Message msg = (Message) data;
            // Any other object, message code or non-Boolean payload is ignored.
            if (msg.what == MyCacheClassActivity.EDIT_DOWNLOADING_VIDEO && msg.obj instanceof Boolean) {
                // The mode is stored before setEdit runs, so that if the view is not ready yet,
                // initData still finds the requested mode.
                mIsEditable = (Boolean) msg.obj;
                setEdit(mIsEditable);
            }
        }
    }

    private void setEdit(boolean isEdit) {
        // Skipped while the view does not exist; initData applies mIsEditable later.
        if (!isAdded() || mVideoCachedItemAdapter == null) {
            return;
        }
        mIsEditable = isEdit;
        if (isEdit) {
            // Edit mode shows the delete bar and the adapter's check boxes.
            mClDownBottom.setVisibility(View.VISIBLE);
            mVideoCachedItemAdapter.setVisibleSelectView(true);
        } else {
            mClDownBottom.setVisibility(View.GONE);
            // Leaving edit mode clears every check mark.
            isAllSelect = false;
            mTvDownAllSelect.setText(getResources().getString(R.string.all_select));
            mTvDownDelete.setSelected(false);
            mVideoCachedItemAdapter.cancelAllSelectItem();
            mVideoCachedItemAdapter.setVisibleSelectView(false);
        }
    }

    @OnClick({R.id.tv_down_all_select, R.id.tv_down_delete, R.id.tv_go_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_down_all_select:// 全选
                // Flips the toggle, and the label then offers the opposite action.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    mTvDownAllSelect.setText(getResources().getString(R.string.cancel_all_select));
                    mVideoCachedItemAdapter.allSelectItem();
                } else {
                    mTvDownAllSelect.setText(getResources().getString(R.string.all_select));
                    mVideoCachedItemAdapter.cancelAllSelectItem();
                }
                // The delete state follows the real checks, not the toggle: selecting all on an
                // empty list leaves delete unselected.
                mTvDownDelete.setSelected(!getCheckedItems().isEmpty());
                break;
            case R.id.tv_down_delete://删除
                // Deleting needs both the selected flag and a real checked row. delete is handed
                // to the dialog as its callback rather than run here.
                if (mTvDownDelete.isSelected() && !getCheckedItems().isEmpty()) {
                    Dialog dialog = DialogUtils.showDownDeleteDialog(mContext, this::delete);
                    dialog.show();
                }
                break;
            case R.id.tv_go_class:// 去课堂
                // Broadcasts the GO_FIND_MAIN_EVENT action, then closes the host activity when the
                // context is one.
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
     * Deletes every checked video (file and row) through the download service.
     */
    public void delete() {
        // The checked rows are collected into a new list before the loop, so deleting does not
        // change the list being walked.
        for (VideoInfo videoInfo : getCheckedItems()) {
            DownLoadCacheService.txDeleteDownloadVideo(videoInfo);
        }
        // Nothing stays checked after a delete, so the toggle and its label return to all-select
        // and the delete button is deselected.
        isAllSelect = false;
        mTvDownAllSelect.setText(getResources().getString(R.string.all_select));
        mTvDownDelete.setSelected(false);
        // The list is read again from the database, and the activity is told it may now be empty.
        loadCachedData();
        notifyEditButton();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before a toast is made.
        Preconditions.checkNotNull(message);
        Toast.makeText(this.mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before ArchitectUtils is asked to start it.
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }
}
