/*
 * Connects a VerifyFragment to its layout. The prompt text and the code field are found and
 * stored. The next arrow and the resend text are each found, cast and stored on the fragment, then
 * given a debounced listener that passes the clicked view to onViewClicked(View), where its id
 * selects the request. unbind nulls the four fields and removes both listeners, once only.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds VerifyFragment's views and routes clicks on btn_next and resend_code to onViewClicked.
 */
public class VerifyFragment_ViewBinding implements Unbinder {
    private VerifyFragment target;

    /**
     * Kept so unbind can detach each listener without the fragment's fields, which it nulls first.
     */
    private View btnNextView;
    private View resendCodeView;

    public VerifyFragment_ViewBinding(final VerifyFragment target, View source) {
        this.target = target;

        View view;
        target.verifyText = Utils.findRequiredViewAsType(source, R.id.verify_text, "field 'verifyText'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        // castView throws IllegalStateException if btn_next is not a CircleImageView, so the
        // layout and the field type must change together.
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CircleImageView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the view lets the fragment's switch on id tell next from resend.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.resend_code, "field 'resendCode' and method 'onViewClicked'");
        target.resendCode = Utils.castView(view, R.id.resend_code, "field 'resendCode'", TextView.class);
        resendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verifyText = null;
        target.code = null;
        target.btnNext = null;
        target.resendCode = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
        resendCodeView.setOnClickListener(null);
        resendCodeView = null;
    }
}
