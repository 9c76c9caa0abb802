/*
 * Binds the fragment's TabLayout and ViewPager fields to views found by id in the given root,
 * throwing if either id is missing or the view has another type, and sets both fields back to null
 * on unbind.
 */
package com.obrevan.android.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.google.android.material.tabs.TabLayout;

public class WorkHistoryFragment_ViewBinding implements Unbinder {
    private WorkHistoryFragment target;

    public WorkHistoryFragment_ViewBinding(WorkHistoryFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WorkHistoryFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws here instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.viewpager = null;
    }
}
