/*
 * Records a campaign referrer on the worker thread and notes when it was stored. storeReferrer
 * turns the referrer and bundle into one URI string and saves it with the current time in shared
 * prefs. hasPendingUpload and isUploadDue then read that saved time back to decide whether work is
 * pending and whether it has outlived the configured timeout.
 */
package app.analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;

public final class CampaignStore {
    public final AppMeasurementHost host;

    public CampaignStore(AppMeasurementHost host) {
        this.host = host;
    }

    public final void storeReferrer(String referrer, Bundle bundle) {
        host.getScheduler().checkOnWorkerThread();
        if (host.isDisabled()) {
            return;
        }
        // An empty bundle sets the referrer to null, so nothing is written and any earlier
        // campaign values stay as they were.
        if (!bundle.isEmpty()) {
            if (referrer == null || referrer.isEmpty()) {
                referrer = "auto";
            }
            final Uri.Builder builder = new Uri.Builder();
            builder.path(referrer);
            final Iterator iter = bundle.keySet().iterator();
            while (iter.hasNext()) {
                final String str = (String) iter.next();
                builder.appendQueryParameter(str, bundle.getString(str));
            }
            // For example, referrer "x" with bundle {a=1} builds "x?a=1", and a missing referrer
            // gives "auto?a=1".
            referrer = builder.build().toString();
        } else {
            referrer = null;
        }
        if (!TextUtils.isEmpty(referrer)) {
            host.getPrefs().campaignUri.set(referrer);
            host.getPrefs().campaignTime.set(host.clock.currentTimeMillis());
        }
    }

    public final boolean isUploadDue() {
        if (!hasPendingUpload()) {
            return false;
        }
        final long elapsed = host.clock.currentTimeMillis() - host.getPrefs().campaignTime.get();
        // The check is strictly greater, so an elapsed time equal to the timeout is not yet due.
        return elapsed > host.config.getLong(null, Flags.CAMPAIGN_TIMEOUT);
    }

    public final boolean hasPendingUpload() {
        // A stored time of zero or less, as before any referrer is saved, counts as nothing
        // pending.
        return host.getPrefs().campaignTime.get() > 0L;
    }
}
