// Stand-in for Google's Places SDK AutocompleteActivityMode (Google's Places servers can't be reached here).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
