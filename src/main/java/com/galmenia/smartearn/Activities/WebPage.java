/*
 * Base activity for pages that show one web site in a WebView whose address is read from the
 * Firebase Realtime Database. onCreate fixes the font scale, inflates the layout, wires the title
 * and buttons, and configures the WebView with clients taken from hooks that subclasses override.
 * It then subscribes to the node root()/class name, and each data change calls setUrl, which
 * stores currentUrl and loads it; on a fresh launch a start runnable is also posted to the
 * WebView. Client keeps network links inside the view, sends other schemes to the system, and on a
 * load error shows a dialog whose Ok button comes from noConnection. ChromeClient handles
 * full-screen video, location prompts and an image chooser whose result returns through
 * onActivityResult and filePathCallback.
 */
package com.galmenia.smartearn.Activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.base.BaseActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mjm.earnmoney.smartearn.R;

/**
 * What every shop page has in common: a WebView whose URL is read from the database at
 * {@code <root()>/<class name>}, close and refresh buttons, a download dialog and a
 * no-connection dialog. A page only names the dispatch listeners that its callers wrote a case
 * for, each with the page's own kind; the defaults here serve the roles no listener covers.
 */
public abstract class WebPage extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate; setUrl, refresh, the start runnable, back handling and state saving all
     * rely on onCreate having run first.
     */
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * The last URL given to setUrl; it stays null until the database first delivers a child, and
     * ChromeClient compares its host with location requests.
     */
    public String currentUrl;
    /**
     * The pending file chooser answer: set by onShowFileChooser, then answered and cleared by
     * onActivityResult for request code 1.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * The reference and listener are kept so onDestroy can detach the listener; otherwise the
     * database would keep calling setUrl on a destroyed activity.
     */
    private DatabaseReference urlRef;
    private ValueEventListener urlListener;

    /** The database folder that holds the page's URL. */
    protected String root() {
        // The full path read is root()/simple class name, for example Url/Voot for the Voot page.
        return "Url";
    }

    protected String title() {
        // The simple class name, for example "Ustraa", is written into the titles TextView.
        return getClass().getSimpleName();
    }

    /** Keeps the URL read from the database; pages whose callers read another field override it. */
    protected void setUrl(String url) {
        // Stored before loading so a later start runnable or a location prompt sees the same URL
        // that is on screen.
        currentUrl = url;
        webView.loadUrl(url);
    }

    protected View.OnClickListener closeListener() {
        return v -> finish();
    }

    protected View.OnClickListener refreshListener() {
        return v -> webView.reload();
    }

    protected Runnable startRunnable() {
        // Reads currentUrl when the posted runnable runs, not when it is created.
        return () -> webView.loadUrl(currentUrl);
    }

    protected DialogInterface.OnClickListener downloadNo() {
        return (dialog, which) -> dialog.cancel();
    }

    /** Checks the storage permission, then calls showDownloadDialog. */
    protected abstract DownloadListener downloadListener();

    /** Queues the download in the DownloadManager. */
    protected abstract DialogInterface.OnClickListener downloadYes(String url, String userAgent, String fileName);

    /** The page's WebViewClient: a Client of the type the no-connection listener casts to. */
    protected abstract WebViewClient webClient();

    /** The no-connection dialog's Ok button: closes the page and opens MainActivity. */
    protected abstract DialogInterface.OnClickListener noConnection(WebViewClient client);

    public void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType) {
        // The same guessed name appears in the dialog message and is passed to downloadYes, so the
        // file saved matches what the user confirmed.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        new AlertDialog.Builder(this)
                .setTitle("Download")
                .setMessage("Do you want to download " + fileName)
                .setPositiveButton("Yes", downloadYes(url, userAgent, fileName))
                .setNegativeButton("Cancel", downloadNo())
                .show();
    }

    /** Sets the layout; games request a full screen first. */
    protected void setLayout() {
        // onCreate calls this before any findViewById, so an override must inflate a layout
        // holding the webView, progressBar, titles, close and refresh ids.
        setContentView(R.layout.webview);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user's font size does not resize the page
        Configuration configuration = getResources().getConfiguration();
        // Fixing the scale at 1.0 and recomputing scaledDensity from density makes sp equal dp;
        // for example density 2.0 gives scaledDensity 2.0 whatever the system font setting.
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        // Applied before setLayout so the views inflated next pick up the fixed scale.
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setLayout();
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // The bar stays visible until Client.onPageCommitVisible or a failed database read hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.titles)).setText(title());
        ((ImageView) findViewById(R.id.close)).setOnClickListener(closeListener());
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(refreshListener());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setGeolocationEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Every request identifies itself with this fixed mobile browser string rather than the
        // device's own WebView agent.
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // With LOAD_NO_CACHE each load goes to the network, so a reload always refetches.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // webClient() is called only here; this one instance is what onReceivedError later passes
        // to noConnection.
        webView.setWebViewClient(webClient());
        webView.setWebChromeClient(new ChromeClient());
        webView.setDownloadListener(downloadListener());
        // The child is the runtime class name, so subclasses sharing a root still read different
        // nodes, for example Url/Yatra and Url/Wynk.
        urlRef = FirebaseDatabase.getInstance().getReference(root()).child(getClass().getSimpleName());
        // addValueEventListener returns the listener it was given, so urlListener is the same
        // object that onDestroy removes.
        urlListener = urlRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Each child holds a URL; the last one stays loaded
                        for (DataSnapshot child : snapshot.getChildren()) {
                            // This runs on the first read and again on every change, so editing
                            // the node reloads an open page; an empty node calls setUrl zero times
                            // and leaves the previous page in place.
                            setUrl(child.getValue(String.class));
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // On a read failure the spinner is hidden and a toast is shown; no URL is
                        // loaded.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(WebPage.this, "Could not load the page", Toast.LENGTH_SHORT).show();
                    }
                });
        // Only a fresh start posts the runnable; after recreation onRestoreInstanceState restores
        // the WebView's own state instead.
        if (savedInstanceState == null) {
            webView.post(startRunnable());
        }
        // Android's runtime location permission is requested with code 100 on each create; the
        // WebView's per-site geolocation requests are decided separately by ChromeClient.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    @Override
    protected void onDestroy() {
        // Both stay null only if onCreate never reached the subscription, and this check keeps
        // onDestroy from failing in that case.
        if (urlRef != null && urlListener != null) {
            urlRef.removeEventListener(urlListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the one onShowFileChooser uses, with a pending callback is handled
        // here; any other result goes to the superclass.
        if (requestCode != 1 || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Uri[] results = null;
        // A cancelled pick or one without a data string answers null, which tells the WebView
        // nothing was chosen; a successful pick answers exactly one Uri.
        if (resultCode == RESULT_OK && data != null && data.getDataString() != null) {
            results = new Uri[]{Uri.parse(data.getDataString())};
        }
        filePathCallback.onReceiveValue(results);
        // Cleared so a later result with code 1 is not delivered to a callback that has already
        // been answered.
        filePathCallback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView's back and forward list goes into the same bundle, and
        // onRestoreInstanceState reads it back.
        webView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    /** Keeps web links inside the page, hands other schemes to the system, and shows the no-connection dialog. */
    public static class Client extends WebViewClient {
        /**
         * Typed WebPage so it can reach startActivity, toasts, progressBar and noConnection for
         * any subclass.
         */
        public final WebPage activity;

        public Client(WebPage activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Newer WebViews call this overload; it forwards to the string version so both paths
            // share one rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load network URLs itself, keeping web links inside
            // the page.
            if (URLUtil.isNetworkUrl(url)) {
                return false;
            }
            try {
                // Other schemes are handed to whichever app handles them, and true is returned so
                // the WebView never tries to load them.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Log.e("AndroiRide", e.toString());
                // If no app handles the scheme, only a log line and a toast appear, and the page
                // stays where it was.
                Toast.makeText(activity, "No Activity Found", Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Third-party cookies are turned on for this view before every page load starts.
            CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            // Hides the loading bar once content is first drawn; nothing in this class shows it
            // again for later loads.
            activity.progressBar.setVisibility(View.GONE);
        }

        /**
         * The legacy error callback, which WebView uses for failures of the main page load.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            view.stopLoading();
            if (view.canGoBack()) {
                view.goBack();
            }
            // A blank page replaces the failed one behind the dialog.
            view.loadUrl("about:blank");
            // The Ok button gets the subclass's noConnection listener, built around this client
            // instance.
            new AlertDialog.Builder(activity)
                    .setTitle("No network connection")
                    .setMessage("Enable mobile data connection to access this...")
                    .setPositiveButton("Ok", activity.noConnection(this))
                    .show();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /** Full-screen video, the file chooser and the location prompt. */
    public class ChromeClient extends WebChromeClient {
        /**
         * Non-null while a full-screen video view is attached to the decor view.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * The decor view's flags from before full screen, put back by onHideCustomView.
         */
        public int systemUiVisibility;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already up is treated as leaving full screen,
            // and the new view is not attached.
            if (customView != null) {
                onHideCustomView();
                return;
            }
            customView = view;
            systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            setRequestedOrientation(0);
            customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(customView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Replaces the decor view's flags for the duration of the video; the value saved above
            // is restored on hide.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            customView = null;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            setRequestedOrientation(1);
            // Tells the WebView its full-screen view has been removed, then drops the callback so
            // a new show can start cleanly.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Location only for the page's own host
            String pageHost = currentUrl == null ? null : Uri.parse(currentUrl).getHost();
            String originHost = origin == null ? null : Uri.parse(origin).getHost();
            callback.invoke(origin, pageHost != null && pageHost.equalsIgnoreCase(originHost), false);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            if (filePathCallback != null) {
                // The earlier callback is answered with null first, so each callback gets exactly
                // one answer before a new one replaces it.
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = callback;
            Intent content = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
            startActivityForResult(Intent.createChooser(content, "Image Chooser"), 1);
            return true;
        }
    }
}
