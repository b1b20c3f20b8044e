/*
 * Binds completed practice papers into rows showing the paper name, the exam time after a label, a
 * fixed completed-status icon and a visible see-result button. The retry button is registered for
 * clicks but hidden. Both buttons report through the base adapter's child-click listener.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.TikuListBean;

import java.util.List;

public class TikuListAdapter extends BaseQuickAdapter<TikuListBean, BaseViewHolder> {


    public TikuListAdapter(@Nullable List<TikuListBean> data) {
        super(R.layout.item_tikulist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TikuListBean item) {
        helper.addOnClickListener(R.id.tv_tiku_see_result);
        helper.addOnClickListener(R.id.tv_tiku_agin);
        helper.setVisible(R.id.tv_tiku_see_result,true);
        helper.setVisible(R.id.tv_tiku_agin,false);
        // Thumbnails alternate by layout position: position 0 gets singular, 1 gets even, 2 gets
        // singular again.
        helper.setImageResource(R.id.iv_item_picture,helper.getLayoutPosition() % 2 == 1 ? R.drawable.bg_cachapterexercises_even : R.drawable.bg_cachapterexercises_singular);
        helper.setText(R.id.tv_item_title,item.getPaperName());
        helper.setText(R.id.tv_item_content,"练习时间:"+item.getExamTime());
        helper.setText(R.id.tv_tiku_see_result,"查看结果");
        helper.setImageResource(R.id.iv_item_status , R.drawable.ic_tiku_ywc);
    }
}
