// Stand-in for Firebase's FirebaseFirestoreException: the in-memory store never fails, so none is ever made.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    private FirebaseFirestoreException() {
    }
}
