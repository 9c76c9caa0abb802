// Stand-in for Google Play services' OnSuccessListener (no Play services on these machines).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
