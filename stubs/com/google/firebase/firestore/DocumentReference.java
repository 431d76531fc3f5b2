// Stand-in for Cloud Firestore (not served here): one document of the in-process store. Objects
// are stored as their fields, mapped by gson as Firestore maps a POJO's properties.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

public final class DocumentReference {
    static final Gson GSON = new Gson();

    private final String path;
    private final String id;
    private final Map<String, JsonObject> documents;

    DocumentReference(String path, String id, Map<String, JsonObject> documents) {
        this.path = path;
        this.id = id;
        this.documents = documents;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (documents) {
            JsonObject data = documents.get(id);
            return Tasks.forResult(new DocumentSnapshot(data == null ? null : data.deepCopy()));
        }
    }

    /** Replaces the whole document with the fields of data. */
    public Task<Void> set(Object data) {
        synchronized (documents) {
            documents.put(id, GSON.toJsonTree(data).getAsJsonObject());
        }
        return Tasks.forResult(null);
    }

    /** Changes the given fields of an existing document; like Firestore, fails for a missing one. */
    public Task<Void> update(Map<String, ?> data) {
        synchronized (documents) {
            JsonObject document = documents.get(id);
            if (document == null) {
                return Tasks.forException(
                        new IllegalStateException("NOT_FOUND: No document to update: " + path));
            }
            for (Map.Entry<String, ?> field : data.entrySet()) {
                document.add(field.getKey(), GSON.toJsonTree(field.getValue()));
            }
        }
        return Tasks.forResult(null);
    }
}
