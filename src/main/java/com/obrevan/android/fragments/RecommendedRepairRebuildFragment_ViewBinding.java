/*
 * Binds the views of RecommendedRepairRebuildFragment in ButterKnife style: the constructor looks
 * up both buttons, the list and the total label by id, fills the fragment's fields and sends
 * button clicks to onViewClicked through debouncing listeners. unbind reverses this and can
 * succeed only once.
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

public class RecommendedRepairRebuildFragment_ViewBinding implements Unbinder {
    private RecommendedRepairRebuildFragment target;
    private View viewBtnBack;
    private View viewBtnNext;

    public RecommendedRepairRebuildFragment_ViewBinding(final RecommendedRepairRebuildFragment target, View view) {
        this.target = target;
        // findRequiredView fails with the quoted description when the layout lacks the id, so a
        // missing view shows up at bind time.
        View backView = Utils.findRequiredView(view, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(backView, R.id.btn_back, "field 'btnBack'", Button.class);
        // Kept so unbind can detach the listener later.
        this.viewBtnBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View nextView = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(nextView, R.id.btn_next, "field 'btnNext'", Button.class);
        this.viewBtnNext = nextView;
        // The debouncing listener ignores rapid repeat clicks on Next.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.recomended_repair_rebuild_replcae_list = Utils.findRequiredViewAsType(view, R.id.recomended_repair_rebuild_replcae_list, "field 'recomended_repair_rebuild_replcae_list'", RecyclerView.class);
        target.total_diagn_cost = Utils.findRequiredViewAsType(view, R.id.total_diagn_cost, "field 'total_diagn_cost'", TextView.class);
    }

    public void unbind() {
        RecommendedRepairRebuildFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.btnBack = null;
            target.btnNext = null;
            target.recomended_repair_rebuild_replcae_list = null;
            target.total_diagn_cost = null;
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
