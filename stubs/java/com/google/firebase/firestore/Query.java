// Stand-in for Firebase's Query: lists the in-memory documents of one collection, ordered by a field and then by
// document id (documents without the field are left out, as Firestore does).
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    final String path;
    private final String orderField;
    private final Direction direction;

    Query(String path, String orderField, Direction direction) {
        this.path = path;
        this.orderField = orderField;
        this.direction = direction;
    }

    /**
     * This replaces any earlier order, while Firestore adds each orderBy after the earlier ones.
     */
    public Query orderBy(String field, Direction direction) {
        return new Query(path, field, direction);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return FirebaseFirestore.listen(path, () -> listener.onEvent(snapshot(), null));
    }

    private QuerySnapshot snapshot() {
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : FirebaseFirestore.DOCUMENTS.entrySet()) {
            if (FirebaseFirestore.parent(e.getKey()).equals(path) && (orderField == null || e.getValue().has(orderField))) {
                docs.add(new DocumentSnapshot(e.getKey(), e.getValue()));
            }
        }
        Comparator<DocumentSnapshot> order = (a, b) -> {
            int c = orderField == null ? 0 : compare(a.data.get(orderField), b.data.get(orderField));
            return c != 0 ? c : a.getId().compareTo(b.getId());
        };
        docs.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        return new QuerySnapshot(docs);
    }

    /**
     * Numbers compare by value and all else by string form, while Firestore first orders values by
     * type, e.g. every number before any string.
     */
    private static int compare(JsonElement a, JsonElement b) {
        if (a.isJsonPrimitive() && b.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return (a.isJsonPrimitive() ? a.getAsString() : a.toString()).compareTo(b.isJsonPrimitive() ? b.getAsString() : b.toString());
    }
}
