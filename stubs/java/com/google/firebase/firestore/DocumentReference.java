// Stand-in for Firebase's DocumentReference: reads and writes one document of the in-memory store (Google's servers can't be reached here).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class DocumentReference {

    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath);
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        // Gson leaves null fields out of the tree, so a null field is not stored, and a merge
        // keeps the old value; Firestore writes such a field as null.
        JsonObject json = FirebaseFirestore.GSON.toJsonTree(data).getAsJsonObject();
        JsonObject old = FirebaseFirestore.DOCUMENTS.get(path);
        if (options != null && options.merge && old != null) {
            JsonObject merged = old.deepCopy();
            merge(merged, json);
            json = merged;
        }
        FirebaseFirestore.write(path, json);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(path, FirebaseFirestore.DOCUMENTS.get(path)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return FirebaseFirestore.listen(path, () -> listener.onEvent(new DocumentSnapshot(path, FirebaseFirestore.DOCUMENTS.get(path)), null));
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }
}
