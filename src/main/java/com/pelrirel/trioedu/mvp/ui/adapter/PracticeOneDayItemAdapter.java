/*
 * Shows one row per daily-practice day, titled with the row's date and the fixed item title given
 * to the constructor. Tapping the exercise view reports the row position, topic ids and date to
 * the listener set through setChildClickListener. That listener must be set before any row is
 * tapped.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.PracticeOneDayBean;

import java.util.List;

public class PracticeOneDayItemAdapter extends BaseQuickAdapter<PracticeOneDayBean,BaseViewHolder> {

    private onChildClickListener mChildClickListener;

    private String mItemTitle;

    public PracticeOneDayItemAdapter(String itemTitle) {
        super(R.layout.item_practice_one_day_layout);
        this.mItemTitle = itemTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeOneDayBean item) {
        // With item title X, a row reads "<date>《X》 每日一练".
        helper.setText(R.id.tv_title,item.getDate()+"《"+mItemTitle+"》 每日一练");
        helper.getView(R.id.tv_exercise).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        item.getTopicIds();
                        // The position is read at click time through getAdapterPosition, so it
                        // reflects any moves since the row was bound.
                        mChildClickListener.onClick(helper.getAdapterPosition(),
                                item.getTopicIds(),item.getDate());
                    }
                }
        );
    }
    public void setChildClickListener(onChildClickListener listener) {
        mChildClickListener = listener;
    }

    public interface onChildClickListener {
        void onClick(int itemPosition, List<PracticeOneDayBean.TikuTopicIdsBean> topicIds, String date);
    }
}
