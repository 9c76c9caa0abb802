/*
 * Click callback from an EditTextDialog, handing over the dialog and its text field.
 */
package com.obrevan.android.interfaces;

import androidx.appcompat.widget.AppCompatEditText;

import com.obrevan.android.fragments.EditTextDialog;

public interface EditDialogCallback {
    void onClick(EditTextDialog dialog, AppCompatEditText editText);
}
