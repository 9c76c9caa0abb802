/*
 * Drop-down selection callback that carries the view and the chosen position.
 */
package com.obrevan.android.interfaces;

import android.view.View;

public interface OnDropDownItemSelectedListener {
    void onItemSelected(View view, int position);
}
