/*
 * Runnable that drops the owner's pending upload state and then refreshes it.
 */
package app.analytics;

public final class ClearStateTask implements Runnable {

    public final TaskOwner owner;

    public ClearStateTask(final TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final UploadState uploadState = owner.state;
        uploadState.pending = null;
        // The refresh runs after the reset, so it sees pending as null.
        uploadState.refresh();
    }
}
