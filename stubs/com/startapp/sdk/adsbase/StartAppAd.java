// Stand-in for the StartApp in-app SDK (not served): no splash or automatic interstitial is ever
// shown, so turning them off does nothing.
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }
}
