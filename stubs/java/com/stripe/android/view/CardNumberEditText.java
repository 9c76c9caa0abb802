// Stand-in for Stripe's CardNumberEditText: a card number field checked with Stripe's local rules (Luhn and brand length);
// a full-length (16+ digits) invalid number shows in the error colour. Stripe's SDK is not used here, since its servers can't be reached.
package com.stripe.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.stripe.android.model.Card;

public class CardNumberEditText extends EditText {

    private final ColorStateList defaultColors = getTextColors();
    private int errorColor = 0xFFFF0000;

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().replaceAll("[\\s-]", "").length() >= 16 && !isCardNumberValid()) setTextColor(errorColor);
                else setTextColor(defaultColors);
            }
        });
    }

    public void setErrorColor(int errorColor) {
        this.errorColor = errorColor;
    }

    public boolean isCardNumberValid() {
        return new Card(getText().toString(), null, null, null).validateNumber();
    }

    /** The number without spaces or dashes, or null while it is not valid. */
    public String getCardNumber() {
        return isCardNumberValid() ? getText().toString().replaceAll("[\\s-]", "") : null;
    }
}
