/*
 * Builds NetworkResponse callbacks that publish each outcome into a MutableLiveData as a Resource:
 * success with the body, connection_error with no body, or error with whatever body the reply had.
 */
package com.obrevan.android.networks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.obrevan.android.viewmodels.Resource;

import retrofit2.Callback;

public class NetworkResponseCallback {

    /**
     * Returns a new object on each call; no instance is cached.
     */
    public static NetworkResponseCallback getInstance() {
        return new NetworkResponseCallback();
    }

    public Callback getNetworkCallback(Context context, final MutableLiveData<Resource<WebResponse>> mutableLiveData, boolean showMsgDialog, Object dialogInterface) {
        return new NetworkResponse(context, new NetworkResponseListener() {
            @Override
            public void onResponseReceived( WebResponse body ) {
                mutableLiveData.setValue(Resource.response(Resource.Status.success, body));
            }

            @Override
            public void onError( WebResponse body,Throwable t ) {
                // Checks only the cause's message, never t's own message. A failure whose cause
                // reads "failed to connect to host" becomes connection_error; one with no cause,
                // or a server error with t null, becomes error.
                if ( t != null && t.getCause() != null && t.getCause().getLocalizedMessage() != null && t.getCause().getLocalizedMessage().contains( "Network is unreachable" )
                        || ( t != null && t.getCause() != null && t.getCause().getLocalizedMessage() != null && t.getCause().getLocalizedMessage().contains( "failed to connect to" ) ) ) {

                    mutableLiveData.setValue(Resource.response(Resource.Status.connection_error, null));
                }else{

                    mutableLiveData.setValue(Resource.response(Resource.Status.error, body));
                }
            }
        }, showMsgDialog, dialogInterface);
    }
}
