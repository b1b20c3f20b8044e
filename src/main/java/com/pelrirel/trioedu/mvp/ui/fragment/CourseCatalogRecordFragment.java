/*
 * Shows a course's recorded lessons as an expandable list of groups, chapters and lectures, and
 * starts playback of a chosen lecture. initData reads the class type, company, lecture and course
 * type and asks the presenter for the catalog, which returnCourseCatalog shows or replaces with an
 * empty layout. A lecture tap goes through playRecordVideo, an optional pay-status query and
 * getVideoStudyLength; its success opens RecordClassRoomActivity. When the course type is not 0, a
 * background thread finds the lecture_id lecture and a Handler expands its group and chapter.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.CourseCatalogPassageBean;
import com.pelrirel.trioedu.bean.StatusBean;
import com.pelrirel.trioedu.di.component.DaggerCourseCatalogRecordComponent;
import com.pelrirel.trioedu.interf.ICourseCatalogRecordPlay;
import com.pelrirel.trioedu.mvp.contract.CourseCatalogRecordContract;
import com.pelrirel.trioedu.mvp.presenter.CourseCatalogRecordPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseCatalogPassageAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录中录播的Fragment
 */
public class CourseCatalogRecordFragment extends BaseFragment<CourseCatalogRecordPresenter> implements CourseCatalogRecordContract.View, ICourseCatalogRecordPlay {

    @BindView(R.id.elv_course_catalog_record)
    ExpandableListView mElvCourseCatalogRecord;
    @BindView(R.id.rl_layout_empty_default)
    RelativeLayout mRlLayoutEmptyDefault;
    private int classTypeID;
    private String companyID;
    /**
     * Lecture to reveal in the list; 0 means ExpandList searches nothing.
     */
    private int lectureId;
    private CourseCatalogPassageAdapter mAdapter;
    private List<CourseCatalogPassageBean> mListData;
    /**
     * A non-zero course type turns on automatic expansion toward lectureId; it is also passed to
     * the adapter.
     */
    private int type = 0;
    /**
     * Lecture from the last tap; it must be set before playVod, which reads its ID.
     */
    private CourseCatalogPassageBean.ChapterListBean.LectureListBean mLectureBean;
    /**
     * Stays -1 until the first pay-status reply, so the first tap always queries.
     */
    private int payStatus = -1;

    public static CourseCatalogRecordFragment newInstance(Bundle bundle) {
        CourseCatalogRecordFragment fragment = new CourseCatalogRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseCatalogRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_catalog_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        companyID = bundle.getString("company_id", "");
        classTypeID = bundle.getInt("classType_id", 0);
        lectureId = bundle.getInt("lecture_id", 0);
        type = bundle.getInt("course_type", 0);
        mListData = new ArrayList<>();
        // Only classTypeID is sent; the other arguments are used when the result arrives or a
        // lecture is tapped.
        mPresenter.loadCourseCatalog(classTypeID);
    }

    /**
     * 用来装载 {@link Fragment}
     *
     * @param data 如果你不需要使用 {@link Fragment#setArguments(Bundle)}, 可以忽略此方法
     */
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
    public void playRecordVideo(CourseCatalogPassageBean.ChapterListBean.LectureListBean lectureListBean) {
        mLectureBean = lectureListBean;
        // Codes 5 and 1 skip the query; any other stored code, including the initial -1, asks the
        // presenter first, and returnPayStatus then continues.
        if (5 == payStatus || 1 == payStatus) {
            playVod();
        } else {
            mPresenter.loadPayStatus(classTypeID, companyID);
        }

    }

    @Override
    public void returnCourseCatalog(List<CourseCatalogPassageBean> data) {
        mListData = data;
        // Null or empty data shows the empty layout, and no adapter is built.
        if (mListData != null && mListData.size() != 0) {
            mAdapter = new CourseCatalogPassageAdapter(mListData, mContext, this, lectureId, classTypeID, type);
            mElvCourseCatalogRecord.setAdapter(mAdapter);
            if (0 != type) {
                ExpandList();
            }
            mRlLayoutEmptyDefault.setVisibility(View.GONE);
            mElvCourseCatalogRecord.setVisibility(View.VISIBLE);
        } else {
            mRlLayoutEmptyDefault.setVisibility(View.VISIBLE);
            mElvCourseCatalogRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void getVideoStudyLengthSuccess(BaseBean data) {
        Intent intentRecord = new Intent(mContext, RecordClassRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("classType_id", classTypeID);
        bundle.putString("company_id", companyID);
        bundle.putInt("lecture_id", mLectureBean.getLectureId());
        bundle.putString("video_id", mLectureBean.getVideoId());
        bundle.putString("lecture_img", mLectureBean.getCover());
        bundle.putString("lecture_name", mLectureBean.getLectureName());
        // DecimalFormat("0") rounds the study length to a whole number before parsing: 125.6 gives
        // "126" and then 126, and with its default half-even rounding 124.5 gives 124.
        bundle.putInt("record_time", Integer.parseInt(new DecimalFormat("0").format(data.data)));
        intentRecord.putExtras(bundle);
        mContext.startActivity(intentRecord);
    }

    @Override
    public void returnPayStatus(BaseBean<StatusBean> statusBean) {
        // The code is stored and playback proceeds whatever its value; the stored code decides
        // whether the next tap queries again.
        payStatus = statusBean.code;
        playVod();
    }

    private void playVod() {
        // The reply arrives in getVideoStudyLengthSuccess, which starts RecordClassRoomActivity
        // for mLectureBean.
        mPresenter.getVideoStudyLength(companyID, classTypeID, mLectureBean.getLectureId());
    }

    /**
     * Group and chapter indices of the latest match, written from ExpandList's worker thread.
     */
    int ExpandOne;//第一层展开的位置
    int ExpandTwo;//第二层展开的位置

    private void ExpandList() {
        // The search runs on a new thread and posts each hit to handler, which touches the views
        // on its own looper thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (0 != lectureId) {
                    for (int i = 0; i < mListData.size(); i++) {
                        CourseCatalogPassageBean courseCatalogPassageBean = mListData.get(i);
                        // Groups or chapters without a list are skipped.
                        if (courseCatalogPassageBean.getChapterList() == null) continue;
                        for (int j = 0; j < courseCatalogPassageBean.getChapterList().size(); j++) {
                            CourseCatalogPassageBean.ChapterListBean chapterListBean = courseCatalogPassageBean.getChapterList().get(j);
                            if (chapterListBean.getLectureList() == null) continue;
                            for (int k = 0; k < chapterListBean.getLectureList().size(); k++) {
                                CourseCatalogPassageBean.ChapterListBean.LectureListBean lectureListBean = chapterListBean.getLectureList().get(k);
                                if (lectureId == lectureListBean.getLectureId()) {
                                    ExpandOne = i;
                                    ExpandTwo = j;
                                    Message msg = Message.obtain();
                                    msg.what = 1;
                                    msg.arg1 = i;
                                    msg.arg2 = j;
                                    handler.sendMessage(msg);
                                    // break leaves only the lecture loop, so the scan goes on
                                    // through the remaining chapters and groups and sends one
                                    // message per match.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Created with the fragment, so it runs on that thread's looper; message 1 expands group arg1
     * and tells the adapter to expand chapter arg2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mElvCourseCatalogRecord.expandGroup(msg.arg1);
                mAdapter.setExpandChild(msg.arg1, msg.arg2);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so no expansion runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
