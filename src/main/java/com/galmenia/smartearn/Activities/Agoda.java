/*
 * Hosts a WebView whose page address is read from a Firebase Realtime Database node, and handles
 * the browser duties the page needs: fullscreen video, camera and location permission, file
 * picking, external links and download confirmation. onCreate fixes the font scale, builds the
 * exit dialog, attaches the database listener (detached again in onDestroy), configures the
 * WebView, and installs a WebViewClient and a FullscreenChromeClient subclass. File picking spans
 * two calls: onShowFileChooser stores the page's callback in filePathCallback and starts a chooser
 * with request code 1, and onActivityResult answers that callback and clears it. Back presses walk
 * the WebView history before closing, and WebView state is saved and restored through the
 * instance-state bundle.
 */
package com.galmenia.smartearn.Activities;

import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.ExitDialogListener;
import app.listeners.FileUriHelper;
import app.listeners.AdHelpers;
import app.listeners.DownloadClickListener7;
import app.listeners.CancelDialogListener6;
import app.listeners.DownloadStartListener10;
import app.listeners.MultiActionRunnable;
import app.listeners.LogAndFormatUtil;
import app.listeners.ActivityUtils;

import app.base.BaseActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.d0_2;
import com.seldara.android.internal.e0_2;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import androidx.core.app.ActivityCompat;

