// Stand-in for Stripe's Stripe client: Stripe's servers can't be reached here, and billing stays in force, so createToken
// answers a card decline unless a test's own call to setTestOutcomeSucceed(true) lets it tokenize. Then an invalid card is
// refused as Stripe refuses it, and a valid one gets a new token id. Callbacks come on the main looper.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.security.SecureRandom;

public class Stripe {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static boolean testOutcomeSucceed;

    public Stripe(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid publishable key to create a token.");
        }
        if (publishableKey.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: You are using a secret key to create a token, instead of the publishable one.");
        }
    }

    /** Only tests call this: true lets createToken tokenize valid cards; the default (false) declines every card. */
    public static void setTestOutcomeSucceed(boolean succeed) {
        testOutcomeSucceed = succeed;
    }

    public void createToken(Card card, TokenCallback callback) {
        String error = !card.validateNumber() ? "Your card number is incorrect."
                : !card.validateExpiryDate() ? "Your card's expiration date is invalid."
                : !card.validateCVC() ? "Your card's security code is invalid."
                : !testOutcomeSucceed ? "Your card was declined." : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onError(new Exception(error));
            } else {
                SecureRandom random = new SecureRandom();
                StringBuilder id = new StringBuilder("tok_");
                for (int i = 0; i < 24; i++) id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
                callback.onSuccess(new Token(id.toString()));
            }
        });
    }
}
