/*
 * Lists chapter exercise records, each row with an alternating background image and two buttons.
 * Each button forwards the row's uuid to the OnItemClickLitener given to the constructor: "view
 * results" calls viewParsing and "do it again" calls doTheTitle. With a null listener, clicks do
 * nothing.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.db.CAChapterExercisesBean;

import java.util.List;

public class CAChapterExercisesAdapter extends BaseQuickAdapter<CAChapterExercisesBean, BaseViewHolder> {
    private Context mContext;
    private OnItemClickLitener onItemClickLitener;

    public CAChapterExercisesAdapter(Context context, List<CAChapterExercisesBean> data, OnItemClickLitener onItemClickLitener) {
        super(R.layout.adapter_cachapterexercises_list, data);
        mContext = context;
        this.onItemClickLitener = onItemClickLitener;
    }


    @Override
    protected void convert(BaseViewHolder helper, CAChapterExercisesBean item) {
        ImageView img = (ImageView) helper.getView(R.id.iv_item_favorites);
        // The layout position picks the image: positions 0, 2 and 4 get the singular background,
        // and positions 1 and 3 get the even one.
        int assortId = helper.getLayoutPosition();
        if (assortId == 0) {
            img.setImageResource(R.drawable.bg_cachapterexercises_singular);
        } else if (assortId % 2 != 0) {
            img.setImageResource(R.drawable.bg_cachapterexercises_even);
        } else {

            img.setImageResource(R.drawable.bg_cachapterexercises_singular);
        }

        // Listeners are set again on every bind with the button id and this row's uuid, so a
        // recycled row reports the item it shows now.
        helper.getView(R.id.item_btn_viewresults).setOnClickListener(getLeftOnClick(R.id.item_btn_viewresults, item.getUuid()));
        helper.getView(R.id.item_btn_doitagain).setOnClickListener(getLeftOnClick(R.id.item_btn_doitagain, item.getUuid()));
    }


    /**
     * Builds a listener that dispatches on the button id. The id and uuid are captured as final
     * values, so each listener keeps the row data it was built with.
     */
    private View.OnClickListener getLeftOnClick(final int id, final String uuid) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (id) {
                    case R.id.item_btn_viewresults:
                        if (onItemClickLitener != null) {
                            onItemClickLitener.viewParsing(uuid);
                        }
                        break;
                    case R.id.item_btn_doitagain:
                        if (onItemClickLitener != null) {
                            onItemClickLitener.doTheTitle(uuid);
                        }

                        break;

                }
            }
        };
    }

    /**
     * Implemented by the host screen; both methods receive the uuid of the clicked row.
     */
    public interface OnItemClickLitener {

        void doTheTitle(String uuid);


        void viewParsing(String uuid);
    }
}