public class Agoda extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public WebView webView;
    /**
     * file: form of the temp image made in onShowFileChooser; onActivityResult returns it when the
     * result intent has no data, because a capture with an output extra writes into that file
     * instead of returning a URI.
     */
    public String cameraPhotoPath;
    /**
     * At most one pending page callback exists: onShowFileChooser answers any earlier one with
     * null before replacing it, and onActivityResult clears it after answering.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ProgressBar progressBar;
    public Dialog exitDialog;
    public String pendingUrl;
    /**
     * Kept so onDestroy can detach the same listener from the same node; otherwise database
     * changes would keep reaching this activity's WebView after it is destroyed.
     */
    private DatabaseReference urlRef;
    private ValueEventListener urlListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode != 1 || this.filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Uri[] uriArr = null;
            // -1 is RESULT_OK; every other result code leaves uriArr null.
            if (resultCode == -1) {
                // A camera capture usually returns no data string, so the saved cameraPhotoPath is
                // returned instead; if that is also null the page receives null.
                if (data == null || data.getDataString() == null) {
                    String str = this.cameraPhotoPath;
                    if (str != null) {
                        uriArr = new Uri[]{Uri.parse(str)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            this.filePathCallback.onReceiveValue(uriArr);
            // Cleared so a later result with code 1 is passed to super rather than answering a
            // callback the WebView has already used.
            this.filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // Steps back through page history first; the activity closes only when there is no earlier
        // page.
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


    /**
     * Chrome client shared by the WebView: it moves fullscreen video onto the window's decor view,
     * answers camera permission requests and opens the image chooser for file inputs.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * Non-null only while a fullscreen view is shown; onShowCustomView and
         * getDefaultVideoPoster both branch on it.
         */
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * UI visibility flags saved when fullscreen starts, restored when it ends.
         */
        public int systemUiVisibility;

        public FullscreenChromeClient() {
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            View view = this.customView;
            // Returns null when no fullscreen view is up; otherwise a bitmap decoded from an app
            // resource.
            return view == null ? null : BitmapFactory.decodeResource(Agoda.this.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) Agoda.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            Agoda.this.getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibility);
            Agoda.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        @TargetApi(23)
        public void onPermissionRequest(PermissionRequest request) {
            // Without camera permission the app asks the user (request code 111) and leaves this
            // page request to the base implementation; the page has to ask again once permission
            // is granted.
            if (Build.VERSION.SDK_INT >= 23) {
                boolean checkCallingOrSelfPermission = Agoda.this.checkSelfPermission(Manifest.permission.CAMERA) == 0;
                ArrayList<String> arrayList = new ArrayList<>();
                if (!checkCallingOrSelfPermission) {
                    arrayList.add(Manifest.permission.CAMERA);
                }
                if (!arrayList.isEmpty()) {
                    Agoda.this.requestPermissions(arrayList.toArray(new String[0]), 111);
                    super.onPermissionRequest(request);
                    return;
                }
            }
            // With camera permission granted, only the video capture resource is granted; a
            // request for video and audio gets video alone, and requests without video fall to the
            // base implementation.
            if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                return;
            }
            super.onPermissionRequest(request);
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second show request while one is already displayed closes the current view instead
            // of stacking another.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Saved before the flags are changed below, so onHideCustomView can put them back.
            this.systemUiVisibility = Agoda.this.getWindow().getDecorView().getSystemUiVisibility();
            // 0 requests landscape for video; onHideCustomView sets 1, portrait.
            Agoda.this.setRequestedOrientation(0);
            this.customViewCallback = callback;
            // The page's view is added to the decor view, so it covers the whole activity layout,
            // not only the WebView.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) Agoda.this.getWindow().getDecorView(), this.customView);
            Agoda.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            Intent intent = null;
            // Answers an earlier, still-pending chooser with null so the WebView is not left
            // waiting on it.
            if (Agoda.this.filePathCallback != null) {
                Agoda.this.filePathCallback.onReceiveValue(null);
            }
            Agoda.this.filePathCallback = valueCallback;
            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera entry is offered only when some app handles image capture and the temp
            // file was created; a failed file creation drops it without an error.
            if (takeIntent.resolveActivity(Agoda.this.getPackageManager()) != null) {
                File file = null;
                try {
                    file = Agoda.createImageFile(Agoda.this);
                } catch (IOException ignored) {
                }
                if (file != null) {
                    Agoda.this.cameraPhotoPath = FileUriHelper.fileToUri(file, StringPrefixHelper.addPrefix("file:"));
                    takeIntent.putExtra("PhotoPath", Agoda.this.cameraPhotoPath);
                    // The content URI comes from FileProvider; its authority must match the
                    // provider declared for the app, or getUriForFile throws.
                    takeIntent.putExtra("output", FileProvider.getUriForFile(Agoda.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                    intent = takeIntent;
                }
            } else {
                intent = null;
            }
            Intent createIntentWithType = ActivityUtils.createIntentWithType(Intent.ACTION_GET_CONTENT, Intent.CATEGORY_OPENABLE, "image/*");
            // An empty array gives a chooser with only the gallery intent.
            Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
            Intent createIntent = IntentHelper.createIntent(Intent.ACTION_CHOOSER, Intent.EXTRA_INTENT, createIntentWithType, Intent.EXTRA_TITLE, "Image Chooser");
            createIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArr);
            // Request code 1 is the one onActivityResult matches; returning true tells the WebView
            // the callback will be answered later.
            Agoda.this.startActivityForResult(createIntent, 1);
            return true;
        }
    }

    /**
     * Creates a uniquely named file such as JPEG_<timestamp>_<random digits>.jpg in the public
     * Pictures directory; a null argument throws NullPointerException, and a failed creation
     * throws IOException.
     */
    public static File createImageFile(Agoda agoda) throws IOException {
        Objects.requireNonNull(agoda);
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Configuration configuration = getResources().getConfiguration();
        // Pins the font scale to 1.0 and sets scaledDensity equal to density, so the system
        // font-size setting does not enlarge text: with density 2.75 and a user scale of 1.3,
        // scaledDensity stays 2.75 instead of 3.575.
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.webview);
        this.exitDialog = new Dialog(this);
        this.exitDialog.setContentView(R.layout.exit);
        // The exit dialog cannot be closed by the back key or an outside touch.
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);




        // The listener fires once with the current value when attached and again on every change,
        // reloading the WebView each time. Callbacks come on the main thread after onCreate
        // returns, so webView and progressBar, assigned below, are set before they are used.
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Url").child("Agoda");
        ValueEventListener callback = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot event) {
                // Every child entry carries the page URL to load
                for (DataSnapshot child : event.getChildren()) {
                    // With several children each URL is loaded in turn, so the last child's URL is
                    // the page that remains.
                    pendingUrl = child.getValue(String.class);
                    webView.loadUrl(pendingUrl);
                }
            }

            @Override
            public void onCancelled(DatabaseError event) {
                // On a read failure the spinner is hidden and a toast is shown; there is no retry.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Agoda.this, "Unable to load page", Toast.LENGTH_SHORT).show();
            }
        };

        request.addValueEventListener(callback);
        this.urlRef = request;
        this.urlListener = callback;


        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        // Shown until onPageCommitVisible reports the first visible content.
        this.progressBar.setVisibility(View.VISIBLE);
       getIntent().getStringExtra("title");


        ((ImageView) Agoda.this.findViewById(R.id.close)).setOnClickListener(new d0_2(this, 1));
        ((TextView) Agoda.this.findViewById(R.id.titles)).setText("Agoda");
        ((ImageView) Agoda.this.findViewById(R.id.refresh)).setOnClickListener(new e0_2(this, 1));


        webView.getSettings();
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
        // A fixed mobile user-agent string replaces the WebView default, so servers treat requests
        // as coming from that client.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // No cache is used, so every load, including reloads, goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Third-party cookies are enabled at each page start on API 21 and later.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(Agoda.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                // On a load error: stop loading, step back if possible, blank the view so the
                // error page is not shown, then show a dialog whose Ok button acts through
                // ExitDialogListener with a PageClient.
                try {
                    webView.stopLoading();
                } catch (Exception ignored) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                androidx.appcompat.app.AlertDialog.Builder builder3 = new androidx.appcompat.app.AlertDialog.Builder(Agoda.this);
                builder3.setTitle("No network connection");
                builder3.setMessage("Enable mobile data connection to access this...");
                builder3.setPositiveButton("Ok", new ExitDialogListener(new PageClient(Agoda.this), 0));
                builder3.show();
                super.onReceivedError(webView, i, str, str2);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // http and https links stay in the WebView (false). Other schemes go to the
                // system, e.g. tel:123 opens a dialer; returning true keeps the WebView from
                // loading them.
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(str));
                    // PDF links skip this generic view intent and are opened below with the
                    // application/pdf type, so only a PDF-capable app is offered.
                    if (!str.contains(".pdf")) Agoda.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(Agoda.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
                }
                if (str.contains(".pdf")) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setDataAndType(Uri.parse(str), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(Agoda.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(uri));
                    if (!uri.contains(".pdf")) Agoda.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(Agoda.this, "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                if (uri.contains(".pdf")) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setDataAndType(Uri.parse(uri), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(Agoda.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });
        // Anonymous subclass adds a location prompt on top of the fullscreen, permission and
        // file-chooser handling.
        webView.setWebChromeClient(new FullscreenChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String str, final GeolocationPermissions.Callback callback2) {
                super.onGeolocationPermissionsShowPrompt(str, callback2);
                // Allow, Deny and cancel each answer the callback, so the page gets a reply
                // however the dialog is dismissed; the last argument false means the choice is not
                // remembered and the prompt appears again on the next request.
                new AlertDialog.Builder(Agoda.this)
                        .setTitle("Location")
                        .setMessage(str + " wants to use your device location")
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback2.invoke(str, true, false);
                            }
                        })
                        .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback2.invoke(str, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback2.invoke(str, false, false);
                            }
                        })
                        .show();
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

        // Runs only on a fresh start; after recreation the WebView state restored in
        // onRestoreInstanceState supplies the page.
        if (bundle == null) {
            webView.post(new MultiActionRunnable(Agoda.this, 0));
        }
        webView.setDownloadListener(new DownloadStartListener10(this, 0));
        String[] strArr = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Fine location is requested with code 100 on every creation, alongside the page's own
        // prompt above.
        ActivityCompat.requestPermissions(this, strArr, 100);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {

    }

    @Override
    public void onDestroy() {
        if (this.urlRef != null && this.urlListener != null) {
            // Both fields are set together in onCreate; the null check covers a destroy before
            // they were assigned.
            this.urlRef.removeEventListener(this.urlListener);
        }
        super.onDestroy();
    }


    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the history saved in onSaveInstanceState, so back navigation still works after
        // recreation.
        this.webView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the WebView's history in the same bundle that onRestoreInstanceState reads.
        this.webView.saveState(bundle);
    }

    public final void showDownloadDialog(final String str, final String str2, String str3, String str4) {
        final String guessFileName = URLUtil.guessFileName(str, str3, str4);

        androidx.appcompat.app.AlertDialog.Builder builder2 = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder2.setTitle("Download");
        builder2.setMessage(FlipCardHelper.concat("Do you want to download", guessFileName));
        DownloadClickListener7 downloadListener = new DownloadClickListener7(Agoda.this, str, str2, guessFileName, 0);
        builder2.setPositiveButton("Yes", downloadListener);
        builder2.setNegativeButton("Cancel", CancelDialogListener6.agodaCancel);
        builder2.show();

    }

    /** The web client ExitDialogListener (kind 0) finishes the page through. */
    public static class PageClient extends WebViewClient {
        /**
         * Holds the activity it was built with; no methods are overridden, so page loading through
         * this client behaves like a plain WebViewClient.
         */
        public final Agoda this$0;

        public PageClient(Agoda activity) {
            this.this$0 = activity;
        }
    }
}
