/*
 * Shows a web game full screen in a WebView, reading its address from the Firebase Realtime
 * Database under Games/HexFRVR. onCreate sets up the window, the exit dialog, a one-minute timer,
 * the database listener and the WebView clients. Each database change reloads the page, and
 * onDestroy removes that listener. Links that are not network URLs are handed to other apps as
 * VIEW intents. Web file inputs are handled in two steps that share filePathCallback and
 * cameraPhotoPath: ChromeClient.onShowFileChooser starts a chooser with request code 1, and
 * onActivityResult returns the chosen Uri to the page.
 */
package com.galmenia.smartearn.Games;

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
import android.content.pm.PackageManager;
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
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.DownloadClickListener2;
import app.listeners.CancelSubsetDialogListener;
import app.listeners.FileUriHelper;
import app.listeners.AdHelpers;
import app.listeners.SwitchRunnable;
import app.listeners.ButtonClickListener;
import app.listeners.FinishToMainListener;
import app.listeners.DownloadStartListener9;
import app.listeners.LogAndFormatUtil;
import app.listeners.ActivityUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.core.app.ActivityCompat;

import com.seldara.android.internal.u;
import com.mjm.earnmoney.smartearn.R;

import app.ads.LoginCheckClickListener;


import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import app.base.BaseActivity;

public class HexFRVR extends BaseActivity {
    public static final int DEFAULT_ZERO = 0;
    public RelativeLayout exitButton, cancelButton;


    public WebView webView;


    public boolean exitEnabled;
    public ProgressBar   progressBar;
    public String currentUrl;
    /**
     * Holds a "file:"-prefixed path to the temp file the camera writes into; onActivityResult
     * falls back to it when the result carries no data.
     */
    public String cameraPhotoPath;
    /**
     * The page's single pending file-chooser callback; it is cleared to null after each answer, so
     * a new chooser can tell whether an older request is still waiting.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Built in onCreate, so showExitDialog and the back key depend on onCreate having run first.
     */
    public Dialog exitDialog;
    private DatabaseReference gameRef;
    private ValueEventListener gameListener;



    /**
     * The parameter is not read; the file goes in the public Pictures directory.
     */
    public static File createImageFile(HexFRVR hexFRVRA) throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat")
        String timeStamp = LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        String imageFileName = LogAndFormatUtil.concatStrings("JPEG_", timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // createTempFile inserts a unique random part between the prefix and the suffix, so two
        // calls in the same second still get different files, e.g. "JPEG_<stamp>_<random>.jpg".
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType) {
        // The name is taken from the Content-Disposition header if there is one, otherwise from
        // the URL path and the MIME type.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Download");
        builder.setMessage(FlipCardHelper.concat("Do you want to download", fileName));
        // The positive listener receives the URL, user agent and guessed file name, so the
        // download runs only after the user confirms.
        DownloadClickListener2 positiveClick = new DownloadClickListener2(this, url, userAgent, fileName, 7);
        builder.setPositiveButton("Yes", positiveClick);
        CancelSubsetDialogListener negativeClick = CancelSubsetDialogListener.cancelHexFRVR;
        builder.setNegativeButton("Cancel", negativeClick);
        builder.show();
    }

