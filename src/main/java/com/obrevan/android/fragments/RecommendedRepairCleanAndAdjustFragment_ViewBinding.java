/*
 * Connects RecommendedRepairCleanAndAdjustFragment to its inflated layout in ButterKnife style:
 * the constructor finds each required view by id, stores it in the fragment's package-visible
 * fields and routes clicks on both buttons to onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners, and can succeed only once per binding.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class RecommendedRepairCleanAndAdjustFragment_ViewBinding implements Unbinder {
    private RecommendedRepairCleanAndAdjustFragment target;
    private View viewBtnBack;
    private View viewBtnNext;

    public RecommendedRepairCleanAndAdjustFragment_ViewBinding(final RecommendedRepairCleanAndAdjustFragment target, View view) {
        this.target = target;
        // findRequiredView fails with the quoted description when the layout lacks the id, so a
        // missing view is caught at bind time rather than at first use.
        View backView = Utils.findRequiredView(view, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(backView, R.id.btn_back, "field 'btnBack'", Button.class);
        // The button is kept here so unbind can detach its listener later.
        this.viewBtnBack = backView;
        // The debouncing listener ignores rapid repeat clicks, which helps keep one double tap
        // from opening two screens.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View nextView = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(nextView, R.id.btn_next, "field 'btnNext'", Button.class);
        this.viewBtnNext = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.clean_adjust_list = Utils.findRequiredViewAsType(view, R.id.clean_adjust_list, "field 'clean_adjust_list'", RecyclerView.class);
        target.total_diagn_cost = Utils.findRequiredViewAsType(view, R.id.total_diagn_cost, "field 'total_diagn_cost'", TextView.class);
        target.txt1 = Utils.findRequiredViewAsType(view, R.id.txt1, "field 'txt1'", TextView.class);
    }

    public void unbind() {
        RecommendedRepairCleanAndAdjustFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.btnBack = null;
            target.btnNext = null;
            target.clean_adjust_list = null;
            target.total_diagn_cost = null;
            target.txt1 = null;
            // Clearing the listener drops the view's reference to the anonymous listener, and
            // through it to the fragment.
            this.viewBtnBack.setOnClickListener((View.OnClickListener) null);
            this.viewBtnBack = null;
            this.viewBtnNext.setOnClickListener((View.OnClickListener) null);
            this.viewBtnNext = null;
            return;
        }
        // A second unbind finds target already null and throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
