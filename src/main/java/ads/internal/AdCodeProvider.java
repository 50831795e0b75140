/*
 * Contract for any object that can hand out its ad configuration.
 */
package ads.internal;

import com.google.android.gms.internal.ads.zzbbx;

public interface AdCodeProvider {
    public zzbbx getAdConfig();
}
