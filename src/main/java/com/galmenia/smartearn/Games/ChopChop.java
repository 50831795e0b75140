/*
 * Hosts a single web game in a full-screen WebView whose address is read from the Firebase path
 * Games/ChopChop and loaded whenever that value changes. onCreate wires everything in order: it
 * fixes the font scale, builds a non-cancellable exit dialog, registers the database listener,
 * then configures the WebView with a client that keeps http and https pages inside and hands other
 * schemes and PDFs to outside apps. The nested FullscreenChromeClient handles full-screen video,
 * camera permission, location prompts and the page's file picker. The picker keeps its pending
 * callback in fileChooserCallback until onActivityResult answers it, using cameraImagePath when
 * the camera was chosen.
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

import app.listeners.ActivityClickListener;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.CancelDialogListener;
import app.listeners.ClickHandler2;
import app.listeners.DeferredAction;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadStartListener4;
import app.listeners.ExitToMainTwoClickListener;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.x_2;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

public class ChopChop extends BaseActivity {
    public static final int NONE_FLAG = 0;
    /**
     * Last URL read from the database; it is overwritten on every database change.
     */
    public String currentUrl;
    public WebView webView;
    public ProgressBar progressBar;
    public Dialog exitDialog;
    public RelativeLayout exitButton;
    public RelativeLayout cancelButton;

    /**
     * Pending WebView file-picker callback; non-null only between onShowFileChooser and the
     * matching onActivityResult, and it must be answered exactly once.
     */
    public ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Set false on every tick and true once the 60-second timer started in onCreate ends.
     */
    public boolean countdownFinished;

    /**
     * file: URI string of the photo file handed to the camera, used when the camera returns no
     * data.
     */
    public String cameraImagePath;

    /**
     * The reference and listener are kept together so onDestroy can detach exactly the listener
     * onCreate attached.
     */
    private DatabaseReference gamesRef;
    private ValueEventListener gamesListener;

    /**
     * Creates an empty JPEG in the shared Pictures directory for the camera to write into. The
     * prefix is JPEG_ plus the current time as yyyyMMdd_HHmmss plus an underscore; createTempFile
     * adds unique digits before .jpg, so two calls in the same second still get distinct files.
     * Throws IOException if the file cannot be created, which the caller treats as "no camera
     * option".
     */
    public static File createImageFile(ChopChop activity) throws IOException {
        Objects.requireNonNull(activity);
        String timeStamp = LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_");
        String imageFileName = timeStamp;
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return imageFile;
    }

    /**
     * Asks before downloading; URLUtil.guessFileName derives the name shown and passed on from the
     * URL, the Content-Disposition header and the MIME type. Nothing is downloaded unless Yes is
     * pressed.
     */
    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimetype) {
        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        AlertDialog.Builder params = new AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", filename));
        DownloadClickListener yesListener = new DownloadClickListener(this, url, userAgent, filename, 6);
        params.setPositiveButton("Yes", yesListener);
        CancelDialogListener cancelListener = CancelDialogListener.cancelChopChop;
        params.setNegativeButton("Cancel", cancelListener);
        params.show();
    }

    /**
     * Buttons are looked up from the dialog each time it is shown, so the fields are set before
     * the action posted for 1200 ms later runs.
     */
    public final void showExitDialog() {
        this.exitButton = this.exitDialog.findViewById(R.id.exit);
        this.cancelButton = this.exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new DeferredAction(this, 14), 1200);
        this.exitDialog.show();
    }

    /**
     * Answers the WebView file picker started with request code 1 in onShowFileChooser; any other
     * request, or no pending callback, goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode != 1 || this.fileChooserCallback == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else if (resultCode == -1) {
                // The camera writes to the file given in its output extra and usually returns no
                // data string, so the saved cameraImagePath is used instead.
                if (data == null || data.getDataString() == null) {
                    String str = this.cameraImagePath;
                    if (str != null) {
                        results = new Uri[]{Uri.parse(str)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The callback is cleared right after use so a later picker is not answered twice.
            this.fileChooserCallback.onReceiveValue(results);
            this.fileChooserCallback = null;
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Super is not called, so back never closes the screen directly; leaving goes through the exit
     * dialog.
     */
    public void onBackPressed() {
        showExitDialog();   // Call your dialog method
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces font scale to 1.0 and recomputes scaledDensity from it, so the system font-size
        // setting does not resize text in this screen.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // Window features must be requested before setContentView, so this and the full-screen
        // flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview);
        // The exit dialog can only be dismissed by its own buttons: back and outside touches are
        // ignored.
        Dialog dialog = new Dialog(this);
        this.exitDialog = dialog;
        dialog.setContentView(R.layout.exit);
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);
        this.exitDialog.getWindow();
        new CountDownTimer(60000, 1000) {
            public void onFinish() {
                ChopChop.this.countdownFinished  = true;
            }

            public void onTick(long millisUntilFinished) {
                ChopChop.this.countdownFinished  = false;
            }
        }.start();

        // Firebase delivers callbacks on the main thread after onCreate returns, so webView and
        // progressBar are assigned by the time the listener runs.
        DatabaseReference section = FirebaseDatabase.getInstance().getReference("Games");
        String ID = "ChopChop";
        DatabaseReference item = section.child(ID);
        final ValueEventListener on = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError errorEvent) {
                // On a cancelled read the spinner is hidden, since no page load will ever hide it.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ChopChop.this, "Unable to load game", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataChange(DataSnapshot dataEvent) {
                // Each child value under Games/ChopChop is loaded in turn; with several children
                // each load replaces the previous one, so the last child's URL ends up shown.
                Iterator<DataSnapshot> it = dataEvent.getChildren().iterator();
                while (it.hasNext()) {
                    DataSnapshot next = it.next();
                    ChopChop wall = ChopChop.this;
                    ChopChop wall2 = ChopChop.this;
                    wall2.currentUrl = next.getValue(String.class);
                    wall.webView.loadUrl(wall2.currentUrl);
                }
            }
        };
        item.addValueEventListener(on);
        this.gamesRef = item;
        this.gamesListener = on;
        this.webView = findViewById(R.id.webView);
        ProgressBar progressBar2 = findViewById(R.id.progressBar);
        this.progressBar = progressBar2;
        // Stays visible until the first page commits in onPageCommitVisible or the database read
        // is cancelled.
        progressBar2.setVisibility(View.VISIBLE);

        // Title comes from the launching intent; a missing extra gives null, which sets empty
        // text.
        String title = getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new ClickHandler2(this, 21));
        ((TextView) findViewById(R.id.titles)).setText(title);

        ((ImageView) findViewById(R.id.refresh) ).setOnClickListener(new ActivityClickListener(this,23));

        this.webView.getSettings();
        // JavaScript, DOM storage and pop-up windows are enabled because the game page runs as a
        // web app.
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
        // A fixed mobile browser user agent is sent instead of the WebView default, so the site
        // serves its mobile layout the same on every device.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setCacheMode(2);
        this.webView.setLayerType(2, null);
        // Keeps http and https navigation inside the WebView and routes other schemes and PDFs to
        // external apps.
        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                ChopChop.this.progressBar.setVisibility(View.GONE);
            }

            // Third-party cookies are enabled at each page start on API 21 and later; older
            // versions do not have this setting.
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(ChopChop.this.webView, true);
                }
                super.onPageStarted(webView, url, favicon);
            }

            // On a load error the view stops, steps back if it has history, then blanks itself so
            // no error page stays visible, and tells the user to enable data.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    // Exceptions from stopLoading are ignored so the recovery steps below still
                    // run.
                    view.stopLoading();
                } catch (Exception e) {
                }
                if (view.canGoBack()) {
                    view.goBack();
                }
                view.loadUrl("about:blank");
                ChopChop activity = ChopChop.this;
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle("No network connection");
                dialog.setMessage("Enable mobile data connection to access this...");
                dialog.setPositiveButton("Ok", new ExitToMainTwoClickListener(new ChopChopExitHandler(ChopChop.this), 6));
                dialog.show();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Older string overload kept in step with the WebResourceRequest version below.
            // Returning false lets the WebView load network URLs itself; returning true means the
            // WebView never loads the URL.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String str = url;
                String str2 = ".pdf";
                if (URLUtil.isNetworkUrl(str)) {
                    return false;
                }
                try {
                    Intent intent1 = new Intent("android.intent.action.VIEW");
                    intent1.setData(Uri.parse(str));
                    intent1.addCategory("android.intent.category.BROWSABLE");
                    intent1.setComponent(null);
                    intent1.setSelector(null);
                    // A URL containing .pdf skips the generic VIEW intent here and is opened once,
                    // by the PDF block below, with an explicit application/pdf type.
                    if (!str.contains(str2)) {
                        ChopChop.this.startActivity(intent1);
                    }
                } catch (ActivityNotFoundException ex) {
                    // A missing handler for a non-PDF scheme is only logged here; the newer
                    // overload also shows a toast.
                    Log.e("AndroiRide", ex.toString());
                }
                if (str.contains(str2)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ChopChop.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            // Same routing as the string overload, used on API 21 and later.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                String str = ".pdf";
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                try {
                    Intent intent1 = new Intent("android.intent.action.VIEW");
                    intent1.setData(Uri.parse(url));
                    intent1.addCategory("android.intent.category.BROWSABLE");
                    intent1.setComponent(null);
                    intent1.setSelector(null);
                    if (!url.contains(str)) {
                        ChopChop.this.startActivity(intent1);
                    }
                } catch (ActivityNotFoundException ex) {
                    Log.e("AndroiRide", ex.toString());
                    // Unlike the older overload, a missing handler is also reported to the user.
                    Toast.makeText(ChopChop.this.getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                if (url.contains(str)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ChopChop.this.getApplicationContext(), "No pdf view installed" , Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
        });

        this.webView.setWebChromeClient(new FullscreenChromeClient() {
            // Each location request asks the user; passing false as the last argument means the
            // answer is not remembered, so the page asks again next time.
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                AlertDialog.Builder prompt = new AlertDialog.Builder(ChopChop.this);
                prompt.setTitle("Location");
                prompt.setMessage(origin + " wants to use your location.");
                prompt.setCancelable(false);
                prompt.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.invoke(origin, true, false);
                    }
                });
                prompt.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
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

        // x_2 is posted only on a fresh start; after recreation the WebView state comes back
        // through onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            this.webView.post(new x_2(this, 12));
        }

        webView.setDownloadListener(new DownloadStartListener4(this, 5));
        // The system location permission is requested with code 100, separately from the per-site
        // prompt in the chrome client.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    /**
     * Detaching the listener stops database changes from reaching this activity after it is gone.
     */
    public void onDestroy() {
        if (this.gamesRef != null && this.gamesListener != null) {
            this.gamesRef.removeEventListener(this.gamesListener);
        }
        super.onDestroy();
    }

    /**
     * Restores back/forward history and page state saved by onSaveInstanceState.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.webView.restoreState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.webView.saveState(outState);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Shows HTML5 full-screen video over the activity and answers page requests for camera,
     * location and files. customView and customViewCallback are non-null together while video is
     * full screen.
     */
    @SuppressLint("WrongConstant")
    public class FullscreenChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        public int savedSystemUiVisibility;

        /**
         * With no full-screen view there is no poster; otherwise a bundled drawable is decoded.
         */
        public Bitmap getDefaultVideoPoster() {
            if (this.customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(ChopChop.this.getApplicationContext().getResources(), 2130837573);
        }

        /**
         * Reverses onShowCustomView: it removes the view, restores the saved UI flags, sets a
         * fixed orientation and tells the WebView the view is hidden. It needs customViewCallback
         * set, so it must only follow onShowCustomView.
         */
        @SuppressLint("SourceLockedOrientationActivity")
        public void onHideCustomView() {
            ((FrameLayout) ChopChop.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            ChopChop.this.getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            ChopChop.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * On API 23 and later, missing camera permission is requested with code 111, but the check
         * just after runs before the user answers. So the first request without permission goes to
         * the superclass, and later requests are granted once permission is held. Once granted,
         * every resource the page asked for is granted, not just the camera.
         */
        @SuppressLint({"SetTextI18n"})
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = ChopChop.this.checkSelfPermission("android.permission.CAMERA");
                ArrayList<String> permissions = new ArrayList<>();
                if (checkSelfPermission != 0) {
                    permissions.add("android.permission.CAMERA");
                }
                if (!permissions.isEmpty()) {
                    ChopChop.this.requestPermissions(permissions.toArray(new String[0]), 111);
                }
            }
            if (Build.VERSION.SDK_INT < 23 || ChopChop.this.checkSelfPermission("android.permission.CAMERA") == 0) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        /**
         * A second show while one view is up hides the current view and does not show the new one.
         */
        @SuppressLint("SourceLockedOrientationActivity")
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = paramView;
            // Saves the current UI flags so onHideCustomView can restore them exactly.
            this.savedSystemUiVisibility = ChopChop.this.getWindow().getDecorView().getSystemUiVisibility();
            ChopChop.this.setRequestedOrientation(0);
            this.customViewCallback = paramCustomViewCallback;
            // The video view is added straight onto the decor view, filling it in both directions,
            // so it covers the whole activity.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) ChopChop.this.getWindow().getDecorView(), this.customView);
            ChopChop.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        /**
         * Builds a chooser that offers gallery images plus, when possible, a camera shot.
         * Returning true makes the WebView wait for fileChooserCallback, which onActivityResult
         * fills.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A still-pending callback is answered with null first so the WebView is not left
            // waiting on an old picker.
            if (ChopChop.this.fileChooserCallback != null) {
                ChopChop.this.fileChooserCallback.onReceiveValue(null);
            }
            ChopChop.this.fileChooserCallback = filePathCallback;
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera entry is offered only if some app can take pictures and a target file
            // could be made.
            if (takePictureIntent.resolveActivity(ChopChop.this.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = ChopChop.createImageFile(ChopChop.this);
                } catch (IOException e) {
                    // Without a file the camera option is left out
                }
                if (photoFile != null) {
                    // cameraImagePath holds the file: URI read back in onActivityResult, while the
                    // camera app receives a FileProvider content URI it is allowed to write to.
                    ChopChop.this.cameraImagePath = FileUriHelper.toUriString(photoFile, StringPrefixHelper.prefix("file:"));
                    takePictureIntent.putExtra("PhotoPath", ChopChop.this.cameraImagePath);
                    takePictureIntent.putExtra("output", FileProvider.getUriForFile(ChopChop.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile));
                } else {
                    takePictureIntent = null;
                }
            }
            Intent contentSelectionIntent = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            // An empty array keeps the chooser to gallery apps when no camera intent is available.
            Intent[] intentArray = takePictureIntent != null ? new Intent[]{takePictureIntent} : new Intent[0];
            Intent chooserIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", contentSelectionIntent, "android.intent.extra.TITLE", "Image Chooser");
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);
            // Request code 1 is the code onActivityResult matches to route the result back to the
            // WebView.
            ChopChop.this.startActivityForResult(chooserIntent, 1);
            return true;
        }
    }
}
