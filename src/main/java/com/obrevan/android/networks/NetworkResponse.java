/*
 * Turns a Retrofit call result into calls on a NetworkResponseListener plus a message the user
 * sees. A 2xx reply whose body reports success goes to onResponseReceived. A body flagged as
 * session-expired raises the shared invalid-token signal. Every other reply, and every transport
 * failure, goes to onError. setResponseErrorMessage decides whether a message appears as an alert
 * dialog or as a toast.
 */
package com.obrevan.android.networks;

import android.content.Context;
import android.widget.Toast;

import com.obrevan.android.R;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.DialogHelper;
import com.google.gson.stream.MalformedJsonException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkResponse implements Callback<WebResponse> {

    private NetworkResponseListener listener;
    private Context context;
    private boolean showMsgDialog;
    private Object dialogInterface;

    /**
     * When showMsgDialog is false, server messages always appear as toasts.
     */
    public NetworkResponse( Context context, NetworkResponseListener listener, boolean showMsgDialog, Object dialogInterface) {
        this.context = context;
        this.listener = listener;
        this.showMsgDialog = showMsgDialog;
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onResponse( Call<WebResponse> call, Response<WebResponse> response ) {
        // Needs both a 2xx code and a parsed body. A non-2xx reply or a null body goes to the
        // generic branch, where onError may receive a null body.
        if ( response.isSuccessful() && response.body() != null ) {
            if ( response.body().isSuccess() && listener != null ) {
                listener.onResponseReceived( response.body() );
            }else if(response.body().isSessionExpired()){
                AppStore.getInstance().BroadCasInvalidToken().setValue(true);
                setResponseErrorMessage( response.body().message,false);
            } else {
                listener.onError( response.body(), null );
                // A server message follows showMsgDialog; the fallback text is always a toast.
                if(response.body().message != null)
                    setResponseErrorMessage( response.body().message,showMsgDialog );
                else
                    setResponseErrorMessage( context.getString( R.string.server_response_error_msg ),false );
            }
        } else {
            listener.onError( response.body(), null );
            setResponseErrorMessage( context.getString( R.string.server_response_error_msg ),false);

        }
    }

    @Override
    public void onFailure( Call<WebResponse> call, Throwable t ) {
        if ( listener != null ) {
            listener.onError( null, t );
        }

        // Only malformed JSON produces a message here; timeouts and connection errors are left to
        // the listener.
        if ( t instanceof MalformedJsonException ) {
            setResponseErrorMessage( "The server encountered an error processing the request.",false );

        }

    }


    private void setResponseErrorMessage( String message ,boolean showMsgDialog) {
            // The dialog needs both a non-empty message and the flag. Every other case, including
            // a null or empty message, falls through to a toast.
            if ( message != null && !message.isEmpty() && showMsgDialog) {
                DialogHelper.ShowSweetAlertDialogue(context,"Alert",message,"OK");
            } else {
                Toast.makeText( context, message, Toast.LENGTH_SHORT ).show();
            }
    }
}
