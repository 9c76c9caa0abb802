/*
 * Callback that asks the listener to run a job action by name.
 */
package com.obrevan.android.interfaces;

public interface JobActionListner {
    void DoActionJob(String actionName);
}
