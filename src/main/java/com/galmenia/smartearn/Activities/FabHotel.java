/*
 * Shows a web page in a WebView whose address is read from a Firebase Realtime Database node, and
 * links that WebView to Android features: file and camera upload, fullscreen video, camera and
 * location prompts, downloads and external links. onCreate registers a value listener that loads
 * each URL it receives. It then sets up the WebView with a WebViewClient for errors and link
 * routing, and with a FullscreenChromeClient subclass for media and permissions. The file chooser
 * and onActivityResult share filePathCallback and cameraPhotoPath: the chooser stores the page's
 * callback and the planned photo path, and the result handler answers that callback once and
 * clears it. onDestroy removes the database listener, and back presses step through WebView
 * history before leaving.
 */
package com.galmenia.smartearn.Activities;

import app.callbacks.FlipCardHelper;
import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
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

import app.listeners.ActionClickListener;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.CancelClickListener3;
import app.listeners.DeferredAction;
import app.listeners.DownloadConfirmListener2;
import app.listeners.DownloadStartListener8;
import app.listeners.ActionClickListener4;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.ReturnToMainOneListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

/**
 * Activity that owns the WebView, the pending upload state and the database subscription; the
 * inner clients reach its fields through FabHotel.this.
 */
@SuppressWarnings("deprecation")
public class FabHotel extends BaseActivity {
    /**
     * URI string of the temporary JPEG that the camera intent writes to; onActivityResult uses it
     * when the result carries no data URI, such as a photo taken with the camera.
     */
    public String cameraPhotoPath;
    public Dialog exitDialog;
    /**
     * Pending answer for the page's file input. It is set in onShowFileChooser and answered and
     * nulled in onActivityResult, so at most one request is open at a time.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Last URL loaded from the database; each data change overwrites it.
     */
    public String currentUrl;
    public ProgressBar progressBar;
    /**
     * The reference and listener are kept only so onDestroy can unregister the listener. Without
     * that, later database changes would call loadUrl on a destroyed activity.
     */
    private DatabaseReference urlRef;
    private ValueEventListener urlListener;

    public WebView webView;
    public static final int baseValue = 0;

    /**
     * Chrome client that handles fullscreen video and camera permission requests, and routes file
     * inputs to a camera-or-gallery chooser.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * System UI flags in effect before fullscreen started; onHideCustomView puts them back.
         */
        public int savedSystemUiVisibility;

