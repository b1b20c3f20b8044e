/*
 * Shows one question with its tags and images and, when one exists, its reply. initData prepares
 * two three-column photo grids and asks the presenter for the detail of the question id from the
 * intent. A successful answer arrives in returnQaReplyDetailSuccess, which stores it and posts a
 * message so mHandler fills the views. A failed answer arrives in returnQaReplyDetailFailed, which
 * shows the empty-reply layout. Tapping a photo in either grid opens BigPhotoActivity on that
 * grid's current image list at the tapped position.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.QaReplyDetailBean;
import com.pelrirel.trioedu.bean.QaTagBean;
import com.pelrirel.trioedu.di.component.DaggerQaDetailComponent;
import com.pelrirel.trioedu.mvp.contract.QaDetailContract;
import com.pelrirel.trioedu.mvp.presenter.QaDetailPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.ShowPhotoAdapter;
import com.pelrirel.trioedu.widget.SpacesItemDecoration;
import com.telrero.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QaDetailActivity extends BaseActivity<QaDetailPresenter> implements QaDetailContract.View {

    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @BindView(R.id.tv_qa_detail_title)
    TextView mTvQaDetailTitle;

    @BindView(R.id.tv_qa_detail_content)
    TextView mTvQaDetailContent;

    @BindView(R.id.rv_qa_detail_pic)
    RecyclerView mRvQaDetailPic;

    @BindView(R.id.tv_qa_detail_tag)
    TextView mTvQaDetailTag;

    @BindView(R.id.iv_qa_detail_reply_pic)
    ImageView mIvQaDetailReplyPic;

    @BindView(R.id.tv_qa_detail_reply_name)
    TextView mTvQaDetailReplyName;

    @BindView(R.id.tv_qa_detail_reply_time)
    TextView mTvQaDetailReplyTime;

    @BindView(R.id.tv_qa_detail_reply_content)
    TextView mTvQaDetailReplyContent;

    @BindView(R.id.tv_qa_detail_reply_pic)
    RecyclerView mTvQaDetailReplyPic;

    @BindView(R.id.cl_qa_detail_content_layout)
    ConstraintLayout mClQaDetailReplyLayout;

    @BindView(R.id.rl_qa_detail_empty_layout)
    RelativeLayout mRlQaDetailEmptyLayout;

    @BindView(R.id.iv_qa_detail_empty_pic)
    ImageView mIvQaDetailEmptyPic;

    @BindView(R.id.iv_qa_detail_empty_content)
    TextView mIvQaDetailEmptyContent;

    private Resources res;
    //详情id
    private int mDetailId;
    private ShowPhotoAdapter mQueAdapter;
    //问题图片
    private List<String> mQueImgList;
    //答案图片
    private List<String> mAnsImgList;
    private ShowPhotoAdapter mAnsAdapter;
    /**
     * Holds the presenter's result between returnQaReplyDetailSuccess and the handler message that
     * reads it.
     */
    private QaReplyDetailBean mReplyDetailBean;
    /**
     * Glide request manager tied to this activity, used to load the reply avatar.
     */
    private RequestManager requestManager;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQaDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qa_detail; //如果你不需要框架帮你设置 contentView, 请随意将它改成你自定义的 layout
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        res = getResources();
        requestManager = Glide.with(this);
        mTvCommonTitle.setText(res.getString(R.string.qa_detail_title));
        mIvQaDetailEmptyContent.setText(res.getString(R.string.qa_detail_reply_empty));
        mIvQaDetailEmptyPic.setImageResource(R.drawable.ic_qa_reply_empty);
        // Read from the intent's extras bundle; it is 0 when the key is absent.
        mDetailId = getIntent().getExtras().getInt("question_id", 0);
        mQueImgList = new ArrayList<>();
        mAnsImgList = new ArrayList<>();
        // Both adapters start on empty lists. The handler later swaps in the loaded lists and
        // reassigns these fields, so the click listeners pass the loaded URLs.
        mQueAdapter = new ShowPhotoAdapter(this, mQueImgList);
        mAnsAdapter = new ShowPhotoAdapter(this, mAnsImgList);
        // One decoration instance with a left spacing of 15 is shared by both grids.
        SpacesItemDecoration spaceItem = new SpacesItemDecoration(0);
        spaceItem.setLeft(15);
        mRvQaDetailPic.addItemDecoration(spaceItem);
        mRvQaDetailPic.setLayoutManager(new GridLayoutManager(this, 3));
        mRvQaDetailPic.setHasFixedSize(true);
        mRvQaDetailPic.setNestedScrollingEnabled(false);
        mTvQaDetailReplyPic.addItemDecoration(spaceItem);
        mTvQaDetailReplyPic.setLayoutManager(new GridLayoutManager(this, 3));
        mTvQaDetailReplyPic.setHasFixedSize(true);
        mTvQaDetailReplyPic.setNestedScrollingEnabled(false);
        mRvQaDetailPic.setAdapter(mQueAdapter);
        mTvQaDetailReplyPic.setAdapter(mAnsAdapter);
        // The result comes back through returnQaReplyDetailSuccess or returnQaReplyDetailFailed.
        mPresenter.loadQaReplyDetail(mDetailId);

        // Passes the whole question image list plus the tapped index, so BigPhotoActivity can open
        // on that image.
        mQueAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position <= mQueAdapter.getData().size()) {
                Intent intent = new Intent(QaDetailActivity.this, BigPhotoActivity.class);
                // The cast requires the current list object to be an ArrayList, which holds for
                // the list built in initData.
                intent.putStringArrayListExtra("image_urls", (ArrayList<String>) mQueImgList);
                intent.putExtra("image_position", position);
                ArchitectUtils.startActivity(intent);
            }
        });

        // Same as the question grid, but for the reply's images.
        mAnsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position <= mAnsAdapter.getData().size()) {
                Intent intent = new Intent(QaDetailActivity.this, BigPhotoActivity.class);
                intent.putStringArrayListExtra("image_urls", (ArrayList<String>) mAnsImgList);
                intent.putExtra("image_position", position);
                ArchitectUtils.startActivity(intent);
            }
        });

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
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void returnQaReplyDetailSuccess(QaReplyDetailBean data) {
        this.mReplyDetailBean = data;
        // Only a message is posted; the handler reads mReplyDetailBean when it runs, so the views
        // are updated on the handler's thread.
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Created without an explicit Looper, so it uses the looper of the thread that constructs the
     * activity; message 0 is the only case handled.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mTvQaDetailTitle.setText(mReplyDetailBean.getQuestionTitle());
                    mTvQaDetailContent.setText(mReplyDetailBean.getQuestionDesc());
                    // An absent or empty URL list hides the grid instead of showing an empty one.
                    if (mReplyDetailBean.getQueImageUrls() != null && mReplyDetailBean.getQueImageUrls().size() != 0) {
                        mRvQaDetailPic.setVisibility(View.VISIBLE);
                        mQueImgList = mReplyDetailBean.getQueImageUrls();
                        mQueAdapter.setNewData(mQueImgList);
                    } else {
                        mRvQaDetailPic.setVisibility(View.GONE);
                    }
                    // Builds one tag line and skips null beans and empty names; for example,
                    // labels math, an empty name and exam give "#math  #exam  ".
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    for (int i = 0; i < mReplyDetailBean.getLabelList().size(); i++) {
                        QaTagBean tagBean = mReplyDetailBean.getLabelList().get(i);
                        if(tagBean != null && !TextUtils.isEmpty(tagBean.getLabelName())) {
                            ssb.append("#" + tagBean.getLabelName() + "  ");
                        }
                    }
                    mTvQaDetailTag.setText(ssb);
                    // An empty or null answerId means there is no reply yet, so the reply block is
                    // swapped for the empty layout.
                    if (TextUtils.isEmpty(mReplyDetailBean.getAnswerId())) {
                        mClQaDetailReplyLayout.setVisibility(View.GONE);
                        mRlQaDetailEmptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        // The avatar loads asynchronously; if loading fails, the default user
                        // image is shown.
                        requestManager.load(mReplyDetailBean.getAnsHeadImg()).error(R.drawable.ic_user_default).into(mIvQaDetailReplyPic);
                        SpannableString answer = new SpannableString(String.format(res.getString(R.string.qa_detail_reply), mReplyDetailBean.getAnsNickname()));
                        // The bold and colour spans cover the first N characters, where N is the
                        // trimmed nickname's length. They match the nickname only where the reply
                        // format string begins with it; for nickname Ann they span characters 0 to
                        // 3.
                        answer.setSpan(new StyleSpan(Typeface.BOLD), 0, mReplyDetailBean.getAnsNickname().toString().trim().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        answer.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_333333)), 0, mReplyDetailBean.getAnsNickname().toString().trim().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        mTvQaDetailReplyName.setText(answer);
                        // Appending an empty string turns the value into text whatever its type.
                        mTvQaDetailReplyTime.setText(mReplyDetailBean.getAnsNowTimeText()+"");
                        // The reply body is HTML, rendered here with its markup turned into styled
                        // text.
                        mTvQaDetailReplyContent.setText(Html.fromHtml(mReplyDetailBean.getAnswerDesc()));
                        if (mReplyDetailBean.getAnsImageUrls() != null && mReplyDetailBean.getAnsImageUrls().size() != 0) {
                            mTvQaDetailReplyPic.setVisibility(View.VISIBLE);
                            mAnsImgList = mReplyDetailBean.getAnsImageUrls();
                            mAnsAdapter.setNewData(mAnsImgList);
                        } else {
                            mTvQaDetailReplyPic.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void returnQaReplyDetailFailed(String msg) {
        ToastUtils.show(msg);
        // Failure shows the same empty-reply layout as a question with no answer and leaves the
        // question fields as they were.
        mClQaDetailReplyLayout.setVisibility(View.GONE);
        mRlQaDetailEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending message 0 so the handler cannot touch views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
