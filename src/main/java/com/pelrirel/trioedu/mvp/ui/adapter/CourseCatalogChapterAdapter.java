/*
 * Expandable list adapter for one passage's chapters: each chapter is a group and its lectures are
 * the children, and a child whose lecture id equals the shared lectureId is drawn selected. Every
 * instance registers itself in a static list of weak references, and the lecture id is static too,
 * so all chapter lists on screen share one selection. Tapping a lecture in a course detail screen
 * hands it to the play callback. In a record classroom screen the tap switches the video and, if
 * the lecture changed, updates the shared id and refreshes every registered adapter so the old
 * highlight clears everywhere.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseCatalogPassageBean;
import com.pelrirel.trioedu.interf.ICourseCatalogRecordPlay;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.RecordClassRoomActivity;
import com.pelrirel.trioedu.mvp.ui.viewholder.CourseCatalogChapterViewHolder;
import com.pelrirel.trioedu.mvp.ui.viewholder.CourseCatalogPartViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CourseCatalogChapterAdapter extends BaseExpandableListAdapter {
    private List<CourseCatalogPassageBean.ChapterListBean> listChapterModel;
    private LayoutInflater mInflate;
    /**
     * Holders are kept in fields between binding steps; changeStatus reads mChapterHolder, so it
     * must run only after getGroupView has set it.
     */
    private CourseCatalogChapterViewHolder mChapterHolder;
    private CourseCatalogPartViewHolder mPartHolder;

    /**
     * Static, so it is shared by every instance; each constructor call overwrites it with its own
     * argument.
     */
    private static int lectureId = 0;
    private Context mContext;
    private ICourseCatalogRecordPlay catalogRecordPlayInter;

    private int classTypeID;

    public CourseCatalogChapterAdapter(Context context, List<CourseCatalogPassageBean.ChapterListBean> listSecondModel
            , ICourseCatalogRecordPlay iCourseCatalogRecordPlay, int lectureId, int classTypeID) {
        this.mContext = context;
        this.listChapterModel = listSecondModel;
        mInflate = LayoutInflater.from(context);
        this.catalogRecordPlayInter = iCourseCatalogRecordPlay;
        this.lectureId = lectureId;
        this.classTypeID = classTypeID;
        for (Iterator<WeakReference<CourseCatalogChapterAdapter>> it = list.iterator(); it.hasNext(); ) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        list.add(new WeakReference<CourseCatalogChapterAdapter>(this));
    }

    /**
     * Weak references let discarded adapters be collected; cleared entries are dropped when a new
     * adapter registers.
     */
    static List<WeakReference<CourseCatalogChapterAdapter>> list = new ArrayList<>();

    /**
     * Refreshes every registered adapter that is still alive, not just this one, so a lecture
     * picked in one chapter list loses its highlight in the others.
     */
    private void setSelect() {
        for (WeakReference<CourseCatalogChapterAdapter> weakReference : list) {
            CourseCatalogChapterAdapter adapter = weakReference.get();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    //父元素的个数
    @Override
    public int getGroupCount() {
        int size = listChapterModel.size();
        return size;
    }

    //子元素的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // The children are the chapter's lectures; a chapter with an empty lecture list shows no
        // children.
        return listChapterModel.get(groupPosition).getLectureList().size();
    }

    //父元素的数据
    @Override
    public Object getGroup(int groupPosition) {
        return listChapterModel.get(groupPosition);
    }

    //子元素的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listChapterModel.get(groupPosition).getLectureList().get(childPosition);
    }

    //获得父元素id
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so an id follows the position,
        // not the chapter.
        return groupPosition;
    }

    //获得子元素id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //指示id是否稳定
    @Override
    public boolean hasStableIds() {
        return false;
    }

    //重用父元素
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflate.inflate(R.layout.item_course_catalog_record_chapter, parent, false);
            mChapterHolder = new CourseCatalogChapterViewHolder(convertView);
            convertView.setTag(mChapterHolder);
        } else {
            mChapterHolder = (CourseCatalogChapterViewHolder) convertView.getTag();
        }

        // Sets the arrow from the bean's isExpand flag; the isExpanded branch below sets it again,
        // so the icon shown follows the list view's expansion state.
        changeStatus(groupPosition);
        mChapterHolder.mTvChapterTitle.setText(listChapterModel.get(groupPosition).getChapterName());

        // Expanded chapters get the color_333333 title and the up arrow, collapsed ones
        // color_999999 and the down arrow.
        if (isExpanded) {
            mChapterHolder.mTvChapterTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            mChapterHolder.mIvChapterState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_up));
        } else {
            mChapterHolder.mTvChapterTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            mChapterHolder.mIvChapterState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_down));
        }
        return convertView;
    }

    private void changeStatus(int pos) {
        if (listChapterModel.get(pos).isExpand()) {
            mChapterHolder.mIvChapterState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_up));
        } else {
            mChapterHolder.mIvChapterState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_down));
        }
    }

    //重用子元素
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflate.inflate(R.layout.item_course_catalog_record_part, parent, false);
            mPartHolder = new CourseCatalogPartViewHolder(convertView);
            convertView.setTag(mPartHolder);
        } else {
            mPartHolder = (CourseCatalogPartViewHolder) convertView.getTag();
        }


        // Marks title and icon selected for the current lecture and clears both on other rows,
        // since a recycled view may still carry the old state.
        if (listChapterModel.get(groupPosition).getLectureList().get(childPosition).getLectureId() == (lectureId)) {
            mPartHolder.mTvPartTitle.setSelected(true);
            mPartHolder.mIvPartState.setSelected(true);
        } else {
            mPartHolder.mTvPartTitle.setSelected(false);
            mPartHolder.mIvPartState.setSelected(false);
        }


        mPartHolder.mTvPartTitle.setText(listChapterModel.get(groupPosition).getLectureList().get(childPosition).getLectureName());

        // The activity type of the context decides the action; any other context makes the tap do
        // nothing.
        mPartHolder.mClPartMain.setOnClickListener(v -> {
            if (mContext instanceof CourseDetailActivity) {
                catalogRecordPlayInter.playRecordVideo(listChapterModel.get(groupPosition).getLectureList().get(childPosition));
            } else if (mContext instanceof RecordClassRoomActivity) {

                CourseCatalogPassageBean.ChapterListBean.LectureListBean lectureListBean = listChapterModel.get(groupPosition).getLectureList().get(childPosition);


                ((RecordClassRoomActivity) mContext).change(
                        lectureListBean.getVideoId(),
                        lectureListBean.getLectureId(),
                        lectureListBean.getCover(),
                        lectureListBean.getLectureName());
                // Only a change of lecture triggers the refresh, so tapping the current lecture
                // again calls change without redrawing the lists.
                if (lectureId != lectureListBean.getLectureId()) {
                    lectureId = lectureListBean.getLectureId();
                    setSelect();
                }

            }
        });

        return convertView;
    }

    /**
     * Every lecture reports as selectable, while taps are handled by the row listener set in
     * getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
