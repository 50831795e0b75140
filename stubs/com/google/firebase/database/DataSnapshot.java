// Stand-in for firebase-database (not served): a copy of the value at one path, taken when the event fired.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** A Map for a node with children, else a String, Long, Double or Boolean; null when absent. */
    public Object getValue() {
        return value;
    }

    /** The value as the given type; a node maps onto a class's setters and fields. */
    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convert(value, valueType);
    }

    public DataSnapshot child(String path) {
        String childPath = FirebaseDatabase.join("", path);
        return new DataSnapshot(childPath.substring(childPath.lastIndexOf('/') + 1), FirebaseDatabase.childAt(value, childPath));
    }

    public boolean hasChild(String path) {
        return FirebaseDatabase.childAt(value, path) != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }
}
