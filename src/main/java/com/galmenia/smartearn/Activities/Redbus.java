/*
 * Shows a web page in a WebView whose address is read from the Firebase Realtime Database, and
 * brings the page's browser-level requests into the app. A database listener attached in onCreate
 * loads each URL value it receives into the WebView, and onDestroy detaches it. The chrome client
 * handles fullscreen video, image upload and camera, and location prompts. Its file chooser leaves
 * a pending callback in filePathCallback, which onActivityResult completes with either the picked
 * content or the camera file in cameraPhotoPath. The WebViewClient keeps http and https pages
 * inside the WebView and hands other schemes and PDF links to outside apps.
 */
package com.galmenia.smartearn.Activities;

import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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

import app.listeners.ActivityUtils;
import app.listeners.DownloadDialogClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.DownloadStartListener7;
import app.listeners.ExitToMainListener2;
import app.listeners.FileUriHelper;
import app.listeners.AdHelpers;
import app.listeners.LogAndFormatUtil;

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
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

public class Redbus extends BaseActivity {
    /**
     * Built in onCreate from the exit layout and made non-cancelable, so back presses and touches
     * outside it do not close it.
     */
    public Dialog exitdialog;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * A "file:" form of the temporary camera image path; onActivityResult parses it when the
     * returned intent carries no data string.
     */
    public String cameraPhotoPath;
    /**
     * The last value read from the database node; each onDataChange overwrites it with every child
     * it loads.
     */
    public String currentUrl;
    /**
     * At most one pending upload callback: onShowFileChooser answers any earlier one with null
     * before storing the new one, and onActivityResult completes and clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept together with urlListener so onDestroy can detach exactly the listener that onCreate
     * attached.
     */
    private DatabaseReference urlRef;
    private ValueEventListener urlListener;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onRequestPermissionsResult(int i2, String[] strArr, int[] iArr) {
    }

    /**
     * Shares the fullscreen-video state between onShowCustomView and onHideCustomView; the
     * anonymous subclass in onCreate inherits all of this handling.
     */
    public class CustomChromeClient extends WebChromeClient {
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;
        /**
         * Saved just before fullscreen changes the flags, and put back by onHideCustomView.
         */
        public int originalSystemUiVisibility;

        @Override // android.webkit.WebChromeClient
        public Bitmap getDefaultVideoPoster() {
            // The poster is supplied only while a custom view is showing; returning null otherwise
            // leaves the choice to WebView.
            if (this.customView == null) {
                return null;
            }
            // drawable resource shown as the video poster
            return BitmapFactory.decodeResource(Redbus.this.getApplicationContext().getResources(), 2130837573);
        }

