/*
 * Opens an ad overlay for an app-open session: it takes the session from its future, marks the web
 * container's overlay active, builds the overlay display options, resolves the screen orientation,
 * and sends all of it in an AdOverlayInfoParcel to the overlay starter.
 */
package ads.internal;

import android.content.Context;

import ads.AdsUtils;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzp;
import com.google.android.gms.internal.ads.zzbbx;
import com.google.android.gms.internal.ads.zzvs;

public final class OverlayLauncher implements OverlayPresenter {

  public final zzbbx adInfo;
  public final FutureResult<AdSession> sessionFuture;
  public final AdResponseConfig request;
  public final WebContainer overlayController;
  public final TargetingConfig orientationHolder;

  public OverlayLauncher(
      Context context,
      zzbbx adInfo,
      FutureResult<AdSession> sessionFuture,
      AdResponseConfig request,
      WebContainer overlayController,
      TargetingConfig orientationHolder) {
    this.adInfo = adInfo;
    this.sessionFuture = sessionFuture;
    this.request = request;
    this.overlayController = overlayController;
    this.orientationHolder = orientationHolder;
  }

  @Override
  public final void launchOverlay(boolean isCustomClose, Context context) {
    // The session is needed first because its overlay listener goes into the parcel.
    AdSession session = FutureUtils.getResult(sessionFuture);
    overlayController.setOverlayActive(true);
    // Only the back-button flag comes from the response config; pop and shrink are always on, and
    // custom close is never disabled here.
    boolean allowBackButton = request.allowBackButton;
    boolean allowPop = true;
    boolean allowShrink = true;
    boolean disableCustomClose = false;
    boolean navButton = allowBackButton;
    int orientation = -1;
    zzi overlayConfig = new zzi(allowPop, allowShrink, disableCustomClose, 0.0f, orientation, isCustomClose, navButton, false);
    zzp.zzkq();
    OverlayEventListener view = session.getOverlayListener();
    WebContainer overlayController = this.overlayController;
    orientation = request.orientation;
    // No fixed orientation configured: derive it from the targeting orientation
    if (orientation == -1) {
      zzvs targetingInfo = orientationHolder.targetingInfo;
      if (targetingInfo != null) {
        int i = targetingInfo.a_5;
        // Targeting value 1 gives orientation 7 and value 2 gives 6; for example, a_5 == 2 puts 6
        // into the parcel.
        if (i == 1) {
          zzp.zzkt();
          orientation = 7;
        } else if (i == 2) {
          zzp.zzkt();
          orientation = 6;
        } else {
          // Any other targeting value, or missing targeting info below, falls back to the
          // configured orientation, which is still -1 at this point.
          AdsUtils.logDebugMessage("Error setting app open orientation; no targeting orientation available.");
          orientation = request.orientation;
        }
      } else {
        AdsUtils.logDebugMessage("Error setting app open orientation; no targeting orientation available.");
        orientation = request.orientation;
      }
    }
    zzbbx adInfo = this.adInfo;
    AdResponseConfig request = this.request;
    String adUnitId = request.adUnitId;
    ResponseInfo requestInfo = request.requestInfo;
    String adServerUrl = requestInfo.serverUrl;
    String adServerParams = requestInfo.serverParams;
    // The parcel combines the session's listener, the container, the resolved orientation, the ad
    // info, the ad unit id, the options, and the server URL and params.
    AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(null, view, null, overlayController, orientation, adInfo, adUnitId, overlayConfig, adServerUrl, adServerParams);
    // Hands the parcel to the overlay starter with the caller's context.
    zzl.zza(context, overlayInfo, true);
  }
}
