// Stand-in for Cloud Firestore (not served here): a collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CollectionReference {
    private final String path;
    private final Map<String, JsonObject> documents;

    CollectionReference(String path, Map<String, JsonObject> documents) {
        this.path = path;
        this.documents = documents;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + documentPath, documentPath, documents);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        synchronized (documents) {
            for (Map.Entry<String, JsonObject> document : documents.entrySet()) {
                snapshots.add(new DocumentSnapshot(document.getValue().deepCopy()));
            }
        }
        // The Task comes back already complete here, unlike Firestore, whose get() completes only
        // later.
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }
}
