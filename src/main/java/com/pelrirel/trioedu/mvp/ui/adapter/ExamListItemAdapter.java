/*
 * A plain RecyclerView adapter for exam category tiles. Each ExamItemBean supplies an icon and a
 * name. A row tap is reported to an optional onClickItemListener with a 1-based position plus the
 * bean's image id and subject name. Rows whose name contains "收藏" keep their space and click
 * handler but hide both icon and name. The list passed in is held as given, and its size is the
 * item count.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.ExamItemBean;

import java.util.List;

public class ExamListItemAdapter extends RecyclerView.Adapter<ExamListItemAdapter.ExamItemViewHolder> {

    /**
     * Category codes run from 1 to 7. The position reported to the listener is also 1-based, so
     * row 0 reports 1.
     */
    public static final int PY_SUBJECT = 1;
    public static final int PRE_TEST_SIMULATION = 2;//预测模拟
    public static final int CHAPTER_EXERCISE = 3;//章节练习
    public static final int INTELLIGENT_PRACTICE = 4;//智能练习
    public static final int PRACTICE_ONE_DAY = 5;//每日一练
    public static final int WRONG_BOOK = 6;//错题本
    public static final int FAVORITES = 7;//收藏

    private final LayoutInflater mLayoutInflater;
    private final List<ExamItemBean> datas;
    private final Context mContext;
    private onClickItemListener mOnClickItemListener;

    public ExamListItemAdapter(Context context, List<ExamItemBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ExamItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        return new ExamItemViewHolder(mLayoutInflater.inflate(R.layout.exam_category_item_layout, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ExamItemViewHolder examItemViewHolder, final int position) {
        // The listener field is checked at tap time, so setOnClickItemListener can be called after
        // rows are bound.
        examItemViewHolder.itemView.setOnClickListener(v -> {
            if (mOnClickItemListener != null) {
                // Sends getImageResId, not the displayed getImageResIcon, together with the
                // subject name.
                mOnClickItemListener.onClick(position + 1, datas.get(position).getImageResId(), datas.get(position).getSubjectName());
            }
        });
        examItemViewHolder.iconView.setImageResource(datas.get(position).getImageResIcon());
        examItemViewHolder.tvName.setText(datas.get(position).getItemName());
        // Matches a substring of the displayed name, so any name containing "收藏" is blanked. Both
        // branches set visibility explicitly, so a recycled holder does not keep the hidden state.
        if (datas.get(position).getItemName().contains("收藏")) {
            examItemViewHolder.iconView.setVisibility(View.GONE);
            examItemViewHolder.tvName.setVisibility(View.GONE);
        } else {
            examItemViewHolder.iconView.setVisibility(View.VISIBLE);
            examItemViewHolder.tvName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Looks up the icon and name views once per inflated item, so binds reuse them.
     */
    static class ExamItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView tvName;

        private ExamItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Passing null stops tap reporting.
     */
    public void setOnClickItemListener(onClickItemListener OnClickItemListener) {
        this.mOnClickItemListener = OnClickItemListener;
    }


    /**
     * Receives the 1-based row position, the bean's image resource id and its subject name.
     */
    public interface onClickItemListener {
        void onClick(int position, int imageResId, String subjectName);
    }


}
