// Stand-in for firebase-database (not served): a path of the in-memory tree that can be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Every write here changes the shared in-memory tree at once and returns an already finished task,
 * whereas Firebase finishes the write task only when the server confirms it.
 */
public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static final int[] lastRandom = new int[12];
    private static long lastPushTime;

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
    }

    public DatabaseReference push() {
        return child(nextPushId(System.currentTimeMillis()));
    }

    @Override
    public String getKey() {
        return super.getKey();
    }

    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, CustomClassMapper.toPlain(value)));
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(FirebaseDatabase.join(path, entry.getKey()), CustomClassMapper.toPlain(entry.getValue()));
        }
        database.write(values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Runs doTransaction on the current value at once; onComplete follows on the main looper. */
    public void runTransaction(Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        DataSnapshot snapshot;
        synchronized (database) {
            try {
                // doTransaction runs just once, on the calling thread and under the database lock,
                // whereas Firebase may run it several times.
                Transaction.Result result = handler.doTransaction(new MutableData(database.valueAt(path)));
                if (result.success) {
                    database.write(Collections.singletonMap(path, result.value));
                    committed = true;
                }
            } catch (RuntimeException e) {
                error = DatabaseError.fromException(e);
            }
            snapshot = new DataSnapshot(getKey(), database.valueAt(path));
        }
        DatabaseError completionError = error;
        boolean completionCommitted = committed;
        database.post(() -> handler.onComplete(completionError, completionCommitted, snapshot));
    }

    /** 8 characters of time, then 12 random ones counted up within one millisecond: unique and in time order. */
    private static synchronized String nextPushId(long now) {
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (sameTime) {
            int i = 11;
            while (lastRandom[i] == 63) {
                lastRandom[i--] = 0;
            }
            lastRandom[i]++;
        } else {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = random.nextInt(64);
            }
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(id);
    }
}
