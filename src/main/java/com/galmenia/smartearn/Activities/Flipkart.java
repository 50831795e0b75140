/*
 * Hosts a full-screen WebView activity whose start page URL is read from the Firebase Realtime
 * Database node "Url" → "Flipkart" and loaded whenever that node changes. The WebView client keeps
 * http and https links inside the view and hands other schemes and PDF links to external
 * activities; the chrome client handles full-screen video, camera permission requests and HTML
 * file inputs. A file-input request is stored in filePathCallback, answered by a chooser started
 * with request code 1, and completed in onActivityResult, which reads cameraImagePath when the
 * camera returned no data URI. The database listener is attached in onCreate and removed in
 * onDestroy.
 */
package com.galmenia.smartearn.Activities;

import app.callbacks.FlipCardHelper;
import app.core.IntentHelper;
import app.core.StringPrefixHelper;
import app.listeners.ActivityUtils;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DownloadStartListener7;
import app.listeners.ExitToMainListener2;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.AdHelpers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.c0_2;
import com.seldara.android.internal.d0_2;
import com.seldara.android.internal.p_2;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

public class Flipkart extends BaseActivity
{
    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_FLAGS;
    /**
     * Holds the last URL read from the database; onDataChange overwrites it for every child it
     * visits.
     */
    public String currentUrl;
    public Dialog exitDialog;
    /**
     * Path string of the temporary camera image, set by onShowFileChooser and read back in
     * onActivityResult when the result intent carries no data URI.
     */
    public String cameraImagePath;
    /**
     * Pending WebView file-input callback; non-null only between onShowFileChooser and the
     * matching onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Kept together with urlListener so onDestroy can detach the same listener it attached.
     */
    private DatabaseReference urlRef;
    private ValueEventListener urlListener;

