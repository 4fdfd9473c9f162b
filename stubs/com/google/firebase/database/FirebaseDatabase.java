// Stand-in for Firebase Realtime Database: one in-memory JSON tree per process, no server.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final Object LOCK = new Object();

    // The whole database; null means empty. Guarded by LOCK.
    private static JsonElement root;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }

    /** Returns a copy of the value at the path, or null when there is none. */
    static JsonElement read(List<String> path) {
        synchronized (LOCK) {
            JsonElement found = find(root, path);
            return found == null ? null : found.deepCopy();
        }
    }

    /** Stores value at the path; null (or an empty object) removes the node. */
    static void write(List<String> path, JsonElement value) {
        synchronized (LOCK) {
            root = put(root, path, 0, value);
        }
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    static JsonElement find(JsonElement node, List<String> path) {
        for (String segment : path) {
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(segment);
        }
        return node;
    }

    // Returns the new node for this level; null when it ends up empty, so empty parents vanish.
    private static JsonElement put(JsonElement node, List<String> path, int index, JsonElement value) {
        if (index == path.size()) {
            return isEmpty(value) ? null : value;
        }
        JsonObject object = node != null && node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
        String key = path.get(index);
        JsonElement child = put(object.get(key), path, index + 1, value);
        if (child == null) {
            object.remove(key);
        } else {
            object.add(key, child);
        }
        return object.size() == 0 ? null : object;
    }

    private static boolean isEmpty(JsonElement value) {
        return value == null || value.isJsonNull()
                || (value.isJsonObject() && value.getAsJsonObject().size() == 0);
    }
}
