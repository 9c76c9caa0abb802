// Stand-in for Firebase's SetOptions: merge() keeps the fields a write does not name (Google's servers can't be reached here).
package com.google.firebase.firestore;

public final class SetOptions {

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
