package com.obrevan.android.adapters;

import androidx.fragment.app.FragmentManager;

/**
 * The two technician tabs of ChooseTechnicianFragment: fragments with their tab titles, in the order they were added.
 */
public class ChooseTechnicianAdapter extends ViewPagerAdapter {

    /**
     * Adds nothing to ViewPagerAdapter; tabs come only from addFragment.
     */
    public ChooseTechnicianAdapter(FragmentManager manager) {
        super(manager);
    }
}
