/*
 * Records suppressed exceptions outside the throwable itself, in a concurrent map from weak
 * identity keys to lists. Stale keys are purged on each call, so collected throwables don't keep
 * their lists alive.
 */
package util;

import ads.internal.SuppressionRegistry;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakSuppressionStrategy extends android.support.v4.media.SuppressionStrategy {
    public final SuppressionRegistry registry = new SuppressionRegistry();

    public WeakSuppressionStrategy() {
    }

    @Override
    public final void m(Throwable throwable, Throwable suppressed) {
        // Self-suppression is checked first, so passing the same throwable twice gets an
        // IllegalArgumentException. A null suppressed exception throws NullPointerException.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
        SuppressionRegistry registry = this.registry;
        while (true) {
            // Drop entries whose throwables have been collected
            Reference reference = ((ReferenceQueue) registry.referenceQueue).poll();
            if (reference != null) {
                ((ConcurrentHashMap) registry.suppressedMap).remove(reference);
            } else {
                // The lookup key has no queue. Only the key that gets stored is registered with
                // the reference queue, so its later collection leads to its removal.
                List vector = (List) ((ConcurrentHashMap) registry.suppressedMap).get(new IdentityWeakReference(throwable, null));
                if (vector == null) {
                    vector = new Vector(2);
                    // putIfAbsent settles a race between threads. If another thread stored a list
                    // first, that list is used, so both additions land in the same list. Vector
                    // synchronizes its add.
                    List putIfAbsent = (List) ((ConcurrentHashMap) registry.suppressedMap).putIfAbsent(new IdentityWeakReference(throwable, (ReferenceQueue) registry.referenceQueue), vector);
                    if (putIfAbsent != null) {
                        vector = putIfAbsent;
                    }
                }
                vector.add(suppressed);
                return;
            }
        }
    }
}
