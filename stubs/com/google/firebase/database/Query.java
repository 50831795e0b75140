// Stand-in for firebase-database (not served): a read of one path of the in-memory tree, optionally
// narrowed to the children whose given child equals a value.
package com.google.firebase.database;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String orderByChild;
    private final Object equalTo;

    Query(FirebaseDatabase database, String path, String orderByChild, Object equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    /** Children stay in key order; with equalTo() they all share the same value anyway. */
    public Query orderByChild(String path) {
        return new Query(database, this.path, path, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addRegistration(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(getKey(), value());
        database.post(() -> listener.onDataChange(snapshot));
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeRegistrations(listener);
    }

    String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** A copy of what this query sees now. */
    @SuppressWarnings("unchecked")
    Object value() {
        Object value = database.valueAt(path);
        if (orderByChild == null || equalTo == null || !(value instanceof Map)) {
            return value;
        }
        Map<String, Object> matches = new TreeMap<>();
        for (Map.Entry<String, Object> child : ((Map<String, Object>) value).entrySet()) {
            if (Objects.equals(FirebaseDatabase.childAt(child.getValue(), orderByChild), equalTo)) {
                matches.put(child.getKey(), child.getValue());
            }
        }
        return matches.isEmpty() ? null : matches;
    }
}
