/*
 * Shows the job wallet layout and nothing more: the title bar, init, event and activity-created
 * hooks are all empty, so any behavior comes only from the layout or the base class.
 */
package com.obrevan.android.fragments;

import android.os.Bundle;

import com.obrevan.android.R;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.views.TitleBar;

public class JobWalletFragment extends BaseFragment {

    @Override
    protected void activityCreated(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayout() {
        return R.layout.job_wallet_fragment;
    }

    @Override
    protected void getTitleBar(TitleBar titleBar) {

    }

    @Override
    public void inits() {

    }

    @Override
    public void setEvents() {

    }
}
