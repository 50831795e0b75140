/*
 * Shows a web page in a WebView, reading its address from the Firebase Realtime Database under
 * Url/MamaEarth and reloading whenever that value changes, until the activity is destroyed.
 * onCreate fixes font scaling, builds an exit dialog, attaches the database listener and
 * configures the WebView. The WebView client keeps http and https navigation inside the view and
 * sends other schemes and PDF links to external apps. The nested chrome client serves file inputs
 * through a camera-or-gallery chooser, whose result returns in onActivityResult under request code
 * 1; it also handles camera access and full-screen video, and grants geolocation only to the
 * loaded URL's origin.
 */
package com.galmenia.smartearn.Activities;

import app.callbacks.FlipCardHelper;
import app.core.IntentHelper;
import app.core.StringPrefixHelper;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.ButtonClickListener;
import app.listeners.CancelDialogListener5;
import app.listeners.ClickHandler;
import app.listeners.DownloadDialogListener2;
import app.listeners.DownloadStartListener9;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.ReturnToMainTwoListener;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.core.app.ActivityCompat;

import com.seldara.android.internal.u;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import app.base.BaseActivity;

public class MamaEarth extends BaseActivity
{
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Last address delivered by the database listener; isConfiguredOrigin compares against it, so
     * it stays null until the first value arrives.
     */
    public String currentUrl;
    /**
     * Path of the photo file handed to the camera, returned to the page when the camera reports
     * success without a data URI.
     */
    public String cameraImagePath;
    /**
     * Callback from the page's file input, held between onShowFileChooser and onActivityResult; it
     * must receive exactly one value, null included, before it is dropped.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Dialog exitDialog;
    /**
     * The database reference and its listener are both kept so onDestroy can detach that exact
     * listener.
     */
    private DatabaseReference urlReference;
    private ValueEventListener urlListener;

    // Permission callback identifier
    private static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * Used as the Toast duration in the WebView client, where 0 equals Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_VALUE = 0;

    public class CustomWebChromeClient extends WebChromeClient
    {
        public View customView;
        public int originalSystemUiVisibility;
        public CustomViewCallback customViewCallback;

