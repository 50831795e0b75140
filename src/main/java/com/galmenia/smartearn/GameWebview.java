/*
 * Hosts a web game page full screen in a WebView, loading the URL and title passed in the
 * launching Intent's "url" and "name" extras. An anonymous WebViewClient handles page load
 * progress, load errors and links that are not http or https, while FullscreenChromeClient handles
 * page permission requests, image file choosing and full-screen video. The file chooser stores its
 * callback and a camera path in activity fields, which onActivityResult later reads and clears.
 * The back key and the close icon both open one exit dialog built in onCreate, and downloads go
 * through a confirmation dialog. onCreate must run first, because it sets the toolbar, dialog and
 * WebView fields that the other handlers use.
 */
package com.galmenia.smartearn;

import android.view.Window;
import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

import app.base.BaseActivity;

import androidx.core.app.ActivityCompat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.ActivityUtils;
import app.listeners.ClickDispatcher;
import app.listeners.DownloadClickListener6;
import app.listeners.DownloadStartListener5;
import app.listeners.ExitToMainListener;
import app.listeners.FileUriHelper;
import app.listeners.GameCancelClickListener;
import app.listeners.LogAndFormatUtil;

import com.seldara.android.internal.r_2;
import com.mjm.earnmoney.smartearn.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

public class GameWebview extends BaseActivity {
    public static final int NO_FLAGS = 0;
    /**
     * Driven by the countdown started in onCreate: reset to false on each one-second tick and set
     * to true once the 60 seconds finish.
     */
    public boolean canExit;
    public RelativeLayout exitButton,cancelButton;
    /**
     * Built once in onCreate with the exit layout, and reused by every showExitDialog call.
     */
    public Dialog exitDialog;
    public ProgressBar progressBar;
    /**
     * url is also read by the geolocation prompt to compare hosts; cameraImagePath is a file: URI
     * string for the photo target, set in onShowFileChooser and read in onActivityResult.
     */
    public String url,cameraImagePath;
    public WebView webView;
    /**
     * At most one pending chooser callback is kept: onShowFileChooser cancels an older one, and
     * onActivityResult answers it and clears the field.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    public RelativeLayout toolbar;

    /**
     * A null customView means the page is not full screen; onShowCustomView and onHideCustomView
     * switch between the two states.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        public WebChromeClient.CustomViewCallback customViewCallback;
        public View customView;
        /**
         * System UI flags captured just before entering full screen, so that onHideCustomView can
         * put back exactly what was there.
         */
        public int savedSystemUiVisibility;

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            ArrayList arrayList;
            String str = "android.permission.CAMERA";
            if (Build.VERSION.SDK_INT >= 23) {
                boolean hasPermission = (checkSelfPermission(str) == 0);
                arrayList = new ArrayList();
                if (!hasPermission) {
                    arrayList.add(str);
                }

                if (!arrayList.isEmpty()) {
                    String[] newArray = new String[arrayList.size()];
                    arrayList.toArray(newArray);
                    requestPermissions(newArray, 111);
                }
            }
            // requestPermissions returns before the user answers, so on a first ask this check
            // still fails and the request goes to the superclass; a later page request, made after
            // the user allows the camera, is granted.
            if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(str) == 0) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }
          @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Answering the older callback with null cancels it, so that page is not left waiting
            // on a callback that is then overwritten.
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }
            fileChooserCallback = filePathCallback;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    // An IOException is swallowed here and leaves photoFile null, which drops the
                    // camera option below.
                    photoFile = createImageFile(GameWebview.this);
                } catch (IOException ex) {
                }
                if (photoFile != null) {
                    // Two forms of the same file are used: the file: string is kept for
                    // onActivityResult, while the camera app receives a FileProvider content URI
                    // as EXTRA_OUTPUT, because handing a file: URI to another app throws on API 24
                    // and above.
                    cameraImagePath = FileUriHelper.buildUri(photoFile, StringPrefixHelper.withPrefix("file:"));
                    takePictureIntent.putExtra("PhotoPath", cameraImagePath);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(GameWebview.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile));
                } else {
                    takePictureIntent = null;
                }
            }
            Intent contentSelectionIntent = ActivityUtils.createIntentWithType(
                    Intent.ACTION_GET_CONTENT,
                    "android.intent.category.OPENABLE",
                    "image/*"
            );
            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            // The gallery GET_CONTENT intent is the chooser's main target, and the camera intent
            // is added as an initial intent, so both appear in one list.
            Intent chooserIntent = IntentHelper.createIntent(
                    "android.intent.action.CHOOSER",
                    "android.intent.extra.INTENT",
                    contentSelectionIntent,
                    "android.intent.extra.TITLE",
                    "Image Chooser"
            );

            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);
            // Request code 1 must match the check in onActivityResult, or the callback is never
            // answered.
            startActivityForResult(chooserIntent, 1);
            return true;
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onHideCustomView() {
            ((FrameLayout) GameWebview.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            GameWebview.this.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            GameWebview.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(GameWebview.this.getApplicationContext().getResources(), 2130837573);
        }
        @Override
        @SuppressLint("SourceLockedOrientationActivity")
         public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback mCustomViewCallback) {
            // A second show request while already full screen exits full screen instead, and the
            // new view and its callback are not kept.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }

            this.customView = paramView;
            this.savedSystemUiVisibility = GameWebview.this.getWindow().getDecorView().getSystemUiVisibility();
            GameWebview.this.setRequestedOrientation(0);
            this.customViewCallback = mCustomViewCallback;
            ((FrameLayout) GameWebview.this.getWindow().getDecorView()).addView(this.customView,
                    new FrameLayout.LayoutParams(-1, -1));
            // These flags are applied after the view is attached, and they stay in force until
            // onHideCustomView restores savedSystemUiVisibility.
            GameWebview.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }
    /**
     * Creates an empty JPEG file in the public Pictures directory. Its name is "JPEG_" plus a
     * yyyyMMdd_HHmmss timestamp plus "_", and createTempFile adds random digits, so two calls in
     * the same second do not collide. The argument is only null-checked, and IOException
     * propagates when the directory cannot be written.
     */
    public static File createImageFile(GameWebview webview) throws IOException {
        Objects.requireNonNull(webview);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = LogAndFormatUtil.formatNow(sdf);
        String imageFileName = LogAndFormatUtil.concatStrings("JPEG_", timeStamp,"_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
    
        return imageFile;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (Build.VERSION.SDK_INT >= 21) {
            Uri[] uriArr = null;
            if (i != 1 || this.fileChooserCallback == null) {
                super.onActivityResult(i, i2, intent);
                return;
            }
            if (i2 == -1) { // -1 is RESULT_OK
                if (intent == null) { // If there is not data, then we may have taken a photo
                    if (this.cameraImagePath != null) {
                        uriArr = new Uri[]{Uri.parse(this.cameraImagePath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    } else if (this.cameraImagePath != null) {
                        uriArr = new Uri[]{Uri.parse(this.cameraImagePath)};
                    }
                }
            }
            this.fileChooserCallback.onReceiveValue(uriArr);
            // The callback is cleared so the next onShowFileChooser starts with nothing pending.
            this.fileChooserCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(i, i2, intent);
        }
    }
    /**
     * Back never steps through web history or closes the activity directly; it always opens the
     * exit dialog.
     */
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      
    }

    /**
     * Reads the current resources configuration rather than the argument, and shows the toolbar
     * for any orientation value other than 2.
     */
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (getResources().getConfiguration().orientation == 2) {
            this.toolbar.setVisibility(View.GONE);
        } else {
            this.toolbar.setVisibility(View.VISIBLE);
        }
    }
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Pins the font scale to 1.0 and recomputes scaledDensity as fontScale × density. For
        // example, a density of 2.0 gives a scaledDensity of 2.0 even when the user has chosen a
        // larger system text size.
        Configuration configuration = GameWebview.this.getResources().getConfiguration();
        configuration.fontScale = 1.0f; //1.0 is your font size multiplier
        DisplayMetrics metrics = GameWebview.this.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        if (null != wm) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // requestWindowFeature must come before setContentView, which would otherwise throw an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game_webview);
        this.toolbar = findViewById(R.id.bar);
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false);
        UnityAds.setListener(new IUnityAdsListener() {
            @Override // com.unity3d.ads.IUnityAdsListener
             public void onUnityAdsReady(String str) {
            }

            @Override // com.unity3d.ads.IUnityAdsListener
            public void onUnityAdsStart(String str) {
            }

            @Override // com.unity3d.ads.IUnityAdsListener
             public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
            }

            @Override // com.unity3d.ads.IUnityAdsListener
             public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
            }
        });
        this.exitDialog = new Dialog(this);

        this.exitDialog.setContentView(R.layout.exit);
        // The dialog ignores the back key and taps outside it, so it closes only through code.
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);
        this.exitDialog.getWindow();
        // 60-second countdown with one-second ticks; canExit stays false until it finishes.
        new CountDownTimer(60000, 1000) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
                GameWebview.this.canExit = true;
            }

            @Override // android.os.CountDownTimer
            public void onTick(long j) {
                GameWebview.this.canExit = false;
            }
        }.start();
        webView = findViewById(R.id.webView);

        this.progressBar = findViewById(R.id.progressBar);
        final TextView textView = findViewById(R.id.titles);
        this.progressBar.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String title = intent.getStringExtra("name");
        this.url = intent.getStringExtra("url");
        ImageView imageView = findViewById(R.id.close);
        ImageView imageView2 = findViewById(R.id.refresh);
        // The close icon shares the back key's path, so both open the same exit dialog.
        imageView.setOnClickListener(v -> {
            GameWebview.this.showExitDialog();

        });
        textView.setText(title);
        imageView2.setOnClickListener(view -> {
            GameWebview.this.webView.reload();
            
        });
        GameWebview.this.webView.getSettings();

        // Enables JavaScript, DOM storage and script-opened windows, which the web game page
        // relies on.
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
        // Replaces the WebView default with a fixed mobile browser user agent string.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setCacheMode(2);
        this.webView.setLayerType(2, null);
        this.webView.loadUrl(this.url);
        this.webView.setWebViewClient(new WebViewClient() {
            // Hides the spinner once the new page's first frame is visible. Only onCreate shows
            // it, so a reload does not bring it back.
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                GameWebview.this.progressBar.setVisibility(View.GONE);
            }

            @Override 
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // Third-party cookies are re-enabled on each page start, on API 21 and above only.
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(GameWebview.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            @Override 
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                try {
                    webView.stopLoading();
                } catch (Exception e) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                // Loading about:blank replaces whatever the failed load left on screen before the
                // alert appears.
                webView.loadUrl("about:blank");
                
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(GameWebview.this);
                alertDialog.setTitle("No network connection");
                alertDialog.setMessage("Enable mobile data connection to access this...");
                alertDialog.setPositiveButton("Ok", new ExitToMainListener(new GameWebviewClient(GameWebview.this), 5));
                alertDialog.show();
                super.onReceivedError(webView, i, str, str2);

            }

            @Override 
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                if (!str.contains(".pdf")) {
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(str));
                        GameWebview.this.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        Log.e("AndroiRide", e.toString());
                    }
                }
                if (!str.contains(".pdf")) {
                    return true;
                }
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(str), "application/pdf");
                try {
                    webView.getContext().startActivity(intent3);
                    return true;
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(GameWebview.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }

            @Override 
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                if (!uri.contains(".pdf")) {
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse(uri));
                        GameWebview.this.startActivity(intent2);
                    } catch (ActivityNotFoundException e) {
                        Log.e("AndroiRide", e.toString());
                        Toast.makeText(GameWebview.this.getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                    }
                }
                if (!uri.contains(".pdf")) {
                    return true;
                }
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(uri), "application/pdf");
                try {
                    webView.getContext().startActivity(intent3);
                    return true;
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(GameWebview.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
        });