        @Override // android.webkit.WebChromeClient
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // An earlier chooser that never got a result is still answered before its callback is
            // replaced.
            if (Redbus.this.filePathCallback != null) {
                Redbus.this.filePathCallback.onReceiveValue(null);
            }
            Redbus.this.filePathCallback = valueCallback;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            Intent intent2 = null;
            // The camera option is offered only when some app can handle image capture and a temp
            // file was created.
            if (intent.resolveActivity(Redbus.this.getPackageManager()) != null) {
                File file = null;
                try {
                    // An IOException leaves file null, so the chooser then offers only the content
                    // picker.
                    file = Redbus.createImageFile(Redbus.this);
                } catch (IOException e) {
                }
                if (file != null) {
                    Redbus topLevel = Redbus.this;
                    topLevel.cameraPhotoPath = FileUriHelper.withScheme(file, StringPrefixHelper.withPrefix("file:"));
                    intent.putExtra("PhotoPath", Redbus.this.cameraPhotoPath);
                    // The camera writes the full image to this FileProvider content URI; the
                    // authority must match the app's declared provider, and getUriForFile rejects
                    // files outside its configured paths.
                    intent.putExtra("output", FileProvider.getUriForFile(Redbus.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                    intent2 = intent;
                }
            } else {
                intent2 = null;
            }
            // The image picker is the chooser's main intent, and the camera intent is added as an
            // extra initial choice, or none when intent2 is null.
            Intent intent3 = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            Intent[] intentArr = intent2 != null ? new Intent[]{intent2} : new Intent[0];
            Intent intent4 = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", intent3, "android.intent.extra.TITLE", "Image Chooser");
            intent4.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            // Request code 1 is the one onActivityResult checks before it completes
            // filePathCallback.
            Redbus.this.startActivityForResult(intent4, 1);
            // Returning true tells WebView the chooser is handled and filePathCallback will be
            // answered later.
            return true;
        }

        @Override // android.webkit.WebChromeClient
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second show request while a view is already up hides the current one instead of
            // stacking, and the new view is not shown.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            this.originalSystemUiVisibility = Redbus.this.getWindow().getDecorView().getSystemUiVisibility();
            Redbus.this.setRequestedOrientation(0);
            this.customViewCallback = customViewCallback;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) Redbus.this.getWindow().getDecorView(), this.customView);
            // Replaces the system UI flags; the value saved at 143 is what onHideCustomView
            // restores.
            Redbus.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

@Override // android.webkit.WebChromeClient
@SuppressLint({"SourceLockedOrientationActivity"})
public void onHideCustomView() {
    ((FrameLayout) Redbus.this.getWindow().getDecorView()).removeView(this.customView);
    this.customView = null;
    Redbus.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
    Redbus.this.setRequestedOrientation(1);
    // WebView must be told the custom view is gone so its video leaves fullscreen; the callback is
    // cleared afterwards so the next show starts fresh.
    this.customViewCallback.onCustomViewHidden();
    this.customViewCallback = null;
}

@Override // android.webkit.WebChromeClient
public void onPermissionRequest(PermissionRequest permissionRequest) {
// On API 23 and above, asks for CAMERA with request code 111 when it is not held. The request is
// not awaited, and the check below runs at once.
if (Build.VERSION.SDK_INT >= 23) {
int permissionCheck = Redbus.this.checkSelfPermission("android.permission.CAMERA");
ArrayList arrayList = new ArrayList();
if (permissionCheck != 0) {
arrayList.add("android.permission.CAMERA");
}
    if (!arrayList.isEmpty()) {
        Redbus.this.requestPermissions((String[]) arrayList.toArray(new String[0]), 111);
    }
}
// Grants only video capture, and only if the camera permission is already held (or the platform is
// below 23) and the page asked for video. Example: on a first request while the system prompt is
// still open, the check fails and super handles it. Audio is never granted here, even if
// requested.
if ((Build.VERSION.SDK_INT < 23 || Redbus.this.checkSelfPermission("android.permission.CAMERA") == 0)
        && Arrays.asList(permissionRequest.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
    permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
} else {
    super.onPermissionRequest(permissionRequest);
}
        }
    }

