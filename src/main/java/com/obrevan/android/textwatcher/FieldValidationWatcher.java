package com.obrevan.android.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.obrevan.android.interfaces.FieldListener;

/**
 * Reports a field's text to its FieldListener under the field's name on every change, so the
 * screen can re-check its form. A number field reports in afterTextChanged, once a mask watcher
 * registered before it has formatted the text; other fields report the text as typed.
 */
public class FieldValidationWatcher implements TextWatcher {
    private final boolean isNumber;
    private final FieldListener listener;
    private final String fieldName;

    public FieldValidationWatcher(boolean isNumber, FieldListener listener, String fieldName) {
        this.isNumber = isNumber;
        this.listener = listener;
        this.fieldName = fieldName;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-number fields report mid-change, before other watchers' afterTextChanged edits.
        if (!isNumber)
            listener.onListen(s.toString(), fieldName);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A mask's replace triggers a nested round of callbacks, so the listener may hear the same
        // formatted text twice.
        if (isNumber)
            listener.onListen(s.toString(), fieldName);
    }
}
