/*
 * Callbacks for a prompt's update and dismiss choices; WorkCompletedInterface gives both of them
 * defaults.
 */
package com.obrevan.android.interfaces;

public interface UpdateListner {
    void Update();

    void Dismiss();
}
