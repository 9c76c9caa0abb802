// Stand-in for Firebase's DocumentSnapshot: one document of the in-memory store as it was when read; toObject is a Gson round trip.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class DocumentSnapshot {

    private final String path;
    final JsonObject data;

    DocumentSnapshot(String path, JsonObject data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        // Numbers become Double; Firestore returns integers as Long.
        return data == null ? null : FirebaseFirestore.GSON.fromJson(data, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : FirebaseFirestore.GSON.fromJson(data, valueType);
    }
}
