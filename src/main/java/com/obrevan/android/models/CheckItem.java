/*
 * Serializable pair of an id and a question, both private and without accessors.
 */
package com.obrevan.android.models;

import java.io.Serializable;

public class CheckItem implements Serializable {
    private int id;
    private String question;
}
