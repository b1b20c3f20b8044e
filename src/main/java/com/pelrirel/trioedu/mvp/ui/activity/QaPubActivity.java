/*
 * Screen for writing and publishing a question. The user enters a title and a description, picks
 * tags from a recommended list and adds images, and the presenter submits them as a multipart
 * form. On start it asks the presenter for the user's question status and for the tag list. The
 * status result decides whether the purchase hint shows and whether the form is locked, and
 * hadChance and checkPubStatus read that status on every tap and edit. The image list is shared
 * with the grid adapter and the drag helper, which can reorder or delete images; fixBottom
 * recomputes the margin of the section below the grid after each such change.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrirel.base.base.BaseActivity;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.integration.EventBusManager;
import com.pelrirel.base.mvp.IBaseView$$CC;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.QaPubBean;
import com.pelrirel.trioedu.bean.QaTagBean;
import com.pelrirel.trioedu.bean.QaUserStatusBean;
import com.pelrirel.trioedu.di.component.DaggerPubQaComponent;
import com.pelrirel.trioedu.interf.IDialogCommonLeftCallback;
import com.pelrirel.trioedu.mvp.contract.PubQaContract;
import com.pelrirel.trioedu.mvp.presenter.PubQaPresenter;
import com.pelrirel.trioedu.mvp.ui.adapter.SelectPhotoAdapter;
import com.pelrirel.trioedu.mvp.ui.adapter.TagAdapter;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.util.DisplayUtil;
import com.pelrirel.trioedu.util.SoftKeyboardUtil;
import com.pelrirel.trioedu.widget.FlowTagLayout;
import com.pelrirel.trioedu.widget.WXTouchHelper;
import com.pelrirel.trioedu.widget.listener.OnRecyclerItemClickListener;
import com.pelrirel.view.roundView.RoundTextView;
import com.telrero.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:发布问答
 */

public class QaPubActivity extends BaseActivity<PubQaPresenter> implements PubQaContract.View {

    /**
     * Passed to PictureSelector.forResult and matched in onActivityResult; results carrying any
     * other request code are ignored there.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 188;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;      //返回
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;      //标题
    @BindView(R.id.tv_common_right)
    TextView mTvCommonRight;      //发布
    @BindView(R.id.tv_pub_qa_title)
    EditText mTvPubQaTitle;      //问题标题
    @BindView(R.id.tv_pub_qa_content)
    EditText mTvPubQaContent;     //问题内容
    @BindView(R.id.tv_pub_qa_recycler)
    RecyclerView mTvPubQaRecycler; //图片
    @BindView(R.id.tv_pub_qa_delete)
    TextView mTvPubQaDelete;      //删除控件
    @BindView(R.id.ftl_pub_qa_tag)
    FlowTagLayout mFtlPubQaTag;  //标签
    @BindView(R.id.rtv_pub_qa_tag)
    RoundTextView mRtvPubQaTag;   //选择标签布局
    @BindView(R.id.nsv_pub_qa_nestedScrollView)
    NestedScrollView mNsvPubQaNestedScrollView; //外层滚动布局
    @BindView(R.id.tv_pub_qa_error)
    TextView mTvPubQaError;
    @BindView(R.id.ll_pub_qa_dialog)
    LinearLayout mLlPubQaDialog;  //提示更新布局
    @BindView(R.id.tv_pub_qa_dialog_close)
    ImageView mTvPubQaDialogClose;  //关闭提示
    @BindView(R.id.tv_pub_qa_dialog_content)
    TextView mTvPubQaDialogContent; //提示内容
    @BindView(R.id.tv_pub_qa_dialog_btn)
    TextView mTvPubQaDialogBtn;     //提示按钮
    @BindView(R.id.tv_pub_qa_line)
    View mTvPubQaLine;              //分割线
    @BindView(R.id.ll_pub_qa_bottom)
    LinearLayout mLlPubQaBottom;    //分割线以下布局
    @BindView(R.id.rl_pub_qa_main)
    RelativeLayout mRlPubQaMain;
    @BindView(R.id.ftl_pub_qa_wx)
    RadioButton mFtlPubQaWx;        //微信支持

    /**
     * Feeds the tag flow layout; it starts with an empty list and is refilled with the server list
     * by returnQaTagSuccess.
     */
    private TagAdapter<QaTagBean> mRecommendTagAdapter;
    private SelectPhotoAdapter mAdapter;        //图片选择
    private ItemTouchHelper itemTouchHelper;    //图片拖动
    /**
     * Drag callback built over the same Resources, adapter, image list and scroll view as this
     * screen, so it reports drag and delete states back through setDragListener.
     */
    private WXTouchHelper myCallBack;

