// Stand-in for Firebase's Realtime Database client (not served here): the whole tree lives in
// this process, read at first use from the JSON file that -Dfirebase.database names
// (stubs/database.json when unset).
package com.google.firebase.database;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    Object root;
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String file = System.getProperty("firebase.database", "stubs/database.json");
            FirebaseDatabase db = new FirebaseDatabase();
            try {
                // A missing or malformed file makes every getInstance call throw, since instance
                // stays null; Firebase's own getInstance reads no file.
                db.root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
            instance = db;
        }
        return instance;
    }

    /** The node at a "/"-separated path from the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
