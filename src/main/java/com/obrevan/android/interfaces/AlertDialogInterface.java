package com.obrevan.android.interfaces;

/**
 * Dialog button callbacks; the inherited onCompleted and Update both end in onNegativeClicked.
 */
public interface AlertDialogInterface extends WorkCompletedInterface {
    void onPositiveClicked();

    void onNegativeClicked();

    void onSkipClicked();

    // DashboardFragment also hands this to DialogHelper's one-button and update dialogs: their action
    // button (onCompleted, and Update through it) runs the caller's onNegativeClicked.
    @Override
    default void onCompleted() {
        onNegativeClicked();
    }
}
