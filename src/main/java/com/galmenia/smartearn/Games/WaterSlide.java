/*
 * Runs a full-screen WebView game whose address is read from the Firebase node Games/WaterSlide,
 * reloading the page on every change to that node. The activity owns the WebView and the Firebase
 * listener, and detaches the listener in onDestroy. A WebView client keeps http and https pages
 * inside the view and hands other schemes or PDF links to external apps. A chrome client handles
 * full-screen video, camera permission and a file chooser whose answer comes back through
 * onActivityResult. The chooser state is shared through filePathCallback and photoPath. Pressing
 * back always opens an exit dialog and never navigates the page history.
 */
package com.galmenia.smartearn.Games;

import android.view.Window;
import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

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
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.AdHelpers;
import app.listeners.ActivityUtils;
import app.listeners.ClickDispatcher;
import app.listeners.CancelDialogListener4;
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadStartListener3;
import app.listeners.FileUriHelper;
import app.listeners.FinishToMainListener;
import app.listeners.LogAndFormatUtil;

import app.ads.ListClickListener;
import app.ads.LoginCheckClickListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.w;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

public class WaterSlide
        extends BaseActivity {

    /**
     * Zero serves both as the Toast duration and as the length of the empty arrays passed to
     * toArray and to the chooser's initial intents.
     */
    public static final int NONE = 0;
    /**
     * The last URL read from the database, also the reference host for geolocation grants.
     */
    public String currentUrl;
    /**
     * The pending WebView file-chooser answer: set in onShowFileChooser, answered and cleared in
     * onActivityResult, so at most one is outstanding.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Built in onCreate, so showExitDialog must not run before it.
     */
    public Dialog exitDialog;
    public WebView webView;

    /**
     * False while the 60-second timer started in onCreate runs, true once it finishes.
     */
    public boolean countdownFinished;
    public RelativeLayout exitButton;
    public RelativeLayout cancelButton;

    // Progressbar to load webpage
    public ProgressBar progressBar;

    /**
     * A "file:"-prefixed location of the camera's temp image, used as the result when the camera
     * returns no data string.
     */
    public String photoPath;

    /**
     * Kept together with gameListener so onDestroy can detach the same listener it registered.
     */
    private DatabaseReference gameRef;
    private ValueEventListener gameListener;

    /**
     * The name follows JPEG_<yyyyMMdd_HHmmss>_ plus a random part added by createTempFile, with a
     * .jpg suffix, in the public Pictures folder. The argument is only null-checked, and an
     * IOException means no file was made.
     */
    public static File createImageFile(WaterSlide x) throws IOException {
        Objects.requireNonNull(x);
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * Guesses a file name from the URL, Content-Disposition and MIME type, then asks before
     * downloading. Yes passes all four values, with kind 13, to DownloadConfirmListener, and
     * Cancel uses one shared listener instance.
     */
    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType) {
        final String guessFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        AlertDialog.Builder alertParams = new AlertDialog.Builder(this);
        alertParams.setTitle("Download");
        alertParams.setMessage(FlipCardHelper.concat("Do you want to download", guessFileName));
        DownloadConfirmListener confirmListener = new DownloadConfirmListener(this, url, userAgent, guessFileName, 13);
        alertParams.setPositiveButton("Yes", confirmListener);
        CancelDialogListener4 cancelListener = CancelDialogListener4.waterSlideCancel;
        alertParams.setNegativeButton("Cancel", cancelListener);
        alertParams.show();
    }

    /**
     * Button views are looked up on every call, and a ClickDispatcher is posted to run 1200 ms
     * after the dialog is shown. The dialog is not cancelable, so only its own views can close it.
     */
    public final void showExitDialog() {
        this.exitButton = this.exitDialog.findViewById(R.id.exit);
        this.cancelButton = this.exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new ClickDispatcher(this, 20), 1200);
        this.exitDialog.show();
    }

    public void onActivityResult(int requestCode, int i, Intent intent) {
        Uri[] uriArr;
        if (Build.VERSION.SDK_INT >= 21) {
            // Request code 1 is the one onShowFileChooser uses; any other result, or one with no
            // pending callback, goes to the base class.
            if (requestCode != 1 || this.filePathCallback == null) {
                super.onActivityResult(requestCode, i, intent);
                return;
            }
            // -1 is RESULT_OK. Gallery picks carry a data string, while a camera capture into the
            // output file usually carries none, so photoPath is used instead. A cancel gives null,
            // which tells the page no file was chosen.
            if (i == -1) {
                if (intent == null || intent.getDataString() == null) {
                    String str = this.photoPath;
                    uriArr = str != null ? new Uri[]{Uri.parse(str)} : null;
                } else {
                    String dataString = intent.getDataString();
                    uriArr = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
                }
            } else {
                uriArr = null;
            }
            this.filePathCallback.onReceiveValue(uriArr);
            // Cleared so the next chooser is not answered with this result.
            this.filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(requestCode, i, intent);
        }
    }

    public void onBackPressed() {
        showExitDialog();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    protected void onDestroy() {
        if (this.gameRef != null && this.gameListener != null) {
            this.gameRef.removeEventListener(this.gameListener);
        }
        super.onDestroy();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pins the font scale to 1.0 and makes scaledDensity equal density, so the system
        // text-size setting does not enlarge the layout. This must happen before setContentView
        // inflates views.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.webview);

        this.exitDialog = new Dialog(this);
        this.exitDialog.setContentView(R.layout.exit);
        // Not cancelable, and not dismissed by outside touches, so back or tapping outside cannot
        // close it.
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);

        this.exitDialog.getWindow();
        // Counts down 60 seconds in one-second ticks, flipping countdownFinished only at the end.
        new CountDownTimer(60000,1000){

            @Override
            public void onTick(long l) {
                countdownFinished = false;
            }

            @Override
            public void onFinish() {
                countdownFinished = true;
            }
        }.start();



        // The callbacks below use webView and progressBar, which are assigned a few lines later in
        // this method.
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Games").child("WaterSlide");
        ValueEventListener callback = new ValueEventListener(){
            @Override
            public void onDataChange(DataSnapshot event) {
                // Every child value is loaded in turn, and each loadUrl replaces the last. With
                // children holding A and B, B ends as currentUrl and the shown page. This runs
                // again on every change to the node.
                for (DataSnapshot entry : event.getChildren()) {

                   currentUrl = entry.getValue(String.class);
                    webView.loadUrl(currentUrl);

                }

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read hides the spinner, since no page will arrive to hide it.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(WaterSlide.this, "Unable to load game", Toast.LENGTH_SHORT).show();
            }
        };
        request.addValueEventListener(callback);
        this.gameRef = request;
        this.gameListener = callback;
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        // Stays visible until onPageCommitVisible fires for a page.
        this.progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // A missing extra gives null, and the title view then shows no text.
        final String stringExtra = intent.getStringExtra("title");

        ((TextView) findViewById(R.id.titles)).setText(stringExtra);
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new LoginCheckClickListener(this, 9));
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new ListClickListener(this, 10));
        // Setting the webView
        this.webView.getSettings();
        // JavaScript, DOM storage and script-opened windows are enabled for the game page.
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
        // A fixed mobile user-agent string replaces the WebView default, so the site sees the same
        // agent on every device.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // No cache, so each load, including refreshes, fetches from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(2, null);

        this.webView.setWebViewClient(new WebViewClient() {


            // On a load error this stops loading, steps back if history exists, and blanks the
            // page. It then shows a dialog whose Ok goes through FinishToMainListener with kind 11
            // and a WebClient wrapping this activity.
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                try {
                    webView.stopLoading();
                } catch (Exception unused) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                final AlertDialog.Builder customAlertDialog = new AlertDialog.Builder(WaterSlide.this);
                customAlertDialog.setTitle("No network connection");
                String str3 = "Enable mobile data connection to access this...";
                customAlertDialog.setMessage(str3);
                customAlertDialog.setPositiveButton("Ok", new FinishToMainListener(new WebClient(WaterSlide.this),11));
                customAlertDialog.show();
                super.onReceivedError(webView, i, str, str2);
            }

            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Third-party cookies are switched on again before each page starts, on API 21
                    // and above.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(WaterSlide.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri));
                    if (!uri.contains(".pdf")) {
                        WaterSlide.this.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(e);
                    Log.e("AndroiRide", sb.toString());
                    Toast.makeText(WaterSlide.this.getApplicationContext(), "No Activity Found", NONE).show();
                }
                if (uri.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(uri), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(WaterSlide.this.getApplicationContext(), "No pdf view installed", NONE).show();
                    }
                }
                return true;
            }

            // The older overload follows the same rules, but a missing handler for a non-PDF link
            // is only logged, with no toast.
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    if (!str.contains(".pdf")) {
                        WaterSlide.this.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(e);
                    Log.e("AndroiRide", sb.toString());
                }
                if (str.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(str), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(WaterSlide.this.getApplicationContext(), "No pdf view installed", NONE).show();
                    }
                }
                return true;
            }

            // Hides the spinner once the new page's first frame is visible.
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                WaterSlide.this.progressBar.setVisibility(View.GONE);
            }
        });
        this.webView.setWebChromeClient(new CustomChromeClient() {
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
            }

            public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(str, callback);
                String pageHost = currentUrl == null ? null : Uri.parse(currentUrl).getHost();
                callback.invoke(str, pageHost != null && str != null && pageHost.equalsIgnoreCase(Uri.parse(str).getHost()), false);
            }

            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }
        });
        // Runs only on a fresh start. A recreated activity gets its page back through
        // onRestoreInstanceState.
        if (bundle == null) {
            this.webView.post(new w(this, 13));
        }
        this.webView.setDownloadListener(new DownloadStartListener3(this, 8));
        // Asks for fine location with request code 100. The empty onRequestPermissionsResult takes
        // no action on the answer.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }


    /**
     * Adds full-screen video, camera permission handling and an image chooser to the WebView.
     */
    public class CustomChromeClient extends WebChromeClient {

        public CustomViewCallback customViewCallback;

        public View customView;
        public int savedUiVisibility;

        /**
         * A poster is returned only while a custom view is showing; otherwise null leaves the
         * WebView's own default.
         */
        public Bitmap getDefaultVideoPoster() {
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(WaterSlide.this.getApplicationContext().getResources(), 2130837573);
        }

        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) WaterSlide.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            WaterSlide.this.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
            WaterSlide.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * On API 23 and above a missing CAMERA permission is requested with code 111. That request
         * is asynchronous, so the check below still sees it denied and falls to the default
         * handling, which denies the page's request. With the permission already held, or below
         * API 23, every requested resource is granted.
         */
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = WaterSlide.this.checkSelfPermission("android.permission.CAMERA");
                ArrayList arrayList = new ArrayList();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    WaterSlide.this.requestPermissions((String[]) arrayList.toArray(new String[NONE]), 111);
                }
            }
            if (Build.VERSION.SDK_INT < 23 || WaterSlide.this.checkSelfPermission("android.permission.CAMERA") == 0) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second show request while one view is up hides the current view and ignores the
            // new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Saved so onHideCustomView can restore the system UI exactly.
            this.savedUiVisibility = WaterSlide.this.getWindow().getDecorView().getSystemUiVisibility();
            WaterSlide.this.setRequestedOrientation(0);
            this.customViewCallback = customViewCallback;
            // The view is attached straight to the decor view, passing -1 for both sizes, and
            // orientation 0 is requested while it shows.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) WaterSlide.this.getWindow().getDecorView(), this.customView);
            WaterSlide.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Any still-pending callback is answered with null before being replaced, so no
            // earlier request is left waiting.
            if (WaterSlide.this.filePathCallback != null) {
                WaterSlide.this.filePathCallback.onReceiveValue(null);
            }
            WaterSlide.this.filePathCallback = valueCallback;
            // A camera capture is offered only when some app handles it. If the temp file cannot
            // be created, the camera option is dropped and only the gallery remains.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(WaterSlide.this.getPackageManager()) != null) {
                File file = null;
                try {
                    file = WaterSlide.createImageFile(WaterSlide.this);
                } catch (IOException unused) {
                }
                if (file != null) {
                    WaterSlide.this.photoPath = FileUriHelper.toUriString(file, StringPrefixHelper.prefix("file:"));
                    intent.putExtra("PhotoPath", WaterSlide.this.photoPath);
                    intent.putExtra("output", FileProvider.getUriForFile(WaterSlide.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                } else {
                    intent = null;
                }
            }
            Intent intent2 = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[NONE];
            Intent createIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", intent2, "android.intent.extra.TITLE", "Image Chooser");
            createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            WaterSlide.this.startActivityForResult(createIntent, 1);
            // True tells the WebView that this app answers filePathCallback.
            return true;
        }
    }

    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Pairs with onSaveInstanceState, so a recreated activity shows the saved page instead of
        // loading afresh.
        this.webView.restoreState(bundle);
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.webView.saveState(bundle);
    }

    /** The web client FinishToMainListener (kind 11, the default case) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * The activity this client was built for, set once in the constructor.
         */
        public final WaterSlide activity;

        public WebClient(WaterSlide activity) {
            this.activity = activity;
        }
    }
}
