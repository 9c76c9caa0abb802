/*
 * Makes a spinner work with HintSpinnerAdapter. Setting such an adapter moves the selection to the
 * hint row, and a wrapping listener drops selections of that row before they reach the caller's
 * listener. Both checks read the adapter when they run, so any other adapter acts as a plain
 * spinner.
 */
package com.obrevan.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner for HintSpinnerAdapter: it starts on the adapter's hint position and reports only real
 * items to its OnItemSelectedListener, so a new adapter shows its title without a selection.
 */
public class HintSpinner extends AppCompatSpinner {

    public HintSpinner(Context context) {
        super(context);
    }

    public HintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof HintSpinnerAdapter)
            setSelection(((HintSpinnerAdapter<?>) adapter).getHintPosition(), false);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is read at each call, not when the listener is set, so a later
                // setAdapter still counts; the hint row is at the list size, e.g. position 3 with
                // three items.
                if (!(getAdapter() instanceof HintSpinnerAdapter) || position != ((HintSpinnerAdapter<?>) getAdapter()).getHintPosition())
                    listener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }
}
