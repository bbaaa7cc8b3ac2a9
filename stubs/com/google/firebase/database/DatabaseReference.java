// Stand-in for Firebase's DatabaseReference: a node of FirebaseDatabase's in-process tree.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final List<String> keys = new ArrayList<>();

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    /** Calls onDataChange with the node now, and again after each write on, above or under it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.listeners.put(listener, this);
        // The first snapshot is delivered inside this call, unlike Firebase, which posts it to the
        // main thread later.
        listener.onDataChange(new DataSnapshot(get()));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.listeners.remove(listener);
    }

    /** Replaces the node with a String or a Map of keys to values or maps; null removes it. */
    public void setValue(Object value) {
        try {
            // Returns nothing and calls the matching listeners before it returns, where Firebase's
            // setValue returns a Task and delivers events later.
            db.root = put(db.root, keys, value instanceof Map ? new JSONObject((Map<?, ?>) value) : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        for (Map.Entry<ValueEventListener, DatabaseReference> e : new ArrayList<>(db.listeners.entrySet())) {
            List<String> other = e.getValue().keys;
            int n = Math.min(keys.size(), other.size());
            if (keys.subList(0, n).equals(other.subList(0, n))) {
                e.getKey().onDataChange(new DataSnapshot(e.getValue().get()));
            }
        }
    }

    private static Object put(Object node, List<String> keys, Object value) throws JSONException {
        if (keys.isEmpty()) {
            return value;
        }
        JSONObject object = node instanceof JSONObject ? (JSONObject) node : new JSONObject();
        return object.put(keys.get(0), put(object.opt(keys.get(0)), keys.subList(1, keys.size()), value));
    }

    private Object get() {
        Object node = db.root;
        for (String key : keys) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node;
    }
}
