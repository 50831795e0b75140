/*
 * Weak reference to a throwable that compares by identity. It lets a map find entries for a live
 * throwable without keeping that throwable alive.
 */
package util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int hash;

    public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        Objects.requireNonNull(throwable, "The referent cannot be null");
        // The identity hash is cached at construction, so the key's hash stays the same after the
        // referent is collected.
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference identityWeakReference = (IdentityWeakReference) obj;
        // Once both referents are collected, get returns null on each, so the two keys compare
        // equal only when their cached hashes match.
        if (this.hash != identityWeakReference.hash || get() != identityWeakReference.get()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
