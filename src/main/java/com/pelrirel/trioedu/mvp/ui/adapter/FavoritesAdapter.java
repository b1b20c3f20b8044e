/*
 * Lists question types, each with a question count, an icon and two buttons. Each button tap calls
 * the OnItemClickLitener given to the constructor with the row position, the count, the subject
 * name and the name currently shown. The first row gets the single-choice icon and every other row
 * the multiple-choice icon. Button listeners are set again on every bind, so a recycled row
 * reports its current item.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QuestionTypeBean;

import java.util.List;

public class FavoritesAdapter extends BaseQuickAdapter<QuestionTypeBean, BaseViewHolder> {

    private Context mContext;
    private OnItemClickLitener onItemClickLitener;

    public FavoritesAdapter(Context context, List<QuestionTypeBean> data, OnItemClickLitener onItemClickLitener) {
        super(R.layout.item_favorites, data);
        mContext = context;
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionTypeBean item) {
        helper.setText(R.id.item_tv_typename, item.getSubjectName());
        TextView item_tv_typename = helper.getView(R.id.item_tv_typename);
        // Hides the count label when the count is 0; otherwise it reads e.g. "  (3道错题)" for 3
        // wrong questions.
        helper.setVisible(R.id.item_tv_wrongquestions_num, !(item.getSubjectNum() == 0));
        helper.setText(R.id.item_tv_wrongquestions_num, "  (" + item.getSubjectNum() + "道错题)");

        ImageView img = helper.getView(R.id.iv_item_favorites);
        // The icon follows the layout position, not the data: position 0 gets
        // ic_singlechoicequestion and all others get ic_mcq.
        if (helper.getLayoutPosition() == 0) {
            img.setImageResource(R.drawable.ic_singlechoicequestion);
        } else {
            img.setImageResource(R.drawable.ic_mcq);
        }

        // The position is read at tap time, while the count and subject name come from the item
        // captured at bind. The title is the text view's current text, which was set from
        // getSubjectName above.
        helper.getView(R.id.item_btn_dothetitle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickLitener != null) {
                    onItemClickLitener.doTheTitle(helper.getLayoutPosition(), item.getSubjectNum(), item.getSubjectName(), item_tv_typename.getText().toString());
                }
            }
        });

        helper.getView(R.id.item_btn_viewparsing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLitener != null) {
                    onItemClickLitener.viewParsing(helper.getLayoutPosition(), item.getSubjectNum(), item.getSubjectName(), item_tv_typename.getText().toString());
                }
            }
        });


    }

    /**
     * Both callbacks get the same four values; only the button that fired differs.
     */
    public interface OnItemClickLitener {
        void doTheTitle(int mPosition, int num, String second, String title);

        void viewParsing(int mPosition, int num, String second, String title);
    }

}