    /**
     * Shared by reference with the adapter and the drag helper; in the grid, the adapter position
     * equal to this list's size is the add-image tile.
     */
    private List<LocalMedia> imgSelected = new ArrayList<>();  //选择的图片列表
    /**
     * Rebuilt from scratch on every tag selection change, in the order of the positions the layout
     * reports.
     */
    private List<QaTagBean> tagSelected = new ArrayList<>();   //选择的标签
    /**
     * Picker cap is limit minus the current count, e.g. with 4 images selected the picker allows 5
     * more; only deleteOk resets it.
     */
    private int limit = 9;                      //图片可选张数上限
    /**
     * Empty placeholder until returnQaStatusSuccess replaces it with the server status.
     */
    private QaUserStatusBean qaUserStatusBean;  //获取问答状态的实体
    private List<QaTagBean> qaTagBean;          //推荐标签
    /**
     * Loading dialog created once in initData; showLoading and hideLoading only toggle it.
     */
    private Dialog dialog;
    private Resources res;

    /**
     * 通过Dagger注入Presenter
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects the
        // mPresenter that initData and the click handlers use.
        DaggerPubQaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed back to BaseActivity, which inflates it before initData runs.
        return R.layout.activity_pub_qa;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Cached once so the listeners and callbacks below all read strings, colors and dimensions
        // from the same Resources.
        res = getResources();
        //设置标题栏
        mTvCommonTitle.setText(res.getString(R.string.qa_pub_title));
        //设置发布
        mTvCommonRight.setText(res.getString(R.string.qa_pub_right));
        // Publish starts in the color_802772FF shade that checkPubStatus uses for not-ready, and
        // switches to color_2772FF only when every check passes.
        mTvCommonRight.setVisibility(View.VISIBLE);
        mTvCommonRight.setTextColor(res.getColor(R.color.color_802772FF));
        //微信提示文字
        SpannableString ssWX = new SpannableString(res.getString(R.string.qa_pub_qa_wx_content));
        // Characters 20 up to 32 (end exclusive) of the string resource get the highlight color;
        // the offsets are fixed, so the string must be at least 32 characters long or setSpan
        // throws.
        ssWX.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_2772FF)),
                20, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A relative size of 1f keeps the highlighted range at the normal text size.
        ssWX.setSpan(new RelativeSizeSpan(1f),
                20, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mFtlPubQaWx.setText(ssWX);
        //加载框
        dialog = DialogUtils.showLoadingDialog(this);
        // Not cancelable, so the user cannot dismiss it with back while a request is running.
        dialog.setCancelable(false);
        //对象初始
        qaUserStatusBean = new QaUserStatusBean();
        qaTagBean = new ArrayList<>();
        //标签使用adapter，多选模式
        mRecommendTagAdapter = new TagAdapter<>(this);
        // Mode 2 is used together with a selection count of 3, which the existing comment marks as
        // multi-select.
        mFtlPubQaTag.setTagCheckedMode(2);
        mFtlPubQaTag.setMultiSelectCount(3);
        // View.setNestedScrollingEnabled exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            mFtlPubQaTag.setNestedScrollingEnabled(false);
        }
        mFtlPubQaTag.setAdapter(mRecommendTagAdapter);
        List<QaTagBean> recommendBean = new ArrayList<>();
        // Starts the adapter with an empty list; the tags arrive later through returnQaTagSuccess.
        mRecommendTagAdapter.onlyAddAll(recommendBean);
        //初始化RecyclerView
        initRecycler();
        //初始化监听
        initListener();
        //请求接口
        mPresenter.loadQaUserStatus();
        // Both requests are sent together, and their results come back through the returnQaStatus
        // and returnQaTag callbacks.
        mPresenter.loadQaTag();
        //底部各控件定标
        fixBottom();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        //设置控制器
        mAdapter = new SelectPhotoAdapter(mTvPubQaRecycler);
        // The helper gets the same imgSelected instance as the adapter, so drags and deletes
        // change the list this screen uploads.
        myCallBack = new WXTouchHelper(res, mAdapter, imgSelected,
                mNsvPubQaNestedScrollView);
        // The hint counts as open until the status says no purchase is needed or the user closes
        // it.
        myCallBack.setIsCloseHint(false);
        // Attaching wires the callback into the RecyclerView; startDrag in onLongClick depends on
        // this.
        itemTouchHelper = new ItemTouchHelper(myCallBack);
        itemTouchHelper.attachToRecyclerView(mTvPubQaRecycler);
        //设置Adapter
        mTvPubQaRecycler.setAdapter(mAdapter);
        // Binds the shared list, so the adapter and the helper see the same images.
        mAdapter.setData(imgSelected);
        //监听RecyclerView的单击与长按
        mTvPubQaRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(mTvPubQaRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // While the user has no question left and must buy, every tap on the grid is
                // ignored.
                if (hadChance()) {  //单击可点击状态
                    // Tapping the add tile opens the picker; e.g. with 3 images the tile sits at
                    // position 3 and maxSelectNum becomes 9 - 3 = 6.
                    if (vh.getAdapterPosition() == imgSelected.size()) {  //点击添加图片
                        PictureSelector.create(QaPubActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .compress(true)//是否压缩
                                .isCamera(true)//是否显示拍照
                                .maxSelectNum(limit - imgSelected.size())// 最大图片选择数量
                                .selectionMode(2)// 多选
                                .enableCrop(false)// 是否裁剪
                                .circleDimmedLayer(true)// 是否圆形裁剪
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                    } else if (imgSelected.size() != 0
                            && vh.getAdapterPosition() <= imgSelected.size()) {  //点击图片展示大图
                        // Preview branch: passes every compressed path in list order plus the
                        // tapped position, so the big-photo screen opens on the tapped image.
                        Intent intent = new Intent(QaPubActivity.this, BigPhotoActivity.class);
                        List<String> imgList = new ArrayList<>();
                        //数据整合
                        for (int i = 0; i < imgSelected.size(); i++) {
                            // Compressed paths are used because the picker runs with
                            // compress(true); uploadInfo reads the same paths.
                            imgList.add(imgSelected.get(i).getCompressPath());
                        }
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imgList);
                        intent.putExtra("image_position", vh.getAdapterPosition());
                        ArchitectUtils.startActivity(intent);
                    }
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // The add tile at position size cannot be dragged, and dragging is also blocked
                // without a remaining chance.
                if (hadChance() && vh.getAdapterPosition() != imgSelected.size()) {  //长按进入拖动状态
                    // Hides the keyboard so it does not cover the lower part of the screen used
                    // during a drag.
                    SoftKeyboardUtil.hideSoftKeyboard(QaPubActivity.this);
                    // 开始拖动
                    itemTouchHelper.startDrag(vh);
                    // 拖动时RecyclerView铺满布局
                    RelativeLayout.LayoutParams layoutParams1
                            = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Stretches the grid to fill the parent while dragging; dragState(false)
                    // restores WRAP_CONTENT.
                    mTvPubQaRecycler.setLayoutParams(layoutParams1);
                }
            }
        });
        //图片拖动监听
        myCallBack.setDragListener(new WXTouchHelper.DragListener() {
            @Override
            public void deleteState(boolean delete) { //当前是否可以删除图片(当手指拖动到界面下方能删除时显示为确认删除)
                // The alpha and the label switch between confirm-delete and hint depending on
                // whether the item is over the delete area.
                if (delete) {  //可删除
                    mTvPubQaDelete.setAlpha(0.8f);
                    mTvPubQaDelete.setText(res.getString(R.string.qa_pub_qa_delete_confirm));
                } else {        //不可删除
                    mTvPubQaDelete.setAlpha(0.5f);
                    mTvPubQaDelete.setText(res.getString(R.string.qa_pub_qa_delete_hint));
                }
            }

            @Override
            public void dragState(boolean start) { //是否可拖拽(拖拽时显示删除提示)
                // The delete bar appears only for the length of a drag; on the drag's end the grid
                // returns to wrap height and the bar hides.
                if (start) {
                    mTvPubQaDelete.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams layoutParams1
                            = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    mTvPubQaRecycler.setLayoutParams(layoutParams1);
                    mTvPubQaDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void clearView() {
                // After a drag or a delete the number of grid rows may have changed, so the bottom
                // section is placed again.
                fixBottom();
            }

            @Override
            public void deleteOk() { //确认删除后保持图片总数上限，可选数量由已选图片数计算
                // Resets the cap to 9; the picker's allowance comes from 9 minus the remaining
                // images.
                limit = 9;
            }
        });
    }

    /**
     * 初始化listener
     */
    private void initListener() {
        //标签监听
        mFtlPubQaTag.setOnTagSelectListener((parent, selectedList) -> {
            // selectedList holds adapter positions; the chosen beans are rebuilt from them, and an
            // empty or null list clears the selection.
            if (selectedList != null && selectedList.size() > 0) {
                tagSelected.clear();
                for (int position : selectedList) {
                    // Resolves each position through the layout's adapter, which is
                    // mRecommendTagAdapter.
                    QaTagBean qaTagBean = (QaTagBean) parent.getAdapter().getItem(position);
                    tagSelected.add(qaTagBean);
                }
            } else {
                tagSelected.clear();
            }
            //判断按钮状态
            checkPubStatus();
        });
        //问题标题输入的滚动监听
        mTvPubQaTitle.setOnTouchListener((v, event) -> {
            // While the title has text, the parent is told not to intercept, so drags scroll the
            // field; with an empty field the outer scroll view keeps the gesture.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(mTvPubQaTitle.getText().toString().trim())) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (TextUtils.isEmpty(mTvPubQaTitle.getText().toString().trim())) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // On release, interception is allowed again so the outer layout can scroll on the
                // next gesture.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the EditText, so focus, cursor and typing still
            // work.
            return false;
        });
        //问题描述输入的滚动监听
        mTvPubQaContent.setOnTouchListener((v, event) -> {
            // Same interception rule as the title field, based on the description's own text.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (TextUtils.isEmpty(mTvPubQaContent.getText().toString().trim())) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (TextUtils.isEmpty(mTvPubQaContent.getText().toString().trim())) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        //问题标题输入监听
        mTvPubQaTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every title keystroke re-runs checkPubStatus, which updates the publish color.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 判断发布状态
                checkPubStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //问题描述输入监听
        mTvPubQaContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts trimmed characters, e.g. 19 shows the error and 20 hides it; INVISIBLE
                // keeps its space so the layout does not shift.
                if (charSequence.toString().trim().length() < 20) {
                    mTvPubQaError.setVisibility(View.VISIBLE);
                } else {
                    mTvPubQaError.setVisibility(View.INVISIBLE);
                }
                // 判断发布状态
                checkPubStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //设置内容输入格式
        mTvPubQaTitle.setFilters(new InputFilter[]{CommonUtils.inputFormat(res),
                new InputFilter.LengthFilter(16)});
        // The title above is capped at 16 characters and the description here at 1500, and both
        // also go through CommonUtils.inputFormat; the 20-character minimum is checked separately.
        mTvPubQaContent.setFilters(new InputFilter[]{CommonUtils.inputFormat(res),
                new InputFilter.LengthFilter(1500)});
    }

    /**
     * Null check because the dialog only exists after initData has run.
     */
    @Override
    public void showLoading() {
        // 显示加载框
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // 关闭加载框
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the Toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 点击事件监听
     *
     * @param view
     */
    @OnClick({R.id.iv_common_back, R.id.tv_pub_qa_dialog_btn,
            R.id.tv_pub_qa_dialog_close, R.id.tv_common_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                // Back asks for confirmation before leaving so typed content is not lost by
                // accident.
                showBackPubDialog();
                break;
            // Checks run in order (title, empty description, description under 20 characters, at
            // least one tag), and the first failure shows its toast and stops; checkPubStatus then
            // acts as the final gate and also refreshes the button color.
            case R.id.tv_common_right:  //发布
                //提示
                if (TextUtils.isEmpty(mTvPubQaTitle.getText().toString().trim())) {
                    ToastUtils.show(res.getString(R.string.qa_pub_qa_title_empty));
                    break;
                } else if (TextUtils.isEmpty(mTvPubQaContent.getText().toString().trim())) {
                    ToastUtils.show(res.getString(R.string.qa_pub_qa_content_empty));
                    break;
                } else if (mTvPubQaContent.getText().toString().trim().length() < 20) {
                    ToastUtils.show(res.getString(R.string.qa_pub_qa_content_not_enough));
                    break;
                } else if (tagSelected.size() < 1) {
                    ToastUtils.show(res.getString(R.string.qa_pub_qa_tag_empty));
                    break;
                } else if (checkPubStatus()) {
                    if (mTvCommonRight != null) {
                        // Blocks repeat taps while the upload runs; returnQaPubFailed makes the
                        // button clickable again.
                        mTvCommonRight.setClickable(false);
                    }
                    //请求接口上传问题
                    mPresenter.uploadQaImage(uploadInfo());
                }
                break;
            case R.id.tv_pub_qa_dialog_btn://去购买
                //跳转课程详情
                Intent itCourse = new Intent(this, CourseDetailActivity.class);
                Bundle bundleCourse = new Bundle();
                // The class type and commodity ids come from the last status response, so this
                // relies on returnQaStatusSuccess having run.
                bundleCourse.putInt("classType_id", qaUserStatusBean.getClassTypeId());
                bundleCourse.putString("company_id", qaUserStatusBean.getCommodityId());
                itCourse.putExtras(bundleCourse);
                ArchitectUtils.startActivity(itCourse);
                break;
            case R.id.tv_pub_qa_dialog_close://关闭提示
                mLlPubQaDialog.setVisibility(View.GONE);
                mTvPubQaLine.setVisibility(View.GONE);
                // Tells the drag helper that the hint is now closed, after hiding the hint and the
                // divider.
                myCallBack.setIsCloseHint(true);
                break;
            default:
                break;
        }
    }

    /**
     * 返回按钮点击提示跳转
     */
    private void showBackPubDialog() {
        // 隐藏键盘
        SoftKeyboardUtil.hideSoftKeyboard(this);
        //弹出返回确认提示
        DialogUtils.showCommonDialog(this, null,
                res.getString(R.string.qa_pub_qa_back_dialog_hint),
                res.getString(R.string.qa_pub_qa_back_dialog_confirm),
                res.getString(R.string.qa_pub_qa_back_dialog_cancel),
                new IDialogCommonLeftCallback() {
                    @Override
                    public void OnLeftBtnClick() {
                        // Only the left button is given a callback, and it closes the screen
                        // without saving.
                        finish();
                    }
                }, null);
    }

    /**
     * 发布时上传内容
     * @return
     */
    private List<MultipartBody.Part> uploadInfo() {
        // Joins the tag ids with commas and no trailing comma, e.g. ids 3, 8 and 12 give "3,8,12";
        // with no tags it stays an empty string.
        String tag = "";
        if (tagSelected.size() != 0) {
            for (int i = 0; i < tagSelected.size(); i++) {
                if (i == tagSelected.size() - 1) {
                    tag = tag + tagSelected.get(i).getId();
                    break;
                }
                tag = tag + tagSelected.get(i).getId() + ",";
            }
        }

        List<File> imgFiles = new ArrayList<>();
        if (!imgSelected.isEmpty()) {
            for (int i = 0; i < imgSelected.size(); i++) {
                LocalMedia localMedia = imgSelected.get(i);
                // Images whose compressed file no longer exists on disk are skipped without any
                // message.
                File file = new File(localMedia.getCompressPath());
                if (file.exists()) {
                    imgFiles.add(file);
                }
            }
        }

        // Text fields are trimmed the same way as in the checks, so what is validated is what is
        // sent.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .addFormDataPart("questionTitle", mTvPubQaTitle.getText().toString().trim())
                .addFormDataPart("questionLabelIds", tag)
                .addFormDataPart("questionText", mTvPubQaContent.getText().toString().trim());

        for (int i = 0; i < imgFiles.size(); i++) {
            File file = imgFiles.get(i);
            // Each file becomes its own part under the shared field name "images", carrying the
            // file's name.
            RequestBody imageBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            multipartBody.addFormDataPart("images", file.getName(), imageBody);
        }
        // Only the parts are returned; the presenter's upload uses this list.
        List<MultipartBody.Part> parts = multipartBody.build().parts();

        return parts;
    }

    /**
     * 判断当前是否还有提问机会
     *
     * @return
     */
    private boolean hadChance() {
        // True when at least one question is left or no purchase is needed; e.g. a count of "0"
        // with needBuy "1" gives false.
        return Integer.parseInt(qaUserStatusBean.getMyQuestionCount()) >= 1
                || "0".equals(qaUserStatusBean.getIsNeedBuy());
    }

    /**
     * 判断当前发布状态
     */
    private boolean checkPubStatus() {

        boolean isCanPub = false;

        // Without a chance, everything under the main layout is disabled, and then only back and
        // the buy button are enabled again so the user can still leave or buy.
        if (!"0".equals(qaUserStatusBean.getIsNeedBuy())
                && Integer.parseInt(qaUserStatusBean.getMyQuestionCount()) < 1) {
            mTvCommonRight.setTextColor(res.getColor(R.color.color_802772FF));

            mFtlPubQaTag.setChildClickable(false);
            CommonUtils.disableSubControls(mRlPubQaMain);
            mIvCommonBack.setEnabled(true);
            mIvCommonBack.setClickable(true);
            mTvPubQaDialogBtn.setEnabled(true);
            mTvPubQaDialogBtn.setClickable(true);
        } else if (TextUtils.isEmpty(mTvPubQaTitle.getText().toString().trim())) {
            mTvCommonRight.setTextColor(res.getColor(R.color.color_802772FF));
        } else if (TextUtils.isEmpty(mTvPubQaContent.getText().toString().trim())
                || mTvPubQaContent.getText().toString().trim().length() < 20) {
            mTvCommonRight.setTextColor(res.getColor(R.color.color_802772FF));
        } else if (mTvPubQaContent.getText().toString().trim().length() < 20) {
            mTvCommonRight.setTextColor(res.getColor(R.color.color_802772FF));
        } else if (tagSelected.size() < 1) {
            mTvCommonRight.setTextColor(res.getColor(R.color.color_802772FF));
        } else {
            // Reached only when there is a chance, a title, at least 20 description characters and
            // at least one tag.
            isCanPub = true;
            mTvCommonRight.setTextColor(res.getColor(R.color.color_2772FF));
        }

        // The caller in onViewClicked uploads only on true; listeners ignore the value and use
        // only the color change.
        return isCanPub;
    }

    /**
     * 底部各控件定标
     */
    private void fixBottom() {
        // 换算图片布局高度
        int row = mAdapter.getItemCount() / 3;
        // Rows are the adapter's item count divided by 3, rounded up; e.g. 7 items gives 2 + 1 = 3
        // rows.
        if (mAdapter.getItemCount() % 3 != 0) {
            row++;
        }
        // A fourth row is counted as three, e.g. 10 items give 4 rows, which becomes 3.
        if (4 == row) {
            row = 3;
        }

        int width = DisplayUtil.getScreenWidth(this);
        // Three columns share the screen width minus dp_45, and dp_10 separates rows.
        int itemWidth = (int) (width - getResources().getDimension(R.dimen.dp_45)) / 3;
        int itemSpace = (int) getResources().getDimension(R.dimen.dp_10);
        // Margin is dp_17 + rows × itemWidth + (rows - 1) × space; e.g. an item of 315 px, 2 rows,
        // a 30 px space and a 51 px dp_17 give 51 + 630 + 30 = 711.
        int marginTop = getResources().getDimensionPixelSize(R.dimen.dp_17) + itemWidth * row + (row - 1) * itemSpace;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlPubQaBottom.getLayoutParams();
        params.setMargins(0, marginTop, 0, 0);
        // Setting the params again applies the new top margin so the bottom section sits below the
        // grid.
        mLlPubQaBottom.setLayoutParams(params);
    }

    /**
     * 选择图片回调结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK code and leaves the images unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PHOTO:
                    // 图片选择结果回调
                    if (imgSelected.size() == 0) {
                        // When the list is empty it is replaced by the picker's list, so the next
                        // two lines point the helper and the adapter at the new object.
                        imgSelected = PictureSelector.obtainMultipleResult(data);
                    } else {
                        // New picks are appended after the existing images, keeping their order.
                        imgSelected.addAll(PictureSelector.obtainMultipleResult(data));
                    }
                    myCallBack.setImagesList(imgSelected);
                    mAdapter.setData(imgSelected);
                    fixBottom();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void returnQaStatusSuccess(QaUserStatusBean qaStatus) {
        qaUserStatusBean = qaStatus;
        // An isNeedBuy of "0" hides the purchase hint and marks it closed for the drag helper.
        if ("0".equals(qaUserStatusBean.getIsNeedBuy())) {  //不需要提示更新
            mLlPubQaDialog.setVisibility(View.GONE);
            myCallBack.setIsCloseHint(true);
        } else {    //需要提示更新
            mLlPubQaDialog.setVisibility(View.VISIBLE);
            myCallBack.setIsCloseHint(false);
            // Fills the template with the remaining count and the recommended course name.
            SpannableString dialogHint = new SpannableString(
                    String.format(res.getString(R.string.qa_pub_to_update_content),
                            qaUserStatusBean.getMyQuestionCount(),
                            qaUserStatusBean.getRecommendedCourse()));
            // The first span starts at character 3 and covers the count; the second starts at 24
            // plus both lengths and ends 5 characters later, e.g. count "2" and a 6-character
            // course give 3..4 and 32..37.
            dialogHint.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_2772FF)),
                    3, qaUserStatusBean.getMyQuestionCount().length() + 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dialogHint.setSpan(new ForegroundColorSpan(res.getColor(R.color.color_2772FF)),
                    qaUserStatusBean.getMyQuestionCount().length() + 24 + qaUserStatusBean.getRecommendedCourse().length(),
                    qaUserStatusBean.getRecommendedCourse().length() + 29 + qaUserStatusBean.getMyQuestionCount().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The same two ranges are also enlarged to 1.2 times the normal size.
            dialogHint.setSpan(new RelativeSizeSpan(1.2f),
                    3, qaUserStatusBean.getMyQuestionCount().length() + 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dialogHint.setSpan(new RelativeSizeSpan(1.2f),
                    qaUserStatusBean.getMyQuestionCount().length() + 24 + qaUserStatusBean.getRecommendedCourse().length(),
                    qaUserStatusBean.getRecommendedCourse().length() + 29 + qaUserStatusBean.getMyQuestionCount().length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvPubQaDialogContent.setText(dialogHint);
            // Runs the check again so the form locks at once if the user has no question left.
            checkPubStatus();
        }
    }

    @Override
    public void returnQaStatusFailed(String mes) {
        // On status failure the publish button is hidden and the form is locked, leaving only back
        // and the buy button usable.
        ToastUtils.show(mes);
        mLlPubQaDialog.setVisibility(View.GONE);
        mTvCommonRight.setVisibility(View.GONE);
        mTvCommonRight.setTextColor(res.getColor(R.color.color_2772FF));
        mTvCommonRight.setClickable(false);
        CommonUtils.disableSubControls(mRlPubQaMain);
        mFtlPubQaTag.setChildClickable(false);
        mIvCommonBack.setEnabled(true);
        mIvCommonBack.setClickable(true);
        mTvPubQaDialogBtn.setEnabled(true);
        mTvPubQaDialogBtn.setClickable(true);
    }

    @Override
    public void returnQaTagSuccess(List<QaTagBean> data) {
        qaTagBean = data;
        // Replaces the placeholder list; the bottom section is placed again because the tag area
        // can change its height.
        mRecommendTagAdapter.clearAndAddAll(qaTagBean);
        fixBottom();
    }

    @Override
    public void returnQaFailed(String msg) {
        // Hides the section below the grid and places it again.
        mLlPubQaBottom.setVisibility(View.GONE);
        fixBottom();
    }

    @Override
    public void returnQaPubSuccess(QaPubBean pubBean) {
        // Posts event type 106 for other subscribers before leaving.
        EventBusManager.getInstance().post(new EventBean(106, null));
        ToastUtils.show(res.getString(R.string.qa_pub_qa_success));
        Intent itDetail = new Intent(this, QaDetailActivity.class);
        Bundle bundle = new Bundle();
        // The new question's id lets the detail screen open it.
        bundle.putInt("question_id", pubBean.getQueId());
        itDetail.putExtras(bundle);
        ArchitectUtils.startActivity(itDetail);
        // Finishing removes this form from the back stack after the detail screen opens.
        finish();
    }

    @Override
    public void returnQaPubFailed() {
        ToastUtils.show(res.getString(R.string.qa_pub_qa_failed));
        if (mTvCommonRight != null) {
            // Makes publish clickable again so the user can retry with the same content.
            mTvCommonRight.setClickable(true);
        }
    }

    /**
     * eventBus事件接受
     *
     * @param eventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        if (eventBean != null) {
            switch (eventBean.getType()) {
                // Event type 105 reloads the user's status, and returnQaStatusSuccess then
                // re-applies the hint and the lock.
                case 105:
                    mPresenter.loadQaUserStatus();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Delegates to the view interface's shared launch helper.
        IBaseView$$CC.launchActivity(this, intent);
    }
}
