/*
 * Shows question banks with a name, a description and a price badge chosen from the bank's type
 * code. Per bind, only the two text views and the badge image are set.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.ItemBankBean;

import java.util.List;

public class ItemBankAdapter extends BaseQuickAdapter<ItemBankBean, BaseViewHolder> {

    private Context mContext;

    public ItemBankAdapter(Context context, List<ItemBankBean> data) {
        super(R.layout.item_itembank, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBankBean item) {
        int mPosition = helper.getLayoutPosition();
        ImageView view = helper.getView(R.id.iv_item_picture);
        ImageView iv_item_status = helper.getView(R.id.iv_item_status);
        helper.setText(R.id.tv_item_picture, item.getTikuName());
        helper.setText(R.id.tv_item_content, item.getTikuDesc());

        //        type 题库价格  0免费  1限时免费   2分业务模块收费  3整体收费
        if (item.getType() == 0) {
            iv_item_status.setImageResource(R.drawable.img_defalt_exam_free);
        } else if (item.getType() == 1) {
            iv_item_status.setImageResource(R.drawable.img_defalt_exam_time);
        } else if (item.getType() == 2) {
            iv_item_status.setImageResource(R.drawable.img_defalt_exam_buy);
        } else if (item.getType() == 3) {
            iv_item_status.setImageResource(R.drawable.img_defalt_exam_pay);
        }


    }
}
