/*
 * Callback with four outcomes of a permission request, one method per outcome.
 */
package com.obrevan.android.utils.permissionutils;

public interface PermissionResult {

    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();

    void NotSelectedAnything();
}
