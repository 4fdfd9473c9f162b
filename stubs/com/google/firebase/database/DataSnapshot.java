// Stand-in for Firebase Realtime Database snapshots: a key and a copy of the JSON at that place.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;

    DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    public long getChildrenCount() {
        return value != null && value.isJsonObject() ? value.getAsJsonObject().size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            JsonObject object = value.getAsJsonObject();
            // Sorts keys as plain strings; real Firebase puts integer keys first, in numeric
            // order.
            for (String name : new TreeSet<>(object.keySet())) {
                children.add(new DataSnapshot(name, object.get(name)));
            }
        }
        return children;
    }

    public DataSnapshot child(String path) {
        List<String> segments = FirebaseDatabase.split(path);
        String childKey = segments.isEmpty() ? key : segments.get(segments.size() - 1);
        return new DataSnapshot(childKey, FirebaseDatabase.find(value, segments));
    }

    public <T> T getValue(Class<T> type) {
        if (!exists()) {
            return null;
        }
        return new Gson().fromJson(value, type);
    }
}
