// Stand-in for Stripe's CardInputListener (Stripe's servers can't be reached here).
package com.stripe.android.view;

public interface CardInputListener {
    void onFocusChange(String focusField);

    void onCardComplete();

    void onExpirationComplete();

    void onCvcComplete();

    void onPostalCodeComplete();
}
