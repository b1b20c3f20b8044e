/*
 * Builds the "find" tab screen: a pull-to-refresh two-column grid of open courses whose header
 * holds an auto-scrolling banner with dot indicators and a second grid of course categories.
 * initData wires the views and asks the presenter to load; the presenter's answer arrives in index
 * or indexFailed, and index fans the data out to setBannerData, resetCourseData and the
 * open-course adapter. The banner pages forward through BannerHandler, a 3-second self-reposting
 * message loop that touches pause and resume. Clicks on banners, courses and open courses act only
 * when CommonUtils.isLogin is true, and open detail, list, web or live screens.
 */
package com.pelrirel.trioedu.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrirel.base.base.BaseFragment;
import com.pelrirel.base.di.component.AppComponent;
import com.pelrirel.base.http.imageloader.ImageLoader;
import com.pelrirel.base.utils.ArchitectUtils;
import com.pelrirel.base.utils.Preconditions;
import com.pelrirel.imageloder.ImageConfigImpl;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.bean.BannerBean;
import com.pelrirel.trioedu.bean.CourseTypeItemBean;
import com.pelrirel.trioedu.bean.CoursesListNewBean;
import com.pelrirel.trioedu.bean.IndexBean;
import com.pelrirel.trioedu.bean.OpenCourseBean;
import com.pelrirel.trioedu.di.component.DaggerFindMainComponent;
import com.pelrirel.trioedu.mvp.contract.FindMainContract;
import com.pelrirel.trioedu.mvp.presenter.FindMainPresenter;
import com.pelrirel.trioedu.mvp.ui.activity.CourseDetailActivity;
import com.pelrirel.trioedu.mvp.ui.activity.CourseListActivity;
import com.pelrirel.trioedu.mvp.ui.activity.WebViewActivity;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseAdapter;
import com.pelrirel.trioedu.mvp.ui.adapter.CourseOpenMainAdapter;
import com.pelrirel.trioedu.util.CommonUtils;
import com.pelrirel.trioedu.util.LiveUtils;
import com.telrero.utils.LogUtils;
import com.telrero.utils.ScreenUtils;
import com.telrero.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindMainFragment extends BaseFragment<FindMainPresenter> implements FindMainContract.View {

    @BindView(R.id.iv_common_back)
    ImageView mIvCommonBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @BindView(R.id.rv_list)
    RecyclerView mRvFindList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @Inject
    ImageLoader imageLoader;

    /**
     * Message code for one banner step; every remove and send of the autoplay timer uses it, so a
     * single removeMessages call cancels the whole chain.
     */
    private static final int BANNER_CHANGE = 1;
    private static final int BANNER_CHANGE_TIME = 3000;
    /**
     * Label of the extra title row added for open courses; the "more" click compares against it to
     * decide whether a category id is passed on.
     */
    public static final String COURSE_OPEN_NAME = "公开课";
    private ViewPager mVpFindMainBanner;
    /**
     * One indicator dot per banner, built only when there are two or more banners.
     */
    private ImageView[] tips;
    private RecyclerView mRvFindMainCourse;
    private CourseOpenMainAdapter openMainAdapter;
    private CourseAdapter courseAdapter;
    private LinearLayout mLlFindMainBannerIndicator;
    private BannerAdapter mPageAdapter;

    /**
     * bannerW is set to the screen width in setBannerData; bannerH is not assigned here.
     */
    int bannerW, bannerH;
    private int screenWidth;

    /**
     * 是否手动操作，手动操作后暂停
     */
    boolean isBannerTouch = false;

    /**
     * Filled with one view per banner on each banner load; its size sets the starting page of the
     * endless pager.
     */
    List<View> banners = new ArrayList<View>();
    BannerHandler handler;


    /**
     * Hands the fragment an empty argument bundle, so any later getArguments() returns non-null.
     */
    public static FindMainFragment newInstance() {
        Bundle args = new Bundle();
        FindMainFragment fragment = new FindMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component plus this view and injects
        // mPresenter and imageLoader before initData runs.
        DaggerFindMainComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_main, container, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIvCommonBack.setVisibility(View.GONE);
        mTvCommonTitle.setText(getResources().getString(R.string.find));
        // Only pull-down refresh is used; a refresh reruns the same loadData as the first load.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.loadData();
            }
        });
        // The open-course list fills two columns, while the header added below spans the full
        // width.
        mRvFindList.setLayoutManager(new GridLayoutManager(mContext, 2));
        openMainAdapter = new CourseOpenMainAdapter(mContext, new ArrayList<>());
        mRvFindList.setAdapter(openMainAdapter);

        // Made on the UI thread here, so its messages run on the main looper and may touch the
        // pager.
        handler = new BannerHandler();
        View header = View.inflate(getContext(), R.layout.header_find_main, null);
        mVpFindMainBanner = header.findViewById(R.id.vp_find_main_banner);
        // Any touch other than up or cancel removes pending steps, so autoplay stops while a
        // finger is down. On release it restarts after 3 seconds, but only when the pager has more
        // than one page. Returning false leaves the swipe to the ViewPager.
        mVpFindMainBanner.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (mPageAdapter != null && mPageAdapter.getCount() > 1) {
                    handler.sendEmptyMessageDelayed(BANNER_CHANGE,
                            BANNER_CHANGE_TIME);
                }
            } else {
                handler.removeMessages(BANNER_CHANGE);
            }
            return false;
        });
        mLlFindMainBannerIndicator = header.findViewById(R.id.ll_find_main_banner_indicator);
        mRvFindMainCourse = header.findViewById(R.id.rv_find_main_course);
        // The header scrolls with the open-course grid as its first row.
        openMainAdapter.setHeaderView(header);
        // Read before the first load because setBannerData sizes the pager from it.
        screenWidth = ScreenUtils.getInstance(getContext()).getScreenWidth();
        if (mPresenter != null) {
            mPresenter.loadData();
        }
        // Item positions here index the open-course data, which index() fills with OpenCourseBean
        // objects.
        openMainAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(CommonUtils.isLogin(mContext)){
                OpenCourseBean openCourseBean= (OpenCourseBean) adapter.getData().get(position);
                LiveUtils.livePageCheck(mContext,openCourseBean);
            }
        });

    }

    @Override
    public void index(IndexBean bean) {
        // Refresh is ended first so the spinner stops even if filling the views throws.
        mSrlList.finishRefresh();
        setBannerData(bean.getBanner());
        resetCourseData(bean);
        openMainAdapter.setNewData(bean.getLiveOpenCourse());
    }

    @Override
    public void indexFailed(String msg) {
        mSrlList.finishRefresh();
        ToastUtils.show(msg);
    }

    /**
     * Flattens the course categories into one list for a two-column grid. Each category with items
     * gives a title row (isTitle true, carrying its id and name) followed by its items marked as
     * non-titles. Empty or null categories are skipped. A final title row named COURSE_OPEN_NAME,
     * with no items, is added when open courses exist. Example: A with 2 items, B empty, plus open
     * courses gives [A title, a1, a2, open-course title].
     */
    public void resetCourseData(IndexBean bean) {
        List<CoursesListNewBean> courseBeanList = new ArrayList<>();
        List<CourseTypeItemBean> courseTypeList = bean.getCourses();
        if (courseTypeList != null) {
            for (int i = 0; i < courseTypeList.size(); i++) {
                CourseTypeItemBean courseTypeItemBean = courseTypeList.get(i);
                List<CoursesListNewBean> itemOneList = courseTypeItemBean.getItemOne();
                if (itemOneList != null && !itemOneList.isEmpty()) {
                    CoursesListNewBean courseBean = new CoursesListNewBean();
                    courseBean.setItemOneId(courseTypeItemBean.getItemOneId());
                    courseBean.setItemOneName(courseTypeItemBean.getItemOneName());
                    courseBean.setTitle(true);
                    courseBeanList.add(courseBean);
                    for (int j = 0; j < itemOneList.size(); j++) {
                        CoursesListNewBean coursesListNewBean = itemOneList.get(j);
                        coursesListNewBean.setTitle(false);
                        courseBeanList.add(coursesListNewBean);
                    }
                }

            }

        }
        if (bean.getLiveOpenCourse() != null && !bean.getLiveOpenCourse().isEmpty()) {
            CoursesListNewBean courseBean = new CoursesListNewBean();
            courseBean.setItemOneName(COURSE_OPEN_NAME);
            courseBean.setTitle(true);
            courseBeanList.add(courseBean);
        }
        setCourseData(courseBeanList);
    }

    /**
     * Makes a new layout manager and adapter on every load instead of updating the old ones. The
     * span lookup reads the same list the adapter shows: title rows take both columns and items
     * take one, so [A title, a1, a2] puts a1 and a2 side by side under A.
     */
    private void setCourseData(List<CoursesListNewBean> courseBeanList) {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRvFindMainCourse.setLayoutManager(layoutManager);
        courseAdapter = new CourseAdapter(mContext, courseBeanList);
        mRvFindMainCourse.setAdapter(courseAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return courseBeanList.get(i).isTitle() ? 2 : 1;
            }
        });
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row is read from the adapter's data, which is the flattened list, so it can be
            // an item or a title row, depending on which child view was clicked.
            CoursesListNewBean courseBean = (CoursesListNewBean) courseAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.cl_course_item:
                    if(CommonUtils.isLogin(mContext)){
                        Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("classType_id", courseBean.getClassTypeId());
                        // The commodity id is sent as a string under "company_id", while the class
                        // type id is sent as an int.
                        bundle.putString("company_id", "" + courseBean.getCommodityId());
                        intent.putExtras(bundle);
                        ArchitectUtils.startActivity(intent);
                    }

                    break;
                case R.id.iv_course_more:
                    if(CommonUtils.isLogin(mContext)){
                        // The open-course title row has no category id, so only the name goes to
                        // the list screen; other categories also pass their id.
                        if (TextUtils.equals(COURSE_OPEN_NAME, courseBean.getItemOneName())) {
                            Intent openIntent = new Intent(mContext, CourseListActivity.class);
                            openIntent.putExtra("course_list_title", courseBean.getItemOneName());
                            startActivity(openIntent);
                        } else {
                            Intent listIntent = new Intent(mContext, CourseListActivity.class);
                            listIntent.putExtra("course_list_title", courseBean.getItemOneName());
                            listIntent.putExtra("course_list_id", courseBean.getItemOneId());
                            startActivity(listIntent);
                        }

                    }

                    break;
            }
        });
    }

    /**
     * Rebuilds the banner pager and its dots from a new list. Pending steps are removed first so
     * two timers never run at once. A null or empty list only logs and keeps the old banners and
     * timer.
     */
    private void setBannerData(List<BannerBean> bannerBeanList) {
        if (bannerBeanList != null && !bannerBeanList.isEmpty()) {
            handler.removeMessages(BANNER_CHANGE);
            bannerW = screenWidth;
            // The pager is made as wide as the screen before any page is shown.
            mVpFindMainBanner.getLayoutParams().width = bannerW;
            banners.clear();
            tips = new ImageView[bannerBeanList.size()];
            // The pager reads this copy, which may be padded, while banners and tips follow the
            // original list.
            List<BannerBean> list = new ArrayList<>(bannerBeanList);
            mLlFindMainBannerIndicator.removeAllViews();
            for (int i = 0; i < bannerBeanList.size(); i++) {
                banners.add(createBannerView(bannerBeanList.get(i)));
                // Dots are added only for two or more banners. The first starts selected, and each
                // gets a dp_3 margin on both sides.
                if (bannerBeanList.size() > 1 && i < tips.length) {
                    ImageView imageV = new ImageView(getActivity());
                    tips[i] = imageV;
                    if (i == 0) {
                        tips[0].setBackgroundResource(R.drawable.shape_find_banner_dot_selected);
                    } else {
                        tips[i].setBackgroundResource(R.drawable.shape_find_banner_dot_select);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_3);
                    layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_3);
                    mLlFindMainBannerIndicator.addView(imageV, layoutParams);
                }
            }
            // For 2 or 3 banners the list is repeated so it holds size*(size+1) entries in the
            // original order: 2 banners become 6 entries and 3 become 12. Since it repeats every
            // size entries, position % list size still points to the matching banner.
            if (bannerBeanList.size() == 2 || bannerBeanList.size() == 3) {
                for (int i = 0; i < bannerBeanList.size(); i++) {
                    list.addAll(bannerBeanList);
                }
            }
            mPageAdapter = new BannerAdapter(list);
            mVpFindMainBanner.setAdapter(mPageAdapter);
            // Old listeners are cleared so repeated refreshes do not stack indicator updaters.
            mVpFindMainBanner.clearOnPageChangeListeners();
            mVpFindMainBanner.addOnPageChangeListener(new BannerPagerChange());
            if (mPageAdapter.getCount() > 1) {
                handler.sendEmptyMessageDelayed(BANNER_CHANGE,
                        BANNER_CHANGE_TIME);
                // Starting at size*100 leaves room to swipe back from the first page and lands on
                // banner 0. For 2 banners it is 200; 200 % 6 = 2 gives entry 2, which is banner 0,
                // and 200 % 2 = 0 picks the first dot.
                mVpFindMainBanner.setCurrentItem(banners.size() * 100);
                mPageAdapter.notifyDataSetChanged();
            }
        } else {
            LogUtils.e("================banner数据为空");
        }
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
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArchitectUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDestroy() {
        // Pending steps are dropped before the fragment goes so no message reaches its views
        // afterwards.
        if (handler != null) {
            handler.removeMessages(BANNER_CHANGE);
            handler = null;
        }

        super.onDestroy();
    }

    /**
     * Keeps the dots in step with the pager: on each scroll callback the dot at position %
     * tips.length is selected and all others are cleared. Example: position 203 with 2 dots
     * selects dot 1.
     */
    class BannerPagerChange implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            try {
                for (int i = 0; i < tips.length; i++) {
                    if (i == position % tips.length) {
                        // 选中状态
                        tips[i].setBackgroundResource(R.drawable.shape_find_banner_dot_selected);
                    } else {
                        // 未选中状态
                        tips[i].setBackgroundResource(R.drawable.shape_find_banner_dot_select);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Shows the banner list as an endless pager. getCount is 0 for no entries, 1 for one entry (no
     * looping), and Integer.MAX_VALUE otherwise. Each page is built fresh for position % list size
     * and removed when it leaves the window.
     */
    class BannerAdapter extends PagerAdapter {
        List<BannerBean> list;

        BannerAdapter(List<BannerBean> list) {
            super();
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size() == 0 ? 0 : (list.size() == 1 ? list.size() : Integer.MAX_VALUE);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            int pos = position % list.size();
            View bannerView = createBannerView(list.get(pos));
            container.addView(bannerView);
            return bannerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * Each BANNER_CHANGE moves the pager one page forward and posts the next step 3 seconds later,
     * so one message keeps the loop going. The step is skipped, and the loop ends, while
     * isBannerTouch is true.
     */
    class BannerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 检测用户是否手动操作，手动操作时暂停
            if (msg.what == BANNER_CHANGE && !isBannerTouch) {
                // 通过设置此值，实现循环滑动
                mVpFindMainBanner.setCurrentItem(mVpFindMainBanner.getCurrentItem() + 1);
                sendEmptyMessageDelayed(BANNER_CHANGE, BANNER_CHANGE_TIME);
            }
        }
    }

    /**
     * Builds one banner page. Its image is loaded with rounded corners of dp_9, and the same
     * drawable is used as placeholder and error image. The bean is stored as the view's tag. On
     * click, with the user logged in, urlType 1 opens a web page for the banner's id, urlType 2
     * opens course detail with the id as class type, and any other type does nothing. Exceptions
     * from loading or clicking are caught.
     */
    private View createBannerView(BannerBean bannerBean) {
        View pager = View.inflate(getContext(), R.layout.item_find_main_banner, null);
        ImageView imageView = pager.findViewById(R.id.iv_find_main_banner);
        try {
            imageLoader.loadImage(mContext, new ImageConfigImpl.Builder().imageView(imageView).url(bannerBean.getPicUrl())
                    .imageRadius((int) getResources().getDimension(R.dimen.dp_9))
                    .placeHoder(R.drawable.bg_main_banner)
                    .errorPic(R.drawable.bg_main_banner).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        pager.setTag(bannerBean);
        pager.setOnClickListener(v -> {
            try {
                if(CommonUtils.isLogin(mContext)) {
                    int urlType = bannerBean.getUrlType();
                    if (urlType == 1) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("web_url", "https://www.portal.example/informationDetails?id=" + bannerBean.getUrlId());
                        mBundle.putString("web_title", getResources().getString(R.string.information_detail));
                        intent.putExtras(mBundle);
                        ArchitectUtils.startActivity(intent);
                    } else if (urlType == 2) {
                        Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("classType_id", bannerBean.getUrlId());
                        bundle.putString("company_id", "" + bannerBean.getCommodityId());
                        intent.putExtras(bundle);
                        ArchitectUtils.startActivity(intent);
                    }
                }
            } catch (Exception e) {

            }
        });
        return pager;
    }
}
