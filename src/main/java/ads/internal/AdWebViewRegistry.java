/*
 * Iterable list of AdViewEntry records, plus static helpers that find an entry by its ad view and
 * release that entry's controller.
 */
package ads.internal;

import com.google.android.gms.ads.internal.zzp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdWebViewRegistry implements Iterable<AdViewEntry> {
    public final List<AdViewEntry> entries = new ArrayList<>();

    public static boolean releaseAdView(AdWebViewHost adView) {
        AdViewEntry entry = findEntry(adView);
        if (entry == null) {
            return false;
        }
        entry.controller.release();
        return true;
    }

    public static AdViewEntry findEntry(AdWebViewHost adView) {
        // Searches the entries yielded by zzp.zzln(), not this instance's list, and matches by
        // reference, so an equal but distinct view is not found. With no match the result is null
        // and releaseAdView returns false.
        for (AdViewEntry entry : zzp.zzln()) {
            if (entry.adView == adView) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public final Iterator<AdViewEntry> iterator() {
        return this.entries.iterator();
    }
}
