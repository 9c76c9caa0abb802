/*
 * Shows the user's profile and each family member as swipeable pages, with one untitled tab per
 * page. mFragmentList is the shared page list behind ProfilePagerAdapter, and every change to it
 * is followed by an adapter notification. inits seeds the profile page and starts the member
 * fetch, whose observer appends member pages. The add button appends a blank MemberFragment only
 * after every existing member page passes validation. refreshList, removeMember and updateMember
 * let other code rebuild, drop or replace pages.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.adapters.ProfilePagerAdapter;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.models.MemberModel;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class ProfileManagementFragment extends BaseFragment {

    @BindView(R.id.slide_pager)
    ViewPager2 slide_pager;

    @BindView(R.id.into_tab_layout)
    TabLayout into_tab_layout;

    /**
     * Index 0 holds the ProfileFragment, and any later index holds a MemberFragment.
     */
    public ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
    public ProfilePagerAdapter adapter;

    @Override
    protected void activityCreated(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayout() {
        return R.layout.profile_management_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar mTitle) {
        mTitle.resetTitleBar().enableBack().setTitle("Profile");
    }

    @Override
    public void inits() {
        // The list outlives the view, so the profile page and the member fetch happen only the
        // first time inits runs. Later runs only rebuild the adapter over the pages already in the
        // list.
        if (mFragmentList.size() < 1) {
            mFragmentList.add(new ProfileFragment());
            // The fetch starts before initAdapter, but its observer uses adapter, which is
            // assigned just below.
            getMembers();
        }

        initAdapter();


    }


    private void initAdapter() {
        adapter = new ProfilePagerAdapter(this, mFragmentList);
        slide_pager.setAdapter(adapter);
        slide_pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Asks parent views not to intercept touches, so horizontal swipes reach the pager.
        slide_pager.requestDisallowInterceptTouchEvent(true);

        // The configure callback is empty, so each tab has no text and acts only as a page
        // indicator.
        new TabLayoutMediator(into_tab_layout, slide_pager, (tab, position) -> {
        }).attach();
    }

    @Override
    public void setEvents() {

    }


    @OnClick(R.id.add_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.add_btn) {
            if (validate()) {
                mFragmentList.add(new MemberFragment());
                // ViewPager2 clamps setCurrentItem to the last page. With a profile page and two
                // members, the add makes size 4, and setCurrentItem(4) lands on index 3, the new
                // page.
                adapter.notifyDataSetChanged();
                slide_pager.setCurrentItem(mFragmentList.size());

            }
        }
    }

    private boolean validate() {

        try {
            // The loop starts at 1 to skip the profile page. It stops at the first invalid member
            // page and jumps to it without animation.
            for (int i = 1; i < mFragmentList.size(); i++) {
                if (mFragmentList.get(i) instanceof MemberFragment) {
                    MemberFragment fragment = (MemberFragment) mFragmentList.get(i);
                    if (!fragment.isValid()) {
                        slide_pager.setCurrentItem(i, false);
                        return false;
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }


    }

    private void getMembers() {
        getActivityViewModel().get(getContext(), null, WebServiceConstants.webServicesModel.getMember).observe(this, resource -> {
            switch (resource.status) {
                case loading:
                    showLoader();
                    break;
                case success:
                    hideLoader();
                    WebResponse webResponse = resource.data;
                    ArrayList<MemberModel> memberModels = StaticMethods.dynamicCast(webResponse.body, ArrayList.class, MemberModel.class);
                    // An empty response leaves the pager untouched. Otherwise each member becomes
                    // a page appended after the existing ones.
                    if (memberModels.size() > 0) {
                        for (MemberModel model : memberModels) {
                            mFragmentList.add(MemberFragment.getInstance(model));
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case connection_error:
                    hideLoader();
                    makeToast("Please check your internet connection.");
                    break;
                default:
                    hideLoader();
                    break;
            }
        });
    }

    public void refreshList(ArrayList<MemberModel> model) {
        // Rebuilds from scratch in the same layout inits produces: the profile page first, then
        // one page per model.
        mFragmentList.clear();
        mFragmentList.add(new ProfileFragment());
        if (model.size() > 0) {
            for (MemberModel tempModel : model) {
                mFragmentList.add(MemberFragment.getInstance(tempModel));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void removeMember() {
        // Removes whichever page is currently shown. notifyItemRemoved shifts only the pages after
        // that position.
        int i = slide_pager.getCurrentItem();
        mFragmentList.remove(i);
        adapter.notifyItemRemoved(i);
        makeSnackbar("Member Delete Successfully");
    }

    public void updateMember(MemberModel model) {


        // Swaps the shown page for a fresh MemberFragment built from model, then rebinds every
        // page.
        mFragmentList.set(slide_pager.getCurrentItem(), MemberFragment.getInstance(model));
        adapter.notifyDataSetChanged();

    }
}
