/*
 * Uses ButterKnife to connect ProfileFragment's annotated fields and click handler to views in the
 * inflated layout, and undoes this in unbind. The constructor looks up the profile image, the
 * three clickable views, and the name, email and phone inputs. A missing id or wrong view type
 * makes the lookup throw. Clicks on the edit icon, the address button and the register button all
 * go to target.onViewClicked, which switches on the view id. Those three views are also kept in
 * private fields so unbind can clear their listeners.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.obrevan.android.views.MaskedImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ProfileFragment target;

    private View view7f0a024a;
    private View view7f0a0443;
    private View view7f0a0202;

    @UiThread
    public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
        this.target = target;

        View view;
        target.imgUserProfile = Utils.findRequiredViewAsType(source, R.id.img_user_profile, "field 'imgUserProfile'", MaskedImageView.class);
        // This view is bound both as a field and as a click source, so it is cast to ImageView
        // after the plain lookup.
        view = Utils.findRequiredView(source, R.id.profileedit, "field 'profileedit' and method 'onViewClicked'");
        target.profileedit = Utils.castView(view, R.id.profileedit, "field 'profileedit'", ImageView.class);
        view7f0a0443 = view;
        // Each listener passes the clicked view on unchanged; onViewClicked chooses the action by
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", AppCompatEditText.class);
        target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'inputLastName'", AppCompatEditText.class);
        target.inputUserEmail = Utils.findRequiredViewAsType(source, R.id.input_user_email, "field 'inputUserEmail'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.manage_addr_btn, "field 'manageAddrBtn' and method 'onViewClicked'");
        target.manageAddrBtn = Utils.castView(view, R.id.manage_addr_btn, "field 'manageAddrBtn'", Button.class);
        view7f0a024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
        view7f0a0202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone input is bound like the others; ProfileFragment.setEvents attaches its
        // formatter only after this binding has run.
        target.fieldPhonenumber = Utils.findRequiredViewAsType(source, R.id.field_phonenumber, "field 'fieldPhonenumber'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileFragment target = this.target;
        // Unbinding twice is rejected rather than ignored, because the fields would already be
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields lets the destroyed view hierarchy be freed while the
        // fragment instance lives on.
        target.imgUserProfile = null;
        target.profileedit = null;
        target.inputFirstName = null;
        target.inputLastName = null;
        target.inputUserEmail = null;
        target.manageAddrBtn = null;
        target.registerBtn = null;
        target.fieldPhonenumber = null;

        // Removing the listeners drops the anonymous classes' captured reference to the fragment,
        // so the old views no longer keep it reachable.
        view7f0a0443.setOnClickListener(null);
        view7f0a0443 = null;
        view7f0a024a.setOnClickListener(null);
        view7f0a024a = null;
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
    }
}
