// Stand-in for Firebase's ListenerRegistration (Google's servers can't be reached here).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
