/*
 * Four string fields, error, unauthorized, url and success, held as one response record.
 */
package com.obrevan.android.models;

public class NewSystemSepModel{
    public String error;
    public String unauthorized;
    public String url;
    public String success;
}
