/*
 * Receives a field's current text together with the field's name.
 */
package com.obrevan.android.interfaces;

public interface FieldListener {
    void onListen(String listenerText, String listenerName);
}
