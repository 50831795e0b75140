/*
 * Shows a web page whose address is read from a child node under "Url" in the Firebase Realtime
 * Database, and keeps that page working inside the app. A value listener registered in onCreate
 * loads each string child it receives into the WebView, and onDestroy detaches it. The
 * WebViewClient keeps http and https links in the view and hands other schemes and PDF links to
 * outside apps. The chrome client handles fullscreen video, camera and geolocation prompts, and
 * file picking. onShowFileChooser parks the page's callback in filePathCallback, and
 * onActivityResult with request code 1 answers it once and clears it.
 */
package com.galmenia.smartearn.Activities;

import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.core.content.FileProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.AdHelpers;
import app.listeners.ActivityUtils;
import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadDialogListener;
import app.listeners.DownloadStarter;
import app.listeners.FileUriHelper;
import app.listeners.FinishAndRestartListener;
import app.listeners.LogAndFormatUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.e0_2;
import com.seldara.android.internal.o_2;
import com.seldara.android.internal.q_2;
import com.mjm.earnmoney.smartearn.R;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.base.BaseActivity;

public class Fiverr extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public WebView webView;

    /**
     * Holds the "file:"-prefixed path of the temp image handed to the camera app; onActivityResult
     * falls back to it when the result carries no data string.
     */
    public String cameraPhotoPath;
    /**
     * The page's pending file-chooser callback. At most one is held: a new chooser request first
     * answers the old one with null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Set only in onDataChange, so it holds the last string child read from the database.
     */
    public String currentUrl;
    public ProgressBar progressBar;
    /**
     * Built in onCreate with the exit layout and made non-cancelable, so neither Back nor an
     * outside tap dismisses it.
     */
    public Dialog exitDialog;
    /**
     * Kept as fields, together with the listener below, so onDestroy can detach the listener from
     * the same reference.
     */
    private DatabaseReference urlRequest;
    private ValueEventListener flipCardHelper;


    /**
     * The prefix is built by concatStrings from "JPEG_", the current time in yyyyMMdd_HHmmss form,
     * and "_". createTempFile then appends random digits and ".jpg", so two calls in the same
     * second still get distinct files. It throws IOException when the public Pictures directory
     * cannot hold the file. The activity argument is only null-checked.
     */
    public static File createImageFile(Fiverr activity) throws IOException {
        Objects.requireNonNull(activity);
        String concatStrings = LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_");
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(concatStrings, ".jpg", externalStoragePublicDirectory);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pins the font scale to 1.0 so system font-size settings do not resize this screen.
        // scaledDensity is recomputed as 1.0 times density, for example 2.0 for a density of 2.0.
        // This runs before setContentView so the layout inflates with the pinned values.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.webview);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        urlRequest = FirebaseDatabase.getInstance().getReference("Url").child("Fiverr");
        // Fires once with the current data and again on every later change to the node, so each
        // database edit reloads the page.
        flipCardHelper =
                new ValueEventListener() {

                    @Override
                    public void onDataChange(
                            DataSnapshot event) {

                        // Each child is stored and loaded in turn, so with several children
                        // currentUrl ends up holding the last one's value.
                        for (DataSnapshot entry :
                                event.getChildren()) {
                            currentUrl = entry.getValue(String.class);
                            webView.loadUrl(currentUrl);

                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError event) {
                        // On a read failure the spinner would otherwise stay up, because it is
                        // only hidden here and in onPageCommitVisible.
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(Fiverr.this, "Could not load the page", Toast.LENGTH_SHORT).show();
                    }
                };
        urlRequest.addValueEventListener(flipCardHelper);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // Stays visible until the first page's content is committed.
        progressBar.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("title");
        findViewById(R.id.close).setOnClickListener(new e0_2(this, 4));
        ((TextView) findViewById(R.id.titles)).setText("Fiverr");
        findViewById(R.id.refresh).setOnClickListener(new o_2(this, 4));
        webView.getSettings();
        // JavaScript, DOM storage and script-opened windows are enabled. Wide viewport plus
        // overview mode make the page fit the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        // Replaces the WebView's own user agent, so the server sees this fixed mobile string on
        // every request.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(2);
        webView.setLayerType(2, null);
        webView.setWebViewClient(new WebViewClient() {
            // Hides the spinner as soon as the new page's first content is visible, rather than
            // waiting for every resource to finish loading.
            @Override
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // setAcceptThirdPartyCookies exists only from API 21, so it is guarded. It is
                // re-applied at the start of each page load.
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(Fiverr.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }



            // Stops loading and steps back in history if it can, then blanks the view. A dialog
            // then tells the user about the connection, and its Ok button goes through
            // FinishAndRestartListener with a WebClient wrapping this activity.
            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                // The catch keeps a failure to stop from skipping the recovery steps below.
                try {
                    webView.stopLoading();
                } catch (Exception e) {

                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                AlertDialog.Builder create = new AlertDialog.Builder(Fiverr.this);
                create.setTitle("No network connection");
                create.setMessage("Enable mobile data connection to access this...");
                create.setPositiveButton("Ok", new FinishAndRestartListener(new WebClient(Fiverr.this), 1));
                create.show();
                super.onReceivedError(webView, i, str, str2);
            }

            // http and https return false, so the WebView loads them itself. Any other scheme
            // returns true and is handed to an outside app through ACTION_VIEW, and the WebView
            // never loads it. For example, a tel: link opens the dialer. A non-network link
            // containing ".pdf" skips the generic intent and instead gets a typed
            // "application/pdf" view intent. A PDF served over https stays in the view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(str));
                    if (!str.contains(".pdf")) startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Log.e("AndroiRide", unused.toString());
                    Toast.makeText(Fiverr.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
                }
                // Runs even after the generic intent failed, since the PDF case never started that
                // intent.
                if (str.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(str), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(Fiverr.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            // Same routing as the String overload, reading the URL from the request; WebView calls
            // this one on API 21 and later, so the two must be kept in step.
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(uri));
                    if (!uri.contains(".pdf")) startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Log.e("AndroiRide", unused.toString());
                    Toast.makeText(Fiverr.this, "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                if (uri.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(uri), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(Fiverr.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new FullscreenChromeClient() {

            // Geolocation is granted only to an origin matching the current page (see
            // isPageOrigin). Passing false for retain means the decision is not stored, so the
            // prompt comes back on the next request.
            @Override
            public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(str, callback);
                callback.invoke(str, isPageOrigin(str), false);
            }


            // These three overrides only call super and add no behavior.
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            @Override
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
            }
        });
        // Only on a fresh start; after recreation, onRestoreInstanceState brings the saved WebView
        // state back instead.
        if (bundle == null) {
            webView.post(new q_2(this, 2));
        }
        webView.setDownloadListener(new DownloadStarter(this, 1));
        // Uses request code 100; onRequestPermissionsResult has an empty body, so nothing here
        // reacts to the user's answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
    }

    /**
     * customView, customViewCallback and originalSystemUiVisibility are set together in
     * onShowCustomView and cleared in onHideCustomView.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalSystemUiVisibility;

        /**
         * Gives no poster unless fullscreen video is showing.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Undoes onShowCustomView in reverse: it removes the view, restores the saved UI flags and
         * orientation, then notifies and drops the callback. It relies on a prior
         * onShowCustomView, since customViewCallback is dereferenced.
         */
        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * On API 23 and later a missing camera permission is requested with code 111. That request
         * is asynchronous, so the grant check below reads the state before the user answers. A
         * request made while the permission is still missing falls to super.
         */
        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = checkSelfPermission(Manifest.permission.CAMERA);
                ArrayList arrayList = new ArrayList();
                if (checkSelfPermission != 0) {
                    arrayList.add(Manifest.permission.CAMERA);
                }
                if (!arrayList.isEmpty()) {
                    requestPermissions((String[]) arrayList.toArray(new String[0]), 111);
                }
            }
            // Only RESOURCE_VIDEO_CAPTURE is granted, even if the page asked for more. For
            // example, a request for video and audio with the camera permission held gets video
            // alone.
            if ((Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.CAMERA) == 0)
                    && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, CustomViewCallback customViewCallback2) {
            // A second show request while one view is up hides the current view and returns, so
            // the new view is not shown.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The flags are saved before they are changed, so onHideCustomView can restore exactly
            // what was there.
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            setRequestedOrientation(0);
            this.customViewCallback = customViewCallback2;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) getWindow().getDecorView(), this.customView);
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Answering the old callback with null tells the page that its earlier request ended
            // with no file, before the reference is overwritten.
            if (Fiverr.this.filePathCallback != null) {
                Fiverr.this.filePathCallback.onReceiveValue(null);
            }
            Fiverr.this.filePathCallback = valueCallback;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera option is offered only when an app can take the capture intent and the
            // temp file was created; otherwise intent is null and the chooser holds only the
            // gallery picker.
            if (intent.resolveActivity(Fiverr.this.getPackageManager()) != null) {
                File file = null;
                try {
                    file = Fiverr.createImageFile(Fiverr.this);
                } catch (IOException ignored) {
                }
                if (file != null) {
                    Fiverr.this.cameraPhotoPath = FileUriHelper.prefixUri(file, StringPrefixHelper.newBuilder("file:"));
                    intent.putExtra("PhotoPath", Fiverr.this.cameraPhotoPath);
                    // The authority string must match the app's configured FileProvider, or
                    // getUriForFile throws.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(Fiverr.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                } else
                    intent = null;
            } else
                intent = null;
            Intent createIntentWithType = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", Intent.CATEGORY_OPENABLE, "image/*");
            Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
            Intent createIntent = IntentHelper.createIntent(Intent.ACTION_CHOOSER, "android.intent.extra.INTENT", createIntentWithType, "android.intent.extra.TITLE", "Image Chooser");
            createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            startActivityForResult(createIntent, 1);
            // Returning true commits this activity to answering the callback later.
            return true;
        }
    }


    /**
     * On API 21 and later, only request code 1 with a pending callback is handled here. Everything
     * else goes to super.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Uri[] uriArr = null;
        if (Build.VERSION.SDK_INT >= 21) {
            if (i != 1 || filePathCallback == null) {
                super.onActivityResult(i, i2, intent);
                return;
            }
            // Any other result code leaves uriArr null, which tells the page nothing was chosen. A
            // gallery pick is returned as a one-element array holding its data string. A camera
            // capture, which returns no data, falls back to cameraPhotoPath.
            if (i2 == -1) {
                if (intent == null) {
                    String str = cameraPhotoPath;
                    if (str != null) {
                        uriArr = new Uri[]{Uri.parse(str)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    } else if (cameraPhotoPath != null) {
                        uriArr = new Uri[]{Uri.parse(cameraPhotoPath)};
                    }
                }
            }
            filePathCallback.onReceiveValue(uriArr);
            // Cleared after answering, so the next chooser does not answer this callback a second
            // time.
            filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and leaves the screen only once there is nothing
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the WebView history and page that onSaveInstanceState stored in the same
        // bundle.
        webView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        webView.saveState(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onDestroy() {
        // Detaching stops later database changes from calling loadUrl on a destroyed view.
        if (urlRequest != null && flipCardHelper != null) {
            urlRequest.removeEventListener(flipCardHelper);
        }
        super.onDestroy();
    }

    /**
     * Returns false if either string is null. Otherwise the scheme and host are compared ignoring
     * case, and the port must be equal. For example, a page and an origin that both use https with
     * the same host in different letter case, and no explicit port (so both ports are -1), match.
     * An http origin does not match an https page.
     */
    private boolean isPageOrigin(String origin) {
        String pageUrl = webView != null ? webView.getUrl() : null;
        if (origin == null || pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri requester = Uri.parse(origin);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(requester.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(requester.getHost())
                && page.getPort() == requester.getPort();
    }

    /**
     * URLUtil.guessFileName takes the URL, the content disposition and the MIME type, so str, str3
     * and str4 fill those roles. str2 is only passed on to DownloadDialogListener along with the
     * guessed name. Cancel uses the shared cancelFiverr listener.
     */
    public final void showDownloadDialog(String str, String str2, String str3, String str4) {
        final String guessFileName = URLUtil.guessFileName(str, str3, str4);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Download");
        dialog.setMessage(FlipCardHelper.concat("Do you want to download", guessFileName));
        DialogInterface.OnClickListener downloadDialogListener = new DownloadDialogListener(this, str, str2, guessFileName, 1);
        dialog.setPositiveButton("Yes", downloadDialogListener);
        CancelGameDialogListener cancelGameDialogListener = CancelGameDialogListener.cancelFiverr;
        dialog.setNegativeButton("Cancel", cancelGameDialogListener);
        dialog.show();
    }

    /** The web client FinishAndRestartListener (kind 1) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * Holds the activity passed in. The class overrides nothing, so as a WebViewClient it
         * keeps the base behavior.
         */
        public final Fiverr outer;

        public WebClient(Fiverr outer) {
            this.outer = outer;
        }
    }
}
