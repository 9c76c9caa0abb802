/*
 * Connects PreparingQuoteFragment's annotated fields and click handler to views in the inflated
 * layout using ButterKnife, and undoes this in unbind. The constructor looks up the video image
 * button, the three text views and three more clickable views. A missing id or wrong view type
 * makes the lookup throw. Every click is sent to target.onViewClicked, which switches on the view
 * id. The four clickable views are kept in private fields so unbind can detach their listeners.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class PreparingQuoteFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private PreparingQuoteFragment target;

    private View view7f0a0326;
    private View view7f0a006a;
    private View view7f0a0314;
    private View view7f0a0313;

    @UiThread
    public PreparingQuoteFragment_ViewBinding(final PreparingQuoteFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.play_video_btn, "field 'play_video_btn' and method 'onViewClicked'");
        target.play_video_btn = Utils.castView(view, R.id.play_video_btn, "field 'play_video_btn'", ImageView.class);
        view7f0a0326 = view;
        // Each listener passes the clicked view on unchanged, so onViewClicked can tell the
        // buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
        target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
        target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
        // Looked up only for its click; the fragment keeps no field for this view, nor for the two
        // bound below.
        view = Utils.findRequiredView(source, R.id.btn_service_agreement, "method 'onViewClicked'");
        view7f0a006a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        view7f0a0314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_video, "method 'onViewClicked'");
        view7f0a0313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreparingQuoteFragment target = this.target;
        // Unbinding twice is rejected rather than ignored, because the view fields would already
        // be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.play_video_btn = null;
        target.txt_1 = null;
        target.txt_2 = null;
        target.txt_3 = null;

        // Removing the listeners drops the anonymous classes' captured reference to the fragment,
        // so the views no longer keep it reachable.
        view7f0a0326.setOnClickListener(null);
        view7f0a0326 = null;
        view7f0a006a.setOnClickListener(null);
        view7f0a006a = null;
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a0313.setOnClickListener(null);
        view7f0a0313 = null;
    }
}
