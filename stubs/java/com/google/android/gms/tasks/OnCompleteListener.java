// Stand-in for Google Play services' OnCompleteListener (no Play services on these machines).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
