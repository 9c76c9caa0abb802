/*
 * Shows jobs in two tabs, In Progress and Completed, each a child fragment in a ViewPager linked
 * to a TabLayout, and draws a white divider between the tabs.
 */
package com.obrevan.android.fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ViewPagerAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.views.TitleBar;
import com.google.android.material.tabs.TabLayout;

public class WorkHistoryFragment extends BaseFragment {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    protected void getTitleBar(TitleBar titleBar) {
        titleBar.setTitle(getString(R.string.title_workhistory_fragment)).enableMenu();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_workhistory;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void inits() {

        // The adapter must be set before setupWithViewPager, which builds one tab per page titled
        // from the adapter.
        setupViewPager(viewpager);
        tabs.setupWithViewPager(viewpager);
        // The first child is the tab strip. Only when it is a LinearLayout does it get a 5 by 5 px
        // white divider between tabs, padded 10 px at each end.
        View viewGroup = tabs.getChildAt(0);
        if (viewGroup instanceof LinearLayout) {
            LinearLayout layoutParams = (LinearLayout) viewGroup;
            layoutParams.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(getResources().getColor(R.color.white));
            shape.setSize(5, 5);
            layoutParams.setDividerPadding(10);
            layoutParams.setDividerDrawable(shape);
        }
    }

    @Override
    public void setEvents() {

    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // the activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new SuspendedJobsFragment(), "In Progress");
        adapter.addFragment(new CompletedJobsFragment(), "Completed");
        viewPager.setAdapter(adapter);
    }
}
