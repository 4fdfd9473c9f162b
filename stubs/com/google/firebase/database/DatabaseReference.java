// Stand-in for Firebase Realtime Database references: reads and writes the in-memory tree.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    public DatabaseReference child(String path) {
        List<String> deeper = new ArrayList<>(this.path);
        deeper.addAll(FirebaseDatabase.split(path));
        return new DatabaseReference(deeper);
    }

    public void setValue(Object value) {
        FirebaseDatabase.write(path, value == null ? null : new Gson().toJsonTree(value));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // Calls the listener at once; the real SDK calls it later, on the main thread.
        listener.onDataChange(new DataSnapshot(getKey(), FirebaseDatabase.read(path)));
    }
}
