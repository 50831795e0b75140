/*
 * Runnable that finishes one start request of the local measurement service. If stopStart accepts
 * the given start id, it logs that and completes the wakeful intent.
 */
package app.analytics;

import android.content.Intent;

public final class WakefulIntentTask implements Runnable {
    public final int startId;
    public final AppLogger logger;
    public final WakefulOwner owner;
    public final Intent intent;

    public WakefulIntentTask(WakefulOwner owner, int startId, AppLogger logger, Intent intent) {
        this.owner = owner;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        WakefulOwner owner = this.owner;
        int i = this.startId;
        AppLogger logger = this.logger;
        Intent intent = this.intent;

        // When stopStart returns false, nothing is logged and the intent is not completed.
        if (((ServiceCallbacks) owner.callbacks).stopStart(i)) {
            logger.debugLog.log("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(i));
            owner.getLogger().debugLog.log("Completed wakeful intent.");
            ((ServiceCallbacks) owner.callbacks).completeWakefulIntent(intent);
        }
    }
}
