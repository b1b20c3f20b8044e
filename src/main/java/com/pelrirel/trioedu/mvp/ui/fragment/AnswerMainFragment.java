/*
 * Shows the list of question banks and sends a tapped bank to the exam list, either at once or
 * after a remaining-free-time or purchase check. The presenter loads the list when the page
 * becomes visible, on pull-to-refresh and on a type-100 event. returnItemBankListSuccess or
 * returnItemBankListfail then switch between the list and the empty view. A tap stores the bank's
 * id, and for some types its name, in mTikuId and mName before calling the presenter.
 * RemainingTimeSuccess and returnLatestStatusSuccess read those fields back, so they act on the
 * most recently tapped bank.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrirel.base.base.BaseLazyLoadFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.annotation.SingleClick;
import com.pelrirel.trioedu.bean.EventBean;
import com.pelrirel.trioedu.bean.ItemBankBean;
import com.pelrirel.trioedu.bean.RemainingTimeBean;
import com.pelrirel.trioedu.di.component.DaggerAnswerMainComponent;
import com.pelrirel.trioedu.mvp.contract.AnswerMainContract;
import com.pelrirel.trioedu.mvp.presenter.AnswerMainPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.ExamListActivity;
import com.pelrirel.trioedu.mvp.ui.activity.MainActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.ItemBankAdapter;
import com.pelrirel.trioedu.util.DialogUtils;
import com.pelrirel.trioedu.widget.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题库fragment
 */
