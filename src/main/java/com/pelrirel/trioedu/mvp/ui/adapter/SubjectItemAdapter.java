/*
 * Shows subjects as selectable tabs, where a tap marks the tapped subject checked, clears the
 * others, redraws every row and passes the subject's id, header-adjusted position and name to the
 * IClickCallBack given to setCallBack. The check flags live on the SubjectBean objects in the list
 * passed to the constructor, which the click handler walks. The super constructor gets no data, so
 * the rows shown come from whatever data the base adapter is given.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.SubjectBean;
import com.pelrirel.trioedu.interf.IClickCallBack;

import java.util.List;

public class SubjectItemAdapter extends BaseQuickAdapter<SubjectBean,BaseViewHolder> {

    private Context mContext;
    private List<SubjectBean> mDatas;
    private int  index = 0 ;
    private IClickCallBack call;

    public SubjectItemAdapter(Context context, List<SubjectBean> itemSubjectList) {
        super(R.layout.item_subject_item);
        mContext = context;
        mDatas = itemSubjectList;
    }

    public void  setCallBack(IClickCallBack call){
        this.call = call;
    }

    @Override
    protected void convert(BaseViewHolder helper,  SubjectBean item) {

        TextView tvItem = helper.getView(R.id.tv_item);
        tvItem.setText(item.getSubjectName());
        // The background follows the check flag, so after notifyDataSetChanged each row repaints
        // its own selected or plain look.
        if (item.isCheck()) {
            tvItem.setBackgroundResource(R.drawable.shape_dialog_f2f7ff_true);
        } else {
            tvItem.setBackgroundResource(R.drawable.shape_dialog_f2f7ff);
        }
        if (null != mDatas){
            for (int i = 0; i < mDatas.size(); i++) {
                int tempi = i;
                tvItem.setOnClickListener(v -> {
                    // Every flag is cleared first so that only the tapped item is left checked
                    // when the rows redraw.
                    for (SubjectBean aa : mDatas) {
                        aa.setCheck(false);
                    }
                    mDatas.get(tempi).setCheck(false);
                    item.setCheck(true);
                    notifyDataSetChanged();
                    // Subtracting the header count makes the first subject row report 0 when one
                    // header is present. setCallBack must have run before any tap, because call is
                    // used here without a check.
                    call.callBack(item.getId(), helper.getLayoutPosition() - getHeaderLayoutCount(), item.getSubjectName());
                });
            }
        }

    }
}
