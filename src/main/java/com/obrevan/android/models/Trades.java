/*
 * Holds a trade title and id and implements Serializable.
 */
package com.obrevan.android.models;

import java.io.Serializable;

public class Trades implements Serializable {
    public String title;
    public String trade_id;
}
