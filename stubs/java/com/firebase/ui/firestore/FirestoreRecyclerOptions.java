// Stand-in for FirebaseUI's FirestoreRecyclerOptions: the query and model class a FirestoreRecyclerAdapter lists.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.Query;

/**
 * These options carry no lifecycle owner, so an adapter listens only between explicit
 * startListening and stopListening calls.
 */
public final class FirestoreRecyclerOptions<T> {

    final Query query;
    final Class<T> modelClass;

    private FirestoreRecyclerOptions(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    public static final class Builder<T> {
        private Query query;
        private Class<T> modelClass;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        public FirestoreRecyclerOptions<T> build() {
            if (query == null) throw new IllegalStateException("Snapshot array cannot be null. Call setQuery or setSnapshotArray.");
            return new FirestoreRecyclerOptions<>(query, modelClass);
        }
    }
}
