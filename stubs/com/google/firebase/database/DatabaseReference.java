// Working replacement for Firebase Realtime Database's DatabaseReference (not served here): a path
// into FirebaseDatabase's in-process tree.
package com.google.firebase.database;

import java.util.Arrays;
import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(database, childPath);
    }

    /** Removes the node at this path and all below it; removing the root empties the tree. */
    @SuppressWarnings("unchecked")
    public void removeValue() {
        if (path.length == 0) {
            database.tree.clear();
            return;
        }
        Map<String, Object> node = database.tree;
        for (int i = 0; i < path.length - 1; i++) {
            Object child = node.get(path[i]);
            if (!(child instanceof Map)) return;
            node = (Map<String, Object>) child;
        }
        node.remove(path[path.length - 1]);
    }
}
