/*
 * Renders chapter-practice subjects as a stepped progress list. Each row shows the subject name, a
 * finished/total count and a progress bar, and the action button's label depends on the finish
 * status. The button is registered as a child click, so the host handles taps through the
 * adapter's child-click listener. The connector view is hidden on the last row.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.ChapterBean;
import com.telrero.utils.StringUtils;

import java.util.List;

public class CurriculumListAdapter extends BaseQuickAdapter<ChapterBean.SubjectsBean, BaseViewHolder> {

    private Context mContext;

    public CurriculumListAdapter(Context context, List<ChapterBean.SubjectsBean> data) {
        super(R.layout.item_curriculumlist, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean.SubjectsBean item) {
        int mPosition = helper.getLayoutPosition();
        // The count reads "finished/total"; 3 finished of 10 gives "3/10". The ints are
        // concatenated before returnStr is called.
        helper.setText(R.id.tv_last_time, StringUtils.returnStr(item.getSubjectName()))
                .setText(R.id.tv_progress, StringUtils.returnStr(item.getFinishTopic() + "/" + item.getTotalTopic()));
        // Registers the button so taps reach the listener set with setOnItemChildClickListener
        // rather than the row click.
        helper.addOnClickListener(R.id.tv_continue_answer);
        ProgressBar mProgressBar = helper.getView(R.id.progressbar_answer);

        //未答
        if (item.getFinishStatus() == 0) {
            // Status 0 hides the count and view_answer and leaves the progress bar's max and
            // progress as they were. A status other than 0, 1 or 2 changes none of these views.
            helper.setText(R.id.tv_continue_answer, mContext.getResources().getString(R.string.continue_answer));
            helper.getView(R.id.tv_progress).setVisibility(View.GONE);
            helper.getView(R.id.view_answer).setVisibility(View.GONE);
        } else if (1 == item.getFinishStatus()) {

            //答题中
            helper.getView(R.id.tv_progress).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_answer).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_continue_answer, mContext.getResources().getString(R.string.continue_to_answer_questions));

            // Max is the total and progress the finished count, so 3 of 10 fills 30% of the bar.
            // Status 2 sets the bar the same way and differs only in the button label.
            mProgressBar.setMax(item.getTotalTopic());
            mProgressBar.setProgress(item.getFinishTopic());

        } else if (2 == item.getFinishStatus()) {
            //答完
            helper.getView(R.id.tv_progress).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_answer).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_continue_answer, mContext.getResources().getString(R.string.item_bank_view_results));

            mProgressBar.setMax(item.getTotalTopic());
            mProgressBar.setProgress(item.getFinishTopic());

        }

        // Compares the layout position with the last index. With five rows, row 4 sets
        // view_progress_answer INVISIBLE, keeping its space, and rows 0–3 show it.
        int itemCount = getItemCount() - 1;
        if (mPosition == itemCount) {
            helper.getView(R.id.view_progress_answer).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_progress_answer).setVisibility(View.VISIBLE);
        }

    }
}
