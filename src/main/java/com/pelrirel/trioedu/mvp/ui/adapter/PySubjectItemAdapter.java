/*
 * Binds practice papers to rows showing the paper name, attempts, last score, last duration, an
 * alternating background and a button label chosen by progress. The start button's clicks go
 * through the base adapter's child-click mechanism, so the host handles them by view id.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.PySubjectBean;
import com.pelrirel.trioedu.util.ConversionStringUtils;

public class PySubjectItemAdapter extends BaseQuickAdapter<PySubjectBean,BaseViewHolder> {

    public PySubjectItemAdapter() {
        super(R.layout.item_py_subject_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PySubjectBean item) {

        TextView tvLastTime = helper.getView(R.id.tv_last_time);
        TextView btnPractise = helper.getView(R.id.btn_start_practise);
        helper.addOnClickListener(R.id.btn_start_practise);
        helper.setText(R.id.itemTitle,item.getPaperName());
        // With zero attempts, the count and score show fixed zero texts and the last-score value
        // is not read.
        helper.setText(R.id.tv_done_count,item.getAlreadyDone()==0?"已做： 0 次"
                :"已做："+item.getAlreadyDone()+" 次");
        helper.setText(R.id.tv_last_score,item.getAlreadyDone()==0?"上次得分：0分"
                :"上次得分："+item.getLastScore()+"分");
        // An unattempted paper hides the duration line. Otherwise the stored last use time is
        // formatted through ConversionStringUtils.
        if ( item.getAlreadyDone()==0) {
            //未做题
            tvLastTime.setVisibility(View.GONE);
        } else {
            tvLastTime.setVisibility(View.VISIBLE);
            tvLastTime.setText("上次所用时长："+ ConversionStringUtils.getCountTimeByLong(item.getLastUseTime()));
        }
        // Backgrounds follow layout-position parity: positions 0, 1, 2 get the singular, even and
        // singular drawables.
        helper.setBackgroundRes(R.id.iv_bg,(helper.getLayoutPosition() % 2 == 1)
                ? R.drawable.bg_cachapterexercises_even
                : R.drawable.bg_cachapterexercises_singular);
        // Progress values 0, 1 and 2 set start, continue and redo labels; any other value leaves
        // the label the recycled view already had.
        if (item.getProcess()==0){
            btnPractise.setText("开始做题");
        } else if (item.getProcess()==1){
            btnPractise.setText("继续做题");
        }else if (item.getProcess()==2){
            btnPractise.setText("重新做题");
        }
    }
}
