/*
 * Serves a fixed list of Fragments to a ViewPager by position, with optional titles that may be
 * shorter than the list.
 */
package com.pelrirel.base.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器：固定的 Fragment 列表，可选页标题
 */
public class AdapterViewPager extends FragmentPagerAdapter {
    /**
     * The caller's list is kept by reference, not copied.
     */
    private final List<Fragment> mList;
    private final CharSequence[] mTitles;

    public AdapterViewPager(FragmentManager fragmentManager, List<Fragment> list) {
        this(fragmentManager, list, null);
    }

    public AdapterViewPager(FragmentManager fragmentManager, List<Fragment> list, CharSequence[] titles) {
        super(fragmentManager);
        this.mList = list;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports no pages, so getItem is never asked for one.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of a short or missing title array fall back to the superclass
        // title; for example, three fragments with two titles leaves page 2 to the default.
        if (mTitles != null && position < mTitles.length) {
            return mTitles[position];
        }
        return super.getPageTitle(position);
    }
}