    /**
     * Only checks its argument for null; the file is named "JPEG_" plus a yyyyMMdd_HHmmss
     * timestamp and "_", then createTempFile adds unique digits and ".jpg", in the public Pictures
     * directory.
     */
    public static File createImageFile(Redbus topLevel) throws IOException {
        Objects.requireNonNull(topLevel);
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    @Override // android.content.ComponentCallbacks, android.app.Activity
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces font scale to 1.0 so the system font-size setting does not enlarge layouts.
        // Example: density 2.0 with a user font scale of 1.3 still gives scaledDensity 2.0.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        // The metrics are applied before setContentView so the layout inflates with the fixed
        // scale.
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        setContentView(R.layout.webview);
        Dialog dialog = new Dialog(this);
        this.exitdialog = dialog;
        dialog.setContentView(R.layout.exit);
        this.exitdialog.setCancelable(false);
        this.exitdialog.setCanceledOnTouchOutside(false);
        // addValueEventListener reports the node's current value and then every later change, so
        // an edit in the database reloads the page while the activity lives.
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Url").child("Redbus");
        ValueEventListener callback = new ValueEventListener() {
@Override
public void onDataChange(DataSnapshot dataEvent) {
// Each child is loaded in turn. With several children the last loadUrl wins, and currentUrl ends
// as the last child's value.
for (DataSnapshot next : dataEvent.getChildren()) {
Redbus.this.currentUrl = next.getValue(String.class);
// webView is assigned only further down in onCreate, so this relies on the callback being
// delivered after onCreate has finished.
Redbus.this.webView.loadUrl(Redbus.this.currentUrl);
                }
            }

            @Override
            public void onCancelled(DatabaseError errorEvent) {
                // No page will commit after a cancelled read, so the spinner is hidden here
                // instead of in onPageCommitVisible.
                Redbus.this.progressBar.setVisibility(View.GONE);
                Toast.makeText(Redbus.this, "Could not load the page", Toast.LENGTH_SHORT).show();
            }
        };
        request.addValueEventListener(callback);
        this.urlRef = request;
        this.urlListener = callback;

        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        // Visible from the start until the first page becomes visible or the database read is
        // cancelled.
        this.progressBar.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new c0_2(this, 8));
        ((TextView) findViewById(R.id.titles)).setText("Redbus");
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new d0_2(this, 8));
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
        // A fixed mobile browser identity is sent instead of the WebView default user agent.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setCacheMode(2);
        this.webView.setLayerType(2, null);
        this.webView.setWebViewClient(new WebViewClient() {

            @TargetApi(21)
            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Routes a navigation by scheme. Example: "tel:123" goes to an outside app through
                // ACTION_VIEW, while a non-network URL containing ".pdf" skips that and opens with
                // the application/pdf type.
                String uri = webResourceRequest.getUrl().toString();
                // http and https URLs, PDFs included, load inside the WebView.
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri));
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clears any explicit target so the intent resolves only by action, data and
                    // category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (!uri.contains(".pdf")) Redbus.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(Redbus.this, "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                // Done outside the first try, so a PDF link still reaches a viewer after a failure
                // above.
                if (uri.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(uri), "application/pdf");
                    intent2.addCategory("android.intent.category.BROWSABLE");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(Redbus.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                // Non-network URLs always return true so WebView never loads them itself, even
                // when no app could open them.
                return true;
            }

            @Override // android.webkit.WebViewClient
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                // Hides the spinner once the new page's content first becomes visible.
                Redbus.this.progressBar.setVisibility(View.GONE);
            }

@Override // android.webkit.WebViewClient
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Third-party cookie acceptance is set on this WebView at each page start on
                    // API 21 and above.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(Redbus.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
}

@Override // android.webkit.WebViewClient
public boolean shouldOverrideUrlLoading(WebView webView, String str) {
    if (URLUtil.isNetworkUrl(str)) {
        return false;
    }
    try {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setComponent(null);
        intent.setSelector(null);
        if (!str.contains(".pdf")) Redbus.this.startActivity(intent);
    } catch (ActivityNotFoundException e) {
        Log.e("AndroiRide", e.toString());
        Toast.makeText(Redbus.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
    }
    if (str.contains(".pdf")) {
        Intent intent2 = new Intent("android.intent.action.VIEW");
        intent2.setDataAndType(Uri.parse(str), "application/pdf");
        intent2.addCategory("android.intent.category.BROWSABLE");
        try {
            webView.getContext().startActivity(intent2);
        } catch (ActivityNotFoundException e2) {
            Toast.makeText(Redbus.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
        }
    }
    return true;
}

@Override // android.webkit.WebViewClient
public void onReceivedError(WebView webView, int i2, String str, String str2) {
    try {
        webView.stopLoading();
    } catch (Exception e) {
    }
    if (webView.canGoBack()) {
        webView.goBack();
    }
    // The blank load keeps the failed page's content off screen while the dialog is up.
    webView.loadUrl("about:blank");
    Redbus redbus = Redbus.this;
    AlertDialog.Builder builder = new AlertDialog.Builder(redbus);
    builder.setTitle("No network connection");
    builder.setMessage("Enable mobile data connection to access this...");
    builder.setPositiveButton("Ok", new ExitToMainListener2(new WebClient(Redbus.this), 3));
    builder.show();
    super.onReceivedError(webView, i2, str, str2);
}
        });
        // Keeps CustomChromeClient's fullscreen, upload and permission handling. The progress,
        // icon and title overrides only pass through to super.
        this.webView.setWebChromeClient(new CustomChromeClient() {

            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView webView, int i2) {
                super.onProgressChanged(webView, i2);
            }

            @Override // android.webkit.WebChromeClient
            public void onGeolocationPermissionsShowPrompt(final String str, final GeolocationPermissions.Callback callback) {
                // Because the dialog cannot be cancelled, one of its two buttons always answers
                // the callback. retain is false, so the site is asked again on its next request.
                super.onGeolocationPermissionsShowPrompt(str, callback);
                new AlertDialog.Builder(Redbus.this)
                        .setTitle("Location")
                        .setMessage(str + " wants to use your location")
                        .setPositiveButton("Allow", (d, w) -> callback.invoke(str, true, false))
                        .setNegativeButton("Deny", (d, w) -> callback.invoke(str, false, false))
                        .setCancelable(false)
                        .show();
            }

            @Override // android.webkit.WebChromeClient
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }

            @Override // android.webkit.WebChromeClient
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
            }
        });
        // Runs the posted task only on a fresh start. After recreation, onRestoreInstanceState
        // brings back the WebView's state.
        if (bundle == null) {
            this.webView.post(new p_2(this, 4));
        }
        this.webView.setDownloadListener(new DownloadStartListener7(this, 3));
        // Asks for fine location on every create with request code 100, so pages can use
        // geolocation once it is granted.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    public final void showDownloadDialog(final String str, String str2, String str3, String str4) {
        // str is taken as the URL, str3 as the content disposition and str4 as the MIME type.
        // Example: a URL ending in "report" with no disposition and type application/pdf gives
        // "report.pdf".
        final String guessFileName = URLUtil.guessFileName(str, str3, str4);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Download");
        builder.setMessage(FlipCardHelper.concat("Do you want to download", guessFileName));
        // The Yes handler receives the URL, str2 and the guessed name; Cancel uses the shared
        // dismiss listener.
        DownloadDialogClickListener downloadDialogClickListener = new DownloadDialogClickListener(this, str, str2, guessFileName, 3);
        builder.setPositiveButton("Yes", downloadDialogClickListener);
        DismissDialogListener dismissDialogListener = DismissDialogListener.redbusDismiss;
        builder.setNegativeButton("Cancel", dismissDialogListener);
        builder.show();
    }


