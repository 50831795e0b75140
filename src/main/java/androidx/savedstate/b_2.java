package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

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
    public final SavedStateRegistryOwner a;
    public final SavedStateRegistry b;

    public b_2(SavedStateRegistryOwner owner) {
        a = owner;
        b = new SavedStateRegistry();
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
        final Lifecycle lifecycle = a.getLifecycle();
        // Restoring is allowed only while the lifecycle is still INITIALIZED. Calling this later
        // throws before any observer is added.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's "
                    + "initialization stage");
        }
        lifecycle.addObserver(new Recreator(a));
        // The registry restores once (a second call throws) and keeps the bundle for consumeRestoredStateForKey.
        b.performRestore(lifecycle, savedState);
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
        // Restored entries that nobody claimed are saved again, under the key a() reads back.
        b.performSave(outBundle);
    }
}
