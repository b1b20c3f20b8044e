package com.pelrirel.trioedu.util;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout holding a support TabLayout whose tabs are custom text views: the selected tab's
 * text is blue and bold, the others grey, with a blue underline under the selected tab. Tabs are
 * added with {@link #addTab(String)}; {@link #setupWithViewPager(ViewPager)} only makes tab taps
 * turn the pager and keeps those tabs (the pager-to-tab direction is added by the callers with
 * TabLayout.TabLayoutOnPageChangeListener).
 */
public class EnhanceTabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#2772FF");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private TabLayout mTabLayout;
    private final List<TextView> mCustomViewList = new ArrayList<>();

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mTabLayout = new TabLayout(context);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setSelectedTabIndicatorColor(SELECTED_COLOR);
        mTabLayout.setSelectedTabIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        addView(mTabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void styleTab(TabLayout.Tab tab, boolean selected) {
        if (tab != null && tab.getCustomView() instanceof TextView) {
            TextView textView = (TextView) tab.getCustomView();
            textView.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            textView.getPaint().setFakeBoldText(selected);
            textView.invalidate();
        }
    }

    /**
     * Appends a tab showing the text. The first tab added is selected.
     */
    public void addTab(String title) {
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setSingleLine(true);
        mCustomViewList.add(textView);
        TabLayout.Tab tab = mTabLayout.newTab().setCustomView(textView);
        mTabLayout.addTab(tab);
        styleTab(tab, tab.isSelected());
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener) {
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Tapping a tab selects the pager page with the same index.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Turned without the animation, whose frames only come with drawing.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }
        });
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public List<TextView> getCustomViewList() {
        return mCustomViewList;
    }
}
