/*
 * Binds the booking-completion layout into a CompleteBookingFragment and sends clicks on four
 * views to the fragment's single onViewClicked(View) handler. The constructor finds each required
 * view in the source hierarchy and assigns six fields on the target. It also keeps its own
 * references to the four clickable views so that their listeners can be removed later. unbind()
 * reverses all of this and may run only once, because the target field doubles as the "still
 * bound" marker.
 */
package com.obrevan.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;

public class CompleteBookingFragment_ViewBinding implements Unbinder {
  private CompleteBookingFragment target;

  /**
   * These view references exist only so unbind() can detach the listeners. cardEdit and
   * serviceEdit have no field on the target, so the references below are the only handles on them.
   */
  private View addressFieldView;

  private View continueBtnView;

  private View cardEditView;

  private View serviceEditView;

  public CompleteBookingFragment_ViewBinding(final CompleteBookingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addressField, "field 'addressField' and method 'onViewClicked'");
    target.addressField = Utils.castView(view, R.id.addressField, "field 'addressField'", AppCompatEditText.class);
    addressFieldView = view;
    // Butterknife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // the handler is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view, so onViewClicked has to tell the address
        // field, continue button, card edit and service edit apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", EditText.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    target.service_request = Utils.findRequiredViewAsType(source, R.id.service_request, "field 'service_request'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continue_btn' and method 'onViewClicked'");
    target.continue_btn = Utils.castView(view, R.id.continue_btn, "field 'continue_btn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.note_tv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
    // The description mentions only the method because cardEdit is wired for clicks but is never
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.cardEdit, "method 'onViewClicked'");
    cardEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceEdit, "method 'onViewClicked'");
    serviceEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompleteBookingFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressField = null;
    target.card = null;
    target.note = null;
    target.service_request = null;
    target.continue_btn = null;
    target.note_tv = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment
    // along with the view reference.
    addressFieldView.setOnClickListener(null);
    addressFieldView = null;
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
    cardEditView.setOnClickListener(null);
    cardEditView = null;
    serviceEditView.setOnClickListener(null);
    serviceEditView = null;
  }
}
