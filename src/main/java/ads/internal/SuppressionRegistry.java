package ads.internal;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import util.IdentityWeakReference;

/**
 * Suppressed throwables per throwable, keyed weakly by identity; keys whose throwable was
 * collected arrive on referenceQueue.
 */
public final class SuppressionRegistry {
    public final ConcurrentHashMap<IdentityWeakReference, List<Throwable>> suppressedMap = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
