package com.obrevan.android.interfaces;

/**
 * Implementers override only onCompleted, because both UpdateListner methods have defaults below.
 */
public interface WorkCompletedInterface extends UpdateListner {
    void onCompleted();

    // MainActivity also hands this to DialogHelper's update prompt as its UpdateListner: "Update" runs
    // onCompleted, "Dismiss" only closes the prompt.
    @Override
    default void Update() {
        onCompleted();
    }

    @Override
    default void Dismiss() {
    }
}
