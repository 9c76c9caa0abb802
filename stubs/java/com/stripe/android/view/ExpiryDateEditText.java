// Stand-in for Stripe's ExpiryDateEditText: an "MM/YY" field checked with Stripe's local rules (a real month, not past);
// a complete but invalid date shows in the error colour. Stripe's SDK is not used here, since its servers can't be reached.
package com.stripe.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.stripe.android.model.Card;

public class ExpiryDateEditText extends EditText {

    private final ColorStateList defaultColors = getTextColors();
    private int errorColor = 0xFFFF0000;

    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().replaceAll("\\D", "").length() == 4 && !isDateValid()) setTextColor(errorColor);
                else setTextColor(defaultColors);
            }
        });
    }

    public void setErrorColor(int errorColor) {
        this.errorColor = errorColor;
    }

    public boolean isDateValid() {
        return getValidDateFields() != null;
    }

    /** {month, four-digit year} of a valid date, or null. */
    public int[] getValidDateFields() {
        String digits = getText().toString().replaceAll("\\D", "");
        if (digits.length() != 4) return null;
        int month = Integer.parseInt(digits.substring(0, 2));
        int year = 2000 + Integer.parseInt(digits.substring(2));
        return new Card(null, month, year, null).validateExpiryDate() ? new int[]{month, year} : null;
    }
}
