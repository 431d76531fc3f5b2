// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): an
// in-process store of collections of documents, kept for as long as the process runs, as the
// server would keep them. It answers through play-services-tasks Tasks, like the real client.
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Collection name to its documents, each kept by id in id order, as Firestore lists them. */
    private final Map<String, Map<String, JsonObject>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public synchronized CollectionReference collection(String collectionPath) {
        Map<String, JsonObject> documents = collections.get(collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(collectionPath, documents);
        }
        return new CollectionReference(collectionPath, documents);
    }
}
