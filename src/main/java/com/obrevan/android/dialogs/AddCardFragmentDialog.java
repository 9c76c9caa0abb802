/*
 * Full-screen dialog that collects card details, checks them locally, turns them into a Stripe
 * token, then posts the token and last four digits to the backend. Input goes through isValid,
 * then the Stripe token callback, then addCreditCard, whose observer reacts to the request status.
 * After a successful save it refreshes whichever host was registered, a wallet fragment, a
 * sub-wallet fragment or a callback, and closes. The host fragment is shared throughout: it hides
 * the keyboard, supplies the view model for the request and shows the final message after
 * dismissal.
 */
package com.obrevan.android.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevan.android.R;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.baseclasses.BaseFragment;
import com.obrevan.android.baseclasses.FragmentHandlingActivity;
import com.obrevan.android.fragments.OrderWalletFragment;
import com.obrevan.android.fragments.wallet.CreditCardSubWalletFragment;
import com.obrevan.android.interfaces.AnyObjectReturnCallBack;
import com.obrevan.android.utils.StaticMethods;
import com.obrevan.android.utils.WebServiceConstants;
import com.obrevan.android.views.TitleBar;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;

import java.util.TreeMap;

public class AddCardFragmentDialog extends Dialog {

    @BindView(R.id.card_number)
    CardNumberEditText cardNumber;
    @BindView(R.id.expiry_date)
    ExpiryDateEditText expiryDate;
    @BindView(R.id.cvc_number)
    EditText cvcNumber;
    @BindView(R.id.zip_code)
    EditText zipCode;
    @BindView(R.id.continue_btn)
    Button continue_btn;
    @BindView(R.id.view_titlebar)
    TitleBar titleBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The constructors cast the context to FragmentHandlingActivity, so any other context throws
     * ClassCastException.
     */
    FragmentHandlingActivity context;
    BaseFragment fragment;
    /**
     * Set only by the two-argument constructor, and only when the fragment has one of these types;
     * the three-argument constructor sets callBack instead.
     */
    OrderWalletFragment walletFragment;
    CreditCardSubWalletFragment cardSubWalletFragment;
    AnyObjectReturnCallBack callBack;

    public AddCardFragmentDialog(@NonNull Context context) {
        // This constructor leaves fragment null and uses the default dialog style rather than the
        // full-screen one.
        super(context);
        this.context = (FragmentHandlingActivity)context;
    }

    public AddCardFragmentDialog(@NonNull Context context,Fragment fragment) {
        super(context, R.style.full_screen_dialogs);
        this.context = (FragmentHandlingActivity) context;
        if(fragment instanceof BaseFragment)
        this.fragment = (BaseFragment)fragment;
        if(fragment instanceof OrderWalletFragment)
            walletFragment = (OrderWalletFragment)fragment;
        else if(fragment instanceof CreditCardSubWalletFragment)
            cardSubWalletFragment = (CreditCardSubWalletFragment)fragment;
    }

