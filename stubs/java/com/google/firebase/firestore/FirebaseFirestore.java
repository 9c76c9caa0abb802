// Stand-in for Firebase's FirebaseFirestore: documents live in memory in this process (Google's servers can't be reached here).
// Each document is kept as JSON (Gson, java.util.Date as epoch millis); every write calls the snapshot listeners of that
// document and of its collection on the main looper, as Firestore calls them. A test writes a document the same way the app does.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {

    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (d, t, c) -> new JsonPrimitive(d.getTime()))
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (j, t, c) -> new Date(j.getAsLong()))
            .create();
    /**
     * Lives only as long as the process; Firestore also keeps documents on its servers and in a
     * disk cache.
     */
    static final Map<String, JsonObject> DOCUMENTS = new HashMap<>();

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final class Listener {
        final String path;
        final Runnable fire;

        Listener(String path, Runnable fire) {
            this.path = path;
            this.fire = fire;
        }

        void post() {
            MAIN.post(() -> {
                if (LISTENERS.contains(this)) fire.run();
            });
        }
    }

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    /** Registers a listener on a document or collection path; it fires once now and after each write there. */
    static ListenerRegistration listen(String path, Runnable fire) {
        Listener listener = new Listener(path, fire);
        LISTENERS.add(listener);
        listener.post();
        return () -> LISTENERS.remove(listener);
    }

    static void write(String path, JsonObject data) {
        DOCUMENTS.put(path, data);
        String parent = parent(path);
        for (Listener l : LISTENERS) {
            if (l.path.equals(path) || l.path.equals(parent)) l.post();
        }
    }

    static String parent(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }
}