        /**
         * Gives a placeholder poster only while a fullscreen view is shown; otherwise it returns
         * null and the WebView uses its default.
         */
        public Bitmap getDefaultVideoPoster() {
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(FabHotel.this.getApplicationContext().getResources(), R.drawable.mute_heart);
        }

        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) FabHotel.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            FabHotel.this.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            // Sets the orientation back from the fixed value used during fullscreen, then tells
            // the WebView the view is gone. The callback is nulled so a stale one cannot be called
            // twice.
            FabHotel.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * Page requests for camera access are granted only when the OS camera permission is
         * already held. On API 23 and up a missing permission is requested with code 111, but this
         * request is denied through super for now. The page must ask again after the user grants
         * it.
         */
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = FabHotel.this.checkSelfPermission("android.permission.CAMERA");
                ArrayList arrayList = new ArrayList();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    FabHotel.this.requestPermissions((String[]) arrayList.toArray(new String[0]), 111);
                }
            }
            // Only RESOURCE_VIDEO_CAPTURE is ever granted. A request for audio alone, or for audio
            // with video while the camera permission is missing, falls to super, which denies it.
            if ((Build.VERSION.SDK_INT < 23 || FabHotel.this.checkSelfPermission("android.permission.CAMERA") == 0)
                    && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
            // A second show request while a view is already up acts as a toggle: it hides the
            // current view and does not show the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current flags are saved before the immersive flags on the next lines replace
            // them, so onHideCustomView can restore them exactly.
            this.savedSystemUiVisibility = FabHotel.this.getWindow().getDecorView().getSystemUiVisibility();
            FabHotel.this.setRequestedOrientation(0);
            this.customViewCallback = customViewCallback;
            // Adds the video view over the whole window with -1 width and height (match parent),
            // then hides system bars.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) FabHotel.this.getWindow().getDecorView(), this.customView);
            FabHotel.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier file request that was never answered is cancelled with null. Otherwise
            // the page's earlier input would wait forever, and the WebView allows only one open
            // chooser.
            if (FabHotel.this.filePathCallback != null) {
                FabHotel.this.filePathCallback.onReceiveValue(null);
            }
            // The new callback is stored before any intent starts, because the answer comes back
            // asynchronously in onActivityResult.
            FabHotel.this.filePathCallback = valueCallback;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(FabHotel.this.getPackageManager()) != null) {
                File file = null;
                try {
                    // If the temp file cannot be created, the camera option is dropped and the
                    // chooser offers only the gallery intent.
                    file = FabHotel.createImageFile(FabHotel.this);
                } catch (IOException ignored) {
                }
                if (file != null) {
                    // The file: URI string goes into cameraPhotoPath for onActivityResult. The
                    // camera app itself receives a FileProvider content URI as its output target.
                    FabHotel.this.cameraPhotoPath = FileUriHelper.buildPath(file, StringPrefixHelper.prefix("file:"));
                    intent.putExtra("PhotoPath", FabHotel.this.cameraPhotoPath);
                    intent.putExtra("output", FileProvider.getUriForFile(FabHotel.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                } else {
                    intent = null;
                }
            } else {
                intent = null;
            }
            Intent createIntentWithType = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            // The camera intent, when present, is added as an initial intent, so the chooser lists
            // it next to the GET_CONTENT picker for images.
            Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
            Intent createIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", createIntentWithType, "android.intent.extra.TITLE", "Image Chooser");
            createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            // Request code 1 is the code onActivityResult checks before it answers
            // filePathCallback.
            FabHotel.this.startActivityForResult(createIntent, 1);
            return true;
        }


    }

    /**
     * Creates a uniquely named empty JPEG in the public Pictures folder, with a name built from
     * the current time in yyyyMMdd_HHmmss form. It throws IOException if the folder cannot be
     * written to.
     */
    public static File createImageFile(FabHotel hotel) throws IOException {
        Objects.requireNonNull(hotel);
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Asks the user to confirm a download. The WebView's content-disposition and MIME type are
     * passed to guessFileName so that the shown name and the saved name match; the Yes listener
     * receives the URL, user agent and guessed name.
     */
    public final void showDownloadDialog(String url, String userAgent, String fileName, String mimeType) {
        String filename = URLUtil.guessFileName(url, fileName, mimeType);
        androidx.appcompat.app.AlertDialog.Builder params = new androidx.appcompat.app.AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", filename));
        DownloadConfirmListener2 confirmListener = new DownloadConfirmListener2(this, url, userAgent, filename, 1);
        params.setPositiveButton("Yes", confirmListener);
        CancelClickListener3 cancelListener = CancelClickListener3.fabHotelCancel;
        params.setNegativeButton("Cancel", cancelListener);
        params.show();

    }

    /**
     * Back steps through the WebView's history first; the activity closes only when no earlier
     * page exists.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }


    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Fixes the font scale at 1 so the layout ignores the system font size. The scaled density
        // is then set to equal the density: with density 2.0, scaledDensity becomes 1 × 2.0 = 2.0.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.webview);
        // Non-cancelable dialog with the exit layout; the back key and outside taps cannot dismiss
        // it.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Url").child("FabHotel");
        ValueEventListener callback = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataEvent) {
                // Every child of the node is loaded in order, so with several children only the
                // last URL stays shown. The listener fires again on each change, which reloads the
                // page.
                for (DataSnapshot entry : dataEvent.getChildren()) {
                    FabHotel activity = FabHotel.this;
                    currentUrl = entry.getValue(String.class);
                    activity.webView.loadUrl(currentUrl);
                }

            }

            @Override
            public void onCancelled(DatabaseError errorEvent) {
                // On a database error the spinner is hidden so the screen does not appear to be
                // loading forever.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(FabHotel.this, "Could not load the page", Toast.LENGTH_SHORT).show();
            }


        };
        request.addValueEventListener(callback);
        urlRef = request;
        urlListener = callback;
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // The spinner stays visible until onPageCommitVisible hides it when the first page content
        // shows.
        progressBar.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new ActionClickListener(this, 3));
        ((TextView) findViewById(R.id.titles)).setText("FabHotel");
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new ActionClickListener4(this, 2));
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
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Caching is turned off, so every visit fetches the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            // On a load error the page is stopped and the view goes back one step if it can. It is
            // then blanked, and a dialog is shown whose Ok button hands a WebClient holding this
            // activity to ReturnToMainOneListener.
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                try {
                    webView.stopLoading();
                } catch (Exception unused) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                FabHotel appCompatExampleActivity = FabHotel.this;
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(appCompatExampleActivity);
                dialog.setTitle("No network connection");
                dialog.setMessage("Enable mobile data connection to access this...");
                dialog.setPositiveButton("Ok", new ReturnToMainOneListener(new WebClient(FabHotel.this), 1));
                dialog.show();

                super.onReceivedError(webView, i, str, str2);
            }

            // Hides the spinner once the first frame of the new page can be drawn, which is often
            // before loading fully ends.
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                FabHotel.this.progressBar.setVisibility(View.GONE);
            }

            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Third-party cookies are allowed again at the start of each page load, for
                    // this activity's WebView.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(FabHotel.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    if (!str.contains(".pdf")) FabHotel.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(FabHotel.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
                }
                if (str.contains(".pdf")) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setDataAndType(Uri.parse(str), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(FabHotel.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String webResourceRequest2 = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(webResourceRequest2)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(webResourceRequest2));
                    if (!webResourceRequest2.contains(".pdf")) FabHotel.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(FabHotel.this, "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                if (webResourceRequest2.contains(".pdf")) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setDataAndType(Uri.parse(webResourceRequest2), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(FabHotel.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

        });
        webView.setWebChromeClient(new FullscreenChromeClient() {

            // Shows the user which origin wants location. retain is passed as false, so the choice
            // applies to this prompt only and the page is asked again next time.
            public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(str, callback);
                final String origin = str;
                final GeolocationPermissions.Callback permissionCallback = callback;
                new AlertDialog.Builder(FabHotel.this)
                        .setTitle("Location")
                        .setMessage(origin + " wants to use your location")
                        .setCancelable(false)
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                permissionCallback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("Block", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                permissionCallback.invoke(origin, false, false);
                            }
                        })
                        .show();
            }

            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
            }
        });

        // The deferred action runs only on a fresh start. After recreation, onRestoreInstanceState
        // restores the WebView from the saved bundle instead.
        if (bundle == null) {
            webView.post(new DeferredAction(this, 1));
        }
        // Downloads started by the page go to DownloadStartListener8 with kind 1.
        webView.setDownloadListener(new DownloadStartListener8(this, 1));
        // Asks for fine location at startup with request code 100; onRequestPermissionsResult
        // ignores the answer, and the geolocation prompt decides per origin.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);

    }

    /**
     * Restores the WebView history and page state that onSaveInstanceState stored in the same
     * bundle.
     */
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        webView.restoreState(bundle);
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        webView.saveState(bundle);
    }

    /**
     * The listener is removed before super.onDestroy, so no database callback can reach the
     * WebView once the activity is gone.
     */
    @Override
    public void onDestroy() {
        if (urlRef != null && urlListener != null) {
            urlRef.removeEventListener(urlListener);
        }
        super.onDestroy();
    }

    /**
     * Answers the page's file input for request code 1. If the result is RESULT_OK (-1), the
     * picked item's data URI is used; when there is none, as with a camera shot, the stored photo
     * path is used. Any other result passes null, which cancels the input.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (i != 1 || filePathCallback == null) {
                super.onActivityResult(i, i2, intent);
                return;
            }
            Uri[] uriArr = null;
            if (i2 == -1) {
                if (intent == null || intent.getDataString() == null) {
                    String str = cameraPhotoPath;
                    if (str != null) {
                        uriArr = new Uri[]{Uri.parse(str)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The callback is answered and then cleared, so the next onShowFileChooser finds no
            // pending request.
            filePathCallback.onReceiveValue(uriArr);
            filePathCallback = null;
            return;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(i, i2, intent);
            return;
        }

    }

    /** The web client ReturnToMainOneListener (kind 1) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * Set once in the constructor; the class adds no WebViewClient behaviour and only carries
         * this activity reference.
         */
        public final FabHotel activity;

        public WebClient(FabHotel activity) {
            this.activity = activity;
        }
    }
}