    public AddCardFragmentDialog(@NonNull Context context,Fragment fragment,AnyObjectReturnCallBack callBack) {
        super(context, R.style.full_screen_dialogs);
        this.context = (FragmentHandlingActivity) context;
        if(fragment instanceof BaseFragment)
            this.fragment = (BaseFragment)fragment;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, since Android rejects feature
        // requests once content is added; ButterKnife.bind follows setContentView so the bound
        // views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.add_card_fragment_dialog);
        ButterKnife.bind(this);
        // Touches on the dialog are also forwarded to MainActivity's dispatchTouchEvent; returning
        // false lets the dialog keep handling them as usual.
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((MainActivity) context).dispatchTouchEvent(event);
                return false;
            }
        });

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        getWindow().setAttributes(layoutParams);
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        setEvents();
        titleBar.setTitle("Add Card")
                .enableBack(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddCardFragmentDialog.this.dismiss();
                    }
                });

    }

    private void setEvents() {

        // Stripe's fields show invalid input in this colour instead of their default error colour.
        cardNumber.setErrorColor(context.getResources().getColor(R.color.primaryBlue));
        expiryDate.setErrorColor(context.getResources().getColor(R.color.primaryBlue));
    }

    @OnClick(R.id.continue_btn)
    public void onViewClicked() {
        fragment.hideKeyboard();
        // The button stays disabled from here through tokenizing; only a token error or the
        // backend observer turns it back on, which blocks double submission.
        if (isValid()) {
            // getValidDateFields returns the month at index 0 and the year at index 1, matching
            // the Card constructor's order.
            final Card card = new Card(cardNumber.getCardNumber(),
                    expiryDate.getValidDateFields()[0], expiryDate.getValidDateFields()[1],
                    cvcNumber.getText().toString());

            Stripe stripe = new Stripe(context, StaticMethods.getStripeKey());
            progressBar.setVisibility(View.VISIBLE);
            continue_btn.setEnabled(false);
            stripe.createToken(
                    card,
                    new TokenCallback() {
                        @Override
                        public void onSuccess(Token token) {
                            progressBar.setVisibility(View.INVISIBLE);
                             // On success the progress bar is hidden, but the button stays
                             // disabled while addCreditCard runs.
                             addCreditCard(token.getId(),card.getLast4());
                        }

                        @Override
                        public void onError(Exception error) {
                            progressBar.setVisibility(View.INVISIBLE);
                            makeSnackbar(error.getLocalizedMessage());
                             continue_btn.setEnabled(true);
                        }
                    }
            );
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one snackbar. For
     * example, a CVC of "12" fails as invalid while "1234" passes, and a zip of "1234" fails the
     * exact five-character rule.
     */
    private boolean isValid() {
        fragment.hideKeyboard();
        if (cardNumber.getText().toString().isEmpty()) {
            makeSnackbar("Card Number Field can't be left empty!");
            return false;
        } else if (!cardNumber.isCardNumberValid()) {
            makeSnackbar("Invalid Card Number");
            return false;
        } else if (expiryDate.getText().toString().isEmpty()) {
            makeSnackbar("Card Expiry Field can't be left empty!");
            return false;
        } else if (!expiryDate.isDateValid()) {
            makeSnackbar("Invalid Card Expiry");
            return false;
        } else if (cvcNumber.getText().toString().isEmpty()) {
            makeSnackbar("CVC Number Field can't be left empty!");
            return false;
        } else if (cvcNumber.getText().toString().length() < 3 || cvcNumber.getText().toString().length() > 4) {
            makeSnackbar("Invalid CVC Number");
            return false;
        } else if (zipCode.getText().toString().isEmpty()) {
            makeSnackbar("Zip Code Field can't be left empty!");
            return false;
        } else if (zipCode.getText().toString().length() != 5) {
            makeSnackbar("Invalid Zip Code");
            return false;
        }
        return true;
    }


    private void addCreditCard(String token,String digits) {
        try {
            // The card data goes in a sorted map handed to the view model's post call as the
            // request fields.
            TreeMap<String, String> header = new TreeMap<>();
            header.put("card_token", token);
            header.put("last_digits", digits);

            // The dialog's context serves as the lifecycle owner, so updates stop when that
            // activity is destroyed.
            fragment.getActivityViewModel().post(getContext(),header, WebServiceConstants.webServicesModel.addCreditCard).observe(context, resource -> {
                switch (resource.status) {
                    case success:
                        progressBar.setVisibility(View.INVISIBLE);
                        continue_btn.setEnabled(true);
                        // Only one host is refreshed, checked in this order: wallet fragment, then
                        // sub-wallet fragment, then the callback with true.
                        if(walletFragment != null)
                        walletFragment.getCreditCards();
                        else if(cardSubWalletFragment != null)
                        cardSubWalletFragment.getCreditCards();
                        else if(callBack != null)
                            callBack.onItemClick(true);
                        dismiss();
                        // The message goes through the host fragment because this dialog's window
                        // has just been dismissed.
                        fragment.makeSnackbar("Card Added Successfully.");
                        break;
                    case loading:
                        progressBar.setVisibility(View.VISIBLE);
                        continue_btn.setEnabled(false);
                        break;
                    case connection_error:
                        // The button is re-enabled after a connection error, like the other
                        // failure paths.
                        progressBar.setVisibility(View.INVISIBLE);
                        continue_btn.setEnabled(true);
                        makeSnackbar("Please check your internet connection.");
                        break;
                    // Other statuses re-enable the button without showing any message.
                    default:
                        progressBar.setVisibility(View.INVISIBLE);
                        continue_btn.setEnabled(true);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void makeSnackbar(String message) {
        // The keyboard is hidden first so it does not cover the snackbar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Snackbar snackbar;
            // The snackbar is anchored to the dialog window's content, not the activity, so it
            // appears above this full-screen dialog; the "" prefix makes a null message read as
            // "null".
            snackbar = Snackbar.make(getWindow().findViewById(android.R.id.content), "" + message, Snackbar.LENGTH_LONG);
            @SuppressWarnings("deprecation")
            TextView snack_bar_text = snackbar.getView().findViewById(R.id.snackbar_text);
            snackbar.show();
            // Text colour is set after show, on the same view, so it still takes effect on the
            // displayed bar.
            snack_bar_text.setTextColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Any touch anywhere in the dialog hides the keyboard when a view has focus, then the
        // event continues through normal dispatch.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
