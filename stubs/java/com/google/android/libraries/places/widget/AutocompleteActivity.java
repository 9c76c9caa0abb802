// Stand-in for Google's Places SDK AutocompleteActivity: a plain screen, since Google's Places servers can't be reached here.
// Leaving it answers RESULT_CANCELED; a run or test gives the pick as described in Autocomplete.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class AutocompleteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout view = new FrameLayout(this);
        view.setBackgroundColor(0xFFFFFFFF);
        setContentView(view);
    }
}
