// Stand-in for Cloud Firestore (not served here): a copy of one document as it was read.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class DocumentSnapshot {
    /** Null when the document does not exist. */
    private final JsonObject data;

    DocumentSnapshot(JsonObject data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : DocumentReference.GSON.fromJson(data, valueType);
    }

    /** The field's value when it is a string, else null. */
    public String getString(String field) {
        JsonElement value = data == null ? null : data.get(field);
        boolean isString = value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString();
        return isString ? value.getAsString() : null;
    }
}
