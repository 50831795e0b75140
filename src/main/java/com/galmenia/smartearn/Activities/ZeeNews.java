/*
 * Hosts a WebView whose start address is read from a Firebase Realtime Database node and reloaded
 * whenever that node changes. onCreate fixes the font scale, registers the database listener,
 * configures the WebView, and installs a WebViewClient and a ChromeClient. The WebViewClient keeps
 * network links inside the view, hands other schemes to external apps, and shows a dialog on load
 * errors. ChromeClient handles full-screen video, camera and location prompts, and the page's file
 * chooser. The chooser leaves its pending callback in filePathCallback, which onActivityResult
 * answers and clears. The database reference and listener are kept in fields so that onDestroy can
 * detach them.
 */
package com.galmenia.smartearn.Activities;

import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import app.listeners.ActionClickListener4;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.CancelDialogClickListener;
import app.listeners.DownloadStartDispatcher;
import app.listeners.DownloadTwoListener;
import app.listeners.ExitToMainTwoClickListener;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.UiActionRunnable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.n_2;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;


import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

public class ZeeNews extends BaseActivity {
    /**
     * Last address read from the database; each child entry overwrites it, so after an update it
     * holds the last child's value.
     */
    public String url;
    /**
     * Built in onCreate from the exit layout and made non-cancelable, so neither back nor an
     * outside touch dismisses it.
     */
    public Dialog exitDialog;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Kept together with urlCallback so onDestroy can unregister the listener; both stay null
     * until onCreate registers it.
     */
    private DatabaseReference urlRequest;
    private ValueEventListener urlCallback;

    /**
     * Moves a page's full-screen view into the window decor and back, and bridges page requests
     * for camera, location and files to platform APIs and this activity's result handling.
     */
    public class ChromeClient extends WebChromeClient {
        /**
         * Non-null only while a full-screen view is attached; getDefaultVideoPoster and
         * onShowCustomView branch on it.
         */
        public View customView;
        /**
         * Set in onShowCustomView and cleared in onHideCustomView after notifying it.
         */
        public CustomViewCallback customViewCallback;
        /**
         * Decor visibility flags captured before going full screen, so onHideCustomView can put
         * them back.
         */
        public int systemUiVisibility;

