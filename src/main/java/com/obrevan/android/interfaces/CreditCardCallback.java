/*
 * Card callbacks: one for choosing a card, one for removing it.
 */
package com.obrevan.android.interfaces;

public interface CreditCardCallback {
    void onSelected(Object object);

    void onRemove(Object object);
}