public class AnswerMainFragment extends BaseLazyLoadFragment<AnswerMainPresenter> implements AnswerMainContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.tv_in_construction)
    TextView mTvInConstruction;
    @BindView(R.id.tv_go_class)
    TextView mTvGoClass;
    @BindView(R.id.rv_item_bank)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_item_bank)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_noData)
    View mNoData;
    @BindView(R.id.fl_available_data)
    FrameLayout mAvailableData;
    //题库分类id
    private int classTypeId = -1;
    //分类
    private int categoryId = -1;
    //专业类型
    private int type = -1;
    //商品id
    private int commodityId = -1;
    // 是否需要购买
    private int needBuy = -1;
    /**
     * Handed to the adapter in initRecyclerView and never reassigned after initData;
     * returnItemBankListSuccess clears and refills this same list and then calls
     * notifyDataSetChanged.
     */
    private List<ItemBankBean> mList;
    private ItemBankAdapter adapter;
    /**
     * Loading dialog built on the first showLoading and reused after that; hideLoading only
     * dismisses it.
     */
    private Dialog dialog;
    private int mType = -1; //题库类型（0：自由，1：限时免费；2:普通收费；3： 对外收费 ）
    /**
     * Id of the most recently tapped bank, set for every type; the free-time dialog's confirm
     * action and returnLatestStatusSuccess read it later to open the exam list.
     */
    private int mTikuId;
    /**
     * Name of the last tapped bank, set only for types 1 and 3; it becomes the exam list title
     * once the asynchronous check allows entry.
     */
    private String mName;

    public static AnswerMainFragment newInstance() {
        AnswerMainFragment fragment = new AnswerMainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component with this fragment as the view and calling inject is what gives
        // mPresenter its value.
        DaggerAnswerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_answer_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIvCommonBack.setVisibility(View.GONE);
        mTvCommonTitle.setText(getResources().getString(R.string.question_bank));
        mTvInConstruction.setText(getResources().getString(R.string.question_bank_no_tips));
        // The list must exist before initRecyclerView runs, because that method passes it to the
        // adapter.
        mList = new ArrayList<>();
        initRecyclerView();
        initRefresh();
    }

    /**
     * Sets the item spacing and the vertical layout, enables pull-to-refresh and turns load-more
     * off, so each refresh reloads the full list through getItemBankList.
     */
    private void initRefresh() {
        //设置RecyclerView间隔
        SpacesItemDecoration apacesItemDecoration = new SpacesItemDecoration(0);
        // Adds a bottom gap of 15 below each item.
        apacesItemDecoration.setBottom(15);
        mRecyclerView.addItemDecoration(apacesItemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        // The spinner keeps running until returnItemBankListSuccess, returnItemBankListfail or a
        // type-101 event calls finishRefresh.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.getItemBankList();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Left empty because loading is driven by setUserVisibleHint.
     */
    @Override
    public void lazyLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the bank list every time the page becomes visible, not only the first time; the
        // null check skips the request if the presenter is not set yet.
        if (isVisibleToUser) {
            if (mPresenter != null) {
                mPresenter.getItemBankList();
            }
        }
    }

    private void initRecyclerView() {
        adapter = new ItemBankAdapter(getActivity(), mList);
        mRecyclerView.setAdapter(adapter);
        // Taps on rows are handled by onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Routes by the bank's type. Types 0 and 2 open the exam list at once. Type 1 asks for
        // remaining free time, answered in RemainingTimeSuccess. Type 3 asks for purchase status,
        // answered in returnLatestStatusSuccess. Any other type does nothing. For example, a
        // type-1 bank with id 7 sets mTikuId to 7 and mName to its name, then calls
        // getRemainingTime(7).
        List<ItemBankBean> data = adapter.getData();
        String tikuName = data.get(position).getTikuName();
        mTikuId = data.get(position).getId();
        mType = data.get(position).getType();
        if (mType == 0 || mType == 2) {
            Intent intent = new Intent(mContext, ExamListActivity.class);
            // The same two extra keys are used at every exam-list launch in this class, so keep
            // all of them in step when one changes.
            intent.putExtra("Item_bank_class_ification_ID", mTikuId);
            intent.putExtra("title", tikuName);
            startActivity(intent);
        } else if (mType == 1) {
            mName = tikuName;
            // requireNonNull throws if the presenter is missing rather than quietly skipping the
            // check.
            Objects.requireNonNull(mPresenter).getRemainingTime(mTikuId);
        } else if (mType == 3) {
            mName = tikuName;
            Objects.requireNonNull(mPresenter).loadLatestStatus(mTikuId);
        }
    }

    /**
     * 限时免费校验题库中剩余免费时间
     *
     * @param totalDate 限时总时间
     * @param surplusDate 剩余时间
     * @param tikuName 不同科目（由题库名）一个或多个
     */
    @SuppressLint("StringFormatInvalid")
    private void limitedTimeFree(int totalDate, int surplusDate, String tikuName) {
        // A positive remaining count shows a dialog with empty button texts whose confirm action
        // records the free use and opens the exam list. Zero or a negative count shows cancel and
        // go-shopping buttons whose confirm calls changeFist(0) on MainActivity. For totalDate 7
        // and surplusDate 3, both numbers go into the title as strings and the first branch runs.
        if (surplusDate > 0) {
            DialogUtils.showCommonDialog(mContext, mContext.getResources().getString(R.string.item_bank_limited_title, "" + totalDate, "" + surplusDate), mContext.getResources().getString(R.string.item_bank_limited_content, tikuName),
                    "", "", () -> {
                    }, () -> {
                        // 有免费刷题时间, 调免费刷题接口后进入试卷列表页面
                        Objects.requireNonNull(mPresenter).setStorageTime(mTikuId);
                        // The exam list opens straight after setStorageTime is called, without
                        // waiting for any callback from it.
                        Intent intent = new Intent(mContext, ExamListActivity.class);
                        intent.putExtra("Item_bank_class_ification_ID", mTikuId);
                        intent.putExtra("title", mName);
                        startActivity(intent);
                    });
        } else {
            DialogUtils.showCommonDialog(mContext, mContext.getResources().getString(R.string.item_bank_limited_title, "" + totalDate, "" + surplusDate), mContext.getResources().getString(R.string.item_bank_limited_content, tikuName), mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.course_detail_comment_dialog_right_go_shopping), () -> {
            }, () -> {
                // Navigation happens only when the host is MainActivity; any other host gets
                // nothing from the confirm button.
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).changeFist(0);
                }
            });
        }
    }

    /**
     * type = 3时交易状态判断
     *
     * @param tikuName 需购买的课程名称（一个或多个）
     */
    private void JudgementBuying(String tikuName) {
        // Same cancel and go-shopping dialog as the expired branch of limitedTimeFree, but with
        // the purchase title; tikuName is the joined course text built in
        // returnLatestStatusSuccess.
        DialogUtils.showCommonDialog(mContext, mContext.getResources().getString(R.string.item_bank_pay_title), mContext.getResources().getString(R.string.item_bank_limited_content, tikuName), mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.course_detail_comment_dialog_right_go_shopping),
                () -> {
                }, () -> {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).changeFist(0);
                    }
                });
    }

    @Override
    public void showLoading() {
        // Created once on first use; later calls show the same dialog again.
        if (dialog == null) {
            dialog = DialogUtils.showLoadingDialog(getActivity());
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
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    /**
     * 去发现
     */
    @OnClick(R.id.tv_go_class)
    public void onViewClicked() {
        // Only sends a broadcast with the action GO_FIND_MAIN_EVENT; this class does no navigation
        // itself.
        mContext.sendBroadcast(new Intent("GO_FIND_MAIN_EVENT"));
    }

    /**
     * 题库列表数据获取成功
     */
    @Override
    public void returnItemBankListSuccess(List<ItemBankBean> itemBankBeanList) {
        // A null and an empty result both end on the empty view. The list is replaced as a whole,
        // not merged, and finishRefresh runs in both branches so a pull-to-refresh always stops.
        if (itemBankBeanList != null && itemBankBeanList.size() > 0) {
            mNoData.setVisibility(View.GONE);
            mAvailableData.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(itemBankBeanList);
            adapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
        } else {
            mNoData.setVisibility(View.VISIBLE);
            mAvailableData.setVisibility(View.GONE);
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 题库列表数据获取失败
     */
    @Override
    public void returnItemBankListfail() {
        // Same end state as an empty result.
        mNoData.setVisibility(View.VISIBLE);
        mAvailableData.setVisibility(View.GONE);
        mRefreshLayout.finishRefresh();
    }


    /**
     * 校验交易状态是否购买成功
     */
    @Override
    public void returnLatestStatusSuccess(List<String> list) {
        // A null or empty list (nothing left to buy) opens the bank. For ["A","B"] the text is each
        // name in quotes with the fixed suffix, joined by ", ", and nothing follows the last item.
        if (list != null && list.size() > 0) {
            StringBuffer name = new StringBuffer();
            try {
                for (int i = 0; i < list.size(); i++) {
                    name.append("\"").append(list.get(i)).append("\" \u8bfe\u7a0b");
                    if (i != (list.size() - 1)) {
                        name.append(", ");
                    }
                }
            } catch (Exception e) {
                // Any exception while joining is printed, and the partly built text is still shown
                // in the dialog.
                e.printStackTrace();
            }
            // 跳转首页购买的弹窗
            JudgementBuying(String.valueOf(name));
        } else {
            // Uses mTikuId and mName saved by onItemClick, so the bank that opens is the last one
            // tapped.
            Intent intent = new Intent(mContext, ExamListActivity.class);
            intent.putExtra("Item_bank_class_ification_ID", mTikuId);
            intent.putExtra("title", mName);
            startActivity(intent);
        }
    }

    /**
     * 校验交易状态是否购买失败
     */
    @Override
    public void returnLatestStatusFailed() {

    }

    /**
     * 限时集合返回
     */
    @Override
    public void RemainingTimeSuccess(RemainingTimeBean data) {
        // A null bean shows no dialog. getDay and getRestDay go to limitedTimeFree as the total
        // and remaining counts. A null or empty class-type list leaves the course text empty but
        // still shows the dialog. With one entry, the text is that entry in quotes plus the fixed
        // suffix, with no comma.
        if (data != null) {
            List<String> list = data.getClassType();
            StringBuffer name = new StringBuffer();
            if (list != null && list.size() > 0) {
                try {
                    for (int i = 0; i < list.size(); i++) {
                        name.append("\"").append(list.get(i)).append("\" \u8bfe\u7a0b");
                        if (i != (list.size() - 1)) {
                            name.append(", ");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //按限时免费剩余天数弹窗
            limitedTimeFree(data.getDay(), data.getRestDay(), String.valueOf(name));
        }
    }

    /**
     * EventBus部分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBean(EventBean eventBean) {
        // Runs on the main thread. Type 100 reloads the list if the presenter is set, type 101
        // shows the empty view and stops the spinner, and other types are ignored. The view null
        // checks cover events that arrive after unbind has cleared the fields.
        if (eventBean != null) {
            int type = eventBean.getType();
            if (type == 100 && mPresenter != null) {
                mPresenter.getItemBankList();
            } else if (type == 101) {
                if (mNoData != null && mAvailableData != null) {
                    mNoData.setVisibility(View.VISIBLE);
                    mAvailableData.setVisibility(View.GONE);
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        }
    }
}
