/*
 * Shows a course's introduction: title, enrolment and class-hour counts, a free label or the two
 * prices, a detail image and a horizontal row of teachers. initData reads the "classType_id"
 * argument, styles the original price, builds the teacher list and asks the presenter for the
 * course. The presenter answers through returnCourseIntro, which fills the views and adds the
 * teachers to the adapter. Tapping a teacher opens WebViewActivity on that teacher's page,
 * indexing into mCourseTeacherBean, which returnCourseIntro replaces with the loaded list.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.CourseDetailIntroBean;
import com.pelrirel.trioedu.di.component.DaggerCourseIntroComponent;
import com.pelrirel.trioedu.mvp.contract.CourseIntroContract;
import com.pelrirel.trioedu.mvp.presenter.CourseIntroPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseTeacherAdapter;
import com.pelrirel.trioedu.util.TransformationUtils;
import com.pelrirel.view.roundView.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class CourseIntroFragment extends BaseFragment<CourseIntroPresenter> implements CourseIntroContract.View {
    @BindView(R.id.tv_course_intro_title)
    TextView mTvCourseIntroTitle;
    @BindView(R.id.tv_course_intro_persons)
    TextView mTvCourseIntroPersons;
    @BindView(R.id.tv_course_intro_count)
    TextView mTvCourseIntroCount;
    @BindView(R.id.rt_course_intro_status)
    RoundTextView mRtCourseIntroStatus;
    @BindView(R.id.iv_course_intro_mes)
    ImageView mIvCourseIntroMes;
    @BindView(R.id.rv_course_intro_teacher_list)
    RecyclerView mRvCourseIntroTeacherList;
    @BindView(R.id.tv_course_intro_condition)
    TextView mTvCourseIntroCondition;
    @BindView(R.id.nsv_course_intro_scroll)
    NestedScrollView mNsvCourseIntroScroll;
    @BindView(R.id.tv_course_intro_original_price)
    TextView mTvCourseIntroOriginalPrice;
    @BindView(R.id.tv_course_intro_real_rice)
    TextView mTvCourseIntroRealRice;
    /**
     * Starts as an empty object only so the adapter can be created; returnCourseIntro replaces it
     * with the presenter's result.
     */
    private CourseDetailIntroBean mCourseIntroBean;  //课程详情数据实体对象
    private RequestManager requestManager;
    private int lectureId;  //课程id
    /**
     * Starts empty, so a teacher tap before the data arrives does nothing because of the size
     * check in the click handler.
     */
    private List<CourseDetailIntroBean.TeacherListBean> mCourseTeacherBean;
    /**
     * Receives the teachers through addData once the course has loaded.
     */
    private CourseTeacherAdapter mAdapter;
    @BindView(R.id.tv_course_intro_teacher)
    TextView mTvCourseIntroTeacher;

    public static CourseIntroFragment newInstance(Bundle bundle) {
        CourseIntroFragment fragment = new CourseIntroFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseIntroComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_intro, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取课程id
        Bundle bundle = getArguments();
        // Falls back to 0 when the key is missing, and that 0 is then requested as the course id.
        lectureId = bundle.getInt("classType_id", 0);

        //实例化
        mCourseIntroBean = new CourseDetailIntroBean();
        mCourseTeacherBean = new ArrayList<>();
        requestManager = Glide.with(mContext);

        //原价加删除线
        mTvCourseIntroOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抗锯齿
        mTvCourseIntroOriginalPrice.getPaint().setAntiAlias(true);
        //布局管理
        LinearLayoutManager llManager = new LinearLayoutManager(mContext);
        // Horizontal, so teachers are laid out in one row that scrolls sideways.
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCourseIntroTeacherList.setLayoutManager(llManager);
        // Tells RecyclerView that its own size does not depend on the adapter's content, so added
        // teachers do not force it to re-measure.
        mRvCourseIntroTeacherList.setHasFixedSize(true);
        // Built from the empty bean's teacher list; the real teachers are added later in
        // returnCourseIntro.
        mAdapter = new CourseTeacherAdapter(mContext, mCourseIntroBean.getTeacherList());
        mRvCourseIntroTeacherList.setAdapter(mAdapter);
        //课程请求
        mPresenter.loadCourseIntroInfo(lectureId);

        //设置Adapter点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions beyond the stored list; with 2 teachers, a position of 2 does
            // nothing.
            if (mCourseTeacherBean.size() > position) {
                Intent intentWeb = new Intent(mContext, WebViewActivity.class);
                Bundle bundleWeb = new Bundle();
                // Passes the teacher's detail page address, ending with that teacher's id, under
                // the "web_url" key.
                bundleWeb.putString("web_url", "https://www.teachers.example/teachersDetails?id=" + mCourseTeacherBean.get(position).getId());
                intentWeb.putExtras(bundleWeb);
                ArchitectUtils.startActivity(intentWeb);
            }
        });

        //滚动到顶部
        mNsvCourseIntroScroll.post(() -> mNsvCourseIntroScroll.fullScroll(View.FOCUS_UP));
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
    public void returnCourseIntro(CourseDetailIntroBean data) {
        // Kept in the field as well as shown, replacing the placeholder bean created in initData.
        mCourseIntroBean = data;
        //设置标题
        mTvCourseIntroTitle.setText(mCourseIntroBean.getName());
        //设置人数
        mTvCourseIntroPersons.setText(String.format(
                mContext.getResources().getString(R.string.course_detail_intro_persons_count),
                mCourseIntroBean.getStudyNum()));
        //设置课程数量
        mTvCourseIntroCount.setText(String.format(
                mContext.getResources().getString(R.string.course_detail_intro_course_count),
                mCourseIntroBean.getTotalClassHour()));
        //判断是否免费
        if (TextUtils.isEmpty(mCourseIntroBean.getOriginalPrice()) || "0".equals(mCourseIntroBean.getOriginalPrice())) {
            // Empty or exactly "0" counts as free: "" or "0" shows the free label and hides both
            // prices.
            mRtCourseIntroStatus.setVisibility(View.VISIBLE);
            mTvCourseIntroOriginalPrice.setVisibility(View.GONE);
            mTvCourseIntroRealRice.setVisibility(View.GONE);
            mRtCourseIntroStatus.setText(mContext.getResources().getString(R.string.course_detail_intro_status_free));
        } else {
            // Any other value, such as "199", hides the free label and shows both prices.
            mRtCourseIntroStatus.setVisibility(View.GONE);
            mTvCourseIntroOriginalPrice.setVisibility(View.VISIBLE);
            mTvCourseIntroRealRice.setVisibility(View.VISIBLE);
            // Shown as "¥199", struck through by the paint flag set in initData.
            mTvCourseIntroOriginalPrice.setText("¥" + mCourseIntroBean.getOriginalPrice());
            mTvCourseIntroRealRice.setText("¥" + mCourseIntroBean.getRealPrice());
        }
        //加载课程详情图片
        requestManager.asBitmap().load(mCourseIntroBean.getCourseDetailContent()).error(R.drawable.placeholder).into(new TransformationUtils(mIvCourseIntroMes, getActivity()));
        //是否显示老师头像布局
        if (mCourseIntroBean.getTeacherList() != null) {
            // Keeps the click handler and the adapter on the same list; when the list is null, the
            // visibility is left as it was.
            if (mCourseIntroBean.getTeacherList().size() > 0) {
                mCourseTeacherBean = mCourseIntroBean.getTeacherList();
                mRvCourseIntroTeacherList.setVisibility(View.VISIBLE);
                mAdapter.addData(mCourseTeacherBean);
            } else {
                // An empty list hides the teacher row.
                mRvCourseIntroTeacherList.setVisibility(View.GONE);
            }
        }
    }
}
