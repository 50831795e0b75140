/*
 * Hosts a browser game in a full-screen WebView whose address comes from the Firebase Realtime
 * Database node Games/KillerAssassin; each child value is loaded as it arrives, and the listener
 * is detached in onDestroy. The nested chrome client handles full-screen video, camera access for
 * page media requests, and the page's file chooser. The chooser parks its callback and a camera
 * file path in activity fields so that onActivityResult can answer it with a picked or captured
 * image URI. The web view client keeps http(s) navigation inside the view, sends other schemes to
 * external apps, and replaces failed loads with a blank page and a network dialog. Back opens an
 * exit dialog, and a one-minute timer started in onCreate drives the exitEnabled flag.
 */
package com.galmenia.smartearn.Games;

import app.callbacks.FlipCardHelper;
import app.core.IntentHelper;
import app.core.StringPrefixHelper;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.ButtonClickListener;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener6;
import app.listeners.FileUriHelper;
import app.listeners.GameCancelClickListener;
import app.listeners.LogAndFormatUtil;
import app.listeners.RestartOnClickListener;
import app.listeners.SwitchClickListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.r_2;
import com.seldara.android.internal.v_2;
import com.mjm.earnmoney.smartearn.R;

import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import app.base.BaseActivity;

/**
 * State lives in public fields because the inner chrome client and the listeners built with this
 * activity share it; the file chooser fields in particular are written by the chrome client and
 * consumed by onActivityResult.
 */
public class KillerAssassin extends BaseActivity {

