/*
 * Shows a question-bank screen as a two-column grid of practice categories for a bank id passed in
 * the Intent. initData asks the presenter for the category list. returnItemBankListSuccess turns
 * up to seven categories into grid items with icons, or shows the empty view. Tapping a category
 * stores its paper type and asks the presenter for that category's subjects. getSubjectSuccess
 * then shows a subject picker; the chosen subject decides which exercise screen is built into the
 * shared intent field, which is launched with the bank id, subject id and paper type.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.ExamItemBean;
import com.pelrirel.trioedu.bean.ExamListBean;
import com.pelrirel.trioedu.bean.SubjectBean;
import com.pelrirel.trioedu.di.component.DaggerExamListComponent;
import com.pelrirel.trioedu.mvp.contract.ExamListContract;
import com.pelrirel.trioedu.mvp.presenter.ExamListPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.ExamListItemAdapter;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 试题列表
 */
public class ExamListActivity extends BaseActivity<ExamListPresenter> implements ExamListContract.View {

    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.rv_exam_category)
    RecyclerView rvExamCategory;
    @BindView(R.id.ll_noData)
    View mNoData;
    /**
     * Raw category list from the presenter. mExamItems is the adapter's backing list rebuilt from
     * it, so the adapter sees changes without being recreated.
     */
    private List<ExamListBean> mData;
    private ExamListItemAdapter mExamListItemAdapter;
    private ArrayList<ExamItemBean> mExamItems;
    /**
     * Icons are assigned by position: the first category gets the first icon, and categories
     * beyond the array length are not shown.
     */
    private final int[] mResIconArray = {R.drawable.ic_py_subject, R.drawable.ic_prre_test_simulation, R.drawable.ic_chapter_exercise, R.drawable.ic_intelligent_practice, R.drawable.ic_practice_one_day, R.drawable.ic_wrong_book, R.drawable.ic_favorites};
    private final int[] mItemStr = {R.string.py_subject, R.string.pre_test_simulation, R.string.chapter_exercise, R.string.intelligent_practice, R.string.practice_one_day, R.string.wrong_book, R.string.favorites};
    /**
     * Set to -1 when the launching Intent carries no bank id; it is still sent to the presenter as
     * the string "-1".
     */
    private int mItemBankId;
    private Dialog dialog;
    /**
     * Paper type of the last tapped category, set before the subject request and read when the
     * picked subject launches a screen.
     */
    private String paperType;
    /**
     * Built by the lnzt, zjlx, znlx, mryl and ctb helpers and launched by the subject picker
     * callback; it keeps the last built Intent between picks.
     */
    private Intent intent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExamListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // An empty or missing title falls back to "题库".
        tvCommonTitle.setText(TextUtils.isEmpty(title) ? "题库" : title);

        mExamItems = new ArrayList<>();
        mData = new ArrayList<>();
        mItemBankId = getIntent().getIntExtra("Item_bank_class_ification_ID", -1);
        // requireNonNull fails at once with a NullPointerException if injection did not set the
        // presenter.
        Objects.requireNonNull(mPresenter).getSubjectAcquisition();
        mExamListItemAdapter = new ExamListItemAdapter(this, mExamItems);
        // With two columns, SpacesItemDecoration's 40dp top offset applies to every cell,
        // including those in the first row.
        rvExamCategory.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        rvExamCategory.addItemDecoration(new SpacesItemDecoration(this));
        rvExamCategory.setAdapter(mExamListItemAdapter);

        mExamListItemAdapter.setOnClickItemListener(new ExamListItemAdapter.onClickItemListener() {
            @Override
            public void onClick(int item_type, int id, String pt) {
                // Stored before the request because getSubjectSuccess arrives later and has no
                // other access to the tapped category's paper type.
                paperType = pt;
                // Each case passes its own type to getSubject, which comes back as the type
                // argument of getSubjectSuccess; any other item_type sends no request.
                switch (item_type) {
                    case 1://历年真题
                        Objects.requireNonNull(mPresenter).getSubject(String.valueOf(mItemBankId), 1);
                        break;
                    case 2://考前模拟
                        Objects.requireNonNull(mPresenter).getSubject(String.valueOf(mItemBankId), 2);
                        break;
                    case 3://章节练习
                        Objects.requireNonNull(mPresenter).getSubject(String.valueOf(mItemBankId), 3);
                        break;
                    case 4://智能练习
                        Objects.requireNonNull(mPresenter).getSubject(String.valueOf(mItemBankId), 4);
                        break;
                    case 5://每日一练
                        Objects.requireNonNull(mPresenter).getSubject(String.valueOf(mItemBankId), 5);
                        break;
                    case 6://错题本
                        Objects.requireNonNull(mPresenter).getSubject(String.valueOf(mItemBankId), 6);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused, so repeated showLoading calls do not
        // stack dialogs.
        if (dialog == null) {
            dialog = DialogUtils.showLoadingDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @OnClick(R.id.iv_common_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getSubjectSuccess(List<SubjectBean> subjectList, final int type) {
        // The picker's callback gives the chosen subject's id and name, and type selects the
        // helper that builds the next screen's Intent. For example, type 1 with subject name "X"
        // builds a PySubjectActivity intent titled "X历年真题" with pysubject_type 1.
        DialogUtils.showChangeSubject(this, subjectList, (id, name) -> {
            switch (type) {
                case 1:
                    lnzt(1, name + "历年真题");
                    break;
                case 2:
                    lnzt(2, name + "考前模拟");
                    break;
                case 3:
                    zjlx(name);
                    break;
                case 4:
                    znlx(id, name, subjectList);
                    break;
                case 5:
                    mryl(name);
                    break;
                case 6:
                    ctb(name);
                    break;
            }
            // intent stays null until a helper has run; the extras below are added to whatever
            // Intent the helpers last built.
            if (intent != null) {
                intent.putExtra("Item_bank_class_ification_ID", mItemBankId);
                intent.putExtra("subject_Id", id);
                // This overwrites the value zjlx already put under the same key, with the same
                // paperType.
                intent.putExtra("ification_subjec_type", paperType);
                startActivity(intent);
            }
        });
    }


    /**
     * Shared by categories 1 and 2, which differ only in the pysubject_type extra and the title
     * suffix.
     */
    private void lnzt(int type, String name) {
        intent = new Intent(this, PySubjectActivity.class);
        intent.putExtra("title", "" + name);
        intent.putExtra("pysubject_type", type);
    }

    private void zjlx(String name) {
        intent = new Intent(this, QuestionBankExerciseListActivity.class);
        intent.putExtra("title", name + "章节练习");
        intent.putExtra("ification_subjec_type", paperType);
    }

    /**
     * Opens FavoritesActivity with "from" set to "ctb", the value that marks this entry into that
     * screen.
     */
    private void ctb(String name) {
        intent = new Intent(this, FavoritesActivity.class);
        intent.putExtra("title", name + "错题本");
        intent.putExtra("from", "ctb");
    }

    private void mryl(String name) {
        intent = new Intent(this, PracticeOneDayActivity.class);
        intent.putExtra("title", name + "每日一练");
        intent.putExtra("ItemTitle", name);
        intent.putExtra("topicName", name);
    }

    private void znlx(int id, String name, List<SubjectBean> subjectList) {
        intent = new Intent(this, SmartExerciseActivity.class);
        intent.putExtra("title", name + "智能练习");
        // type is 1 when the subject name contains "案例" and 0 otherwise.
        intent.putExtra("type", name.contains("案例") ? 1 : 0);
        intent.putExtra("topicName", name);
    }

    @Override
    public void returnItemBankListSuccess(List<ExamListBean> itemBankBeanList) {
        // An empty list shows the no-data view and hides the grid without clearing the earlier
        // items.
        if (itemBankBeanList.size() > 0) {
            rvExamCategory.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            mData.clear();
            mExamItems.clear();
            mData.addAll(itemBankBeanList);
            if (mData.size() > 0) {
                // The loop is capped by the icon array, so with nine categories only the first
                // seven become grid items; with three, all three do.
                for (int i = 0; i < Math.min(mData.size(), mResIconArray.length); i++) {
                    ExamItemBean bean = new ExamItemBean(mResIconArray[i], mData.get(i).getId(), mData.get(i).getAppSubjectName(), mData.get(i).getSubjectName());
                    mExamItems.add(bean);
                }

                // notifyDataSetChanged is needed because the adapter's list was cleared and
                // refilled in place.
                mExamListItemAdapter.notifyDataSetChanged();

            }
        } else {
            mNoData.setVisibility(View.VISIBLE);
            rvExamCategory.setVisibility(View.GONE);
        }

    }

    @Override
    public void returnItemBankListfail() {
        // A failure is shown the same way as an empty result.
        mNoData.setVisibility(View.VISIBLE);
        rvExamCategory.setVisibility(View.GONE);
    }

    /**
     * Adds spacing around each grid cell: 10 raw pixels on the left, right and bottom, and 40dp
     * converted to pixels on top. The top gap therefore scales with screen density while the
     * others do not.
     */
    private static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private final Context mContext;

        public SpacesItemDecoration(Context context) {
            mContext = context;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = 10;
            outRect.right = 10;
            outRect.bottom = 10;
            outRect.top = DisplayUtil.dp2px(mContext, 40);
        }
    }
}
