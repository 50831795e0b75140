/*
 * Keeps a time window in shared preferences under three keys built from a namespace. restart
 * begins a new window at the current clock time and removes the stored count and value. It must
 * run on the worker thread.
 */
package app.analytics;

import android.content.SharedPreferences;

import app.base.Callback;
import com.google.android.gms.common.internal.Preconditions;

public final class PersistedTimestamp {

    public final PreferenceHost owner;
    public final String startKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMs;

    public PersistedTimestamp(PreferenceHost owner, String namespace, long period, Callback callback) {
        this.owner = owner;
        Preconditions.checkNotEmpty(namespace);
        // The period must be positive, and the namespace must be non-empty.
        Preconditions.checkArgument(period > 0L);
        // For example, namespace "x" gives the keys "x:start", "x:count" and "x:value".
        this.startKey = namespace.concat(":start");
        this.countKey = namespace.concat(":count");
        this.valueKey = namespace.concat(":value");
        this.intervalMs = period;
    }

    public final void restart() {
        owner.checkOnWorkerThread();
        long now = owner.getClock().currentTimeMillis();
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.remove(this.countKey);
        editor.remove(this.valueKey);
        editor.putLong(this.startKey, now);
        // The two removals and the new start time go out in one apply, so they are written
        // together, asynchronously.
        editor.apply();
    }
}