    public final void showExitDialog() {
        // The buttons are looked up on each call from the dialog's content view, which onCreate
        // sets to R.layout.exit.
        cancelButton = exitDialog.findViewById(R.id.cancel);
        exitButton = exitDialog.findViewById(R.id.exit);
        // The Handler binds to the calling (main) thread's looper, and the runnable fires 1200 ms
        // after the dialog is shown.
        new Handler().postDelayed(new SwitchRunnable(this, 16), 1200);


        exitDialog.show();


    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Uri[] uriArr;
        if (Build.VERSION.SDK_INT >= 21) {
            // Request code 1 is the code onShowFileChooser uses; any other result, or a result
            // with no pending callback, goes to the base class.
            if (i != 1 || this.filePathCallback == null) {
                super.onActivityResult(i, i2, intent);
                return;
            }
            // -1 is Activity.RESULT_OK; any other result code leaves uriArr null, which tells the
            // page the choice was cancelled.
            if (i2 == -1) {
                uriArr = null;
                // A camera capture given an "output" extra returns no data, so the path
                // stored before launching the chooser is used instead.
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
            } else {
                uriArr = null;
            }
            // The callback must be answered exactly once; it is nulled afterwards so a later
            // chooser does not answer a callback that is already used.
            this.filePathCallback.onReceiveValue(uriArr);
            this.filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {

        // super is never called, so the back key neither closes the activity nor steps back
        // through WebView history; it only opens the exit dialog.
        showExitDialog();


    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Configuration configuration = getResources().getConfiguration();
        // Forces a font scale of 1 so the user's system text size does not change the layout.
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        // scaledDensity is recomputed from the forced scale, so sp units equal dp units; e.g.
        // density 2.0 gives scaledDensity 2.0 whatever the system font setting.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        // requestWindowFeature has to run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview);

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        // With cancelling off and outside touches ignored, the dialog can only be left through its
        // own buttons.
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        exitDialog.getWindow();

        // Exit is enabled once the minute has run out
        new CountDownTimer(60000, 1000) {

            // Each 1000 ms tick resets the flag to false for the whole 60 seconds, and onFinish
            // then sets it to true once.
            @Override
            public void onTick(long j) {
                exitEnabled = false;

            }

            @Override
            public void onFinish() {
                exitEnabled = true;
            }

        }.start();

        DatabaseReference data = FirebaseDatabase.getInstance().getReference("Games").child("HexFRVR");
        gameRef = data;
        // The listener is kept in a field so onDestroy can remove it.
        gameListener = data.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(final DataSnapshot event) {
                // Each child's string value is loaded in turn, so after one change currentUrl
                // holds the last child's value and that page is the one left loading.
                for (DataSnapshot child : event.getChildren()) {
                    currentUrl = child.getValue(String.class);
                    webView.loadUrl(currentUrl);
                }
            }

            @Override
            public void onCancelled(DatabaseError event) {
                // On a read failure the spinner is hidden, because onPageCommitVisible will never
                // run.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(HexFRVR.this, "Unable to load game", Toast.LENGTH_SHORT).show();
            }
        });

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // The spinner stays up until the first page becomes visible.
        progressBar.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // The title comes from the launching intent's "title" extra; if it is missing,
        // getStringExtra returns null and the title view is set to null text.
        String title = intent.getStringExtra("title");

        findViewById(R.id.close).setOnClickListener(new ButtonClickListener(this, 27));

        ((TextView) findViewById(R.id.titles)).setText(title);

        findViewById(R.id.refresh).setOnClickListener(new LoginCheckClickListener(this, 1));


        settingsWebView();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {



                // This callback fires once the new page's content is about to be drawn, so the
                // spinner is hidden exactly when the page appears.
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.GONE);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Third-party cookies are switched on before each page starts, so embedded frames
                // from other origins can keep cookies.
                if (Build.VERSION.SDK_INT >= 21) {
                    // Set 3rd party cookie if device running Android Lollipop (API 21) and above
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                }
                super.onPageStarted(view, url, favicon);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                try {
                    // stopLoading is wrapped so that a failure while stopping cannot prevent the
                    // fallback steps below.
                    view.stopLoading();
                } catch (Exception e) {
                }

                if (view.canGoBack()) {
                    view.goBack();
                }

                // The blank page replaces the WebView's own error page, and the dialog then offers
                // only "Ok".
                view.loadUrl("about:blank");

                AlertDialog.Builder alert = new AlertDialog.Builder(HexFRVR.this);

                alert.setTitle("No network connection");
                alert.setMessage("Enable mobile data connection to access this...");
                alert.setPositiveButton("Ok", new FinishToMainListener(new WebClient(HexFRVR.this), 8));
                alert.show();

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView2, String url) {
                // http and https URLs return false so the WebView loads them itself; e.g. a
                // network URL ending in ".pdf" still loads in the WebView and never reaches the
                // PDF branch.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(url));
                    intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector means the URI cannot name a specific app
                    // component; the system resolves it like a browser link.
                    intent2.setComponent(null);
                    intent2.setSelector(null);
                    // PDF URLs skip the generic VIEW launch and are opened below with an explicit
                    // "application/pdf" type.
                    if (!url.contains(".pdf")) {
                        startActivity(intent2);
                    }
                } catch (ActivityNotFoundException e12) {
                    String str = "AndroiRide";
                    Log.e(str, e12.toString());
                }
                if (url.contains(".pdf")) {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        webView2.getContext().startActivity(intent3);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(HexFRVR.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning true stops the WebView from loading any non-network scheme itself.
                return true;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest request) {
                // The same routing as the String overload, for API 21 and later; this one also
                // shows a toast when no app can open the link.
                String url = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(url));
                    intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent2.setComponent(null);
                    intent2.setSelector(null);
                    if (!url.contains(".pdf")) {
                        startActivity(intent2);
                    }
                } catch (ActivityNotFoundException e12) {
                    String str = "AndroiRide";
                    Log.e(str, e12.toString());
                    // DEFAULT_ZERO is 0, the value of Toast.LENGTH_SHORT.
                    Toast.makeText(HexFRVR.this.getApplicationContext(), "No Activity Found", DEFAULT_ZERO).show();
                }
                if (url.contains(".pdf")) {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        webView2.getContext().startActivity(intent3);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(HexFRVR.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });

