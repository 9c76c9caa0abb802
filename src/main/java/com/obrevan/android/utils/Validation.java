/*
 * Validates Android form inputs and shows the result on Material text-input layouts or plain edit
 * texts. A single lazily created instance is shared by all callers. Its Context, set through
 * setContext, supplies the localized error strings for most checks, so setContext must run before
 * any method that reads cntx. Each layout-based check follows one pattern: on failure it sets an
 * error message, requests focus and returns false; on success it clears the error, disables the
 * error slot and returns true. Password checks go through checkPasswordFormat, and a few overloads
 * return a message string or a bare boolean without touching any view.
 */
package com.obrevan.android.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obrevan.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public class Validation {


    /**
     * Holds the shared instance; it is created on the first getInstance call and never replaced
     * afterwards.
     */
    public static Validation validation = null;
    /**
     * Context used for getString lookups. Every caller shares the single instance, so the last
     * setContext call decides which context all later checks use.
     */
    public Context cntx;

    /**
     * Returns the shared instance, creating it on first use; the null check and the assignment are
     * not synchronized.
     */
    public static Validation getInstance() {
        if (validation == null) {
            validation = new Validation();
        }
        return validation;
    }

    public void setContext(Context cntx) {
        this.cntx = cntx;
    }

    /**
     * Rejects an empty date, an age under 19 when state equals "alabama" ignoring case, or an age
     * under 18 otherwise. The empty test comes first, so short-circuiting keeps an empty string
     * away from CalculateAge and parseInt; state must be non-null. Example: an age of 18 fails
     * with the 19-year message for "Alabama" but passes for any other state. A non-numeric age
     * string makes parseInt throw NumberFormatException.
     */
    public Boolean requiredFieldDobGreterValidation(TextInputLayout textInputLayout, TextInputEditText field, String state) {
        if (field.getText().toString().isEmpty() || (state.toLowerCase().equals("alabama") && Integer.parseInt(StaticMethods.CalculateAge(field.getText().toString())) < 19) || Integer.parseInt(StaticMethods.CalculateAge(field.getText().toString())) < 18) {
            textInputLayout.setError(field.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : state.toLowerCase().equals("alabama") ? "Applicants must be 19 years old" : "Applicants must be 18 years old");
            textInputLayout.requestFocus();
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Fails only on an empty string; whitespace-only text passes because nothing is trimmed.
     */
    public Boolean requiredField(TextInputLayout textInputLayout, TextInputEditText field) {
        if (field.getText().toString().isEmpty()) {
            textInputLayout.setError(cntx.getString(R.string.error_validation_null));
            textInputLayout.requestFocus();
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * Empty input gets the null-field message; non-empty text that does not fully match
     * Patterns.EMAIL_ADDRESS gets the email-format message.
     */
    public Boolean requiredEmailField(TextInputLayout textInputLayout, TextInputEditText field) {

        Pattern pattern = Patterns.EMAIL_ADDRESS;

        if (field.getText().toString().isEmpty() || !pattern.matcher(field.getText().toString()).matches()) {
            textInputLayout.setError(field.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.error_validation_email));
            textInputLayout.requestFocus();

            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * View-free variant: returns false for empty or malformed addresses and never reads cntx, so
     * it works before setContext has been called.
     */
    public Boolean requiredEmailField(String field) {

        Pattern pattern = Patterns.EMAIL_ADDRESS;

        if (field.isEmpty() || !pattern.matcher(field).matches()) {
            return false;
        }
        return true;
    }

    /**
     * Uses a literal message and the layout's own context for the red error color, so it does not
     * depend on cntx.
     */
    public Boolean requiredContentField(TextInputLayout textInputLayout, TextInputEditText field) {

        if (field.getText().toString().isEmpty()) {
            textInputLayout.setError("Cannot be left empty");
            textInputLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(textInputLayout.getContext(), R.color.red)));
            textInputLayout.requestFocus();
            return false;

        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }

        return true;

    }

    /**
     * Returns the error text for an empty field, or null when it has content, and leaves display
     * to the caller.
     */
    public String requiredContentField(TextInputEditText field) {
        if (field.getText().toString().isEmpty())
            return "Cannot be left empty";
        else
            return null;
    }

    /**
     * Unlike the other overloads it trims first, so text made only of spaces counts as empty.
     */
    public String requiredContentField(TextView view) {
        if (view.getText().toString().trim().isEmpty())
            return "Cannot be left empty";
        else
            return null;
    }

    /**
     * Behaves like the TextInputEditText overload but accepts any TextView as the field.
     */
    public Boolean requiredContentField(TextInputLayout textInputLayout, TextView field) {

        if (field.getText().toString().isEmpty()) {
            textInputLayout.setError("Cannot be left empty");
            textInputLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(textInputLayout.getContext(), R.color.red)));
            textInputLayout.requestFocus();
            return false;

        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }

        return true;

    }

    /**
     * Logs the current length, then checks emptiness before length so each case gets its own
     * message; non-empty text shorter than five characters fails checkContentCount.
     */
    public Boolean requiredContent_CountField(TextInputLayout textInputLayout, TextInputEditText field) {
        Log.e("Count", String.valueOf(field.getText().toString().length()));
        if (field.getText().toString().isEmpty()) {
            textInputLayout.setError(cntx.getString(R.string.error_validation_null));
            textInputLayout.requestFocus();
            return false;

        } else if (!checkContentCount(field.getText().toString())) {
            textInputLayout.setError(cntx.getString(R.string.content_count_message));
            textInputLayout.requestFocus();
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }

        return true;

    }

    /**
     * Resets a layout without validating: removes the message, disables the error slot and also
     * clears focus.
     */
    public void field_setErrorNull(TextInputLayout textInputLayout) {
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        textInputLayout.clearFocus();
    }

    /**
     * With isMatch true, the layout belongs to the confirmation field, and otherMatchField must be
     * non-empty and exactly equal to field, case included. With isMatch false, only field is
     * checked against checkPasswordFormat. Example: field "abc123" with confirmation "abc123"
     * passes; confirmation "ABC123" fails with the not-confirmed message.
     */
    public Boolean requiredAndMatchPasswordField(TextInputLayout textInputLayout, TextInputEditText field, TextInputEditText otherMatchField, Boolean isMatch) {
        if (isMatch) {
            if (!otherMatchField.getText().toString().isEmpty() && otherMatchField.getText().toString().equals(field.getText().toString())) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            } else {
                textInputLayout.setError(otherMatchField.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_not_confirmed));
                textInputLayout.requestFocus();
                return false;
            }
        } else {
            if (!field.getText().toString().isEmpty() && checkPasswordFormat(field.getText().toString())) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            } else {
                textInputLayout.setError(field.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_messages));
                textInputLayout.requestFocus();
                return false;
            }
        }

    }


    /**
     * Checks the three fields in order and stops at the first failure, focusing that field. Errors
     * set on later fields by a previous call stay in place when an earlier field fails. Example:
     * an empty current password returns false before the new password is examined.
     */
    public Boolean changePasswordValidation(EditText currentPassword, EditText newPassword, EditText confirmPassword) {
        if (!currentPassword.getText().toString().isEmpty()) {
            currentPassword.setError(null);
            if (!newPassword.getText().toString().isEmpty() && checkPasswordFormat(newPassword.getText().toString())) {
                newPassword.setError(null);
                if (!confirmPassword.getText().toString().isEmpty() && confirmPassword.getText().toString().equals(newPassword.getText().toString())) {
                    confirmPassword.setError(null);
                } else {
                    confirmPassword.setError(confirmPassword.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_not_confirmed));
                    confirmPassword.requestFocus();
                    return false;
                }
            } else {
                newPassword.setError(newPassword.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_messages));
                newPassword.requestFocus();
                return false;
            }
        } else {
            currentPassword.setError(cntx.getString(R.string.error_validation_null));
            currentPassword.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Returns true when the password has six or more characters and at least one match for [0-9 ].
     * Example: "abcdef" fails the digit rule, "abcde1" passes, and "abc def" also passes because
     * the class includes a space.
     */
    private Boolean checkPasswordFormat(String password) {

        // Only the length and the digit rule are enforced
        Pattern lowerCase = Pattern.compile("[a-z ]");
        Pattern upperCase = Pattern.compile("[A-Z ]");
        Pattern digitCase = Pattern.compile("[0-9 ]");

        if (password.length() < 6 || !digitCase.matcher(password).find()) {
            return false;
        }
        return true;
    }


    /**
     * Returns true for text of five or more characters of any kind; "abcd" fails and "abcde"
     * passes.
     */
    public Boolean checkContentCount(String password) {

        Pattern digitCase = Pattern.compile("[0-4]");

        if (password.length() < 5) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same rules as requiredAndMatchPasswordField to AppCompatEditText fields and
     * returns a primitive boolean.
     */
    public boolean requiredAndMatchPasswordFieldNew(TextInputLayout textInputLayout, AppCompatEditText field, AppCompatEditText otherMatchField, boolean isMatch) {
        if (isMatch) {
            if (!otherMatchField.getText().toString().isEmpty() && otherMatchField.getText().toString().equals(field.getText().toString())) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            } else {
                textInputLayout.setError(otherMatchField.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_not_confirmed));
                textInputLayout.requestFocus();
                return false;
            }
        } else {
            if (!field.getText().toString().isEmpty() && checkPasswordFormat(field.getText().toString())) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            } else {
                textInputLayout.setError(field.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_messages));
                textInputLayout.requestFocus();
                return false;
            }
        }

    }

    /**
     * Primitive-boolean twin of requiredAndMatchPasswordField for TextInputEditText fields. All
     * password checks share checkPasswordFormat, so changing that rule affects every one of them.
     */
    public boolean requiredAndMatchPasswordFieldNew(TextInputLayout textInputLayout, TextInputEditText field, TextInputEditText otherMatchField, boolean isMatch) {
        if (isMatch) {
            if (!otherMatchField.getText().toString().isEmpty() && otherMatchField.getText().toString().equals(field.getText().toString())) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            } else {
                textInputLayout.setError(otherMatchField.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_not_confirmed));
                textInputLayout.requestFocus();
                return false;
            }
        } else {
            if (!field.getText().toString().isEmpty() && checkPasswordFormat(field.getText().toString())) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                return true;
            } else {
                textInputLayout.setError(field.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.password_messages));
                textInputLayout.requestFocus();
                return false;
            }
        }

    }


    /**
     * Primitive-boolean empty check for AppCompatEditText, matching requiredField.
     */
    public boolean requiredFieldNew(TextInputLayout textInputLayout, AppCompatEditText field) {
        if (field.getText().toString().isEmpty()) {
            textInputLayout.setError(cntx.getString(R.string.error_validation_null));
            textInputLayout.requestFocus();
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }

    public boolean requiredFieldNew(TextInputLayout textInputLayout, TextInputEditText field) {
        if (field.getText().toString().isEmpty()) {
            textInputLayout.setError(cntx.getString(R.string.error_validation_null));
            textInputLayout.requestFocus();
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }

    /**
     * AppCompatEditText variant of requiredEmailField, with the same two messages.
     */
    public boolean requiredEmailFieldNew(TextInputLayout textInputLayout, AppCompatEditText field) {

        Pattern pattern = Patterns.EMAIL_ADDRESS;

        if (field.getText().toString().isEmpty() || !pattern.matcher(field.getText().toString()).matches()) {
            textInputLayout.setError(field.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : cntx.getString(R.string.error_validation_email));
            textInputLayout.requestFocus();

            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }


    /**
     * Accepts only the form ddd-dd-dddd. The first group may not be 000 or 666 and may not start
     * with 9, the middle group may not be 00, and the last group may not be 0000.
     */
    public Boolean requiredSsnField(TextInputLayout textInputLayout, TextInputEditText field) {

        Pattern pattern = Pattern.compile("^(?!000|666)[0-8][0-9]{2}-(?!00)[0-9]{2}-(?!0000)[0-9]{4}$");

        // Non-empty text containing "*" always fails with the ssn_error message; any other text,
        // including empty, fails when the pattern does not match. Example: "123-45-6789" passes,
        // while "000-45-6789" and "" fail, the latter with the null-field message.
        if (!field.getText().toString().isEmpty() && field.getText().toString().contains("*") ? field.getText().toString().contains("*") : !pattern.matcher(field.getText().toString()).matches()) {
            textInputLayout.setError(field.getText().toString().isEmpty() ? cntx.getString(R.string.error_validation_null) : field.getText().toString().contains("*") ? cntx.getString(R.string.ssn_error) : cntx.getString(R.string.error_validation_SSN));
            textInputLayout.requestFocus();

            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        }
        return true;
    }
}
