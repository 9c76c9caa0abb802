/*
 * Assigns OrderLeaveReviewDialog's ten view fields from its layout and routes submit and cancel
 * clicks to onViewClicked. Unbind nulls every field and detaches both listeners. Every lookup is
 * required, so a missing id or a wrong view type throws with the quoted description. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set. okbtn is bound only as a field; the dialog attaches its click listener itself in
 * callThanksLayout.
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

public class OrderLeaveReviewDialog_ViewBinding implements Unbinder {
    private OrderLeaveReviewDialog target;

    private View view7f0a04ac;
    private View view7f0a00c9;

    public OrderLeaveReviewDialog_ViewBinding(OrderLeaveReviewDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderLeaveReviewDialog_ViewBinding(final OrderLeaveReviewDialog target, View source) {
        this.target = target;

        View view;
        target.notesedt = Utils.findRequiredViewAsType(source, R.id.notesedt, "field 'notesedt'", AppCompatEditText.class);
        target.reviewlayout = Utils.findRequiredViewAsType(source, R.id.reviewlayout, "field 'reviewlayout'", LinearLayout.class);
        target.okbtn = Utils.findRequiredViewAsType(source, R.id.okbtn, "field 'okbtn'", Button.class);
        target.thankslayout = Utils.findRequiredViewAsType(source, R.id.thankslayout, "field 'thankslayout'", LinearLayout.class);
        // submitbtn is both a field and a click target, so one lookup feeds both the cast field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.submitbtn, "field 'submitbtn' and method 'onViewClicked'");
        // castView checks that the found view is a Button before storing it in the dialog field.
        target.submitbtn = Utils.castView(view, R.id.submitbtn, "field 'submitbtn'", Button.class);
        view7f0a04ac = view;
        // Debouncing drops quick repeat taps, so a double tap on submit does not start two rating
        // posts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cancelbtn uses the same single lookup for both its field and its click handler.
        view = Utils.findRequiredView(source, R.id.cancelbtn, "field 'cancelbtn' and method 'onViewClicked'");
        target.cancelbtn = Utils.castView(view, R.id.cancelbtn, "field 'cancelbtn'", Button.class);
        view7f0a00c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The rating bars must be assigned before setEvents runs, and that holds because this
        // constructor finishes inside ButterKnife.bind.
        target.appearance_rb = Utils.findRequiredViewAsType(source, R.id.appearance_rb, "field 'appearance_rb'", MaterialRatingBar.class);
        target.professionalism_rb = Utils.findRequiredViewAsType(source, R.id.professionalism_rb, "field 'professionalism_rb'", MaterialRatingBar.class);
        target.attitude_rb = Utils.findRequiredViewAsType(source, R.id.attitude_rb, "field 'attitude_rb'", MaterialRatingBar.class);
        target.competence_rb = Utils.findRequiredViewAsType(source, R.id.competence_rb, "field 'competence_rb'", MaterialRatingBar.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the dialog's fields can be cleared after this.target is
        // nulled; a second call throws.
        OrderLeaveReviewDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, any later request callback that touches these views would hit null fields.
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

        // Only the two listeners set here are removed; the OK button listener set by the dialog is
        // left as it is.
        view7f0a04ac.setOnClickListener(null);
        view7f0a04ac = null;
        view7f0a00c9.setOnClickListener(null);
        view7f0a00c9 = null;
    }
}
