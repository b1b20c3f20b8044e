/*
 * Shows a full-screen intro ViewPager with one image page per entry in imgId. The Enter button
 * becomes visible only while the last page is the current scroll position. Enter and Skip both
 * leave for MainActivity. Window flags are set before super.onCreate and setContentView, and views
 * are bound before initViewPager uses mVpGuide.
 */
package com.pelrirel.trioedu.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pelrirel.trioedu.R;
import com.pelrirel.trioedu.mvp.ui.adapter.GuideAdapter;
import com.pelrirel.trioedu.util.VPTransformer1;
import com.pelrirel.view.roundView.RoundTextView;
import com.telrero.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    /**
     * The number of entries sets both the page count and which index counts as last in
     * onPageScrolled.
     */
    private int[] imgId = {
            R.drawable.guide_bg_one,
            R.drawable.guide_bg_two,
            R.drawable.guide_bg_three
    };

    @BindView(R.id.tv_guide_skip)
    TextView mTvGuideSkip;
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    @BindView(R.id.tv_guide_enter)
    RoundTextView mTvGuideEnter;

    private List<View> mImageViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature must be requested before setContentView, or Android throws. That is
        // why these calls come first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.fs_gs_tab_white)
                .statusBarDarkFont(true)
                .init();
        initViewPager();
    }

    private void initViewPager() {
        for (int aImgId : imgId) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(aImgId);
            mImageViews.add(imageView);
        }
        GuideAdapter adapter = new GuideAdapter(mImageViews);
        mVpGuide.setAdapter(adapter);
        mVpGuide.setPageTransformer(true, new VPTransformer1());
        // Three pages and a limit of two keep every page in memory at once.
        mVpGuide.setOffscreenPageLimit(2);
        mVpGuide.addOnPageChangeListener(this);
    }

    @OnClick({R.id.tv_guide_enter, R.id.tv_guide_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_guide_enter:
                // Enter and Skip make the same call, so they lead to the same place.
                IntentUtils.goNextActivity(this, MainActivity.class, null, true);
                break;
            case R.id.tv_guide_skip:
                IntentUtils.goNextActivity(this, MainActivity.class, null, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left edge of the scroll. With three images, Enter appears
        // only once index 2 is fully in view. It hides as soon as the user starts dragging back
        // toward page 1, because position then reports 1.
        if (position == imgId.length - 1) {
            mTvGuideEnter.setVisibility(View.VISIBLE);
        } else {
            mTvGuideEnter.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
