// Stand-in for Firebase's EventListener (Google's servers can't be reached here).
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
