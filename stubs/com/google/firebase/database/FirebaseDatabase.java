// Working replacement for Firebase Realtime Database (not served here): one in-process tree of
// nested maps, keyed by child name, in place of the hosted database.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /** The tree's root node: child name to value, a nested Map being a node with children. */
    public final Map<String, Object> tree = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }
}
