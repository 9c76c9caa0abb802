/*
 * Fills JobLeaveReviewDialog's @BindView fields by id from a view tree and sends the three
 * buttons' clicks through one debouncing listener to onViewClicked. The button views are kept so
 * unbind can detach their listeners; unbind also nulls every bound field and may run only once.
 */
package com.obrevan.android.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Binds the job review dialog's layouts, notes field and rating bars; submit, cancel and OK go to
 * onViewClicked.
 */
public class JobLeaveReviewDialog_ViewBinding implements Unbinder {
    private JobLeaveReviewDialog target;

    /**
     * Held only so unbind can clear their click listeners.
     */
    private View submitView;
    private View cancelView;
    private View okView;

    public JobLeaveReviewDialog_ViewBinding(JobLeaveReviewDialog target) {
        // Searches from the dialog's decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public JobLeaveReviewDialog_ViewBinding(final JobLeaveReviewDialog target, View source) {
        this.target = target;

        // One listener serves all three buttons. DebouncingOnClickListener ignores further clicks
        // on any of them until a re-enable posted to the main thread runs, so a fast double tap is
        // handled once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.notesedt = Utils.findRequiredViewAsType(source, R.id.notesedt, "field 'notesedt'", AppCompatEditText.class);
        target.reviewlayout = Utils.findRequiredViewAsType(source, R.id.reviewlayout, "field 'reviewlayout'", LinearLayout.class);
        target.thankslayout = Utils.findRequiredViewAsType(source, R.id.thankslayout, "field 'thankslayout'", LinearLayout.class);
        // Buttons are found as plain views and then cast, because the same view also gets the
        // click listener and is kept for unbind.
        okView = Utils.findRequiredView(source, R.id.okbtn, "field 'okbtn' and method 'onViewClicked'");
        target.okbtn = Utils.castView(okView, R.id.okbtn, "field 'okbtn'", Button.class);
        okView.setOnClickListener(click);
        submitView = Utils.findRequiredView(source, R.id.submitbtn, "field 'submitbtn' and method 'onViewClicked'");
        target.submitbtn = Utils.castView(submitView, R.id.submitbtn, "field 'submitbtn'", Button.class);
        submitView.setOnClickListener(click);
        cancelView = Utils.findRequiredView(source, R.id.cancelbtn, "field 'cancelbtn' and method 'onViewClicked'");
        target.cancelbtn = Utils.castView(cancelView, R.id.cancelbtn, "field 'cancelbtn'", Button.class);
        cancelView.setOnClickListener(click);
        target.appearance_rb = Utils.findRequiredViewAsType(source, R.id.appearance_rb, "field 'appearance_rb'", MaterialRatingBar.class);
        target.professionalism_rb = Utils.findRequiredViewAsType(source, R.id.professionalism_rb, "field 'professionalism_rb'", MaterialRatingBar.class);
        target.attitude_rb = Utils.findRequiredViewAsType(source, R.id.attitude_rb, "field 'attitude_rb'", MaterialRatingBar.class);
        target.competence_rb = Utils.findRequiredViewAsType(source, R.id.competence_rb, "field 'competence_rb'", MaterialRatingBar.class);
    }

    @Override
    public void unbind() {
        JobLeaveReviewDialog target = this.target;
        // A second unbind fails fast rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notesedt = null;
        target.reviewlayout = null;
        target.okbtn = null;
        target.thankslayout = null;
        target.submitbtn = null;
        target.cancelbtn = null;
        target.appearance_rb = null;
        target.professionalism_rb = null;
        target.attitude_rb = null;
        target.competence_rb = null;

        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
