/*
 * Two parallel lists hold the fragments and their titles, and addFragment appends to both, so
 * index n in each refers to the same tab.
 */
package com.obrevan.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Tab pages of a ViewPager: fragments with their tab titles, in the order they were added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Parallel to mFragmentTitleList: both grow only through addFragment, so their sizes always
     * match.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private final ArrayList<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager passes positions from 0 to getCount() - 1, and the fragment instance stored by
        // addFragment is returned as is.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