@Override // android.app.Activity
public void onRestoreInstanceState(Bundle bundle) {
    super.onRestoreInstanceState(bundle);
    // Runs after onCreate, so webView already exists and its history and page are restored into
    // it.
    this.webView.restoreState(bundle);
}

@Override // android.app.Activity
public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Stores the WebView's history in the same bundle so recreation can skip the initial load.
    this.webView.saveState(bundle);
}

@Override // android.app.Activity
public void onDestroy() {
    // Without this, the database would keep calling loadUrl on a destroyed activity's WebView.
    if (this.urlRef != null && this.urlListener != null) {
        this.urlRef.removeEventListener(this.urlListener);
    }
    super.onDestroy();
}

@Override // android.app.Activity
public void onBackPressed() {
    // Back steps through page history first, and leaves the activity only when there is none.
    if (this.webView.canGoBack()) {
        this.webView.goBack();
    } else {
        super.onBackPressed();
    }
}

@Override // android.app.Activity
public void onActivityResult(int i2, int i3, Intent intent) {
    // On API 21 and above, only request code 1 with a pending callback is handled here; anything
    // else goes to super.
    if (Build.VERSION.SDK_INT >= 21) {
Uri[] uriArr = null;
if (i2 != 1 || this.filePathCallback == null) {
    super.onActivityResult(i2, i3, intent);
    return;
}
// Any other result code leaves uriArr null, which tells WebView that no file was chosen.
if (i3 == -1) {
    // A camera capture returns no data string, so the temp file path is used. A picked image
    // returns its content URI as the data string.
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
                        this.filePathCallback.onReceiveValue(uriArr);
                        // Cleared so the next onShowFileChooser starts without an old callback to
                        // answer.
                        this.filePathCallback = null;
                        } else if (Build.VERSION.SDK_INT <= 19) {
                            super.onActivityResult(i2, i3, intent);
        }
    }

    /** The web client ExitToMainListener2 (kind 3) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * Holds the activity that the error dialog's button listener is built with; this class
         * adds no WebViewClient overrides.
         */
        public final Redbus activity;

        public WebClient(Redbus activity) {
            this.activity = activity;
        }
    }
}
