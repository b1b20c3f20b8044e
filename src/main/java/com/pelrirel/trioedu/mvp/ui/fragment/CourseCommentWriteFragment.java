/*
 * Shows a form where the user writes a comment with a star rating on one course, identified by the
 * "classType_id" argument. initData reads the id, wires the publish button and asks the presenter
 * for the user's profile. The presenter answers through returnUserInfo, which fills in the avatar,
 * display name, learned-course count and today's date. onViewClicked checks the text and the stars
 * before handing them to the presenter, and returnPubComment clears the form once publishing
 * succeeds. The @BindView fields are assigned by CourseCommentWriteFragment_ViewBinding.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BaseBean;
import com.pelrirel.trioedu.bean.UserInfoBean;
import com.pelrirel.trioedu.di.component.DaggerCourseCommentWriteComponent;
import com.pelrirel.trioedu.mvp.contract.CourseCommentWriteContract;
import com.pelrirel.trioedu.mvp.presenter.CourseCommentWritePresenter;
import com.pelrirel.view.roundImg.RoundedImageView;
import com.telrero.utils.DateTimeUtil;
import com.telrero.utils.ToastUtils;

import java.util.Date;

public class CourseCommentWriteFragment extends BaseFragment<CourseCommentWritePresenter> implements CourseCommentWriteContract.View {
    @BindView(R.id.riv_course_comment_write_pic)
    RoundedImageView mRivCourseCommentWritePic;
    @BindView(R.id.tv_course_comment_write_name)
    TextView mTvCourseCommentWriteName;
    @BindView(R.id.tv_course_comment_write_count)
    TextView mTvCourseCommentWriteCount;
    @BindView(R.id.et_course_comment_write_comment)
    EditText mEtCourseCommentWriteComment;
    @BindView(R.id.rb_course_comment_write_rating)
    RatingBar mRbCourseCommentWriteRating;
    @BindView(R.id.tv_course_comment_write_time)
    TextView mTvCourseCommentWriteTime;
    @BindView(R.id.btn_course_comment_write_pub)
    TextView mBtnCourseCommentWritePub;
    /**
     * Created in initData and used by returnUserInfo to load the avatar, so returnUserInfo depends
     * on initData having run first.
     */
    private RequestManager mRequestManager;
    /**
     * Read once from the arguments and sent with both the user-info request and every publish
     * request.
     */
    private int classTypeID;  //课程id

    /**
     * The bundle should carry an int under "classType_id", which initData reads back.
     */
    public static CourseCommentWriteFragment newInstance(Bundle bundle) {
        CourseCommentWriteFragment fragment = new CourseCommentWriteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseCommentWriteComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_comment_write, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRequestManager = Glide.with(mContext);
        //获取课程id
        Bundle bundle = getArguments();
        // getInt without a default gives 0 when the key is absent, and that 0 is then sent to the
        // presenter as the course id.
        classTypeID = bundle.getInt("classType_id");

        // A View keeps a single click listener, so this one and the debounced listener set by the
        // binding replace each other, and whichever is set last handles taps.
        mBtnCourseCommentWritePub.setOnClickListener(this::onViewClicked);
        //加载用户信息
        mPresenter.loadUserInfo(classTypeID);

        //触摸事件转交给Activity处理
        getView().setOnTouchListener((v, event) -> {
            // Passes each touch on the fragment's root view on to the hosting Activity's own touch
            // handling.
            getActivity().onTouchEvent(event);
            // Returning false leaves the event unconsumed, so the root view still processes it as
            // usual.
            return false;
        });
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
        // A null message throws here before any toast is built.
        Preconditions.checkNotNull(message);
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * Fills the header from the loaded profile; Glide shows ic_user_default when the avatar URL
     * fails to load.
     */
    @Override
    public void returnUserInfo(UserInfoBean data) {
        //设置用户头像
        mRequestManager
                .load(data.getUrl())
                .error(R.drawable.ic_user_default)
                .into(mRivCourseCommentWritePic);
        //设置昵称
        if (TextUtils.isEmpty(data.getName())) {
            // TextUtils.isEmpty is true for both null and "", so a user with name "" and nickname
            // "Kai" is shown as "Kai".
            mTvCourseCommentWriteName.setText(data.getNickName());
        } else {
            mTvCourseCommentWriteName.setText(data.getName());
        }
        //设置学习课程数量
        mTvCourseCommentWriteCount.setText(String.format(
                mContext.getResources().getString(R.string.course_detail_comment_item_count),
                data.getAlreadyLearnClasses()));
        //设置日期
        mTvCourseCommentWriteTime.setText(DateTimeUtil.dateToStr(new Date()));
    }

    /**
     * Called after a successful publish; it confirms with a toast and then resets both inputs.
     */
    @Override
    public void returnPubComment(BaseBean bean) {
        ToastUtils.show(mContext.getResources().getString(R.string.course_detail_comment_write_pub_success));
        mEtCourseCommentWriteComment.setText("");
        // With the rating back at 0, a second tap on publish is rejected until stars are chosen
        // again.
        mRbCourseCommentWriteRating.setRating(0);
    }

    /**
     * 发布评论
     *
     * @param view
     */
    @OnClick(R.id.btn_course_comment_write_pub)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_course_comment_write_pub:
                // The text is trimmed before the check, so input of only spaces is rejected, and
                // the same trimmed text is what gets sent.
                if (TextUtils.isEmpty(mEtCourseCommentWriteComment.getText().toString().trim())) {
                    ToastUtils.show(mContext.getResources().getString(R.string.course_detail_comment_pub_content_empty));
                    break;
                }
                // Anything below one star counts as no rating and stops the publish.
                if (mRbCourseCommentWriteRating.getRating() < 1) {
                    ToastUtils.show(mContext.getResources().getString(R.string.course_detail_comment_pub_stars_empty));
                    break;
                }
                // The cast drops the fraction, so a rating of 3.5 is sent as 3 stars.
                int commentStars = (int) mRbCourseCommentWriteRating.getRating();
                mPresenter.pubCourseComment(classTypeID,
                        mEtCourseCommentWriteComment.getText().toString().trim(),
                        commentStars);
                break;
            default:
                break;
        }
    }
}
