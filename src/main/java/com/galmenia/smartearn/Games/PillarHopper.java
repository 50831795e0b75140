/*
 * Hosts a web game in a full-screen WebView whose address is read from the Firebase node
 * Games/PillarHopper and loaded each time that node changes. onCreate builds the layout, the exit
 * dialog, a 60-second exit timer and the database listener, then configures the WebView with a
 * WebViewClient and a ChromeClient. The WebViewClient sends non-web links to other apps and reacts
 * to load errors. The ChromeClient handles fullscreen video, camera and location prompts and file
 * picking. A file pick is split across onShowFileChooser, which stores filePathCallback and
 * photoPath and starts the picker with request code 1, and onActivityResult, which hands the
 * chosen Uri back and clears the callback.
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

import app.listeners.ActivityActionListener;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.CancelDialogListener;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadPermissionListener2;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.ReturnToMainGameListener;
import app.listeners.SwitchRunnable;

import app.ads.ListClickListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.core.app.ActivityCompat;

import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import app.base.BaseActivity;

public class PillarHopper extends BaseActivity {
    public static final int noFlag = 0;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Pending WebView file-picker callback; set by ChromeClient.onShowFileChooser and answered
     * once and cleared in onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * "file:"-prefixed path of the camera output file, used in onActivityResult when the result
     * carries no data string.
     */
    public String photoPath;

    public RelativeLayout exitButton, cancelButton;
    public Dialog exitDialog;
    /**
     * False for the first 60 seconds after onCreate and set true when the CountDownTimer finishes.
     */
    public boolean exitReady;
    /**
     * Holds the last URL loaded from the database; with several children only the last one
     * remains.
     */
    public String currentUrl;
    /**
     * Kept with gameListener so onDestroy can detach the listener from this reference.
     */
    private DatabaseReference gameRequest;
    private ValueEventListener gameListener;


    /**
     * Creates an empty temp file in the public Pictures directory named "JPEG_" + the
     * yyyyMMdd_HHmmss time + "_", then random characters from createTempFile, then ".jpg".
     * IOException from createTempFile is passed to the caller, which then drops the camera option.
     */
    public static File createImageFile(PillarHopper hopper) throws IOException {
        String timeStamp = LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        String imageFileName = LogAndFormatUtil.concatStrings("JPEG_", timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    /**
     * str1, str3 and str4 go to URLUtil.guessFileName as URL, content disposition and MIME type.
     * str1, str2 and the guessed name go to the "Yes" listener.
     */
    public final void showDownloadDialog(final String str1, final String str2, String str3, String str4) {
        final String guessFileName = URLUtil.guessFileName(str1, str3, str4);
        AlertDialog.Builder params = new AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", guessFileName));
        final DownloadClickListener downloadListener = new DownloadClickListener(this, str1, str2, guessFileName, 9);
        params.setPositiveButton("Yes", downloadListener);
        CancelDialogListener cancelDialogListener = CancelDialogListener.cancelPillarHopper;
        params.setNegativeButton("Cancel", cancelDialogListener);
        params.show();
    }

    /**
     * Needs exitDialog from onCreate, since the buttons are looked up inside its layout before it
     * is shown; the posted runnable runs 1200 ms after the dialog is shown.
     */
    public final void showExitDialog() {
        this.exitButton = this.exitDialog.findViewById(R.id.exit);
        this.cancelButton = this.exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new com.seldara.android.internal.x_2(this, 16), 1200);
        this.exitDialog.show();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Uri[] uriArr = null;
        int i3 = Build.VERSION.SDK_INT;
        if (i3 >= 21) {
            if (i != 1 || this.filePathCallback == null) {
                super.onActivityResult(i, i2, intent);
                return;
            }
            // For result code -1 the data string from the intent wins, as a gallery pick returns
            // it. With no intent or no data string, the camera's photoPath is used. Any other
            // result leaves uriArr null, so the page gets a null answer.
            if (i2 == -1) {
                if (intent == null) {
                    String str = this.photoPath;
                    if (str != null) {
                        uriArr = new Uri[]{Uri.parse(str)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    } else if (this.photoPath != null) {
                        uriArr = new Uri[]{Uri.parse(this.photoPath)};
                    }
                }
            }
            // The callback is answered once and then cleared, so a later chooser never sees a
            // stale callback.
            this.filePathCallback.onReceiveValue(uriArr);
            this.filePathCallback = null;
            return;
        }
        if (i3 <= 19) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press opens the exit dialog instead of the default back handling.
        showExitDialog();

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces font scale 1.0 and sets scaledDensity equal to density, so with density 2.75 text
        // scales by 2.75 whatever the system font size is.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        // The no-title feature must be requested before setContentView, which Android enforces by
        // throwing otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview);

        // The exit dialog cannot be dismissed by back or an outside touch, so it closes only
        // through its own buttons.
        this.exitDialog = new Dialog(this);
        this.exitDialog.setContentView(R.layout.exit);
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);
        this.exitDialog.getWindow();
        // Ticks every second for 60 seconds; each tick keeps exitReady false and onFinish sets it
        // true.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                exitReady = true;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                exitReady = false;
            }
        }.start();

        // Firebase delivers these events on the main thread after onCreate returns, so webView and
        // progressBar are assigned by the time onDataChange or onCancelled run.
        DatabaseReference request = FirebaseDatabase.getInstance().getReference("Games").child("PillarHopper");
        ValueEventListener callback = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot value) {
                // Each child entry holds the game URL to load
                for (DataSnapshot game : value.getChildren()) {
                    // Each child's string value is loaded in turn, so two children cause two
                    // loadUrl calls and the second one stays loaded.
                    currentUrl = game.getValue(String.class);
                    webView.loadUrl(currentUrl);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On a cancelled read the spinner is hidden and a toast is shown; nothing is
                // loaded.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PillarHopper.this, "Unable to load the game", Toast.LENGTH_SHORT).show();
            }
        };
        request.addValueEventListener(callback);
        // The reference and listener are kept so onDestroy can remove the listener. Otherwise
        // later database changes would still call loadUrl on this activity's WebView.
        this.gameRequest = request;
        this.gameListener = callback;
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        this.progressBar.setVisibility(View.VISIBLE);
        // The intent's "title" extra is shown in the titles view; if it is absent the text is set
        // to null.
        final String stringExtra = getIntent().getStringExtra("title");
        ImageView imageView = findViewById(R.id.close);
        imageView.setOnClickListener(new ListClickListener(this, 5));

        TextView textView = findViewById(R.id.titles);
        textView.setText(stringExtra);
        ((ImageView) findViewById(R.id.refresh))
                .setOnClickListener(new ActivityActionListener(this, 26));
        this.webView.getSettings();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.getSettings().setSavePassword(true);
        this.webView.getSettings().setSaveFormData(true);
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setCacheMode(2);
        this.webView.setLayerType(2, null);
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                // Third-party cookies are switched on at the start of every page load, on API 21
                // and above only.
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(PillarHopper.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                // Stops the failed load, steps back if there is history, blanks the page, then
                // shows the no-network dialog.
                try {
                    webView.stopLoading();
                } catch (Exception e) {
                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");
                PillarHopper androiRide = PillarHopper.this;
                AlertDialog.Builder dialog = new AlertDialog.Builder(androiRide);
                dialog.setTitle("No network connection");
                dialog.setMessage("Enable mobile data connection to access this...");
                dialog.setPositiveButton("Ok", new ReturnToMainGameListener(new WebClient(PillarHopper.this), 9));
                dialog.show();
                super.onReceivedError(webView, i, str, str2);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // http and https links return false so the WebView loads them itself. Every other
                // scheme is handed to the system and true is returned, so the WebView does not try
                // to load it.
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (!str.contains(".pdf")) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                }
                if (str.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(str), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException e3) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            @Override
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(uri)) {
                    return false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (!uri.contains(".pdf")) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                if (uri.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(uri), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException e3) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });
        this.webView.setWebChromeClient(new ChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The Allow and Deny buttons pass retain=false, so the choice is not remembered
                // and the page asks again next time.
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                AlertDialog.Builder prompt = new AlertDialog.Builder(PillarHopper.this);
                prompt.setTitle("Location");
                prompt.setMessage("Allow " + origin + " to access your location?");
                prompt.setCancelable(false);
                prompt.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                });
                prompt.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                });
                prompt.show();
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
        });
        // Only a fresh start posts the startup runnable; a recreated activity gets its page back
        // from onRestoreInstanceState instead.
        if (bundle == null) {
            this.webView.post(new SwitchRunnable(this, 19));
        }
        this.webView.setDownloadListener(new DownloadPermissionListener2(this, 7));
        // Asks for fine location at startup with request code 100 so geolocation prompts from the
        // page can work.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the WebView history saved by onSaveInstanceState into the same bundle.
        this.webView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.webView.saveState(bundle);
    }

    @Override
    public void onDestroy() {
        // Detaches the database listener before teardown so no more game URLs are loaded after
        // destroy.
        if (this.gameRequest != null && this.gameListener != null) {
            this.gameRequest.removeEventListener(this.gameListener);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    /**
     * Keeps the fullscreen video view, its callback and the decor view's system UI flags between
     * onShowCustomView and onHideCustomView.
     */
    public class ChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        public int savedUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster is returned while no custom view is shown.
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            // Restores the system UI flags saved in onShowCustomView, resets the orientation,
            // tells WebView the view is hidden, then drops the callback.
            getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
            PillarHopper.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            // On API 23+ the camera permission is requested with code 111 if missing. The check
            // below runs right away, before any answer, so while camera is not granted the page's
            // request goes to super. On older APIs, or once camera is granted, every requested
            // resource is granted.
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = checkSelfPermission("android.permission.CAMERA");
                ArrayList arrayList = new ArrayList();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    String[] strArr = new String[arrayList.size()];
                    arrayList.toArray(strArr);
                    requestPermissions(strArr, 111);
                }
            }
            if (Build.VERSION.SDK_INT < 23 || checkSelfPermission("android.permission.CAMERA") == 0) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A second show call while a custom view is up hides the current one instead of
            // showing the new one.
            if (this.customView != null) {
                onHideCustomView();
            } else {
                this.customView = view;
                // Saves the current system UI flags before they are overwritten below, so
                // onHideCustomView can restore them.
                this.savedUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                PillarHopper.this.setRequestedOrientation(0);
                this.customViewCallback = customViewCallback;
                AdHelpers.addViewToLayout(-1, -1, (FrameLayout) getWindow().getDecorView(), this.customView);
                getWindow().getDecorView().setSystemUiVisibility(3846);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Any earlier pending callback is answered with null first, because WebView expects
            // each callback to be answered.
            if (PillarHopper.this.filePathCallback != null) {
                PillarHopper.this.filePathCallback.onReceiveValue(null);
            }
            PillarHopper.this.filePathCallback = valueCallback;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera intent writes to a FileProvider Uri, while photoPath keeps the "file:"
            // form that onActivityResult parses. If the temp file cannot be made, the camera
            // option is dropped.
            if (intent.resolveActivity(PillarHopper.this.getPackageManager()) != null) {
                File file = null;
                try {
                    file = createImageFile(PillarHopper.this);
                } catch (IOException e) {
                }
                if (file != null) {
                    PillarHopper.this.photoPath = FileUriHelper.buildFileUri(file, StringPrefixHelper.withPrefix("file:"));
                    intent.putExtra("PhotoPath", photoPath);
                    intent.putExtra("output", FileProvider.getUriForFile(PillarHopper.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                } else {
                    intent = null;
                }
            }
            Intent createIntentWithType = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
            Intent createIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", createIntentWithType, "android.intent.extra.TITLE", "Image Chooser");
            createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            PillarHopper.this.startActivityForResult(createIntent, 1);
            // Returning true tells WebView the callback will be answered later from
            // onActivityResult.
            return true;
        }
    }

    /** The web client ReturnToMainGameListener (kind 9) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * The activity this client was created for; the no-network dialog passes it in through the
         * constructor.
         */
        public final PillarHopper activity;

        public WebClient(PillarHopper activity) {
            this.activity = activity;
        }
    }
}
