/*
 * Binds each exercise-bank item into the smart-exercise row, choosing the thumbnail background by
 * the item's type and showing its title and topic count. The begin-exercise button is registered
 * as a child click, so taps reach the base adapter's item-child listener instead of being handled
 * here.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.IntelligentExerciseBean;

import java.util.List;
import java.util.Locale;

public class SmartExerciseAdapter extends BaseQuickAdapter<IntelligentExerciseBean, BaseViewHolder> {


    public SmartExerciseAdapter(@Nullable List<IntelligentExerciseBean> data) {
        super(R.layout.item_smart_exercise_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligentExerciseBean item) {
        helper.addOnClickListener(R.id.tv_begin_exercise);
        ImageView roundRelativeLayout = helper.getView(R.id.image_topic_bg);
        // Type 0 gets the singular background and any other type value gets the even one.
        roundRelativeLayout.setBackgroundResource(
                item.getType() == 0 ? R.drawable.bg_cachapterexercises_singular : R.drawable.bg_cachapterexercises_even
        );
        helper.setText(R.id.tv_exercise_bank_name, item.getTitle());

        TextView tvBandDoneInfo = helper.getView(R.id.tv_bank_done_info);
        // INVISIBLE rather than GONE keeps the label's space in the layout when the count is zero.
        tvBandDoneInfo.setVisibility(item.getAllTopics() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The text is set even while hidden; for 12 topics it reads "(共12道)".
        helper.setText(R.id.tv_bank_done_info, String.format(Locale.CHINA, "(共%d道)", item.getAllTopics()));
    }
}
