package com.seldara.android.internal.m;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldara.android.internal.SingletonHolder;

import java.util.UUID;

/**
 * Persistent, per-install unique identifier + Google Advertising ID helper.
 *
 * <p>Behaviour:</p>
 * <ol>
 *   <li>If a UUID has been previously generated and saved, that value is used.</li>
 *   <li>If the user has not disabled ad tracking, the Google Advertising ID (GAID)
 *       is requested. If available it is persisted and used as the UUID.</li>
 *   <li>If neither is available a fresh random {@link UUID} is generated and persisted.</li>
 * </ol>
 *
 * <p>The UUID is generated once per install and stays stable until the app data is cleared.</p>
 */
public final class DeviceIdStore {

    private final Context appContext;
    private final SingletonHolder<AdvertisingIdReader, Context> loaderHolder =
            new SingletonHolder<>(AdvertisingIdReader::new);

    // Cached so that repeated calls never hit SharedPreferences or re-generate a UUID.
    private volatile String cachedUuid;


    public DeviceIdStore(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns the stable unique identifier for this device install.
     * It is generated once and persisted; subsequent calls return the cached value.
     */
    public synchronized String getUuid() {
        // Only the first call reads preferences; later calls return the cached value. The method
        // is synchronized so two threads cannot generate and store two different identifiers.
        if (cachedUuid == null) {
            SharedPreferences prefs = appContext.getSharedPreferences(
                    "com.seldara.android.preferences", Context.MODE_PRIVATE);

            String uuid = prefs.getString("seldara_uuid", null);
            if (uuid == null) {
                // The advertising ID becomes the identifier only when tracking is allowed.
                // Otherwise, or when the ID comes back null, a random UUID is used.
                if (isAdTrackingAllowed()) {
                    uuid = getAdvertisingId();
                }
                if (uuid == null) {
                    uuid = UUID.randomUUID().toString();
                }
                // The value is stored whichever source produced it, so a new process reads it back
                // instead of querying again. apply() writes in the background.
                prefs.edit().putString("seldara_uuid", uuid).apply();
            }
            cachedUuid = uuid;
        }
        return cachedUuid;
    }

    /**
     * Fetches the Google Advertising ID. Returns null if Google Play Services is
     * unavailable or the call fails.
     */
    public String getAdvertisingId() {
        // Each call fetches a fresh info object, so this and isAdTrackingAllowed() make separate
        // queries and can disagree.
        return loaderHolder.get(appContext).fetchAdvertisingIdInfo().getId();
    }

    /** Returns {@code true} only when the user has not opted out of ad tracking. */
    public boolean isAdTrackingAllowed() {
        return !loaderHolder.get(appContext).fetchAdvertisingIdInfo().isLimitAdTrackingEnabled();
    }
}
