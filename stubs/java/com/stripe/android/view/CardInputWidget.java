// Stand-in for Stripe's CardInputWidget: card number, expiry and CVC fields in one row, checked with Stripe's local rules;
// getCard() is null until all three are valid. Stripe's SDK is not used here, since its servers can't be reached.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

public class CardInputWidget extends LinearLayout {

    private final CardNumberEditText number;
    private final ExpiryDateEditText expiry;
    private final EditText cvc;
    private CardInputListener listener;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = new CardNumberEditText(context, null);
        expiry = new ExpiryDateEditText(context, null);
        cvc = new EditText(context);
        number.setHint("1234 1234 1234 1234");
        expiry.setHint("MM/YY");
        cvc.setHint("CVC");
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        expiry.setInputType(InputType.TYPE_CLASS_DATETIME);
        cvc.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(number, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(expiry, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(cvc, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        watch(number, "focus_card", () -> number.isCardNumberValid(), () -> listener.onCardComplete());
        watch(expiry, "focus_expiry", () -> expiry.isDateValid(), () -> listener.onExpirationComplete());
        watch(cvc, "focus_cvc", () -> new Card(number.getText().toString(), null, null, cvc.getText().toString()).validateCVC(),
                () -> listener.onCvcComplete());
    }

    public void setCardInputListener(CardInputListener listener) {
        this.listener = listener;
    }

    /** The card in the fields, or null while any of them is not valid. */
    public Card getCard() {
        int[] date = expiry.getValidDateFields();
        if (!number.isCardNumberValid() || date == null) return null;
        Card card = new Card(number.getCardNumber(), date[0], date[1], cvc.getText().toString());
        return card.validateCVC() ? card : null;
    }

    private interface Check {
        boolean ok();
    }

    private void watch(EditText field, String focusField, Check complete, Runnable onComplete) {
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) listener.onFocusChange(focusField);
        });
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (listener != null && complete.ok()) onComplete.run();
            }
        });
    }
}
