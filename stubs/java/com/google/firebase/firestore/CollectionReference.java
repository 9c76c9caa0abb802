// Stand-in for Firebase's CollectionReference: a path in the in-memory store (Google's servers can't be reached here).
package com.google.firebase.firestore;

import java.security.SecureRandom;

public class CollectionReference extends Query {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(String path) {
        super(path, null, null);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(path + "/" + id);
    }

    /** A new document with a 20-character auto id, as Firestore makes. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return document(id.toString());
    }
}
