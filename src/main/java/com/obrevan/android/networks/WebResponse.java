package com.obrevan.android.networks;

import com.google.gson.annotations.Expose;

/**
 * The envelope of every backend reply: the success flag, a message, an error code, the body
 * (turned into models by StaticMethods.dynamicCast) and paging for list replies.
 */
public class WebResponse<T> {

    @Expose
    public boolean success;
    @Expose
    public String message;
    @Expose
    public String error_code;
    @Expose
    public T body;
    @Expose
    public PagingInfo paging;

    public boolean isSuccess() {
        return success;
    }

    // The backend marks an expired or unknown session token with error_code "invalid_token".
    public boolean isSessionExpired() {
        // With the constant on the left, a null error_code gives false instead of throwing. The
        // match is case-sensitive.
        return "invalid_token".equals(error_code);
    }
}
