// Stand-in for Stripe's Token: the id of a tokenized card (Stripe's servers can't be reached here).
package com.stripe.android.model;

public class Token {

    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
