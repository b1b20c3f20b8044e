/*
 * Lists the daily-practice entries for one question bank and subject, and opens an exercise screen
 * for a chosen entry. initData reads the title, item title, bank id and subject id from the
 * launching intent and sets up a list that cannot be refreshed by pulling. onResume asks the
 * presenter for the entries each time the screen resumes, and the success callback fills the
 * adapter. A child click on an entry turns its topic ids into a JSON list and launches
 * ChapterExercisesActivity with the same bank and subject ids.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.PracticeOneDayBean;
import com.pelrirel.trioedu.bean.TopicTitleListBean;
import com.pelrirel.trioedu.di.component.DaggerPracticeOneDayComponent;
import com.pelrirel.trioedu.mvp.contract.PracticeOneDayContract;
import com.pelrirel.trioedu.mvp.presenter.PracticeOneDayPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.PracticeOneDayItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PracticeOneDayActivity extends BaseActivity<PracticeOneDayPresenter> implements PracticeOneDayContract.View {


    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;
    @BindView(R.id.tv_common_title)
    TextView tvCommonTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private PracticeOneDayItemAdapter mAdapter;
    private int mItemBankId;
    private String mItemTitle;
    private int mSubjectId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPracticeOneDayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_practice_one_day;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvCommonTitle.setText(getIntent().getStringExtra("title"));
        mItemTitle = getIntent().getStringExtra("ItemTitle");
        // Missing ids default to 0 and are still sent to the presenter.
        mItemBankId = getIntent().getIntExtra("Item_bank_class_ification_ID",0);
        mSubjectId = getIntent().getIntExtra("subject_Id",0);

        // Pull-to-refresh and load-more are off, so the list reloads only through onResume.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        mAdapter = new PracticeOneDayItemAdapter(mItemTitle);

        // The click listener is attached right after the adapter is built, before the adapter is
        // set on the list.
        onItemChildClick();

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        // The empty layout shows while the adapter holds no data.
        mAdapter.setEmptyView(R.layout.layout_empty, rv);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from an exercise reloads the list.
        if (mPresenter != null) {
            mPresenter.getPracticeOneDayist(mItemBankId,mSubjectId);
        }
    }

    @Override
    public void getPracticeOneDayistListSuccess(List<PracticeOneDayBean> data) {
        // A null or empty result leaves the current list untouched rather than clearing it.
        if (data!=null){
            if (data.size()>0){
                mAdapter.setNewData(data);
            }
        }
    }

    @Override
    public void getPracticeOneDayistFailed() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @OnClick({R.id.iv_common_back})
    public void onViewClicked() {
        finish();
    }



    private void onItemChildClick(){
        // Entries with no topic ids do nothing on click.
        mAdapter.setChildClickListener((position, tikuTopicIds, date) -> {
            if (tikuTopicIds != null){
                if (tikuTopicIds.size()>0){
                    List<TopicTitleListBean> titleListBeanList = new ArrayList<>();
                    // Each bean carries only a topic id; three ids give three beans, serialized as
                    // a JSON array for the next screen.
                    for (int j = 0; j < tikuTopicIds.size(); j++) {
                        TopicTitleListBean titleListBean = new TopicTitleListBean();
                        titleListBean.setTopicId(tikuTopicIds.get(j).getTopicId());
                        titleListBeanList.add(titleListBean);
                    }

                    Intent intent = new Intent(this, ChapterExercisesActivity.class);
                    intent.putExtra("TopicTitleListBean", new Gson().toJson(titleListBeanList));
                    intent.putExtra("subjectId",mSubjectId);
                    intent.putExtra("Item_bank_class_ification_ID",mItemBankId);
                    intent.putExtra("type_key", "type_daily_exercises");
                    // The exercise title is the entry's date, then the item title in book-title
                    // brackets, then a fixed suffix.
                    intent.putExtra("type_title", date + "《" + mItemTitle + "》 每日一练");
                    startActivity(intent);
                }
            }

        });
    }


}