        WebChromeClient mWebChromeClient;
        mWebChromeClient = new ChromeClient();

        webView.setWebChromeClient(mWebChromeClient);
        // On first creation only; when the activity is recreated, the page comes back from the
        // saved state in onRestoreInstanceState.
        if (bundle == null) {
            webView.post(new u(this, 14));
        }
        webView.setDownloadListener(new DownloadStartListener9(this, 6));
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);//Location Permission

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the back/forward list that onSaveInstanceState put into the same bundle.
        webView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        webView.saveState(bundle);
    }

    @Override
    public void onDestroy() {
        if (gameRef != null && gameListener != null) {
            // Without this the database would keep calling a listener that loads URLs into the
            // destroyed activity's WebView.
            gameRef.removeEventListener(gameListener);
        }
        super.onDestroy();
    }

    private void settingsWebView() {

        webView.getSettings();
        // JavaScript, DOM storage and pop-up windows are all enabled so the web game can run its
        // scripts and keep local storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // Enable HTML5 support
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        // Wide viewport together with overview mode makes the page's layout width fit the screen
        // width at load.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE fetches every resource from the network, so a changed game URL or updated
        // assets always show, but nothing loads offline.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    /**
     * Shows HTML5 fullscreen video, grants camera and geolocation requests from the page, and
     * opens the image chooser for file inputs.
     */
    public class ChromeClient extends WebChromeClient {

        public View customView;
        public CustomViewCallback customViewCallback;
        public int savedSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // While no custom view is shown it returns null, so the WebView uses its default
            // poster.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(HexFRVR.this.getApplicationContext().getResources(), 2130837573);
        }

        @SuppressLint({"SourceLockedOrientationActivity"})

        @Override
        public void onHideCustomView() {
            ((FrameLayout) HexFRVR.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            // Restores the system UI flags saved in onShowCustomView, then the callback tells the
            // page that fullscreen has ended.
            HexFRVR.this.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            HexFRVR.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onPermissionRequest(PermissionRequest request) {

            String str = "android.permission.CAMERA";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Despite its name, this checks the CAMERA permission.
                int hasWriteStoragePermission = HexFRVR.this.checkSelfPermission(str);
                List<String> listPermissionsNeeded = new ArrayList<>();
                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(str);
                }
                if (!listPermissionsNeeded.isEmpty()) {
                    // requestPermissions is asynchronous, so the recheck below still sees the old
                    // state on this call.
                    HexFRVR.this.requestPermissions((String[]) listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 111);
                }
            }
            // With camera permission held, every resource in the request is granted; otherwise the
            // base class handles the request.
            if (Build.VERSION.SDK_INT < 23 || HexFRVR.this.checkSelfPermission(str) == PackageManager.PERMISSION_GRANTED) {
                request.grant(request.getResources());
            } else {
                super.onPermissionRequest(request);
            }
        }

        @SuppressLint({"SourceLockedOrientationActivity"})

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already up hides the current view instead of
            // showing the new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current flags are saved before they are changed, so onHideCustomView can restore
            // exactly this state.
            savedSystemUiVisibility = HexFRVR.this.getWindow().getDecorView().getSystemUiVisibility();
            HexFRVR.this.setRequestedOrientation(0);
            this.customViewCallback = callback;
            // -1 is MATCH_PARENT for both sizes, so the video view covers the whole decor view.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) HexFRVR.this.getWindow().getDecorView(), this.customView);
            HexFRVR.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // An older unanswered callback is answered with null first, because a WebView file
            // input waits until its callback is called.
            if (HexFRVR.this.filePathCallback != null) {
                HexFRVR.this.filePathCallback.onReceiveValue(null);
            }
            HexFRVR.this.filePathCallback = filePathCallback;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String str = "PhotoPath";
            if (takePictureIntent.resolveActivity(HexFRVR.this.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile(HexFRVR.this);
                } catch (IOException ignored) {
                }
                if (photoFile != null) {
                    // The "file:" path is kept for onActivityResult, while the camera app receives
                    // a FileProvider content URI as its output target.
                    HexFRVR.this.cameraPhotoPath = FileUriHelper.toPathString(photoFile, StringPrefixHelper.addPrefix("file:"));
                    takePictureIntent.putExtra(str, HexFRVR.this.cameraPhotoPath);
                    takePictureIntent.putExtra("output", FileProvider.getUriForFile(HexFRVR.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile));
                } else {
                    // If the temp file cannot be created, the camera option is dropped and only
                    // the gallery picker is offered.
                    takePictureIntent = null;
                }
            }
            Intent chooseContentIntent = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            // The camera intent goes in as an extra initial option next to the GET_CONTENT image
            // picker in the chooser.
            Intent[] intentArray = takePictureIntent != null ? new Intent[]{takePictureIntent} : new Intent[0];
            Intent chooserIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", chooseContentIntent, "android.intent.extra.TITLE", "Image Chooser");
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);
            HexFRVR.this.startActivityForResult(chooserIntent, 1);
            // Returning true tells the WebView that this class now owns filePathCallback and will
            // answer it.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // The last argument (retain) is false, so the choice is not remembered and every
            // request is checked again.
            callback.invoke(origin, isPageOrigin(origin), false);
        }

        private boolean isPageOrigin(String origin) {
            String pageUrl = HexFRVR.this.webView.getUrl();
            // Without both URLs there is nothing to compare, so location is denied.
            if (origin == null || pageUrl == null) {
                return false;
            }
            Uri requested = Uri.parse(origin);
            Uri page = Uri.parse(pageUrl);
            // Scheme and host match ignoring case, and ports must be equal; Uri.getPort returns -1
            // when no port is written, so an origin with ":443" does not match a page URL with no
            // port for the same host.
            return requested.getScheme() != null && requested.getScheme().equalsIgnoreCase(page.getScheme())
                    && requested.getHost() != null && requested.getHost().equalsIgnoreCase(page.getHost())
                    && requested.getPort() == page.getPort();
        }

    }


    /** The web client FinishToMainListener (kind 8) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * The class overrides no callbacks, so apart from holding this activity it behaves as a
         * default WebViewClient.
         */
        public final HexFRVR activity;

        public WebClient(HexFRVR activity) {
            this.activity = activity;
        }
    }
}
