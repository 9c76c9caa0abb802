/*
 * Two outcomes: a success body, or an error whose body or throwable may be null.
 */
package com.obrevan.android.networks;

public interface NetworkResponseListener {

    void onResponseReceived(WebResponse body);
    void onError(WebResponse body,Throwable t);
}
