package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.h_2;

import collection.LinkedMap;

import java.util.Map;

/**
 * Controller for a saved state registry owner.
 *
 * <p>It restores the owner's registry from a saved state bundle and saves the registry
 * back into an outgoing state bundle.
 *
 * <p>The passed in owner must have a valid lifecycle already.
 */
public final class b_2 {
    /**
     * The owner passed to the constructor; a() reads its lifecycle, so that lifecycle must already
     * exist.
     */
    public final c_2 a;
    public final a_2 b;

    public b_2(c_2 owner) {
        a = owner;
        b = new a_2();
    }

    /**
     * Restores the registry state from the given bundle.
     * <p>
     * Call this method from {@code Activity#onCreate(Bundle)}.
     *
     * @param savedState State bundle previously passed to {@link #b(Bundle)}, or null.
     * @see #b(Bundle)
     */
    public void a(Bundle savedState) {
        final d_2 lifecycle = a.getLifecycle();
        // Restoring is allowed only while the lifecycle is still INITIALIZED. Calling this later
        // throws before any observer is added.
        if (((h_2) lifecycle).b != d_2.b_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's "
                    + "initialization stage");
        }
        lifecycle.a(new Recreator(a));
        a_2 registry = b;
        // A registry can be restored once. A second call throws and leaves the earlier state
        // untouched.
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle, as on a first launch, leaves registry.b unchanged.
        if (savedState != null) {
            registry.b = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        // The flag is set last, so a throw above leaves the registry unrestored.
        registry.c = true;
    }

    /**
     * Saves the state of the registry directly to the provided state bundle.
     * <p>
     * Call this method from {@code Activity#onSaveInstanceState(Bundle)}.
     *
     * @param outBundle The state bundle to save to.
     * @see #a(Bundle)
     */
    public void b(Bundle outBundle) {
        a_2 registry = b;
        Bundle components = new Bundle();
        // Restored entries are copied first. A live provider that writes the same key then
        // replaces them, and entries that nobody claimed are still saved again.
        Bundle restored = registry.b;
        if (restored != null) {
            components.putAll(restored);
        }
        LinkedMap.EntryIterator iterator = registry.a.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((a_2.b_2) entry.getValue()).a());
        }
        // This must be the same key that a() reads back.
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