    /**
     * An inner, non-static class, so it can call the activity's window, orientation and permission
     * methods directly and write the shared chooser fields; onShowCustomView and onHideCustomView
     * toggle between the page and a full-screen view laid over the decor view.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * Holds the decor view's flags from just before going full screen, so onHideCustomView can
         * put them back exactly.
         */
        public int originalSystemUiVisibility;
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster bitmap is decoded from a bundled drawable only while a custom view is
            // showing; otherwise it returns null and the WebView falls back to its own default.
            return customView == null ? null : BitmapFactory.decodeResource(
                    getApplicationContext().getResources(), 2130837573 );
        }

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            customView = null;
            getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so leaving full screen always returns
            // to portrait, whatever the orientation was before.
            setRequestedOrientation(1);
            customViewCallback.onCustomViewHidden();
            // The callback is cleared so that the next onShowCustomView starts from a clean state.
            customViewCallback = null;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // On API 23 and above, a missing camera permission is requested with request code 111.
            // That request is asynchronous, so on the first call the check below still sees it as
            // not granted, and the page request falls through to super.
            if (Build.VERSION.SDK_INT >= 23) {
                int camPermission = checkSelfPermission(Manifest.permission.CAMERA);
                List<String> listPermissionsNeeded = new ArrayList<>();
                // DEFAULT_FLAG is 0, the same value as PackageManager.PERMISSION_GRANTED, so this
                // reads as "camera not granted".
                if (camPermission != DEFAULT_FLAG) listPermissionsNeeded.add(Manifest.permission.CAMERA);
                if (!listPermissionsNeeded.isEmpty()) {
                    requestPermissions(listPermissionsNeeded.toArray(new String[0]), 111);
                }
            }
            // Only the first video-capture resource is granted, and other resources in the same
            // request are left out. If the request has no video resource, or the camera is not
            // granted, WebChromeClient's default handling decides.
            if (Build.VERSION.SDK_INT < 23
                    || checkSelfPermission(Manifest.permission.CAMERA) == DEFAULT_FLAG) {
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        request.grant(new String[]{resource});
                        return;
                    }
                }
            }
            super.onPermissionRequest(request);
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show call while a view is already full screen hides the current one instead
            // of swapping in the new view, so the new view is not displayed.
            if (customView != null) {
                onHideCustomView();
            } else {
                customView = view;
                // The flags are captured before they are overwritten below; onHideCustomView
                // restores from this value.
                originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                customViewCallback = callback;
                AdHelpers.addViewToLayout(-1, -1, (FrameLayout) getWindow().getDecorView(),
                        customView);
                // A fixed flag mask is applied for the full-screen state;
                // originalSystemUiVisibility keeps the prior flags for the way back.
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Only one chooser can be pending at a time. Any earlier callback is answered with
            // null first, so the page that opened it is not left waiting.
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = filePathCallback;
            Intent takePictureIntent = new Intent(
                    "android.media.action.IMAGE_CAPTURE");
            // The camera option is offered only when some app resolves IMAGE_CAPTURE. If the temp
            // file cannot be created, the IOException is swallowed and takePictureIntent becomes
            // null, which drops the camera option.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile(KillerAssassin.this);
                } catch (IOException ioe) {}
                if (photoFile != null) {
                    // cameraPhotoPath remembers where the camera will write. onActivityResult
                    // falls back to it when the returned intent carries no data string.
                    cameraPhotoPath = FileUriHelper.toUri(photoFile, StringPrefixHelper.getPrefix("file:"));
                    takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                    // The camera app receives a FileProvider content URI as its output target
                    // rather than the raw file path.
                    takePictureIntent.putExtra("output", FileProvider.getUriForFile(KillerAssassin.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile));
                } else {
                    takePictureIntent = null;
                }
            }
            // The gallery GET_CONTENT intent for images is the chooser's main target, and the
            // camera intent, if any, is added as an extra initial option.
            Intent contentSelectionIntent = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", contentSelectionIntent
                    , "android.intent.extra.TITLE", "Image Chooser");
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS",
                    intentArray);
            // Request code 1 must match the check in onActivityResult. Returning true tells the
            // WebView this code will answer filePathCallback.
            startActivityForResult(chooserIntent, 1);
            return true;
        }
    }

    /**
     * Stays false during the first 60 seconds after onCreate and turns true when the countdown
     * finishes.
     */
    public boolean exitEnabled;
    public String cameraPhotoPath;
    /**
     * Non-null only between onShowFileChooser and the matching onActivityResult, which answers it
     * once and clears it.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    public Dialog exitDialog;
    public ProgressBar progressBar;
    /**
     * The last URL read from the database. The geolocation prompt also compares its host against
     * the requesting origin.
     */
    public String currentUrl;
    public RelativeLayout exitButton;
    public RelativeLayout cancelButton;
    public WebView webView;
    public static final int DEFAULT_FLAG = 0;
    /**
     * The database reference and listener are kept so onDestroy can detach exactly the listener
     * added in onCreate.
     */
    private DatabaseReference urlReference;
    private ValueEventListener urlListener;

    /**
     * The file name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and "_", to which createTempFile
     * adds a unique suffix and ".jpg". It is created in the public Pictures directory, and an
     * IOException is thrown if that directory cannot be written.
     */
    public static File createImageFile(KillerAssassin activity) throws IOException {
        File image = File.createTempFile(
                LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(
                        new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"),
                ".jpg",
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
        );
        return image;
    }

    /**
     * URLUtil.guessFileName derives the name from the URL, Content-Disposition and MIME type.
     * "Yes" hands the URL, user agent and that name to DownloadClickListener6, while "Cancel" uses
     * a shared static listener.
     */
    public final void showDownloadDialog(final String url, String userAgent,
                                    String contentDisposition, String mimetype) {
        String filename = URLUtil.guessFileName(url, contentDisposition,
                mimetype);
        AlertDialog.Builder p = new AlertDialog.Builder(this);
        p.setTitle("Download");
        p.setMessage(FlipCardHelper.concat("Do you want to download",
                filename));
        DownloadClickListener6 listener = new DownloadClickListener6(
                this, url, userAgent, filename, 11);
        p.setPositiveButton("Yes", listener);
        GameCancelClickListener listener1 = GameCancelClickListener.killerAssassin;
        p.setNegativeButton("Cancel", listener1);
        p.show();
    }

    /**
     * Needs exitDialog from onCreate. The button views are looked up on every call, and a runnable
     * built with code 18 is posted 1200 ms after the dialog is shown.
     */
    public final void showExitDialog() {
        cancelButton = exitDialog.findViewById(R.id.cancel);
        exitButton = exitDialog.findViewById(R.id.exit);
        new Handler().postDelayed(new r_2(this,18), 1200);
        exitDialog.show();
    }

    /**
     * Only request code 1 with a pending callback is handled here; anything else goes to super.
     * For RESULT_OK (-1), a gallery pick's data string wins, and the camera path is used when
     * there is no data or no data string. A cancelled result sends null, which tells the page
     * nothing was chosen.
     */
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        Uri[] result = null;
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT >= 21) {
            if (requestCode != 1 || fileChooserCallback == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            if (resultCode == -1) {
                if (data == null) {
                    if (cameraPhotoPath != null) {
                        result = new Uri[]{
                                Uri.parse(cameraPhotoPath)
                        };
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        result = new Uri[]{
                                Uri.parse(dataString)
                        };
                    } else if (cameraPhotoPath != null) {
                        result = new Uri[]{
                                Uri.parse(cameraPhotoPath)
                        };
                    }
                }
            }
            fileChooserCallback.onReceiveValue(result);
            // Cleared after answering so the next onShowFileChooser does not answer this callback
            // a second time.
            fileChooserCallback = null;
        } else if (SDK_INT <= 19) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back never finishes the activity directly; it always routes through the exit dialog.
     */
    public void onBackPressed() {
        showExitDialog();
    }

    public void onConfigurationChanged(
            Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration =
                getResources().getConfiguration();
        // Font scale is pinned to 1.0 so the system font size setting cannot change layout. For
        // example, with density 2.75, scaledDensity becomes 1.0 × 2.75 = 2.75.
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics =
                getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager)
                getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity =
                configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration
                , displayMetrics);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview);

        // The exit dialog is built once here; it cannot be dismissed by the back key or by
        // touching outside it.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        Window w = exitDialog.getWindow();

        // A 60000 ms countdown with 1000 ms ticks: every tick keeps exitEnabled false, and
        // onFinish sets it true about one minute after start.
        CountDownTimer cnt = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                exitEnabled = false;
            }

            public void onFinish() {
                exitEnabled = true;
            }
        };
        cnt.start();


        DatabaseReference dataRequest = FirebaseDatabase.getInstance().getReference("Games").child("KillerAssassin");
        // Fires with the current data and again on every change. Each child URL is loaded in turn,
        // so with several children the last one loaded stays and currentUrl holds it. Callbacks
        // arrive on the main thread after onCreate has assigned webView.
        ValueEventListener card = new ValueEventListener() {
            public void onDataChange(DataSnapshot dataEvent) {

                Iterable<DataSnapshot> results = dataEvent.getChildren();
                for (DataSnapshot re : results) {
                    currentUrl = re.getValue(String.class);
                    webView.loadUrl(currentUrl);

                }
            }

            // On a database error, the spinner is hidden and a toast is shown, and no page is
            // loaded.
            public void onCancelled(DatabaseError errorEvent) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(KillerAssassin.this, "Unable to load game", Toast.LENGTH_SHORT).show();
            }
        };
        dataRequest.addValueEventListener(card);
        urlReference = dataRequest;
        urlListener = card;



        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        // The spinner stays visible until the first page becomes visible in onPageCommitVisible.
        progressBar.setVisibility(View.VISIBLE);
        String str = getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new SwitchClickListener(this,26));
        ((TextView) findViewById(R.id.titles)).setText(str);
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new ButtonClickListener(this,28));
        webView.getSettings();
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
        // A fixed mobile browser user agent replaces the WebView's default for every request.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) " +
                "AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE makes every load go to the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                progressBar.setVisibility(View.GONE);
            }

            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    // Third-party cookies are accepted for this view on each page start, on API 21
                    // and above.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(KillerAssassin.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            public void onReceivedError(
                    WebView view,
                    int errorCode,
                    String description,
                    String failingUrl
            ) {
                // stopLoading failures are ignored. The view steps back if it can, then loads
                // about:blank, and the dialog's Ok button goes through a RestartOnClickListener
                // wrapping a KillerAssassinRestartListener.
                try {
                    view.stopLoading();
                } catch (Exception e) {
                }
                if (view.canGoBack()) {
                    view.goBack();
                }
                view.loadUrl("about:blank");
                KillerAssassin activity = KillerAssassin.this;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                alertDialog.setTitle("No network connection");
                alertDialog.setMessage("Enable mobile data connection to access this...");
                alertDialog.setPositiveButton("Ok", new RestartOnClickListener(new KillerAssassinRestartListener(KillerAssassin.this),8));
                alertDialog.show();
                super.onReceivedError(
                        view,
                        errorCode,
                        description,
                        failingUrl
                );
            }

            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(
                    WebView view,
                    String url
            ) {
                // http and https URLs return false, so the WebView loads them itself. Other
                // schemes are sent to ACTION_VIEW. If no app handles them and the URL contains
                // ".pdf", a second attempt uses the application/pdf type. The method always ends
                // by returning true, so the WebView never loads such URLs itself.
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                }
                if (url.contains("" + ".pdf")) {
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(i2);

                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();

                    }
                }
                return true;
            }

            // Same routing as the string overload for API 21 and above, plus a "No Activity Found"
            // toast when no app takes the URL.
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(
                    WebView view,
                    WebResourceRequest request
            ) {
                String url = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    Intent j = new Intent(Intent.ACTION_VIEW);
                    j.setData(Uri.parse(url));
                    startActivity(j);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                if (url.contains("" + ".pdf")) {
                    Intent i2 = new Intent(Intent.ACTION_VIEW);
                    i2.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(i2);

                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();

                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new FullscreenChromeClient() {
            public void onGeolocationPermissionsShowPrompt(
                    String str,
                    GeolocationPermissions.Callback callback
            ) {
                super.onGeolocationPermissionsShowPrompt(str, callback);
                // Location is granted only when the requesting origin's host equals the host of
                // currentUrl (ignoring case), and never retained. For example, an origin on host A
                // with currentUrl also on host A is granted; any other host is refused.
                String pageHost = currentUrl == null ? null : Uri.parse(currentUrl).getHost();
                callback.invoke(str, pageHost != null && str != null && pageHost.equalsIgnoreCase(Uri.parse(str).getHost()), false);
            }

            // These overrides only delegate to super.
            public void onProgressChanged(
                    WebView webView,
                    int i
            ) {
                super.onProgressChanged(webView, i);
            }

            public void onReceivedIcon(
                    WebView webView,
                    Bitmap bitmap
            ) {
                super.onReceivedIcon(webView, bitmap);
            }

            public void onReceivedTitle(
                    WebView webView,
                    String str
            ) {
                super.onReceivedTitle(webView, str);
            }
        });
        // The runnable built with code 16 is posted only on a fresh start. After recreation, the
        // page comes back through onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            webView.post(new v_2(this, 16));
        }
        // File downloads started by the page are passed to DownloadStartListener6 with code 7.
        webView.setDownloadListener(
                new DownloadStartListener6(this, 7));
        // Fine location is requested at startup with request code 100.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    /**
     * The database listener is detached first so later data changes no longer load URLs into this
     * destroyed activity's WebView.
     */
    public void onDestroy() {
        if (urlReference != null && urlListener != null) {
            urlReference.removeEventListener(urlListener);
        }
        super.onDestroy();
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Pairs with onSaveInstanceState: the WebView's history saved there is restored here when
        // the activity is recreated.
        webView.restoreState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /**
     * The outcomes are not handled here. The camera path re-checks checkSelfPermission each time
     * the page asks for media.
     */
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {

    }

}
