/*
 * Drives an expandable two-level list. Chapter rows (QuestionBankExerciseListBean, type 0) and
 * section rows (TikuSectionsBean, type 1) share one flat list of MultiItemEntity. A tap on a
 * chapter row expands or collapses it. A tap on the chapter's edit icon sends that chapter's
 * sections to onChildClickListener. A tap on a section sends the section to onItemOnClickListener
 * with the chapter name and section name as the title. Both listeners are called without null
 * checks, so they must be set before the rows can be tapped.
 */
package com.pelrirel.trioedu.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QuestionBankExerciseListBean;
import com.pelrirel.trioedu.bean.TikuSectionsBean;

import java.util.List;

public class ChapterExerciseListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These must match the item types returned by the two bean classes, since addItemType maps
     * each of them to a layout.
     */
    public static final int TYPE_LEVEL_PARENT = 0;
    public static final int TYPE_LEVEL_CHILD = 1;

    private List<TikuSectionsBean> mList;
    private onItemOnClickListener mOnClickItemListener;
    private onChildClickListener mChildClickListener;

    private String mChapterName;

    public ChapterExerciseListAdapter(List<MultiItemEntity> data, List<TikuSectionsBean> list) {
        super(data);
        this.mList = list;
        addItemType(TYPE_LEVEL_PARENT, R.layout.item_expand_parent_exercise_chapter_name);
        addItemType(TYPE_LEVEL_CHILD, R.layout.item_expand_child_exercise_exercise_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        ImageView ivExpand = helper.getView(R.id.iv_expand_state);
        // The view type decides which bean class the item is cast to.
        if (helper.getItemViewType() == TYPE_LEVEL_PARENT) {
            helper.addOnClickListener(R.id.iv_chapter_name_edit);
            QuestionBankExerciseListBean parentBean = (QuestionBankExerciseListBean) item;
            // The index is shown as is and passed to the listeners minus one. For example, chapter
            // 3 is reported as index 2.
            helper.setText(R.id.tv_chapter_index, String.format("第%d章: ", parentBean.getIndex()));
            helper.setText(R.id.tv_chapter_name, parentBean.getChapterName());
            // Holds the name of the chapter bound most recently. Section clicks fall back to it
            // when their own chapter is not found in the data.
            mChapterName = parentBean.getChapterName();
            ivExpand.setImageResource(parentBean.isExpanded() ? R.drawable.iv_arrow_up : R.drawable.iv_arrow_down);
            // The bean is read at the current adapter position when tapped, because expanding or
            // collapsing chapters above inserts or removes section rows and moves this row. The
            // arrow is set from the state before the toggle.
            helper.itemView.setOnClickListener((v) -> {
                QuestionBankExerciseListBean itemBean = (QuestionBankExerciseListBean) getData().get(helper.getAdapterPosition());
                ivExpand.setImageResource(itemBean.isExpanded() ? R.drawable.iv_arrow_up : R.drawable.iv_arrow_down);
                if (itemBean.isExpanded()) {
                    collapse(helper.getAdapterPosition());
                } else {
                    expand(helper.getAdapterPosition());
                }
            });
            helper.getView(R.id.iv_chapter_name_edit).setOnClickListener((v -> {
                List<TikuSectionsBean> tikuSections = parentBean.getTikuSections();
                // Sends the zero-based chapter index, the chapter's sections and its name.
                mChildClickListener.onClick(parentBean.getIndex() - 1, tikuSections, parentBean.getChapterName());
            }));
        } else {
            TikuSectionsBean childBean = (TikuSectionsBean) item;
            String sectionName = childBean.getSectionName();
            helper.setText(R.id.tv_child_chapter_name, sectionName);
            helper.setText(R.id.tv_chapter_child_index, String.format("第%d节: ", childBean.getIndex()));
            helper.getView(R.id.cl_item_child_exercise).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The title is the parent chapter name and the section name joined by a
                    // full-width space.
                    mOnClickItemListener.onClick(childBean.getIndex() - 1, childBean, findChapterName(childBean) + "　" + sectionName);
                }
            });
        }
    }

    /**
     * Walks backward from the child's position to the nearest chapter row, which is its parent in
     * the flat list. For example, a section at position 5 under a chapter at position 3 returns
     * that chapter's name. If the child is not in the data, indexOf gives -1, the loop is skipped,
     * and the last bound chapter name is used.
     */
    private String findChapterName(MultiItemEntity child) {
        for (int i = getData().indexOf(child); i >= 0; i--) {
            if (getData().get(i) instanceof QuestionBankExerciseListBean) {
                return ((QuestionBankExerciseListBean) getData().get(i)).getChapterName();
            }
        }
        return mChapterName;
    }

    public void setItemOnClickListener(onItemOnClickListener oClickItemListener) {
        this.mOnClickItemListener = oClickItemListener;
    }

    public void setChildClickListener(onChildClickListener onChildListener) {
        this.mChildClickListener = onChildListener;
    }

    public interface onItemOnClickListener {
        void onClick(int index, TikuSectionsBean sectionsBean, String title);
    }

    public interface onChildClickListener {
        void onClick(int index, List<TikuSectionsBean> sectionsBean, String title);
    }


}
