/*
 * Narrower ad web view contract covering ad state, interstitial mode, named JavaScript interfaces,
 * overlays and visibility. AdWebViewFull extends it and redeclares several of its methods.
 */
package ads.internal;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.zzbbx;

public interface AdWebViewHost  extends AdEventSender, AdViewCore {

    AdState getAdState();

    void setInterstitialMode(boolean b);

    int getAdCount();

    void resetAdState();

    Activity getActivity();

    zzbbx getAdConfig();

    OverlayController getOverlayController();


    /**
     * Interfaces are keyed by a string, and getJavascriptInterface takes the same kind of key.
     */
    void addJavascriptInterface(String adUnitId, ScriptInterface typeReference);

    zzb getAdOverlayInfo();

    void onAdLoaded();

    void setAdListener(AdViewListener adUnitId);


    Context getContext();

    String getRequestId();

    AdViewSize getAdSize();

    ScriptInterface getJavascriptInterface(String adUnitId);

    AdRequestInfo getAdRequestInfo();

    AdViewListener getAdFlags();

    int getStateCode();

    void setBackgroundColor(int i);

    void setAdVisibility(boolean state, long max);
}
