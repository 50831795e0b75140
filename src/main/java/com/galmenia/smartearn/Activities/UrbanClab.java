/*
 * Shows a remote web page in a WebView whose address comes from the Firebase Realtime Database
 * path Url/UrbanClab, and hosts the browser features that page needs. onCreate registers a value
 * listener that calls loadUrl with each child string under that path, and onDestroy removes the
 * same listener through the saved urlRef and urlListener. The anonymous WebViewClient keeps http
 * and https links inside the WebView and hands every other scheme to outside apps, giving a PDF
 * viewer URLs that contain ".pdf". FullscreenChromeClient puts a pending upload callback in
 * filePathCallback and starts a chooser with request code 1. onActivityResult then answers that
 * callback with the picked URI or the camera file in cameraPhotoPath, and clears it.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.appcompat.app.AlertDialog;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.CancelClickListener3;
import app.listeners.DeferredAction;
import app.listeners.DownloadConfirmListener2;
import app.listeners.DownloadStartListener8;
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
import java.util.List;

import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

public class UrbanClab extends BaseActivity {

    /**
     * Pending upload callback from onShowFileChooser, or null when no chooser is open.
     * onActivityResult invokes it once and then sets it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public WebView webView;

    /**
     * Path of the temporary camera JPEG with a "file:" prefix. onActivityResult returns it when
     * the chooser result has no data string, which is the usual case for a camera capture that
     * wrote to EXTRA_OUTPUT.
     */
    public String cameraPhotoPath;

    public ProgressBar progressBar;

    public static final int UNSET_VALUE = 0;

    /**
     * The prefix is "JPEG_", then the current time in the pattern yyyyMMdd_HHmmss, then "_".
     * createTempFile adds random digits and ".jpg" so that names never clash. An IOException is
     * caught by onShowFileChooser, which then leaves out the camera option.
     */
    public static File createImageFile(UrbanClab clab) throws IOException {
        String str = LogAndFormatUtil.concatStrings("JPEG_",
                LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")),
                "_");

        // The shared Pictures directory on external storage. If it cannot be written,
        // createTempFile throws the IOException declared above.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        return File.createTempFile(str, ".jpg", file);
    }

    public Dialog dialog;
    /**
     * Holds the value of the last child read in onDataChange, because each pass of that loop
     * overwrites it.
     */
    public String url;

    /**
     * urlRef and urlListener are kept together so that onDestroy can detach exactly the listener
     * that onCreate added. While the listener stays attached, database changes keep calling
     * loadUrl on this activity's WebView.
     */
    private DatabaseReference urlRef;
    private ValueEventListener urlListener;

    @Override
    public void onDestroy() {
        // Both fields are null until onCreate reaches the registration, so each one is checked
        // before removal.
        if (this.urlRef != null && this.urlListener != null) {
            this.urlRef.removeEventListener(this.urlListener);
        }
        super.onDestroy();
    }

    /**
     * The parameters are passed to URLUtil.guessFileName as URL, content disposition and MIME
     * type, and it returns a file name such as "report.pdf". The URL, the second argument and the
     * guessed name go to DownloadConfirmListener2, which is bound to the Yes button.
     */
    public final void showDownloadDialog(String str, String str2, String str3, String str4) {
        String str5 = URLUtil.guessFileName(str, str3, str4);
        AlertDialog.Builder alertdialog4 = new AlertDialog.Builder(this);
        alertdialog4.setTitle("Download");
        alertdialog4.setMessage(FlipCardHelper.concat("Do you want to download", str5));
        DownloadConfirmListener2 alertDialogHelper6 = new DownloadConfirmListener2(this, str, str2, str5, 4);
        alertdialog4.setPositiveButton("Yes", alertDialogHelper6);
        CancelClickListener3 cancelDialogLsitener8 = CancelClickListener3.urbanClabCancel;
        alertdialog4.setNegativeButton("Cancel", cancelDialogLsitener8);
        alertdialog4.show();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Only request code 1, the code onShowFileChooser uses, is handled here, and only
            // while a callback is waiting. All other results go to the superclass unchanged.
            if (i != 1 || this.filePathCallback == null) {
                super.onActivityResult(i, i2, intent);
                return;
            }
            Uri[] uriArr = null;
            // -1 is Activity.RESULT_OK. Any other result leaves uriArr null, and a null value
            // tells the WebView that the chooser was cancelled.
            if (i2 == -1) {
                // A gallery pick returns a data string. A camera capture that wrote to
                // EXTRA_OUTPUT usually returns none, so the path created beforehand is used
                // instead.
                if (intent == null || intent.getDataString() == null) {
                    String str = this.cameraPhotoPath;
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
            // The WebView expects the callback to be answered exactly once. Clearing it afterwards
            // stops onShowFileChooser from cancelling a callback that has already been answered.
            this.filePathCallback.onReceiveValue(uriArr);
            this.filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and closes the activity only when there is no
        // earlier page.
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
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fixes the font scale at 1.0 so the system font-size setting does not enlarge the layout.
        // scaledDensity becomes 1.0 × density; for example, a density of 2.75 gives a
        // scaledDensity of 2.75.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.webview);
        // The exit dialog is built once here. It cannot be cancelled with back or by touching
        // outside it, so it closes only through its own views.
        this.dialog = new Dialog(this);
        this.dialog.setContentView(R.layout.exit);
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);

        DatabaseReference dataRequest = FirebaseDatabase.getInstance().getReference("Url").child("UrbanClab");

        // Loads every URL stored under this page's entry.
        this.urlRef = dataRequest;
        // Firebase invokes this listener again each time the data at Url/UrbanClab changes, so a
        // new URL stored there reloads the page while the activity is alive.
        this.urlListener = dataRequest.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError errorEvent) {
                // A failed or denied read hides the spinner. Otherwise it would stay visible,
                // because no page would reach onPageCommitVisible.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(UrbanClab.this, "Could not load the page", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataChange(DataSnapshot dataEvent) {
                // Every child's string is loaded in turn, and url ends holding the last one. When
                // there are no children nothing is loaded.
                for (DataSnapshot iterableResult : dataEvent.getChildren()) {
                    url = iterableResult.getValue(String.class);
                    webView.loadUrl(url);
                }
            }
        });
        // The listener callback reads the webView field, so this assignment must be done before
        // the first data arrives.
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        this.progressBar.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new ActionClickListener(this, 9));
        ((TextView) findViewById(R.id.titles)).setText("UrbanClab");
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new ActionClickListener4(this, 8));
        this.webView.getSettings();
        // JavaScript, DOM storage, script-opened windows and geolocation are turned on for the
        // remote page. The geolocation prompt itself is handled in FullscreenChromeClient.
        this.webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);

        // A fixed mobile browser user-agent replaces the WebView default, so the server sees this
        // string on every request.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes every load, including going back, fetch from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(2, null);
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // The spinner shown in onCreate is hidden as soon as the first page becomes
                // visible.
                progressBar.setVisibility(View.GONE);
            }

            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
                String overrideUrl = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(overrideUrl)) {
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(overrideUrl));
                        // The generic ACTION_VIEW launch is skipped for ".pdf" URLs, so a PDF link
                        // opens one viewer, not two.
                        if (!overrideUrl.contains(".pdf")) startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Log.e("AndroiRide", activityNotFoundException.toString());
                        Toast.makeText(UrbanClab.this, "No Activity Found", Toast.LENGTH_SHORT).show();
                    }
                    if (overrideUrl.contains(".pdf")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(overrideUrl), "application/pdf");
                        try {
                            view.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(UrbanClab.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                        }

                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Third-party cookies are allowed again before every page load on API 21 and
                    // later, where this CookieManager call exists.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(UrbanClab.this.webView, true);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String overrideUrl) {

                if (URLUtil.isNetworkUrl(overrideUrl)) {
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(overrideUrl));
                        if (!overrideUrl.contains(".pdf")) startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        Log.e("AndroiRide", activityNotFoundException.toString());
                        Toast.makeText(UrbanClab.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
                    }

                    if (overrideUrl.contains(".pdf")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse(overrideUrl), "application/pdf");
                        try {
                            view.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(UrbanClab.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                        }

                    }

                    return true;
                }


            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Handle the error
                try {
                    // stopLoading is wrapped so that an exception there cannot stop the recovery
                    // steps below.
                    webView.stopLoading();
                } catch (Exception e) {

                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }

                // A blank page replaces the failed page before the dialog appears. The Ok button's
                // ReturnToMainOneListener receives a WebClient wrapping this activity.
                webView.loadUrl("about:blank");
                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(UrbanClab.this);
                alertDialog1.setTitle("No network connection");

                alertDialog1.setMessage("Enable mobile data connection to access this...");
                alertDialog1.setPositiveButton("Ok", new ReturnToMainOneListener(new WebClient(UrbanClab.this), 4));
                alertDialog1.show();

                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

        });

        webView.setWebChromeClient(new FullscreenChromeClient());
        // The deferred action is posted only on a fresh start. After recreation,
        // onRestoreInstanceState restores the WebView from the saved bundle instead.
        if (bundle == null) {
            webView.post(new DeferredAction(this, 4));
        }
        // Downloads started by the page go to DownloadStartListener8 with this activity.
        webView.setDownloadListener(new DownloadStartListener8(this, 4));
        // Location permission is requested at start-up with request code 100, separately from the
        // per-origin prompt in FullscreenChromeClient.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the WebView history that onSaveInstanceState wrote into the bundle, so a
        // recreated activity returns to the same pages.
        this.webView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.webView.saveState(bundle);
    }

    /**
     * WebChromeClient for the page's fullscreen video, geolocation prompts, camera permission and
     * file uploads. customView and customViewCallback are non-null only between onShowCustomView
     * and onHideCustomView.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * System UI flags as they were before fullscreen, restored by onHideCustomView.
         */
        public int savedUiVisibility;

        public FullscreenChromeClient() {
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String str, final GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(str, callback);
            // The dialog cannot be cancelled, so the origin gets an answer only from Allow or
            // Deny. Passing false as the retain argument means the choice is not remembered, and
            // the origin is asked again next time.
            new AlertDialog.Builder(UrbanClab.this)
                    .setTitle("Location")
                    .setMessage(str + " wants to use your location")
                    .setPositiveButton("Allow", (d, w) -> callback.invoke(str, true, false))
                    .setNegativeButton("Deny", (d, w) -> callback.invoke(str, false, false))
                    .setCancelable(false)
                    .show();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster image is supplied only while a fullscreen view is showing. Otherwise null
            // leaves the choice to the WebView.
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(UrbanClab.this.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) UrbanClab.this.getWindow().getDecorView()).removeView(this.customView);
            // Reverses onShowCustomView step by step: it removes the view, restores the saved UI
            // flags and orientation, and tells the WebView that fullscreen has ended. It relies on
            // onShowCustomView having set customViewCallback.
            this.customView = null;
            UrbanClab.this.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
            UrbanClab.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @TargetApi(23)
        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // On API 23 and later, a missing camera permission is requested from the user with
            // code 111. That request is asynchronous, so the check below still sees the permission
            // as denied during this call, and the page's request goes to the superclass.
            if (Build.VERSION.SDK_INT >= 23) {

                int hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                List<String> permissions = new ArrayList<String>();

                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (!permissions.isEmpty()) {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 111);
                }
            }
            // Only RESOURCE_VIDEO_CAPTURE is ever granted. A request for video and audio receives
            // video alone, and a request without video goes to the superclass.
            if ((Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    && Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                super.onPermissionRequest(request);
            }
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already showing closes the current one and
            // returns, so the new view is never added.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current UI flags are saved before fullscreen flags replace them, so
            // onHideCustomView can restore them exactly.
            this.savedUiVisibility = UrbanClab.this.getWindow().getDecorView().getSystemUiVisibility();
            UrbanClab.this.setRequestedOrientation(0);
            this.customViewCallback = callback;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) UrbanClab.this.getWindow().getDecorView(), this.customView);
            UrbanClab.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            Intent cameraIntent = null;
            // A chooser that is still open is cancelled with null first, so the WebView is never
            // left waiting on a callback that is overwritten here.
            if (UrbanClab.this.filePathCallback != null) {
                UrbanClab.this.filePathCallback.onReceiveValue(null);
            }
            UrbanClab.this.filePathCallback = valueCallback;

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is offered only when some app handles ACTION_IMAGE_CAPTURE and the
            // temporary file was created. The camera app receives a FileProvider content URI,
            // while the "file:" path is kept for onActivityResult.
            if (intent.resolveActivity(UrbanClab.this.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = UrbanClab.createImageFile(UrbanClab.this);
                } catch (IOException ignored) {

                }

                if (photoFile != null) {
                    UrbanClab.this.cameraPhotoPath = FileUriHelper.prefixedPath(photoFile, StringPrefixHelper.withPrefix("file:"));
                    intent.putExtra("PhotoPath", UrbanClab.this.cameraPhotoPath);
                    Uri uri = FileProvider.getUriForFile(UrbanClab.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    cameraIntent = intent;
                }
            } else {
                cameraIntent = null;
            }

            Intent imageIntent = ActivityUtils.createIntentWithType(Intent.ACTION_GET_CONTENT,
                    Intent.CATEGORY_OPENABLE, "image/*");

            // When the camera is not available the array is empty, so the chooser offers only
            // image pickers from ACTION_GET_CONTENT.
            Intent[] intentArray = cameraIntent != null ? new Intent[]{cameraIntent} : new Intent[0];

            Intent chooserIntent = IntentHelper.createIntent(Intent.ACTION_CHOOSER,
                    Intent.EXTRA_INTENT, imageIntent,
                    Intent.EXTRA_TITLE, "Image Chooser");

            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            // Request code 1 matches the check in onActivityResult. Returning true tells the
            // WebView that filePathCallback will be answered later.
            UrbanClab.this.startActivityForResult(chooserIntent, 1);
            return true;
        }
    }

    /** The web client ReturnToMainOneListener (kind 4) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * The activity given when onReceivedError builds this client for ReturnToMainOneListener.
         */
        public final UrbanClab activity;

        public WebClient(UrbanClab activity) {
            this.activity = activity;
        }
    }
}
