/*
 * Shows a vertical list of courses under a title passed in the launching Intent, and picks one of
 * two modes from that title. When the title is "公开课", it lists open courses and sends item taps to
 * LiveUtils.livePageCheck. Otherwise it asks the presenter for the course list of the passed id
 * and opens CourseDetailActivity on a tap. The presenter answers through showCourseList or
 * showOpenCourseList, which load the adapter created for the chosen mode and reveal the shared
 * footer.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CoursesListNewBean;
import com.pelrirel.trioedu.bean.OpenCourseBean;
import com.pelrirel.trioedu.di.component.DaggerCourseListComponent;
import com.pelrirel.trioedu.mvp.contract.CourseListContract;
import com.pelrirel.trioedu.mvp.presenter.CourseListPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseListAdapter;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseListOpenAdapter;
import com.pelrirel.trioedu.util.LiveUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseListContract.View {


    @BindView(R.id.tv_common_title)
    TextView mTvTitle;
    @BindView(R.id.rv_course_list)
    RecyclerView mRvCourseList;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    /**
     * Footer inflated once in initBottomView and attached to whichever adapter is chosen; it stays
     * hidden until the first result arrives.
     */
    private View bottomView;
    private CourseListAdapter courseListAdapter;
    private CourseListOpenAdapter openListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, which fills
        // mPresenter through the members injector.
        DaggerCourseListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Both extras may be null; a null title just falls into the regular-course branch, because
        // TextUtils.equals returns false when only one side is null.
        String title = intent.getStringExtra("course_list_title");
        String id = intent.getStringExtra("course_list_id");
        mTvTitle.setText(title);
        initBottomView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvCourseList.setLayoutManager(layoutManager);

        if (TextUtils.equals("公开课",title)) {
            List<OpenCourseBean> datas = new ArrayList<>();
            openListAdapter = new CourseListOpenAdapter(this, datas);
            mRvCourseList.setAdapter(openListAdapter);
            openListAdapter.addFooterView(bottomView);
            // When mPresenter is null no request is made, so the list stays empty and the footer
            // stays hidden.
            if (mPresenter != null) {
                mPresenter.getOpenCourseList();
            }

            openListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The cast holds because this adapter was built over OpenCourseBean items.
                OpenCourseBean openCourseBean = (OpenCourseBean) adapter.getData().get(position);
                LiveUtils.livePageCheck(this,openCourseBean);
            });

        }else {
            List<CoursesListNewBean> datas = new ArrayList<>();
            courseListAdapter = new CourseListAdapter(this, datas);
            mRvCourseList.setAdapter(courseListAdapter);
            courseListAdapter.addFooterView(bottomView);
            if (mPresenter != null) {
                mPresenter.getCourseList(id);
            }
            courseListAdapter.setOnItemClickListener((adapter, view, position) -> {
                CoursesListNewBean courseListBean = (CoursesListNewBean) adapter.getData().get(position);
                Intent intent1 = new Intent(this, CourseDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("classType_id", courseListBean.getClassTypeId());
                // commodityId becomes a string by concatenation, so it arrives under "company_id"
                // as text, while classTypeId stays an int.
                bundle.putString("company_id", courseListBean.getCommodityId() + "");
                intent1.putExtras(bundle);
                ArchitectUtils.startActivity(intent1);
            });
        }
    }


    private void initBottomView() {
        bottomView = LayoutInflater.from(this).inflate(R.layout.item_bottom_default, null);
        TextView tvContent = bottomView.findViewById(R.id.tv_bottom_content);
        tvContent.setText("已经全部加载完毕");
        // Hidden at first so the "all loaded" text does not show under an empty list before the
        // request returns.
        bottomView.setVisibility(View.GONE);
    }


    @Override
    public void showCourseList(List<CoursesListNewBean> list) {
        // Valid only in regular-course mode, because courseListAdapter is created only when the
        // title was not "公开课". The footer is shown even when the list is empty.
        courseListAdapter.setNewData(list);
        bottomView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOpenCourseList(List<OpenCourseBean> list) {
        // Counterpart for open-course mode; openListAdapter exists only when the title was "公开课".
        openListAdapter.setNewData(list);
        bottomView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_common_back)
    public void click(View view) {
        finish();
    }


    /**
     * The loading callbacks do nothing here, so no progress indicator appears while the presenter
     * works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any toast is attempted.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

}
