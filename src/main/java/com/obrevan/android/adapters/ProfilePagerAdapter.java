/*
 * Serves a caller-supplied list of ready-made fragments as ViewPager2 pages, and gives each page
 * an id from its fragment's hash code so the pager can tell which pages survive a list change.
 */
package com.obrevan.android.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class ProfilePagerAdapter extends FragmentStateAdapter {

    /**
     * This is the caller's own list rather than a copy, so changes made through the caller's
     * reference show up here once the adapter is notified.
     */
    private ArrayList<Fragment> mFragmentList;

    public ProfilePagerAdapter(@NonNull Fragment fragment, ArrayList<Fragment> parentFragmentList) {
        super(fragment);
        mFragmentList = parentFragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is tied to the fragment object, not its index, so a page keeps the same id when
        // fragments before it are added or removed.
        return mFragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter calls this to decide whether to keep a page's saved state. The
        // linear scan must use the same hash-code rule as getItemId.
        for (Fragment frg : mFragmentList) {
            if (frg.hashCode() == itemId) return true;
        }
        return false;
    }
}
