/*
 * Assigns the OthersSubWalletFragment fields for the cash, check and other payment choices: the
 * radio buttons and group, each choice's container, the name and details inputs, the proceed
 * button, the two check image views and their captions. The proceed button and both images also
 * get debounced listeners that pass the tapped view to onViewClicked, so one handler tells the
 * three apart by id. Those three views are also held here so unbind can detach the listeners after
 * it nulls every fragment field. A missing or wrongly typed view throws during construction.
 */
package com.obrevan.android.fragments.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrevan.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the cash, check and other payment views; the check images and proceed button also
 * call onViewClicked, with debouncing so a double tap is handled once.
 */
public class OthersSubWalletFragment_ViewBinding implements Unbinder {
  private OthersSubWalletFragment target;

  private View btnProceedView;

  private View frontImageView;

  private View backImageView;

  public OthersSubWalletFragment_ViewBinding(final OthersSubWalletFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds the view and checks its type. A layout whose id has a
    // different widget type fails here rather than later with a ClassCastException in the
    // fragment.
    target.cashRadioBtn = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cashRadioBtn'", RadioButton.class);
    target.checkRadioBtn = Utils.findRequiredViewAsType(source, R.id.check, "field 'checkRadioBtn'", RadioButton.class);
    target.othersRadioBtn = Utils.findRequiredViewAsType(source, R.id.others, "field 'othersRadioBtn'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.checkItem = Utils.findRequiredViewAsType(source, R.id.check_item, "field 'checkItem'", RelativeLayout.class);
    // The cash item is a plain TextView, while the check and other items are RelativeLayout
    // containers.
    target.cashItem = Utils.findRequiredViewAsType(source, R.id.cash_item, "field 'cashItem'", TextView.class);
    target.otherItem = Utils.findRequiredViewAsType(source, R.id.other_item, "field 'otherItem'", RelativeLayout.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.nameEdt, "field 'nameEdt'", EditText.class);
    target.detailsEdt = Utils.findRequiredViewAsType(source, R.id.detailsEdt, "field 'detailsEdt'", EditText.class);
    // One lookup feeds both the btnProceed field and the click listener, and castView then checks
    // that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    // All three listeners call the same onViewClicked, so the handler must switch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.frontImage, "field 'frontImage' and method 'onViewClicked'");
    // The check images are RoundedImageView, from the makeramen library, and not plain ImageViews.
    target.frontImage = Utils.castView(view, R.id.frontImage, "field 'frontImage'", RoundedImageView.class);
    frontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.backImage, "field 'backImage'", RoundedImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The captions are bound after the images but have no listeners. They are cleared in unbind
    // with the other fields.
    target.frontTxt = Utils.findRequiredViewAsType(source, R.id.front_txt, "field 'frontTxt'", TextView.class);
    target.backTxt = Utils.findRequiredViewAsType(source, R.id.back_txt, "field 'backTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    OthersSubWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails at the null check and never
    // runs this cleanup again.
    this.target = null;

    target.cashRadioBtn = null;
    target.checkRadioBtn = null;
    target.othersRadioBtn = null;
    target.radioGroup = null;
    target.checkItem = null;
    target.cashItem = null;
    target.otherItem = null;
    target.nameEdt = null;
    target.detailsEdt = null;
    target.btnProceed = null;
    target.frontImage = null;
    target.backImage = null;
    target.frontTxt = null;
    target.backTxt = null;

    // The three stored views are detached separately, because the fragment fields for them were
    // already set to null above.
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    frontImageView.setOnClickListener(null);
    frontImageView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
