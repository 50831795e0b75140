package com.seldara.android.internal.m;

import android.content.Context;

import com.seldara.android.internal.Logger2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.Method;

/**
 * Reflection-based access to {@code com.google.android.gms.ads.identifier.AdvertisingIdClient}.
 */
final class AdvertisingIdReader {

    private final Context appContext;
    private final Class advertisingIdClientClass;


    public AdvertisingIdReader(Context context) {
        appContext = context.getApplicationContext();
        Class clazz = AdvertisingIdClient.class;
        advertisingIdClientClass = clazz;
        // The skip flag is set once per reader, before any getAdvertisingIdInfo call goes through
        // it.
        setSkipGmsVersionCheck(true);
    }

    /**
     * Asks AdvertisingIdClient to skip its GMS core version check.
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    private void setSkipGmsVersionCheck(boolean skipGmsVersionCheck) {
        if (advertisingIdClientClass == null) {
            return;
        }

        try {
            Method setShouldSkipGmsVersionCheck = advertisingIdClientClass
                    .getMethod("setShouldSkipGmsCoreVersionCheck", boolean.class);
            // The method is static, so it is invoked with a null receiver. Any failure, including
            // a missing method, is logged and otherwise ignored.
            setShouldSkipGmsVersionCheck.invoke(null, skipGmsVersionCheck);
        } catch (Exception e) {
            Logger2.logError("Could not setShouldSkipGmsCoreVersionCheck", e);
        }
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public AdvertisingIdInfo fetchAdvertisingIdInfo() {
        Object info = null;

        if (advertisingIdClientClass != null) {
            try {
                // Use reflection to call AdvertisingIdClient.getAdvertisingIdInfo().
                Method getAdvertisingIdInfo = advertisingIdClientClass
                        .getMethod("getAdvertisingIdInfo", Context.class);
                // The GMS call blocks and throws when made on the main thread. Any exception is
                // logged and leaves info null.
                info = getAdvertisingIdInfo.invoke(null, appContext);
            } catch (Exception e) {
                Logger2.logError("Could not getAdvertisingIdInfo", e);
            }
        }

        // A non-null wrapper is always returned, even when info is null, so callers can chain
        // getId() without a check.
        return new AdvertisingIdInfo(info);
    }

    /**
     * Typed representation of the GMS {@code Info} object, with safe fallbacks for when
     * Play Services is absent or the reflective call fails.
     */
    public static final class AdvertisingIdInfo {

        private final Object infoObject;
        private final Method limitAdTrackingMethod;
        private final Method idMethod;


        private AdvertisingIdInfo(Object info) {
            infoObject = info;

            Class infoClass;
            Method id = null;
            Method limitAdTracking = null;

            if (infoObject != null) {
                infoClass = infoObject.getClass();
                try {
                    // Methods are looked up by name on the runtime class. If getId is missing, the
                    // tracking method found first is still kept.
                    limitAdTracking = infoClass.getMethod("isLimitAdTrackingEnabled");
                    id = infoClass.getMethod("getId");
                } catch (NoSuchMethodException e) {
                }
            }

            limitAdTrackingMethod = limitAdTracking;
            idMethod = id;
        }

        /**
         * Returns the advertising ID string, or null when GMS is absent or the call fails.
         */
        public String getId() {
            if (infoObject == null || idMethod == null) {
                return null;
            }
            try {
                // A result that is not a String throws ClassCastException, which is caught and
                // yields null.
                return (String) idMethod.invoke(infoObject);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Returns {@code true} if the user has limited ad tracking on this device
         * (either by opting out, or because Play Services is absent / failing).
         */
        public boolean isLimitAdTrackingEnabled() {
            if (infoObject == null || limitAdTrackingMethod == null) {
                return true; // Default to privacy-safe behaviour.
            }
            try {
                // A null or non-Boolean result fails the unboxing cast and falls back to true.
                return (boolean) limitAdTrackingMethod.invoke(infoObject);
            } catch (Exception e) {
                return true;
            }
        }
    }
}
