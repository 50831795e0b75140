// Stand-in for firebase-database (not served): one in-memory tree shared by all references, started
// from data.json beside this class at the first getInstance(); value listeners are called on the
// main looper with the current value when added and again whenever it changes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Writes take effect synchronously under this instance's lock and nothing is sent off the device;
 * a listener hears of a write only when the value its query sees differs, by equals, from the last
 * one it was given.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.root = fromJson(readData());
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, join("", path));
    }

    /** The tree lives in memory for the whole process, so there is nothing to switch on. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    synchronized Object valueAt(String path) {
        return copy(childAt(root, path));
    }

    /** Writes each absolute path's plain value (null removes it), then tells the listeners whose value changed. */
    synchronized void write(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String path = entry.getKey();
            root = with(root, path.isEmpty() ? new String[0] : path.split("/"), 0, entry.getValue());
        }
        for (Registration registration : registrations) {
            Object value = registration.query.value();
            if (!Objects.equals(value, registration.last)) {
                registration.last = value;
                post(registration, copy(value));
            }
        }
    }

    synchronized void addRegistration(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener);
        registration.last = query.value();
        registrations.add(registration);
        post(registration, copy(registration.last));
    }

    /**
     * Removes the listener from every query it was added to, whereas Firebase's
     * Query.removeEventListener removes it only from the query it is called on.
     */
    synchronized void removeRegistrations(ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (it.next().listener == listener) {
                it.remove();
            }
        }
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void post(Registration registration, Object value) {
        DataSnapshot snapshot = new DataSnapshot(registration.query.getKey(), value);
        post(() -> {
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    return;
                }
            }
            registration.listener.onDataChange(snapshot);
        });
    }

    /** The node at a slash-separated path under node, or null. */
    static Object childAt(Object node, String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return node;
    }

    static String join(String parent, String child) {
        StringBuilder path = new StringBuilder(parent);
        for (String key : child.split("/")) {
            if (!key.isEmpty()) {
                path.append(path.length() == 0 ? "" : "/").append(key);
            }
        }
        return path.toString();
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** node with value set at keys[index..]; a node left empty becomes null. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = with(map.get(keys[index]), keys, index + 1, value);
        if (child == null) {
            map.remove(keys[index]);
        } else {
            map.put(keys[index], child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object readData() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("data.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONTokener(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).nextValue();
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Can't read data.json: " + e);
        }
    }

    /** Plain values from JSON: maps for objects (arrays keyed by index), Long/Double/String/Boolean leaves. */
    private static Object fromJson(Object json) {
        Map<String, Object> map = new TreeMap<>();
        if (json instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = fromJson(((JSONObject) json).opt(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
        } else if (json instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                Object value = fromJson(((JSONArray) json).opt(i));
                if (value != null) {
                    map.put(String.valueOf(i), value);
                }
            }
        } else {
            return json == JSONObject.NULL ? null : CustomClassMapper.toPlain(json);
        }
        return map.isEmpty() ? null : map;
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
