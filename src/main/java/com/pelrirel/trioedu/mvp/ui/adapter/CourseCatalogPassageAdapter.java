/*
 * Outer level of a two-level course catalog: each passage is a group showing its piece name and
 * teacher, and its single child is a nested expandable list of that passage's chapters driven by
 * CourseCatalogChapterAdapter. The lecture id, class type and play callback given here are passed
 * on to each nested adapter. setExpandChild picks which passage and chapter open automatically,
 * but only when courseType is nonzero.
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
import com.pelrirel.trioedu.mvp.ui.viewholder.CourseCatalogPassageViewHolder;
import com.pelrirel.trioedu.widget.CustomExpandableListView;

import java.util.List;

public class CourseCatalogPassageAdapter extends BaseExpandableListAdapter {
    private List<CourseCatalogPassageBean> mListData;

    private ICourseCatalogRecordPlay catalogRecordPlayInter;

    private LayoutInflater mInflate;
    private Context mContext;

    private int lectureId;
    private int classTypeID;

    private int courseType;

    public CourseCatalogPassageAdapter(List<CourseCatalogPassageBean> mListData
            , Context context, ICourseCatalogRecordPlay iCourseCatalogRecordPlay, int lectureId, int classTypeID, int courseType) {
        this.mListData = mListData;
        this.mContext = context;
        this.mInflate = LayoutInflater.from(context);

        this.catalogRecordPlayInter = iCourseCatalogRecordPlay;

        this.lectureId = lectureId;
        this.classTypeID = classTypeID;
        this.courseType = courseType;
    }

    //父元素的个数
    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    //子元素的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each passage has exactly one child, because the nested list holds all the chapters;
        // getChild with position 0 therefore returns the first chapter.
        return 1;
    }

    //父元素的数据
    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    //子元素的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListData.get(groupPosition).getChapterList().get(childPosition);
    }

    //获得父元素id
    @Override
    public long getGroupId(int groupPosition) {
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
        CourseCatalogPassageViewHolder holder;
        if (convertView == null) {
            convertView = mInflate.inflate(R.layout.item_course_catalog_record_passage, parent, false);
            holder = new CourseCatalogPassageViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (CourseCatalogPassageViewHolder) convertView.getTag();
        }
        // The bean's isExpand flag sets the arrow first, then the isExpanded branch sets it again,
        // so the arrow shown follows the list view's state.
        changeStatus(groupPosition, holder);

        holder.mTvPassageTitle.setText(mListData.get(groupPosition).getPieceName());
        holder.mRtvPassageName.setText(mListData.get(groupPosition).getTeacherName());
        if (isExpanded) {
            holder.mIvPassageState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_up));
        } else {
            holder.mIvPassageState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_down));
        }
        return convertView;
    }

    private void changeStatus(int pos, CourseCatalogPassageViewHolder holder) {
        if (mListData.get(pos).isExpand()) {
            holder.mIvPassageState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_up));
        } else {
            holder.mIvPassageState.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_common_down));
        }
    }

    //重用子元素
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view is a nested list created on an earlier call, so the cast holds; a
        // null view gets a new list.
        CustomExpandableListView lv = (CustomExpandableListView) convertView;
        if (convertView == null) {
            lv = new CustomExpandableListView(mContext);
        }
        lv.setGroupIndicator(null);
        lv.setDivider(null);
        lv.setDividerHeight(0);
        // A new nested adapter is built on every bind; its constructor registers it in the chapter
        // adapter's static list and resets the shared lecture id to this adapter's lectureId.
        CourseCatalogChapterAdapter secondAdapter =
                new CourseCatalogChapterAdapter(mContext, mListData.get(groupPosition).getChapterList(), catalogRecordPlayInter, lectureId, classTypeID);
        lv.setAdapter(secondAdapter);

        // Both indexes start at 0, so until setExpandChild is called the first passage opens its
        // first chapter when courseType is nonzero; courseType 0 never expands automatically.
        if (groupPosition == expandOne && courseType != 0)
            lv.expandGroup(expandTwo);

        return lv;
    }

    int expandOne;
    int expandTwo;

    /**
     * Stores the passage index and the chapter index within it, then refreshes so that
     * getChildView applies them; for example (2, 1) opens the second chapter of the third passage.
     */
    public void setExpandChild(int expandOne, int expandTwo) {
        this.expandOne = expandOne;
        this.expandTwo = expandTwo;
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable here; taps are handled inside the nested list.
        return false;
    }
}
