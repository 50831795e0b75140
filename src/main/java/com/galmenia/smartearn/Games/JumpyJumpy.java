/*
 * Hosts a web game in a full-screen WebView whose page address comes from the Firebase node
 * Games/JumpyJumpy, and loads each URL it receives. The inner ChromeClient handles page requests
 * for fullscreen video, camera, location and file choosing. The file chooser hands a pending
 * callback to onActivityResult, which answers it with the picked or captured image. The anonymous
 * WebViewClient keeps http and https pages in the WebView and sends other schemes and PDFs to
 * outside apps. Back presses open an exit dialog instead of closing, and the database listener is
 * removed in onDestroy.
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

import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

public class JumpyJumpy extends BaseActivity {

    /**
     * Built once in onCreate from the exit layout, and shown again on every back press through
     * showExitDialog.
     */
    public Dialog exitDialog;
    /**
     * Set false on each one-second tick of the 60-second timer started in onCreate, and true when
     * it finishes.
     */
    public boolean timeUp;
    public WebView webView;
    public String currentUrl;

    public ProgressBar progressBar;
    /**
     * Pending WebView file-chooser callback. It is non-null from onShowFileChooser until
     * onActivityResult answers it and clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * A file: path to the camera's temp image, returned to the page when the camera result carries
     * no data string.
     */
    public String cameraPhotoPath;
    public RelativeLayout exitButton;
    public RelativeLayout cancelButton;
    /**
     * Kept with gameListener so that onDestroy can detach the exact listener that onCreate
     * attached.
     */
    private DatabaseReference gameReference;
    private ValueEventListener gameListener;

    /**
     * Both the CAMERA request (111) and the location request (100) made by this activity report
     * here, and nothing is done with them. A grant only counts the next time checkSelfPermission
     * is called.
     */
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    /**
     * Creates an empty .jpg in the public Pictures folder. Its name is "JPEG_" plus the current
     * yyyyMMdd_HHmmss time plus "_", followed by the random part that createTempFile adds. A null
     * activity throws NullPointerException before any file is made.
     */
    public static File createImageFile(JumpyJumpy activity) throws IOException {
        Objects.requireNonNull(activity);
        return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_", LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss")), "_"), ".jpg", Environment.getExternalStoragePublicDirectory("Pictures"));
    }

    /**
     * Lets the page use fullscreen custom views, the camera, location and the file chooser. The
     * custom view and its callback are kept as fields so the hide step can undo the show step.
     */
    public class ChromeClient extends WebChromeClient {
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;
        public int originalSystemUiVisibility;


        /**
         * Precondition: a view shown by onShowCustomView, because customViewCallback is
         * dereferenced without a null check. The view is removed and the saved UI flags restored
         * before the WebView is told the view is gone.
         */
        @SuppressLint("SourceLockedOrientationActivity")
        public void onHideCustomView() {
            ((FrameLayout) JumpyJumpy.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            JumpyJumpy.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            JumpyJumpy.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        /**
         * The page's request is granted once the app holds CAMERA and otherwise reaches super. The
         * runtime CAMERA prompt's answer (request code 111) goes to the empty
         * onRequestPermissionsResult.
         */
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            // Before API 23 there are no runtime permissions, so the grant check below goes
            // straight to granting.
            if (Build.VERSION.SDK_INT >= 23) {
                int checkSelfPermission = JumpyJumpy.this.checkSelfPermission("android.permission.CAMERA");
                ArrayList arrayList = new ArrayList();
                if (checkSelfPermission != 0) {
                    arrayList.add("android.permission.CAMERA");
                }
                if (!arrayList.isEmpty()) {
                    // The request is asynchronous, so the check below still sees the old state.
                    // The first page request that lacks CAMERA falls to super, and a later one can
                    // be granted.
                    JumpyJumpy.this.requestPermissions((String[]) arrayList.toArray(new String[0]), 111);
                }
            }
            if (Build.VERSION.SDK_INT < 23 || JumpyJumpy.this.checkSelfPermission("android.permission.CAMERA") == 0) {
                permissionRequest.grant(permissionRequest.getResources());
            } else {
                super.onPermissionRequest(permissionRequest);
            }
        }

        @SuppressLint("SourceLockedOrientationActivity")
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback2) {
            // A second show while a view is already up only hides the current one. The new view is
            // not added.
            View view2 = this.customView;
            if (view2 != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The current system UI flags are saved so onHideCustomView can put them back.
            this.originalSystemUiVisibility = JumpyJumpy.this.getWindow().getDecorView().getSystemUiVisibility();
            JumpyJumpy.this.setRequestedOrientation(0);
            this.customViewCallback = customViewCallback2;
            // The custom view fills the decor view, with -1 used for both width and height.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) JumpyJumpy.this.getWindow().getDecorView(), this.customView);
            JumpyJumpy.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        public Bitmap getDefaultVideoPoster() {
            // Returns no poster unless a custom view is on screen. Otherwise a drawable is decoded
            // from a numeric resource id.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(JumpyJumpy.this.getApplicationContext().getResources(), 2130837573);
        }

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            File file;
            // WebView allows only one open chooser, so any earlier pending callback is answered
            // with null before it is replaced.
            if (JumpyJumpy.this.filePathCallback != null) {
                JumpyJumpy.this.filePathCallback.onReceiveValue((Uri[]) null);
            }
            JumpyJumpy.this.filePathCallback = valueCallback;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            Intent intent2 = intent;
            // The camera option is offered only when an app can handle IMAGE_CAPTURE and a temp
            // file could be created. Otherwise intent2 stays null and the chooser shows only the
            // GET_CONTENT image picker.
            if (intent.resolveActivity(JumpyJumpy.this.getPackageManager()) != null) {
                try {
                    File createdFile = JumpyJumpy.createImageFile(JumpyJumpy.this);
                    file = createdFile;
                } catch (IOException e) {
                    file = null;
                }
                if (file != null) {
                    String photoPath = FileUriHelper.buildPath(file, StringPrefixHelper.withPrefix("file:"));
                    JumpyJumpy.this.cameraPhotoPath = photoPath;
                    intent.putExtra("PhotoPath", JumpyJumpy.this.cameraPhotoPath);
                    // The camera writes to a FileProvider content URI for the temp file. The
                    // authority string has to match a provider declared for this package, or
                    // getUriForFile throws.
                    intent.putExtra("output", FileProvider.getUriForFile(JumpyJumpy.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
                } else {
                    intent = null;
                }
                intent2 = intent;
            }
            Intent createIntentWithType = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
            // An empty array still passes a valid INITIAL_INTENTS extra when no camera intent is
            // available.
            Intent[] intentArr = intent2 != null ? new Intent[]{intent2} : new Intent[0];
            Intent createIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", createIntentWithType, "android.intent.extra.TITLE", "Image Chooser");
            createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
            // Request code 1 is the one onActivityResult checks before answering filePathCallback.
            JumpyJumpy.this.startActivityForResult(createIntent, 1);
            return true;
        }


        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }

        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);
        }

        public void onReceivedTitle(WebView webView, String str) {
            super.onReceivedTitle(webView, str);
        }

        public void onGeolocationPermissionsShowPrompt(final String str, final GeolocationPermissions.Callback callback) {
            // A non-cancelable dialog lets the user allow or deny location for the asking origin.
            // Passing false as the last argument means the answer is not remembered, so the prompt
            // can return on later requests.
            super.onGeolocationPermissionsShowPrompt(str, callback);
            new AlertDialog.Builder(JumpyJumpy.this)
                    .setTitle("Location")
                    .setMessage(str + " wants to use your location.")
                    .setCancelable(false)
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int which) {
                            callback.invoke(str, true, false);
                        }
                    })
                    .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int which) {
                            callback.invoke(str, false, false);
                        }
                    })
                    .show();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Configuration configuration = getResources().getConfiguration();
        // Pins the font scale at 1.0 and sets scaledDensity equal to density, so text ignores the
        // user's font size setting. For example, density 2.75 gives scaledDensity 2.75 whatever
        // the system font scale is.
        configuration.fontScale = 1.0f;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService("window");
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview);
        this.exitDialog = new Dialog(this);
        this.exitDialog.setContentView(R.layout.exit);
        this.exitDialog.setCancelable(false);
        this.exitDialog.setCanceledOnTouchOutside(false);
        this.exitDialog.getWindow();

        // Runs a 60-second countdown with one-second ticks that only flips the timeUp flag.
        new CountDownTimer(60000, 1000) {
            public void onFinish() {
                JumpyJumpy.this.timeUp = true;
            }

            public void onTick(long j) {
                JumpyJumpy.this.timeUp = false;
            }
        }.start();
        gameReference = FirebaseDatabase.getInstance().getReference("Games").child("JumpyJumpy");
        gameListener = new ValueEventListener() {
            // Loads every URL stored under the game's node.
            public void onDataChange(DataSnapshot snapshot) {
                // Every child is loaded in turn, so with several children the last child's URL is
                // the page that stays and the one left in currentUrl. The listener fires again on
                // every change to the node.
                Iterator<DataSnapshot> it = snapshot.getChildren().iterator();
                while (it.hasNext()) {
                    DataSnapshot child = it.next();
                    JumpyJumpy.this.currentUrl = child.getValue(String.class);
                    JumpyJumpy.this.webView.loadUrl(JumpyJumpy.this.currentUrl);
                }
            }

            // If the read is denied or cancelled, no URL is loaded, so the spinner is hidden and a
            // toast explains the failure.
            public void onCancelled(DatabaseError error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(JumpyJumpy.this, "Unable to load game", Toast.LENGTH_SHORT).show();
            }
        };
        gameReference.addValueEventListener(gameListener);
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        // The spinner stays visible until onPageCommitVisible hides it when the first page is
        // drawn.
        this.progressBar.setVisibility(View.VISIBLE);

        String stringExtra = getIntent().getStringExtra("title");
        ((ImageView) findViewById(R.id.close)).setOnClickListener(new ClickHandler2(this, 25));

        ((TextView) findViewById(R.id.titles)).setText(stringExtra);
        ((ImageView) findViewById(R.id.refresh)).setOnClickListener(new ActivityClickListener(this, 27));
        this.webView.getSettings();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setGeolocationEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(0x2000000);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.getSettings().setSavePassword(true);
        this.webView.getSettings().setSaveFormData(true);
        // A fixed mobile user agent is sent to game servers in place of the WebView's default.
        this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(false);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        this.webView.getSettings().setCacheMode(2);
        this.webView.setLayerType(2, null);
        this.webView.setWebViewClient(new WebViewClient() {
            @TargetApi(21)
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Callers on API 21 and above use this overload, and the String overload below
                // serves older WebViews. Both keep http and https in the WebView by returning
                // false, and return true for any other URL.
                String valueOf = webResourceRequest.getUrl().toString();
                if (URLUtil.isNetworkUrl(valueOf)) {
                    return false;
                }
                try {
                    // Non-network schemes are handed to an outside app as a browsable VIEW intent
                    // with component and selector cleared. For example, "tel:123" opens whatever
                    // app handles tel links.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(valueOf));
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (!valueOf.contains(".pdf")) {
                        JumpyJumpy.this.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(JumpyJumpy.this.getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                }
                if (valueOf.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(valueOf), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(JumpyJumpy.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            // On a load error the page is stopped, stepped back when history allows, and replaced
            // by about:blank before a dialog tells the user about the network. The dialog's Ok
            // button runs a listener built around JumpyJumpyExitHandler.
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                try {
                    webView.stopLoading();
                } catch (Exception ignored) {

                }
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                webView.loadUrl("about:blank");

                JumpyJumpy activity = JumpyJumpy.this;
                androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
                dialog.setTitle("No network connection");
                dialog.setMessage("Enable mobile data connection to access this...");
                dialog.setPositiveButton("Ok", new ExitToMainTwoClickListener(new JumpyJumpyExitHandler(JumpyJumpy.this), 8));
                dialog.show();
                super.onReceivedError(webView, i, str, str2);
            }

            // Same routing as the request-based overload. A missing handler for a non-PDF link is
            // only logged here, with no toast.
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
                    if (!str.contains(".pdf")) {
                        JumpyJumpy.this.startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                }
                if (str.contains(".pdf")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setDataAndType(Uri.parse(str), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent2);
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(JumpyJumpy.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }


            // Hides the spinner shown in onCreate once the first page content becomes visible.
            public void onPageCommitVisible(WebView webView, String str) {
                super.onPageCommitVisible(webView, str);
                JumpyJumpy.this.progressBar.setVisibility(View.GONE);
            }

            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Third-party cookies are switched on for this WebView before each page
                    // starts, which needs API 21.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(JumpyJumpy.this.webView, true);
                }
                super.onPageStarted(webView, str, bitmap);
            }
        });
        this.webView.setWebChromeClient(new ChromeClient());
        // Runs the posted start action only on a fresh launch. On recreation,
        // onRestoreInstanceState restores the WebView from the saved bundle.
        if (bundle == null) {
            webView.post(new com.seldara.android.internal.x_2(this, 13));
        }
        this.webView.setDownloadListener(new DownloadStartListener4(this, 6));
        // The location permission result also goes to the empty onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);

    }

    public void onDestroy() {
        // The null checks cover an onCreate that stopped before the listener was attached.
        // Removing it stops Firebase from calling into a destroyed activity.
        if (this.gameReference != null && this.gameListener != null) {
            this.gameReference.removeEventListener(this.gameListener);
        }
        super.onDestroy();
    }

    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the WebView history and page saved by onSaveInstanceState.
        this.webView.restoreState(bundle);
    }

    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.webView.saveState(bundle);
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public final void showDownloadDialog(String str, String str2, String str3, String str4) {
        String guessFileName = URLUtil.guessFileName(str, str3, str4);
        androidx.appcompat.app.AlertDialog.Builder params = new androidx.appcompat.app.AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", guessFileName));
        DownloadClickListener downloadListener = new DownloadClickListener(this, str, str2, guessFileName, 7);
        params.setPositiveButton("Yes", downloadListener);
        CancelDialogListener cancelListener = CancelDialogListener.cancelJumpyJumpy;
        params.setNegativeButton("Cancel", cancelListener);
        params.show();
    }

    public final void showExitDialog() {
        // The buttons are looked up in the dialog's own content view. The deferred action is
        // posted 1200 ms ahead, so the dialog is already showing when it runs.
        this.exitButton = this.exitDialog.findViewById(R.id.exit);
        this.cancelButton = this.exitDialog.findViewById(R.id.cancel);
        new Handler().postDelayed(new DeferredAction(this, 17), 1200);
        this.exitDialog.show();
    }

    public static final int defaultValue = 0;

    /**
     * Answers the chooser opened with request code 1. With a result code of -1 (RESULT_OK) and no
     * data string, the camera temp path is returned. With a data string, the picked URI is
     * returned. Any other result sends null. The callback is then cleared so the next chooser
     * starts fresh.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri[] uriArr;
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode == 1 && this.filePathCallback != null) {
                if (resultCode == -1) {
                    if (intent == null || intent.getDataString() == null) {
                        String str = this.cameraPhotoPath;
                        if (str != null) {
                            uriArr = new Uri[]{Uri.parse(str)};
                        } else {
                            uriArr = null;
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            uriArr = new Uri[]{Uri.parse(dataString)};
                        } else {
                            uriArr = null;
                        }
                    }
                } else {
                    uriArr = null;
                }
                this.filePathCallback.onReceiveValue(uriArr);
                this.filePathCallback = null;
            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Back never closes the activity directly; leaving goes through the exit dialog.
     */
    public void onBackPressed() {
        showExitDialog();
    }
}
