/*
 * Hosts a web game in a full-screen WebView whose address is read from the Firebase Realtime
 * Database node Games/GrumpyGorilla, and loads it again whenever that node changes. onCreate wires
 * everything up: it pins font scaling, builds the exit dialog, starts a 60-second timer that sets
 * canExit, attaches the database listener (detached in onDestroy), configures the WebView and
 * installs both clients. The WebViewClient keeps network URLs inside the WebView and hands other
 * schemes to external apps. FullscreenChromeClient handles full-screen video, camera permission
 * and file upload. Upload is a two-step handoff: onShowFileChooser stores filePathCallback and
 * cameraPhotoPath and starts a chooser with request code 1, and onActivityResult later answers the
 * page and clears the callback.
 */
package com.galmenia.smartearn.Games;

import android.view.Window;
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

import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.DeferredAction;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadStartListener8;
import app.listeners.ActionClickListener4;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.ExitToMainListener2;
import app.listeners.FlipDelayTask;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.mjm.earnmoney.smartearn.R;

import app.ads.ActionClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;


import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

public class GrumpyGorilla extends BaseActivity {

    public static final int BASE_VALUE = 0;
    /**
     * Last URL read from the database, written by onDataChange just before it is loaded.
     */
    public String currentUrl;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Page callback waiting for a file choice. It is non-null only between onShowFileChooser and
     * the matching onActivityResult, and at most one is pending at a time.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Path, with a "file:" prefix, of the temp image the camera app writes into. onActivityResult
     * uses it when the result intent carries no data.
     */
    public String cameraPhotoPath;

    /**
     * Creates a new empty JPEG in the shared Pictures directory. Its name is "JPEG_" plus a
     * yyyyMMdd_HHmmss timestamp plus "_", and createTempFile adds random digits before ".jpg", so
     * two calls within one second still differ. The argument is only null-checked, and any
     * IOException from file creation reaches the caller.
     */
    public static File createImageFile(GrumpyGorilla grumpyGorilla) throws IOException {
        Objects.requireNonNull(grumpyGorilla);
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType) {
        // The file name is derived from the URL, Content-Disposition and MIME type; for example, a
        // URL ending in report.pdf with no disposition yields report.pdf.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        androidx.appcompat.app.AlertDialog.Builder params = new androidx.appcompat.app.AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", fileName));
        // The Yes listener receives the URL, user agent and derived name; this method only asks
        // the user and starts no download itself.
        DownloadDialogClickListener downloadDialogClickListener = new DownloadDialogClickListener(this, url, userAgent, fileName, 7);
        params.setPositiveButton("Yes", downloadDialogClickListener);
        DismissDialogListener dismissDialogListener = DismissDialogListener.grumpyGorillaDismiss;
        params.setNegativeButton("Cancel", dismissDialogListener);
        params.show();
    }

