/*
 * Serves pages from a fixed fragment array, returning the same instance for a position each time,
 * with titles from an optional parallel array.
 */
package com.rennelio.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * One page per fragment of a fixed array, with optional page titles for a TabLayout.
 */
public class MainViewPageAdapter extends FragmentStatePagerAdapter {
    private Fragment[] fragments;
    private String[] titles;

    public MainViewPageAdapter(FragmentManager fm, Fragment[] fragments) {
        this(fm, fragments, null);
    }

    public MainViewPageAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null titles array, or a position past its end, falls back to the base title, which is
        // null for a plain PagerAdapter.
        if (titles != null && position < titles.length) {
            return titles[position];
        }
        return super.getPageTitle(position);
    }
}