    /**
     * The prefix joins "JPEG_", the current time as yyyyMMdd_HHmmss and "_"; createTempFile then
     * adds a unique part and ".jpg" in the public Pictures directory. It throws IOException when
     * that directory cannot be written, and the caller then drops the camera option.
     */
    public static File createImageFile(Flipkart flipkart) throws IOException {
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    /**
     * URLUtil.guessFileName works from the URL, the Content-Disposition header and the MIME type,
     * so for a URL ending in /report.pdf with no header the name would be report.pdf. The listener
     * receives the URL, user agent and that name; the negative button uses a shared listener.
     */
    public final void showDownloadDialog(String url, String userAgent, final String contentDisposition, String mimeType) {
        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Download");
        builder.setMessage(FlipCardHelper.concat("Do you want to download", fileName));
        DownloadDialogClickListener downloadDialogClickListener = new DownloadDialogClickListener(this, url, userAgent, fileName, 1);
        builder.setPositiveButton("Yes", downloadDialogClickListener);
        DialogInterface.OnClickListener flipkartDismiss = DismissDialogListener.flipkartDismiss;
        builder.setNegativeButton("Cancel", flipkartDismiss);
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= 21) {
            Uri[] uriArr = null;
            // Other request codes, or a result arriving after the callback was cleared, go to the
            // default handling.
            if (requestCode != 1 || this.filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            // -1 is Activity.RESULT_OK; any other result code leaves uriArr null, which the page
            // sees as a cancelled file input.
            if (resultCode == -1) {
                // A camera capture written to the EXTRA_OUTPUT file usually returns no data
                // string, so the stored camera path is used instead; a gallery pick returns the
                // chosen content URI as its data string.
                if (intent == null || intent.getDataString() == null) {
                    String cameraImage = this.cameraImagePath;
                    if (cameraImage != null) {
                        uriArr = new Uri[]{Uri.parse(cameraImage)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The callback must always get a value, even null, and then be cleared, or later file
            // inputs on the page do nothing.
            this.filePathCallback.onReceiveValue(uriArr);
            this.filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and only leaves the activity when no earlier page
        // exists.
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
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Configuration configuration = getResources().getConfiguration();
        // With fontScale pinned to 1 and scaledDensity set equal to density, text sized in sp
        // renders as if the system font size were at its default.
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            // Refreshes the metrics from the current display before scaledDensity is recomputed
            // from them.
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        setContentView(R.layout.webview);
        this.exitDialog = new Dialog(this);
        this.exitDialog.setContentView(R.layout.exit);
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);
        // Listening before the WebView is looked up works because the database delivers its
        // callbacks later on the main thread, after onCreate has assigned webView.
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Url").child("Flipkart");
        ValueEventListener callback = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each stored entry holds the page URL to load.
                Iterator<DataSnapshot> it = snapshot.getChildren().iterator();
                // Every child is loaded in turn, so with several children the page of the last
                // child is the one left showing.
                while (it.hasNext()) {
                    DataSnapshot entry = it.next();
                    currentUrl = entry.getValue(String.class);
                    webView.loadUrl(currentUrl);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Hides the spinner so a failed read does not leave it showing indefinitely.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(Flipkart.this, "Could not load the page", Toast.LENGTH_SHORT).show();
            }
        };
        request.addValueEventListener(callback);
        this.urlRef = request;
        this.urlListener = callback;
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        // Stays visible until onPageCommitVisible or onCancelled hides it.
        this.progressBar.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new c0_2(this, 4));
        ((TextView) findViewById(R.id.titles)).setText("Flipkart");
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new d0_2(this, 4));
        this.webView.getSettings();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.getSettings().setSavePassword(true);
        this.webView.getSettings().setSaveFormData(true);
        // A fixed mobile browser user-agent string, so the site serves the page it serves to that
        // browser whatever the device.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes each load go to the network rather than the HTTP cache.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 2 is View.LAYER_TYPE_HARDWARE, rendering the WebView through a hardware layer.
        this.webView.setLayerType(2, null);
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // This overload is called on API 21 and later; the String overload below repeats
                // the same rules for older versions.
                String uri = webResourceRequest.getUrl().toString();
                // Returning false lets the WebView load http and https URLs itself.
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri));
                    // A non-network link without ".pdf", such as tel:, goes to any activity
                    // handling VIEW for that URI.
                    if (!uri.contains(".pdf")) Flipkart.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(Flipkart.this, "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                // A URL containing ".pdf" is opened separately with the application/pdf type so a
                // PDF viewer is chosen, and each case shows its own toast when nothing handles the
                // intent.
                if (uri.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(uri), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(Flipkart.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                // true tells the WebView not to load the non-network URL itself.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // Uses the activity's startActivity; the PDF branch below starts from the
                    // WebView's context, which behaves the same here because the view was inflated
                    // by this activity.
                    if (!url.contains(".pdf")) startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(Flipkart.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
                }
                if (url.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(Flipkart.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Third-party cookies are enabled on API 21 and later, before each page
                    // starts.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(Flipkart.this.webView, true);
                }
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageCommitVisible(WebView webView, String url) {
                super.onPageCommitVisible(webView, url);
                // Hides the spinner once the new page's content is first drawn, which happens
                // before onPageFinished.
                Flipkart.this.progressBar.setVisibility(View.GONE);
            }

            // This legacy callback reports errors for the main page load only; it stops the load,
            // steps back in history, blanks the view and shows a dialog whose Ok button goes
            // through a WebClient wrapping this activity.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                try {
                    webView.stopLoading();
                } catch (Exception unused) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                AlertDialog.Builder create = new AlertDialog.Builder(Flipkart.this);
                create.setTitle("No network connection");
                create.setMessage("Enable mobile data connection to access this...");
                create.setPositiveButton("Ok", new ExitToMainListener2(new WebClient(Flipkart.this), 1));
                create.show();
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
        });
        this.webView.setWebChromeClient(new CustomChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The super call is made before the dialog; the origin gets its answer only from
                // Allow or Deny, and the dialog cannot be cancelled, so one of the two always
                // runs. The third argument false means the answer is not retained.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                new AlertDialog.Builder(Flipkart.this)
                        .setTitle("Location")
                        .setMessage(origin + " wants to use your location")
                        .setPositiveButton("Allow", (d, w) -> callback.invoke(origin, true, false))
                        .setNegativeButton("Deny", (d, w) -> callback.invoke(origin, false, false))
                        .setCancelable(false)
                        .show();
            }

            // These three overrides only pass through to WebChromeClient.
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            @Override
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }
        });
        // The runnable is posted only on a fresh start; when state is being restored,
        // onRestoreInstanceState reloads the WebView's saved history instead.
        if (bundle == null) {
            this.webView.post(new p_2(this, 2));
        }
        this.webView.setDownloadListener(new DownloadStartListener7(this, 1));
        // 100 is this request's code; no code in this activity acts on the result.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onDestroy() {
        // Without removal the listener would keep receiving database changes and keep a reference
        // to the destroyed activity and its WebView.
        if (this.urlRef != null && this.urlListener != null) {
            this.urlRef.removeEventListener(this.urlListener);
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the back/forward list written by onSaveInstanceState into the same bundle.
        this.webView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.webView.saveState(bundle);
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Tracks at most one full-screen view, such as an HTML video taken full screen, and the UI
     * state to restore when it is dismissed.
     */
    public class CustomChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * System UI visibility flags saved on show and put back on hide.
         */
        public int originalSystemUiVisibility;

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) Flipkart.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            Flipkart.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, locking the activity back to portrait
            // after full screen ends.
            Flipkart.this.setRequestedOrientation(1);
            // Tells the WebView the custom view has gone so it can reclaim the content; the
            // callback is then cleared because it is single use.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show while one is already displayed dismisses the current view and does not
            // display the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            this.originalSystemUiVisibility = Flipkart.this.getWindow().getDecorView().getSystemUiVisibility();
            // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE for the full-screen content.
            Flipkart.this.setRequestedOrientation(0);
            this.customViewCallback = callback;
            // The view is added straight to the window's decor view, covering the whole window and
            // not just the WebView.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) Flipkart.this.getWindow().getDecorView(), this.customView);
            // Applies a fixed set of system UI flags while the custom view is shown; the earlier
            // value saved above is what onHideCustomView restores.
            Flipkart.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns a bundled play icon as the video poster only while a custom view exists, and
            // null otherwise.
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(Flipkart.this.getApplicationContext().getResources(), R.drawable.ic_play_circle_outline_white_24px);
        }

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = Flipkart.this.checkSelfPermission("android.permission.CAMERA");
                ArrayList<String> arrayList = new ArrayList<>();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    // requestPermissions returns before the user answers, so the check below still
                    // sees the state from before this request.
                    Flipkart.this.requestPermissions(arrayList.toArray(new String[0]), 111);
                }
            }
            // Only video capture is granted, and only when the page asked for it and the camera
            // permission is held; otherwise the request goes to the default WebChromeClient
            // handling.
            if ((Build.VERSION.SDK_INT < 23 || Flipkart.this.checkSelfPermission("android.permission.CAMERA") == 0)
                    && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A still-pending earlier request is answered with null first, because the WebView
            // waits for an answer before it opens another chooser.
            if (Flipkart.this.filePathCallback != null) {
                Flipkart.this.filePathCallback.onReceiveValue(null);
            }
            Flipkart.this.filePathCallback = valueCallback;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera option is offered only when an app can take pictures and the temporary
            // file was created; otherwise intent is null and the chooser lists only the content
            // picker.
            if (intent.resolveActivity(Flipkart.this.getPackageManager()) != null) {
                File file = null;
                try {
                    file = Flipkart.createImageFile(Flipkart.this);
                } catch (IOException unused) {
                }
                if (file != null) {
                    cameraImagePath = FileUriHelper.withPrefix(file, StringPrefixHelper.prefix("file:"));
                    intent.putExtra("PhotoPath", cameraImagePath);
                    // The camera app gets a FileProvider content URI for the output, while
                    // cameraImagePath keeps the file-based path that onActivityResult passes back
                    // to the page.
                    intent.putExtra("output", FileProvider.getUriForFile(Flipkart.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                } else {
                    intent = null;
                }
            } else {
                intent = null;
            }
            Intent intent2 = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            // An empty array keeps INITIAL_INTENTS valid when there is no camera option.
            Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
            Intent intent3 = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", intent2, "android.intent.extra.TITLE", "Image Chooser");
            intent3.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            // Request code 1 is the code onActivityResult checks before answering
            // filePathCallback.
            Flipkart.this.startActivityForResult(intent3, 1);
            return true;
        }
    }

    /** The web client ExitToMainListener2 (kind 1) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * The activity this client was created for in onReceivedError; it is never null there
         * because Flipkart.this is passed in.
         */
        public final Flipkart activity;

        public WebClient(Flipkart activity) {
            this.activity = activity;
        }
    }
}
