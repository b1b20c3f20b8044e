/*
 * Binds a list of chapter sections, each showing a title and a nested vertical list of its
 * subjects through CurriculumListAdapter. A tap on a subject's answer-state view
 * (tv_continue_answer) calls IAnswerStateCallBack with the chapter row position and that subject's
 * subjectId, exerciseId and finishStatus. The callback is used without a null check, so it must be
 * set through setAnswerStateButtonOnClickListener before such a tap. The status passed to the
 * constructor applies to every row.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.telrero.utils.StringUtils;

import java.util.List;

/**
 * @function 三级章节分类适配器
 */
public class ChapterAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Receives answer-state taps from the nested lists; it is set after construction.
     */
    private IAnswerStateCallBack mOnAnswerStateCallBackOnClickListener;

    /**
     * Fixed at construction; only the value 1 changes anything, by recoloring each row's divider.
     */
    private int status;

    public ChapterAdapter(Context context, List<ChapterBean> data, int status) {
        super(R.layout.item_chapter, data);
        mContext = context;
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {

        // Captured at bind time and reported as chapterPosition, so the callback knows which
        // chapter the tapped subject belongs to.
        final int mPosition = helper.getLayoutPosition();

        helper.setText(R.id.tv_title, StringUtils.returnStr(item.getItemSecondName()));
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerview_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A new nested adapter is built on each bind from this chapter's subjects, and a new
        // layout manager is set for the nested list.
        final CurriculumListAdapter adapter = new CurriculumListAdapter(mContext, item.getSubjects());
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Only taps on tv_continue_answer are handled. The position is an index into this
        // chapter's subject list, and it reads the three ids from that subject.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //答题状态点击
                    case R.id.tv_continue_answer:
                        mOnAnswerStateCallBackOnClickListener.onAnswerStateButtonOnClickListener(mPosition, item.getSubjects().get(position).getSubjectId(), item.getSubjects().get(position).getExerciseId(), item.getSubjects().get(position).getFinishStatus());
                        break;

                }
            }
        });

        // When status is 1, the divider is colored with color_F7F7F7; any other status leaves the
        // color defined in the layout.
        if (1 == status) {
            helper.getView(R.id.view_line).setBackgroundColor(mContext.getResources().getColor(R.color.color_F7F7F7));
        }
    }

    public void setAnswerStateButtonOnClickListener(IAnswerStateCallBack mAnswerStateCallBack) {
        mOnAnswerStateCallBackOnClickListener = mAnswerStateCallBack;
    }

    public interface IAnswerStateCallBack {
        /**
         * 答题状态点击后回调
         */
        void onAnswerStateButtonOnClickListener(int chapterPosition, int subjectId, int exerciseId, int finishStatus);
    }
}
