/*
 * Connects LoginFragment's annotated fields to the views of its inflated layout and routes clicks
 * on btn_next and btn_without_login to onViewClicked. The constructor looks up each id in source,
 * checks its type and writes it into the target's field. unbind reverses this by nulling the
 * fields and detaching both listeners, and it can succeed only once.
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

public class LoginFragment_ViewBinding implements Unbinder {
    private LoginFragment target;

    /**
     * Held only so unbind can remove the click listeners from these two views.
     */
    private View btnNextView;
    private View btnWithoutLoginView;

    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CircleImageView.class);
        btnNextView = view;
        // The debouncing listener ignores a second click that comes in quick succession, so a
        // double tap on the arrow reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.signup_btn = Utils.findRequiredViewAsType(source, R.id.signup_btn, "field 'signup_btn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_without_login, "field 'btn_without_login' and method 'onViewClicked'");
        target.btn_without_login = Utils.castView(view, R.id.btn_without_login, "field 'btn_without_login'", TextView.class);
        btnWithoutLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.or_cnt = Utils.findRequiredViewAsType(source, R.id.or_cnt, "field 'or_cnt'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // Clearing target first marks the binding as used, so a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With phone nulled here, the delayed task in LoginFragment.onItemClick sees null and
        // skips writing the text.
        target.btnNext = null;
        target.phone = null;
        target.signup_btn = null;
        target.btn_without_login = null;
        target.or_cnt = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnWithoutLoginView.setOnClickListener(null);
        btnWithoutLoginView = null;
    }
}
