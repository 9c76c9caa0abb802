package com.obrevan.android.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a social security number as NNN-NN-NNNN while it is typed: non-digits are dropped, at
 * most nine digits are kept and the dashes are put after the third and fifth digit.
 */
public class SsnTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    public SsnTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting)
            return;
        // Stripping all non-digits means pasted dashes or spaces are rebuilt, not doubled.
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > 9)
            digits = digits.substring(0, 9);
        StringBuilder formatted = new StringBuilder(digits);
        // The dash at 5 goes in before the one at 3, so the second insert doesn't shift the first.
        // For example, 123456789 becomes 12345-6789, then 123-45-6789.
        if (digits.length() > 5)
            formatted.insert(5, '-');
        if (digits.length() > 3)
            formatted.insert(3, '-');
        if (!formatted.toString().equals(s.toString())) {
            // The guard stops the replace below from formatting its own change again.
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            // The cursor always jumps to the end, including after an edit in the middle.
            editText.setSelection(editText.getText().length());
        }
    }
}