    /**
     * On API 21+, only request code 1 with a pending filePathCallback is consumed here; any other
     * result goes to super unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ValueCallback<Uri[]> callback;
        Uri[] uriArr;
        int build = Build.VERSION.SDK_INT;
        if (build >= 21) {
            if (requestCode != 1 || (callback = this.filePathCallback) == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            // A resultCode other than -1 sends null. The callback must still be answered, because
            // the WebView waits on it before it will open another chooser.
            if (resultCode != -1) {
                uriArr = null;
            } else if (intent == null || intent.getDataString() == null) {
                String photoPath = this.cameraPhotoPath;
                uriArr = photoPath != null ? new Uri[]{Uri.parse(photoPath)} : null;
            } else {
                String dataString = intent.getDataString();
                uriArr = dataString == null ? null : new Uri[]{Uri.parse(dataString)};
            }
            callback.onReceiveValue(uriArr);
            // Cleared so a later result, or the next onShowFileChooser, cannot answer a callback
            // that was already used.
            this.filePathCallback = null;
        }
        // On API 21+ a consumed request never reaches super; this branch runs only on 19 and
        // below.
        if (build <= 19) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The back key always opens the exit dialog and never finishes the activity directly.
     */
    public void onBackPressed() {
        showExitDialog();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * customView is non-null exactly while a full-screen view is attached to the decor view.
     * savedSystemUiVisibility holds the flags to put back when that view is removed.
     */
    @SuppressLint({"SourceLockedOrientationActivity"})
    public class FullscreenChromeClient extends WebChromeClient {
        public WebChromeClient.CustomViewCallback CustomViewCallback;
        public View customView;
        public int savedSystemUiVisibility;

        // A poster bitmap is returned only while a custom view is showing; otherwise null lets the
        // WebView use its default.
        public Bitmap getDefaultVideoPoster() {
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(GrumpyGorilla.this.getApplicationContext().getResources(), 2130837573);
        }

        // Reverses onShowCustomView: it removes the view, restores the saved UI flags and
        // orientation, then notifies the WebView and drops the callback. It needs a prior
        // onShowCustomView, because CustomViewCallback is dereferenced here.
        public void onHideCustomView() {
            ((FrameLayout) GrumpyGorilla.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            GrumpyGorilla.this.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            GrumpyGorilla.this.setRequestedOrientation(1);
            this.CustomViewCallback.onCustomViewHidden();
            this.CustomViewCallback = null;
        }

        // On API 23+ a missing CAMERA permission is requested with code 111. That request is
        // asynchronous, so the check below still sees it as denied on this call.
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = GrumpyGorilla.this.checkSelfPermission("android.permission.CAMERA");
                String[] strArr = new String[0];
                ArrayList arrayList = new ArrayList();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    GrumpyGorilla.this.requestPermissions((String[]) arrayList.toArray(strArr), 111);
                }
            }
            // When the camera is already granted, or on API below 23, every resource the page
            // asked for is granted, not only video capture. Otherwise the request falls through to
            // the default WebChromeClient handling, which denies it.
            if (Build.VERSION.SDK_INT < 23 || GrumpyGorilla.this.checkSelfPermission("android.permission.CAMERA") == 0) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        // A second call while a view is showing hides the current one instead of showing the new
        // one. The UI flags are saved before being changed so onHideCustomView can restore them.
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback2) {
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            this.savedSystemUiVisibility = GrumpyGorilla.this.getWindow().getDecorView().getSystemUiVisibility();
            GrumpyGorilla.this.setRequestedOrientation(0);
            this.CustomViewCallback = customViewCallback2;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) GrumpyGorilla.this.getWindow().getDecorView(), this.customView);
            GrumpyGorilla.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        // Any earlier pending callback is first answered with null so that page is not left
        // waiting. The new callback is stored for onActivityResult. Returning true commits this
        // activity to answering it.
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback2, WebChromeClient.FileChooserParams fileChooserParams) {
            if (GrumpyGorilla.this.filePathCallback != null) {
                GrumpyGorilla.this.filePathCallback.onReceiveValue(null);
            }
            GrumpyGorilla.this.filePathCallback = valueCallback2;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera output file is prepared only when some app can handle the capture intent.
            // If creating the file fails, the camera intent is dropped entirely.
            if (intent.resolveActivity(GrumpyGorilla.this.getPackageManager()) != null) {
                File file = null;
                try {
                    file = GrumpyGorilla.createImageFile(GrumpyGorilla.this);
                } catch (IOException ignored) {
                }
                if (file != null) {
                    // The stored path keeps a "file:" form, so Uri.parse in onActivityResult gives
                    // a file URI.
                    GrumpyGorilla.this.cameraPhotoPath = FileUriHelper.build(file, StringPrefixHelper.withPrefix("file:"));
                    intent.putExtra("PhotoPath", GrumpyGorilla.this.cameraPhotoPath);
                    // The camera app writes through a FileProvider content URI, while the page is
                    // later given cameraPhotoPath for the same file.
                    intent.putExtra("output", FileProvider.getUriForFile(GrumpyGorilla.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                } else {
                    intent = null;
                }
            }
            Intent contentIntent = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            // This stays empty when the camera intent was dropped, so the chooser then lists only
            // image content pickers.
            Intent[] initialIntents = new Intent[0];
            if (intent != null) {
                initialIntents = new Intent[]{intent};
            }
            Intent chooserIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", contentIntent, "android.intent.extra.TITLE", "Image Chooser");
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
            // Request code 1 matches the check in onActivityResult.
            GrumpyGorilla.this.startActivityForResult(chooserIntent, 1);
            return true;
        }
    }

    /**
     * Both views are looked up again from exitDialog on every showExitDialog call.
     */
    public RelativeLayout exitButton, cancelButton;

    /**
     * Needs exitDialog, which onCreate builds. The delayed task runs on the main thread 1200 ms
     * after the post, while the dialog is already showing.
     */
    public final void showExitDialog() {
        exitButton = exitDialog.findViewById(R.id.exit);
        cancelButton = exitDialog.findViewById(R.id.cancel);

        new Handler().postDelayed(new FlipDelayTask(this, 20), 1200);

        exitDialog.show();
    }

    public Dialog exitDialog;
    /**
     * False for the first 60 seconds after onCreate, then true; set only by the timer in onCreate.
     */
    public boolean canExit;
    /**
     * Kept so onDestroy can detach exactly the listener that onCreate attached.
     */
    private DatabaseReference gameQuery;
    private ValueEventListener gameListener;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = getResources().getConfiguration();
        // Forces fontScale to 1.0, so scaledDensity becomes equal to density. For example, density
        // 2.0 gives scaledDensity 2.0 whatever the user's font-size setting.
        configuration.fontScale = 1.0F;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview);

        // Built once and not cancelable by back or an outside touch, so only the exit layout's own
        // buttons can close it.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.getWindow();

        // Ticks every 1000 ms for 60000 ms; each tick keeps canExit false and onFinish sets it
        // true.
        new CountDownTimer(60000, 1000) {
            public void onFinish() {
                canExit = true;
            }

            public void onTick(long millisUntilFinished) {
                canExit = false;
            }

        }.start();

        DatabaseReference query = FirebaseDatabase.getInstance().getReference("Games").child("GrumpyGorilla");
        ValueEventListener callback = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Load the URL stored in each child entry
                for (DataSnapshot entry : snapshot.getChildren()) {
                    // Each child is loaded in turn, and each loadUrl replaces the previous load,
                    // so with several children the last one wins. An empty node loads nothing, and
                    // the progress bar stays visible.
                    currentUrl = entry.getValue(String.class);
                    webView.loadUrl(currentUrl);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read hides the spinner, because no page will arrive to hide it.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(GrumpyGorilla.this, "Unable to load game", Toast.LENGTH_SHORT).show();
            }
        };
        // The listener stays attached, so later edits to the node reload the page. webView is
        // assigned below, but that is safe because database callbacks are delivered on the main
        // thread after onCreate returns.
        query.addValueEventListener(callback);
        gameQuery = query;
        gameListener = callback;
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // The spinner stays visible until the first page becomes visible, when onPageCommitVisible
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");

        ((ImageView) findViewById(R.id.close)).setOnClickListener(new ActionClickListener(this, 1));
        ((TextView) findViewById(R.id.titles)).setText(title);
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new ActionClickListener4(this, 25));

        WebSettings settings = webView.getSettings();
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
        // A fixed mobile user-agent string is sent with every request instead of the device
        // default.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // No cache: every load goes to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Third-party cookies are re-enabled at each page start on API 21+.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) //Call for API 21 and above
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // On a load error the page is stopped, stepped back when history allows, and
                // replaced by about:blank. The dialog's Ok button then goes through
                // ExitToMainListener2 with a WebClient wrapping this activity.
                try {
                    view.stopLoading();
                } catch (Exception e) {
                }

                if (view.canGoBack()) {
                    view.goBack();
                }

                view.loadUrl("about:blank");

                GrumpyGorilla context = GrumpyGorilla.this;
                 androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(context);
                 dialog.setTitle("No network connection");
                 dialog.setMessage("Enable mobile data connection to access this...");
                 dialog.setPositiveButton("Ok", new ExitToMainListener2(new WebClient(GrumpyGorilla.this), 8));
                 dialog.show();
                 super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Network URLs return false so the WebView loads them itself. Any other scheme is
                // sent to an external app with ACTION_VIEW, and true keeps the WebView from
                // loading it.
                String url = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // A URL containing ".pdf" skips the generic launch and is opened below with an
                    // explicit application/pdf type.
                    if (!url.contains(".pdf")) {
                        GrumpyGorilla.this.startActivity(intent);
                    }

                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                }

                if (url.contains(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }

                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    if (!url.contains(".pdf")) {
                        GrumpyGorilla.this.startActivity(intent);
                    }

                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                }

                if (url.contains(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }

                return true;
            }
        });

        // Extends FullscreenChromeClient, keeping its video, permission and file-chooser handling,
        // and adds a location prompt.
        webView.setWebChromeClient(new FullscreenChromeClient() {

            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // The user is asked on every request, because retain is false and the decision is
                // never remembered. The dialog cannot be cancelled, so the callback is always
                // answered.
                new AlertDialog.Builder(GrumpyGorilla.this)
                        .setTitle("Location")
                        .setMessage(origin + " wants to use your device location.")
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("Block", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setCancelable(false)
                        .show();
            }

            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Runs only on a fresh start; after recreation the page comes back through
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            webView.post(new DeferredAction(this, 16));
        }

        webView.setDownloadListener(new DownloadStartListener8(this, 8));

        String[] permissions = new String[]{
                "android.permission.ACCESS_FINE_LOCATION"
        };

        // Fine location is requested at startup with request code 100, independent of any page's
        // geolocation prompt.
        ActivityCompat.requestPermissions(this, permissions, 100);
    }

    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the back/forward list written by onSaveInstanceState. It relies on webView
        // having been assigned in onCreate, which runs before this.
        webView.restoreState(bundle);
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        webView.saveState(bundle);
    }

    @Override
    protected void onDestroy() {
        if (gameQuery != null && gameListener != null) {
            // Detaching stops later database changes from calling loadUrl on the WebView of a
            // destroyed activity.
            gameQuery.removeEventListener(gameListener);
        }
        super.onDestroy();
    }

    /** The web client ExitToMainListener2 (kind 8) finishes the page through. */
    public static class WebClient extends WebViewClient {
        public final GrumpyGorilla activity;

        public WebClient(GrumpyGorilla activity) {
            this.activity = activity;
        }
    }
}
