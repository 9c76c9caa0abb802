/*
 * Hosts child fragments in one container, keyed by their class's simple name. Only the most
 * recently added child stays visible. `inits` re-shows the remembered child if there is one;
 * otherwise it opens the map-based technician chooser. `currentFragmentTag` and `currentFragment`
 * record which child was shown last.
 */
package com.obrevan.android.fragments;

import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.views.TitleBar;

public class ChooseTechnicianFragment extends BaseFragment {

    /**
     * Tag of the child that `addFragment` most recently showed, used to hide it when another child
     * is shown.
     */
    String currentFragmentTag;

    Location mCurrentLocation;
    Fragment currentFragment;

    public ChooseTechnicianFragment() {

    }

    public static ChooseTechnicianFragment getInstance(Location mCurrentLocation) {
        ChooseTechnicianFragment chooseTechnicianFragment = new ChooseTechnicianFragment();
        chooseTechnicianFragment.mCurrentLocation = mCurrentLocation;
        return chooseTechnicianFragment;
    }

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.choose_technician;
    }

    @Override
    protected void getTitleBar(TitleBar title) {
        title.setTitle("Choose Your Technician").enableBack();

    }

    @Override
    public void inits() {
        if (currentFragment != null)
            addFragment(currentFragment);
        else
            openMapFragment();

    }



    @Override
    public void setEvents() {

    }

    /**
     * Adds `f` under its class name if no child has that tag yet; otherwise it shows the existing
     * child with that tag, which may be a different instance than `f`. Each step commits its own
     * transaction.
     */
    public void addFragment(Fragment f) {
        if (getChildFragmentManager().findFragmentByTag(f.getClass().getSimpleName()) == null)
            getChildFragmentManager().beginTransaction().add(R.id.frame_container, f, f.getClass().getSimpleName()).commit();
        else
            getChildFragmentManager().beginTransaction().show(getChildFragmentManager().findFragmentByTag(f.getClass().getSimpleName())).commit();
        // The previous child is hidden only if it still exists and has a different tag. Re-adding
        // the same class therefore leaves it visible.
        if (currentFragmentTag != null && getChildFragmentManager().findFragmentByTag(currentFragmentTag) != null && !currentFragmentTag.equalsIgnoreCase(f.getClass().getSimpleName())) {
            getChildFragmentManager().beginTransaction().hide(getChildFragmentManager().findFragmentByTag(currentFragmentTag)).commit();
        }
        currentFragmentTag = f.getClass().getSimpleName();
        currentFragment = f;
    }
    /**
     * Passes a new map fragment, built from the stored location and a null second argument, to
     * `addFragment` on the object returned by `getParentChooseTech`.
     */
    public void openMapFragment() {
        ChooseTechnicianFromMapFragment fragment = ChooseTechnicianFromMapFragment.getInstance(mCurrentLocation, null);
        getParentChooseTech().addFragment(fragment);
    }


}