this.webView.setWebChromeClient(new FullscreenChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                String pageHost = url == null ? null : Uri.parse(url).getHost();
                callback.invoke(origin, pageHost != null && origin != null && pageHost.equalsIgnoreCase(Uri.parse(origin).getHost()), false);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override // android.webkit.WebChromeClient
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
            }

            @Override // android.webkit.WebChromeClient
            public void onReceivedIcon(WebView webView, Bitmap bitmap) {
                super.onReceivedIcon(webView, bitmap);
            }
        });
        // Runs only on a fresh start; when state is being restored, onRestoreInstanceState brings
        // back the WebView state.
        if (bundle == null) {
            this.webView.post(new r_2(this, 12));
        }
        this.webView.setDownloadListener(new DownloadStartListener5(this, 5));
        // Location permission is requested at startup with request code 100, separately from the
        // per-origin geolocation prompt above.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);

    }

    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the WebView state saved in onSaveInstanceState; this runs after onCreate, so
        // webView is already set.
        this.webView.restoreState(bundle);
    }
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.webView.saveState(bundle);
    }

    public final void showDownloadDialog(String uri, String useAgent, String contentDisposition, String mimetype) {
        // The file name is guessed from the URL, the Content-Disposition header and the MIME type.
        // Confirming passes the URL, the user agent and that name to DownloadClickListener6.
        String filename = URLUtil.guessFileName(uri, contentDisposition, mimetype);

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(GameWebview.this);
        alertBuilder.setTitle("Download");
        alertBuilder.setMessage(FlipCardHelper.concat("Do you want to download", filename));
        DownloadClickListener6 gameDownloadListener = new DownloadClickListener6(GameWebview.this, uri, useAgent, filename, 5);
        alertBuilder.setPositiveButton("Yes", gameDownloadListener);
        alertBuilder.setNegativeButton("Cancel", GameCancelClickListener.gameWebview);
        alertBuilder.show();
    }

    public final void showExitDialog() {
        // The buttons are looked up again from the dialog on every call.
        this.exitButton = this.exitDialog.findViewById(R.id.exit);
        this.cancelButton = this.exitDialog.findViewById(R.id.cancel);
        // The dialog shows at once, and ClickDispatcher variant 11 is posted to run 1200 ms later
        // on this thread's looper.
        new Handler().postDelayed( new ClickDispatcher (GameWebview.this, 11), 1200);
        this.exitDialog.show();
    }

    /** The web client ExitToMainListener (variant 5) finishes the page through. */
    public static class GameWebviewClient extends WebViewClient {
        public final GameWebview outer;

        public GameWebviewClient(GameWebview outer) {
            this.outer = outer;
        }
    }
}
