// Stand-in for Firebase's DataSnapshot: a node of the in-process JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The children in Firebase's key order: whole-number keys by value, then the rest by text. */
    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            ((JSONObject) value).keys().forEachRemaining(keys::add);
        }
        // Only keys of one to nine digits sort as numbers here; Firebase sorts every key that
        // parses as a 32-bit integer numerically, so ten-digit keys order differently.
        keys.sort(Comparator.comparing((String k) -> !k.matches("-?\\d{1,9}"))
                .thenComparing(k -> k.matches("-?\\d{1,9}") ? Integer.parseInt(k) : 0)
                .thenComparing(k -> k));
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys) {
            children.add(new DataSnapshot(((JSONObject) value).opt(key)));
        }
        return children;
    }

    /** A new T filled through its setters by key: "r_nameE" goes to setR_nameE; null if absent. */
    public <T> T getValue(Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            T object = type.getConstructor().newInstance();
            for (Method m : type.getMethods()) {
                String name = m.getName();
                if (name.startsWith("set") && name.length() > 3 && m.getParameterCount() == 1) {
                    Object v = ((JSONObject) value).opt(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                    if (v != null) {
                        m.invoke(object, v);
                    }
                }
            }
            return object;
        } catch (Exception e) {
            throw new IllegalStateException("cannot map the node to " + type.getName(), e);
        }
    }
}