        @Override
        @SuppressLint("ResourceType")
        public Bitmap getDefaultVideoPoster() {
            // Without an active custom view no poster is supplied; otherwise a bitmap is decoded
            // from a fixed numeric resource id.
            return customView == null ? null : BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            // Resetting to null matters because onShowCustomView treats a non-null value as a view
            // already showing.
            customView = null;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            setRequestedOrientation(1);
            // Requires a preceding onShowCustomView, since the callback it set is used here and
            // then dropped.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        @TargetApi(23)
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            int permissionCheck;
            // From API 23 the camera permission is requested under code 111 when not already
            // granted; the request is not awaited, so the check below sees the state as it is at
            // this moment.
            if (Build.VERSION.SDK_INT >= 23) {
                permissionCheck = checkSelfPermission("android.permission.CAMERA");
                ArrayList arraylist = new ArrayList();
                if (permissionCheck != 0) {
                    arraylist.add("android.permission.CAMERA");
                }
                if (!arraylist.isEmpty()) {
                    requestPermissions((String[]) arraylist.toArray(new String[0]), 111);
                }
            }
            // Only video capture is granted, and only when the page asked for it and the camera
            // permission is held (assumed below API 23); any other request goes to the base
            // handler, which denies it.
            if ((Build.VERSION.SDK_INT < 23 || checkSelfPermission("android.permission.CAMERA") == 0)
                    && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second show call while a view is up leaves full screen instead of swapping in the
            // new view.
            if (customView != null) {
                onHideCustomView();
                return;
            }
            customView = view;
            // Saved before the flags are overridden below, for restoration on hide.
            systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            setRequestedOrientation(0);
            this.customViewCallback = customViewCallback;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) getWindow().getDecorView(), customView);
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        /**
         * Launches a chooser for openable images, offering a camera capture as an extra option
         * when a camera app resolves and a temp file can be made. Returning true tells the WebView
         * to wait, and the answer comes back through onActivityResult under request code 1.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            Intent intent = null;
            // An unanswered callback from an earlier chooser is completed with null before being
            // replaced, so no request is left hanging.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = valueCallback;
            Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent2.resolveActivity(getPackageManager()) != null) {
                File createImageFile = null;
                try {
                    createImageFile = createImageFile(ZeeNews.this);
                } catch (IOException ignored) {
                }
                // If the temp file could not be created, the camera option is dropped and only the
                // picker is offered.
                if (createImageFile != null) {
                    // The file: form of the path is kept for onActivityResult, while the capture
                    // app is handed a FileProvider content URI under the app's authority to write
                    // into.
                    cameraPhotoPath = FileUriHelper.toUriString(createImageFile, StringPrefixHelper.withPrefix("file:"));
                    intent2.putExtra("PhotoPath", cameraPhotoPath);
                    intent2.putExtra("output", FileProvider.getUriForFile(ZeeNews.this, "com.mjm.earnmoney.smartearn.fileprovider", createImageFile));
                    intent = intent2;
                }
            } else {
                intent = null;
            }
            Intent createIntentWithType = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            // Zero or one extra intent, shown beside the GET_CONTENT picker in the chooser.
            Intent[] intentArr = intent != null ?
                    new Intent[]{intent} : new Intent[0];
            Intent createIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", createIntentWithType, "android.intent.extra.TITLE", "Image Chooser");
            createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            startActivityForResult(createIntent, 1);
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String str, final GeolocationPermissions.Callback callback) {
            // After the base call the user is asked directly; each button answers with the origin,
            // the choice, and false so the decision is not retained.
            super.onGeolocationPermissionsShowPrompt(str, callback);
            new AlertDialog.Builder(ZeeNews.this)
                    .setTitle("Location")
                    .setMessage(str + " wants to use your device's location")
                    .setCancelable(false)
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(str, true, false);
                        }
                    })
                    .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(str, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Progress, title and icon pass straight to the base class; the spinner is driven by
            // the WebViewClient instead.
            super.onProgressChanged(webView, i);
        }

        @Override
        public void onReceivedTitle(WebView webView, String str) {
            super.onReceivedTitle(webView, str);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);
        }
    }

    /**
     * file: path of the most recent camera temp file; onActivityResult falls back to it when the
     * result carries no data string.
     */
    public String cameraPhotoPath;
    /**
     * Non-null only between onShowFileChooser and the matching onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public final static int defaultFlag = 0;

    @SuppressLint("SimpleDateFormat")
    public static File createImageFile(ZeeNews main2Activity) throws IOException {
        return File.createTempFile(
                LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"),
                ".jpg",
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                )
        );
    }

    /**
     * Asks the user to confirm a download under a file name guessed from the URL, content
     * disposition and MIME type. The download itself is left to the positive-button listener,
     * which is given the URL, user agent and guessed name.
     */
    public final void showDownloadDialog(final String url, String userAgent, String contentDisposition, String mimetype) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // Builds the confirmation dialog from its parameters and shows it
        androidx.appcompat.app.AlertDialog.Builder params = new androidx.appcompat.app.AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", fileName));
        DownloadTwoListener positiveListener = new DownloadTwoListener(this, url, userAgent, fileName, 4);
        params.setPositiveButton("Yes", positiveListener);
        params.setNegativeButton("Cancel", CancelDialogClickListener.cancelOption4);
        params.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Below API 21 the result reaches super only on 19 and lower; from 21 on, only request
        // code 1 with a pending callback is consumed here, and everything else goes to super.
        int sdkInt = Build.VERSION.SDK_INT;
        Uri[] uriArr = null;
        if (sdkInt < 21) {
            if (sdkInt <= 19) {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        } else if (requestCode != 1 || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else {
            // For result code -1 a data string wins, and the camera path is used when the intent
            // or its data string is missing; for example, a gallery pick with a content URI sends
            // that single URI. Any other result leaves uriArr null, which reports the choice as
            // cancelled.
            if (resultCode == -1) {
                if (intent == null) {
                    if (cameraPhotoPath != null) {
                        uriArr = new Uri[]{Uri.parse(cameraPhotoPath)};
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
            // Answered once and then cleared, so the next chooser starts without a stale callback.
            filePathCallback.onReceiveValue(uriArr);
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only leaves the activity from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pins font scale at 1 and recomputes scaledDensity from density, so text on this screen
        // ignores the system font size. For example, density 3 gives scaledDensity 3 even with a
        // user scale of 1.3. It runs before setContentView so the layout inflates under it.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.webview);
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        // Each change under this child re-runs onDataChange and reloads the WebView, so editing
        // the stored address changes the page while the activity is alive.
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Url").child("ZeeNews");
        ValueEventListener callback = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataEvent) {
                // Loads the URL stored in each child entry
                for (DataSnapshot responseEntry : dataEvent.getChildren()) {
                    // With several children each loadUrl replaces the previous one, so the last
                    // child's address is the page left showing.
                    url = responseEntry.getValue(String.class);
                    webView.loadUrl(url);
                }
            }

            @Override
            public void onCancelled(DatabaseError errorEvent) {
                // On a failed read the spinner is hidden and the database error text is toasted;
                // no page is loaded.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ZeeNews.this, errorEvent.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        // The listener stays registered until onDestroy removes it through these two fields.
        request.addValueEventListener(callback);
        urlRequest = request;
        urlCallback = callback;

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // Stays visible until the first page commits visible content or the database read fails.
        progressBar.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new ActionClickListener4(this, 9));
        ((TextView) findViewById(R.id.titles)).setText("ZeeNews");
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new n_2(this, 10));
        webView.getSettings();

        // JavaScript, DOM storage and script-opened windows are enabled for the loaded site;
        // geolocation relies on ChromeClient's Allow/Deny prompt.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(33554432);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setCacheMode(2);
        webView.setLayerType(2, null);

        // Routes links and load events; the two shouldOverrideUrlLoading overloads apply the same
        // rules to a string URL and to a request object.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                // First visible content ends the loading state started in onCreate.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Third-party cookies are re-allowed on every page start from API 21.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(ZeeNews.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedError(final WebView webView, int errorCode, String description, String str2) {
                // On a load error the view stops, steps back if it can, and is blanked. A dialog
                // follows whose OK button is wired to ExitToMainTwoClickListener with a
                // ZeeNewsExitHandler for this activity.
                try {
                    webView.stopLoading();
                } catch (Exception ignored) {

                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                ZeeNews activity = ZeeNews.this;
                androidx.appcompat.app.AlertDialog.Builder diaBox = new androidx.appcompat.app.AlertDialog.Builder(activity);
                diaBox.setTitle("No network connection");
                diaBox.setMessage("Enable mobile data connection to access this...");
                diaBox.setPositiveButton("Ok",
                        new ExitToMainTwoClickListener(new ZeeNewsExitHandler(ZeeNews.this), 4));
                diaBox.show();
                super.onReceivedError(webView, errorCode, description, str2);
            }

            @Override
            @SuppressLint("WrongConstant")
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Returning false lets the WebView load http and https itself; any other scheme is
                // kept out of the view by returning true on every path below.
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(
                                "android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        // Addresses containing .pdf skip the plain VIEW launch and are opened with
                        // an application/pdf typed intent instead; a missing handler in either
                        // case only shows a toast.
                        if (!str.contains(".pdf")) startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        Log.e("AndroiRide", e2.toString());
                        Toast.makeText(ZeeNews.this, "No Activity Found....",
                                Toast.LENGTH_SHORT).show();
                    }
                    if (str.contains(".pdf")) {
                        Intent intent2 = new Intent(
                                "android.intent.action.VIEW");
                        intent2.setDataAndType(Uri.parse(str),
                                "application/pdf");
                        try {
                            webView.getContext()
                                    .startActivity(intent2);
                        } catch (ActivityNotFoundException e3) {
                            Toast.makeText(ZeeNews.this,
                                    "No pdf view installed",
                                    Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    }
                    return true;
                }
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @SuppressLint("WrongConstant")
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Same routing as the string overload, reading the URL from the request object on
                // API 21 and later.
                String uri = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(
                                "android.intent.action.VIEW");
                        intent.setData(Uri.parse(uri));
                        if (!uri.contains(".pdf")) startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        Log.e("AndroiRide", e2.toString());
                        Toast.makeText(ZeeNews.this, "No Activity Found",
                                Toast.LENGTH_SHORT).show();
                    }
                    if (uri.contains(".pdf")) {
                        Intent intent2 = new Intent(
                                "android.intent.action.VIEW");
                        intent2.setDataAndType(Uri.parse(uri),
                                "application/pdf");
                        try {
                            webView.getContext()
                                    .startActivity(intent2);
                        } catch (ActivityNotFoundException e3) {
                            Toast.makeText(ZeeNews.this,
                                    "No pdf view installed",
                                    Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    }
                    return true;
                }
            }
        });

        // Installing the chrome client enables the full-screen, permission and file-chooser
        // handling above.
        webView.setWebChromeClient(new ChromeClient());
        // The posted action runs only on a fresh start; a recreated activity gets its page back
        // from the bundle in onRestoreInstanceState.
        if (savedInstanceState == null)
            webView.post(new UiActionRunnable(this, 4));

        // Downloads started by the page go to DownloadStartDispatcher with this activity.
        webView.setDownloadListener(new DownloadStartDispatcher(this, 4));
        // Fine location is requested under request code 100 each time the activity is created.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }


    @Override
    public void onDestroy() {
        // Both are null if onCreate stopped before registering, so the removal is skipped then.
        if (urlRequest != null && urlCallback != null) {
            urlRequest.removeEventListener(urlCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the WebView history written by onSaveInstanceState into the same bundle.
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the WebView's history into the activity's bundle so onRestoreInstanceState can
        // bring it back after recreation.
        webView.saveState(bundle);
    }

}