        /**
         * Resolves any earlier pending callback with null so that file input is not left waiting,
         * then stores the new one. When a camera app exists and the temp file is created, a
         * capture intent writing to its FileProvider URI becomes an initial intent of a gallery
         * chooser. Otherwise the intent array is empty and only the gallery pick is offered.
         * Returning true tells the WebView the chooser is handled, and request code 1 is the code
         * onActivityResult checks.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            File createImageFile;
            if (MamaEarth.this.filePathCallback != null) {
                MamaEarth.this.filePathCallback.onReceiveValue(null);
            }
            MamaEarth.this.filePathCallback = valueCallback;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(MamaEarth.this.getPackageManager()) != null) {
                createImageFile = null;
                try {
                    createImageFile = MamaEarth.createImageFile(MamaEarth.this);
                } catch (IOException iOException) {
                }
                if (createImageFile != null) {
                    // Keeps a prefixed form of the file path so onActivityResult can parse it back
                    // into a URI for the page.
                    MamaEarth.this.cameraImagePath = FileUriHelper.buildUri(createImageFile, StringPrefixHelper.withPrefix("file:"));
                    intent.putExtra("PhotoPath", MamaEarth.this.cameraImagePath);
                    // The camera writes to a content URI from the FileProvider authority; the
                    // provider must be declared with this exact authority string, or getUriForFile
                    // throws.
                    intent.putExtra("output", FileProvider.getUriForFile(MamaEarth.this, "com.mjm.earnmoney.smartearn.fileprovider", createImageFile));
                } else {
                    intent = null;
                }
            } else {
                intent = null;
            }
            Intent createIntentWithType = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
            Intent createIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", createIntentWithType, "android.intent.extra.TITLE", "Image Chooser");
            createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            MamaEarth.this.startActivityForResult(createIntent, 1);
            return true;
        }

        /**
         * The camera check uses the permission state at the moment of the call. If CAMERA is not
         * yet granted, a request with code 111 is started, but the check below still sees it
         * denied, so this request falls to the default handling; the page must ask again after the
         * user grants it. Only video capture is ever granted, and only when the page asked for it.
         */
        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            String[] strArr;
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = MamaEarth.this.checkSelfPermission("android.permission.CAMERA");
                ArrayList<String> arrayList = new ArrayList<>();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    strArr = arrayList.toArray(new String[0]);
                    MamaEarth.this.requestPermissions(strArr, 111);
                }
            }
            if ((Build.VERSION.SDK_INT < 23 || MamaEarth.this.checkSelfPermission("android.permission.CAMERA") == 0)
                    && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        /**
         * A second show request while a view is displayed hides the current one and returns
         * without showing the new view. Otherwise the view covers the whole decor view, the
         * previous system UI flags are saved for restoring, and orientation switches to landscape.
         */
        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            this.originalSystemUiVisibility = MamaEarth.this.getWindow().getDecorView().getSystemUiVisibility();
            MamaEarth.this.setRequestedOrientation(0);
            this.customViewCallback = customViewCallback;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) MamaEarth.this.getWindow().getDecorView(), this.customView);
            MamaEarth.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        /**
         * Undoes onShowCustomView: removes the view, restores the saved UI flags, returns to
         * portrait and tells the page the full-screen view has closed before dropping the
         * callback.
         */
        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) MamaEarth.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            MamaEarth.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            MamaEarth.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * Supplies the app icon as the video poster only while a full-screen view is showing, and
         * null otherwise.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(MamaEarth.this.getApplicationContext().getResources(), R.drawable.app_icon);
        }
    }

    /**
     * Matches scheme and host case-insensitively and ports exactly against the configured URL;
     * paths are ignored. With the configured URL on https and an omitted port, an origin on the
     * same host matches, but http on that host or an explicit port 443 does not, since Uri.getPort
     * gives -1 when no port is written.
     */
    private boolean isConfiguredOrigin(String origin) {
        if (origin == null || this.currentUrl == null) {
            return false;
        }
        Uri requested = Uri.parse(origin);
        Uri configured = Uri.parse(this.currentUrl);
        return requested.getScheme() != null && requested.getScheme().equalsIgnoreCase(configured.getScheme())
                && requested.getHost() != null && requested.getHost().equalsIgnoreCase(configured.getHost())
                && requested.getPort() == configured.getPort();
    }

    /**
     * The getClass call only forces a NullPointerException for a null argument.
     * File.createTempFile adds a unique number between the timestamped prefix and ".jpg" and
     * places the file in the shared public Pictures directory; it throws IOException if that
     * directory cannot be written.
     */
    public static File createImageFile(MamaEarth mamaEarth) throws IOException {
        mamaEarth.getClass();
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public final void showDownloadDialog(final String url, final String userAgent, final String contentDisposition, final String mimeType) {
        // The file name is guessed from the URL, the Content-Disposition header and the MIME type;
        // mimeType is used only here and is not passed to the confirm listener.
        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        AlertDialog.Builder params = new AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", fileName));
        params.setPositiveButton("Yes", new DownloadDialogListener2(this, url, userAgent, fileName, 2));
        params.setNegativeButton("Cancel", CancelDialogListener5.mamaEarthCancel);
        params.show();
    }

    /**
     * Only request code 1 with a pending callback is handled here; every other result goes to the
     * superclass. Whatever the outcome, the callback is cleared after one delivery so the next
     * file chooser starts fresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] uriArr = null;
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode != 1 || this.filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // If the result is OK with no data URI, the camera was used and wrote to the file
            // passed as "output", so the saved camera path is returned. Otherwise the picked
            // content URI is returned. Any other result delivers null, which resets the page's
            // file input.
            if (resultCode == RESULT_OK) {
                if (data == null || data.getDataString() == null) {
                    if (this.cameraImagePath != null) {
                        uriArr = new Uri[]{Uri.parse(this.cameraImagePath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            this.filePathCallback.onReceiveValue(uriArr);
            this.filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Forces a font scale of 1.0 and sets scaledDensity equal to density, so sp units render
        // like dp units whatever the system font size setting is.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        setContentView( R.layout.webview);
        this.exitDialog = new Dialog(this);
        this.exitDialog.setContentView(R.layout.exit);
        // The exit dialog cannot be closed by the back key or a touch outside it.
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Url").child("MamaEarth");
        // Each value change loads every child of Url/MamaEarth in turn, so with several children
        // the last one ends up as currentUrl and as the visible page. The listener is attached
        // before webView is assigned below and relies on the field being set by the time data
        // arrives.
        ValueEventListener callback = new ValueEventListener() {
            @Override
            public void onDataChange( DataSnapshot dataEvent) {
                for (DataSnapshot responseEntry : dataEvent.getChildren()) {
                    MamaEarth.this.currentUrl = responseEntry.getValue(String.class);
                    MamaEarth.this.webView.loadUrl( MamaEarth.this.currentUrl);
                }
            }

            @Override
            public void onCancelled( DatabaseError errorEvent) {
                MamaEarth.this.progressBar.setVisibility(View.GONE);
                Toast.makeText(MamaEarth.this, "Could not load the page", Toast.LENGTH_SHORT).show();
            }
        };
        request.addValueEventListener(callback);
        this.urlReference = request;
        this.urlListener = callback;
        this.webView = findViewById( R.id.webView);
        this.progressBar = findViewById( R.id.progressBar);
        // The spinner stays visible until onPageCommitVisible reports the first visible page.
        this.progressBar.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("title");
        ((ImageView) findViewById( R.id.close)).setOnClickListener(new ButtonClickListener(this, 5));
        ((TextView) findViewById( R.id.titles)).setText("MamaEarth");
        ((ImageView) findViewById( R.id.refresh)).setOnClickListener(new ClickHandler(this, 5));
        this.webView.getSettings();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(33554432);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.getSettings().setSavePassword(true);
        this.webView.getSettings().setSaveFormData(true);
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setCacheMode(2);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.setWebViewClient(new WebViewClient() {
            // Third-party cookies are re-enabled for this WebView at the start of every page load
            // on API 21 and later.
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager instance = CookieManager.getInstance();
                    instance.setAcceptThirdPartyCookies(MamaEarth.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            // Covers older releases; the WebResourceRequest overload below does the same on API 21
            // and later, so both must change together. Network URLs return false and load in the
            // WebView, which means an https link to a PDF opens inside the page. Any other scheme
            // returns true. A non-PDF URL such as a tel: or mailto: link goes to a VIEW intent,
            // while one containing ".pdf" is opened with the PDF MIME type.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    if (!str.contains(".pdf")) MamaEarth.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(MamaEarth.this, "No Activity Found....",DEFAULT_VALUE).show();
                }
                if (str.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(str), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(MamaEarth.this, "No pdf view installed",DEFAULT_VALUE).show();
                    }
                }
                return true;
            }

            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri));
                    if (!uri.contains(".pdf")) MamaEarth.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(MamaEarth.this, "No Activity Found",DEFAULT_VALUE).show();
                }
                if (uri.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(uri), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(MamaEarth.this, "No pdf view installed",DEFAULT_VALUE).show();
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                try {
                    webView.stopLoading();
                } catch (Exception unused) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                MamaEarth earth = MamaEarth.this;
                AlertDialog.Builder dialog = new AlertDialog.Builder(earth);
                dialog.setTitle("No network connection");
                dialog.setMessage("Enable mobile data connection to access this...");
                dialog.setPositiveButton("Ok", new ReturnToMainTwoListener(new WebClient(MamaEarth.this), 2));
                dialog.show();
                super.onReceivedError(webView, i, str, str2);
            }

            @Override
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                MamaEarth.this.progressBar.setVisibility(View.GONE);
            }
        });
        this.webView.setWebChromeClient(new CustomWebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(str, callback);
                callback.invoke(str, MamaEarth.this.isConfiguredOrigin(str), false);
            }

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
        // Runs only on a fresh start; after recreation the page comes back through
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            this.webView.post(new u( this, 3));
        }
        this.webView.setDownloadListener(new DownloadStartListener9(this, 2));
        // Asks for fine location on every creation with code 100; onRequestPermissionsResult
        // ignores the answer, so whether location works depends on the grant and on
        // isConfiguredOrigin.
        ActivityCompat.requestPermissions( MamaEarth.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRestoreInstanceState( Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
        this.webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        if (this.urlReference != null && this.urlListener != null) {
            this.urlReference.removeEventListener(this.urlListener);
        }
        super.onDestroy();
    }

    /** The web client ReturnToMainTwoListener (kind 2) finishes the page through. */
    public static class WebClient extends WebViewClient {
        public final MamaEarth activity;

        public WebClient(MamaEarth activity) {
            this.activity = activity;
        }
    }
}
