/*
 * Shows answer statistics for the id given to newInstance as circular progress bars. Data is
 * requested from the presenter in initData and again each time the page becomes visible, and
 * loadSuccess maps the returned bean onto four of the bars. The loading, failure and setData hooks
 * do nothing here.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.AnswerStatisticsBean;
import com.pelrirel.trioedu.di.component.DaggerAnswerStatisticsComponent;
import com.pelrirel.trioedu.mvp.contract.AnswerStatisticsContract;
import com.pelrirel.trioedu.mvp.presenter.AnswerStatisticsPresenter;
import com.pelrirel.trioedu.widget.CircleProgress;

import java.util.Random;

public class AnswerStatisticsFragment extends BaseFragment<AnswerStatisticsPresenter> implements AnswerStatisticsContract.View {

    @BindView(R.id.circle_progress_bar1)
    CircleProgress mCircleProgress1;
    @BindView(R.id.circle_progress_bar2)
    CircleProgress mCircleProgress2;
    @BindView(R.id.circle_progress_bar3)
    CircleProgress mCircleProgress3;
    @BindView(R.id.circle_progress_bar4)
    CircleProgress mCircleProgress4;
    @BindView(R.id.circle_progress_bar5)
    CircleProgress mCircleProgress5;

    private Random mRandom;

    /**
     * The id is stored in the arguments bundle under the key "id", which keeps it across fragment
     * recreation; both loading paths read it back from there.
     */
    public static AnswerStatisticsFragment newInstance(String id) {
        AnswerStatisticsFragment fragment = new AnswerStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAnswerStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_answer_statistics, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getArguments() is non-null only for fragments built through newInstance, so always
        // create this fragment that way; the presenter check skips the request until injection has
        // happened.
        if(isVisibleToUser&&mPresenter!=null){
            mPresenter.loadData(getArguments().getString("id"));
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRandom = new Random();
        // Unlike setUserVisibleHint, this call has no null check on mPresenter, so it depends on
        // injection having run before initData.
        mPresenter.loadData(getArguments().getString("id"));
    }

    public void onViewClicked(View view) {
        mCircleProgress1.reset();
        mCircleProgress2.reset();
        mCircleProgress3.reset();
        mCircleProgress4.reset();
        mCircleProgress5.reset();
        switch (view.getId()) {
            default:
                break;
            case R.id.circle_progress_bar1:
                mCircleProgress1.setValue(mRandom.nextInt((int) mCircleProgress1.getMaxValue()));
                break;
            case R.id.circle_progress_bar2:
                mCircleProgress2.setValue(mRandom.nextInt((int) mCircleProgress2.getMaxValue()));
                break;
            case R.id.circle_progress_bar3:
                mCircleProgress3.setValue(mRandom.nextInt((int) mCircleProgress3.getMaxValue()));
                break;
            case R.id.circle_progress_bar4:
                mCircleProgress4.setValue(mRandom.nextInt((int) mCircleProgress4.getMaxValue()));
                break;
            case R.id.circle_progress_bar5:
                mCircleProgress5.setValue(mRandom.nextInt((int) mCircleProgress5.getMaxValue()));
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void loadSuccess(AnswerStatisticsBean data) {
        // Bar 1 shows getUserTotalCount out of getTotalCount. Bars 2 and 3 show getTrueCount and
        // getFalseCount out of getUserTotalCount. Bar 4 shows accuracy scaled by 100 out of a
        // fixed 100. For example, 40, 30 and 10 give bars 2 and 3 readings of 30/40 and 10/40, and
        // an accuracy of 0.85 gives 85.0 on bar 4.
        int totalCount = data.getTotalCount();
        mCircleProgress1.setMaxValue( totalCount);
        mCircleProgress1.setValue( data.getUserTotalCount());
        mCircleProgress2.setMaxValue(data.getUserTotalCount());
        mCircleProgress2.setValue(data.getTrueCount());
        mCircleProgress3.setMaxValue(data.getUserTotalCount());
        mCircleProgress3.setValue(data.getFalseCount());
        mCircleProgress4.setMaxValue(100.0F);
        mCircleProgress4.setValue((float) (data.getAccuracy()*100));
    }

    @Override
    public void loadFailed(String msg) {

    }
}
