/*
 * Full contract for the web view that shows an ad. It merges zzk and the role interfaces for
 * events, scripts, hosting, overlays, size, clicks, visibility, windows, configuration and
 * lifecycle into one type, and adds loading, listener, click and overlay management. Several
 * inherited methods are redeclared with @Override so they appear together here. Many signatures
 * match android.view.View and android.webkit.WebView, so a WebView subclass can satisfy them with
 * methods it already has.
 */
package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zze;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.zzbbx;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Interface for a custom Web View used by an Ad. */
public interface AdWebViewFull extends zzk, AdEventSender, AdScriptRunner, AdWebViewHost, AdOverlayHost, AdSizeOwner, AdClickSource, AdVisibilityOwner, AdWindowOwner, AdViewCore, AdCodeProvider, AdLifecycleOwner {
    void pauseAds();

    void resumeAds();

    void attachContext(Context context);

    void setAdClickHandler(ClickHandler listener);

    WebViewClient getAdWebViewClient();

    void setAdEventListener(AdEventListener listener);

    boolean isDestroyed();

    void onStart();

    void onStop();

    boolean setAdHidden(boolean hidden, int times);

    void showAd();

    boolean isLoading();

    void setLoading(boolean b);

    AdEventListener getAdEventListener();

    void evaluateScript(String methodName, String temp3, String value);

    @Override
    Activity getActivity();

    AdSettings getAdSettings();

    @Override
    zzbbx getAdConfig();

    Context getAdContext();

    @Override
    boolean isAvailable();

    void destroy();

    @Override
    void addJavascriptInterface(String objectName, ScriptInterface javascriptInterface);

    void setAdRequest(IObjectWrapper adRequest);

    @Override
    zzb getAdOverlayInfo();

    @Override
    void setAdListener(AdViewListener adListener);

    String getAdUnitId();

    @Override
    Context getContext();

    /**
     * getHeight, getWidth, getLayoutParams and getParent have View's signatures, and in View the
     * height and width are in pixels.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * In View's form of this call, location[0] receives x and location[1] receives y, so the array
     * needs at least two elements.
     */
    void getLocationOnScreen(int[] location);

    ViewParent getParent();

    @Override
    View getView();

    WebView getWebView();

    int getWidth();

    boolean isPaused();

    boolean isAttached();

    @Override
    AdViewSize getAdSize();

    /**
     * Handlers are registered per event string, and removeListener takes the same key and handler
     * types to undo a registration.
     */
    void addListener(String event, MessageHandler<? super AdWebViewFull> handler);

    ClickHandler getClickHandler();

    boolean isVisible();

    @Override
    AdMetadataInfo getAdMetadata();

    void registerHandler(String methodNameEvent, ScriptHandler handler);

    void loadData(String data, String mime, String encoding);

    /**
     * WebView's method with this signature takes base URL, data, MIME type, encoding and history
     * URL, in that order.
     */
    void loadDataWithBaseURL(String mixAdSize, String data, String mime, String encoding, String onTouch);

    void loadUrl(String url);

    void removeListener(String msKey, MessageHandler<? super AdWebViewFull> handler);

    /**
     * In View's version, both arguments are MeasureSpec values, not plain pixel sizes.
     */
    void measure(int width, int height);

    @Override
    AdRequestInfo getAdRequestInfo();

    void setTransparent(boolean b);

    void setAdOrientation(int screenOrientation);

    void onPause();

    void onResume();

    @Override
    AdViewListener getAdFlags();

    void attachToContainer(ViewGroup viewGroup, Activity activity, String mixAdSize, String positionParams);

    void setAdCallback(AdCallback callback);

    IObjectWrapper getAdRequest();

    void reloadAd();

    zze getAdOverlay();

    /**
     * The color is a packed ARGB int, as in View.setBackgroundColor.
     */
    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setRequestedOrientation(int adSizeType);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    void setScrollable(boolean mixAdSize);

    void setOverlay(zze overlay);

    void addOverlay(zze overlay);

    void bindAdView(AdResponse adView, AdResponseMeta scrollPosition);

    void clearAds();

    void setInteractive(boolean speed);

    void setAdState(AdViewSize adSize);

    boolean isReady();

    zze getOverlayView();

    void hideOverlay();

    void setClosable(boolean mixAdSize);

    AdSlotInfo getAdSlotInfo();
}
