/*
 * Hosts a web game inside a full-screen WebView whose address is read from the "Games/BallPool"
 * node of a Firebase Realtime Database. onCreate builds the window, dialogs and WebView settings,
 * then registers a database listener that loads each URL it receives; the same listener is removed
 * again in onDestroy. The WebViewClient keeps http and https links inside the view and hands other
 * schemes to outside apps, while CustomChromeClient handles full-screen video, camera and location
 * prompts and the file chooser. A file-chooser request stores its callback in mUploadMessage, and
 * onActivityResult later answers it with the picked or captured image. Back presses open a custom
 * exit dialog.
 */
package com.galmenia.smartearn.Games;

import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.listeners.ExitToMainOneClickListener;
import app.listeners.DownloadDialogListener;
import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadStarter;
import app.listeners.FileUriHelper;
import app.listeners.FlipDelayTask;
import app.listeners.AdHelpers;
import app.base.BaseActivity;
import app.listeners.ActivityUtils;
import app.listeners.LogAndFormatUtil;

import com.seldara.android.internal.e0_2;
import com.seldara.android.internal.o_2;
import com.seldara.android.internal.q_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BallPool extends BaseActivity {

    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_CODE = 0;

    public WebView webView;
    public ProgressBar pgr;
    public String pageUrl;
    /**
     * Pending answer for the page's file input: set in onShowFileChooser, then answered and
     * cleared in onActivityResult, so at most one is waiting at a time.
     */
    public ValueCallback<Uri[]> mUploadMessage;
    /**
     * URI string of the photo file prepared for the camera, with a "file:" prefix;
     * onActivityResult returns it when the result intent carries no data string.
     */
    public String mCameraPhotoPath;
    public Dialog exitDialog;
    public RelativeLayout exitLayout;
    public RelativeLayout cancelLayout;
    /**
     * False for the first 60 seconds after onCreate and true once the timer started there has
     * finished.
     */
    public boolean counterDone;
    /**
     * Kept so onDestroy can detach exactly this listener from the database path.
     */
    private ValueEventListener pageUrlListener;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pins fontScale to 1.0 and recomputes scaledDensity from it, so the system font-size
        // setting does not enlarge text; with a density of 2.75, scaledDensity becomes 1.0 × 2.75
        // = 2.75.
        Configuration configuration = getResources().getConfiguration();
        final float NORMAL_SIZE = 1.0f;
        configuration.fontScale = (float) NORMAL_SIZE ;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
        // Window features must be requested before setContentView, which is why these calls come
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int FULL_SCREEN = 1024;
        int FULL_SCREEN1 = 1024;
        getWindow().setFlags(FULL_SCREEN, FULL_SCREEN1);
        setContentView(R.layout.webview);

        // The exit dialog is built once here and only shown later by showExitDialog; it cannot be
        // dismissed by back or an outside tap, so its own buttons must close it.
        exitDialog = new Dialog(this);
        int EXIT = R.layout.exit;
        exitDialog.setContentView(EXIT);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.getWindow();
        // Counts 60,000 ms in 1,000 ms ticks; each tick keeps counterDone false, and onFinish
        // flips it to true.
        final long TM_PER_SEC = 60000;
        final long TMI_S = 1000;
        new CountDownTimer(TM_PER_SEC, TMI_S) {

            @Override
            public void onTick(long intervals) {
                counterDone = false;
            }

            @Override
            public void onFinish() {
                counterDone = true;
            }
        }.start();


        // Each change to the node delivers all its children; every child value is loaded in turn,
        // so with two children the page shown at the end is the second one. Any later edit to the
        // node reloads the page.
        pageUrlListener = FirebaseDatabase.getInstance()
                .getReference("Games")
                .child("BallPool")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot event) {
                        for (DataSnapshot responseEntry : event.getChildren()) {
                            pageUrl = responseEntry.getValue(String.class);

                            webView.loadUrl(pageUrl);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError event) {
                        // On a database failure the spinner is hidden, since no page will arrive
                        // to hide it.
                        pgr.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Unable to load game", Toast.LENGTH_SHORT).show();
                    }
                });

        webView = findViewById(R.id.webView);
        pgr = findViewById(R.id.progressBar);
        int HISTORY = View.VISIBLE;
        // The spinner shows from start-up until onPageCommitVisible hides it.
        pgr.setVisibility(HISTORY);
        // The toolbar title comes from the "title" extra of the launching intent; a missing extra
        // gives null.
        final Intent Issue = getIntent();
        final String issue = "title";
        String i = Issue.getStringExtra(issue);

        ImageView close = findViewById(R.id.close);
        // The same value 23 is passed to both toolbar click handlers below.
        final int GONE = 23;
        close.setOnClickListener(new e0_2(this, GONE));

        TextView title = findViewById(R.id.titles);
        title.setText(i);

        ImageView refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new o_2(this, GONE));

        webView.getSettings();
        final boolean setJavaScriptEnabled = true;
        webView.getSettings().setJavaScriptEnabled(setJavaScriptEnabled);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        int SCROLLBARS_OUTSIDE_OVERLAY = 33554432;
        webView.setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // Saved passwords and form data, JavaScript, DOM storage and geolocation are all enabled
        // for the game page, and a fixed mobile user-agent string replaces the device's own.
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings()
                .setUserAgentString(
                        "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        final boolean setSupportZoom = true;
        webView.getSettings().setSupportZoom(setSupportZoom);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Cache mode and layer type are given as plain ints; the variable names state the
        // constants they are meant to match.
        int LOAD_NO_CACHE = 2;
        webView.getSettings().setCacheMode(LOAD_NO_CACHE);
        int LAYER_TYPE_HARDWARE = 2;
        webView.setLayerType(LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                int GONES = 8;
                pgr.setVisibility(GONES);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Third-party cookies are accepted again at every page start; the call exists only
                // from Lollipop on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptThirdPartyCookies(webView, true);
                }
                super.onPageStarted(view, url, favicon);
            }


            // On a load failure the view stops, steps back if it has history, blanks itself with
            // about:blank and shows a "No network connection" alert whose Ok button goes through
            // ExitToMainOneClickListener with code 5.
            @Override
            public void onReceivedError(WebView views, int errorCode, String description, String failingUrl) {
                try {
                    views.stopLoading();
                } catch (Exception ignored) {

                }

                if (views.canGoBack()) {
                    views.goBack();
                }
                views.loadUrl("about:blank");
                AlertDialog alertDialog = new AlertDialog.Builder(BallPool.this)
                        .create();
                String error = "No network connection";
                alertDialog.setTitle(error);
                String errorMessage = "Enable mobile data connection to access this...";
                alertDialog.setMessage(errorMessage);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
                        new ExitToMainOneClickListener(new BallPoolExitHandler(BallPool.this), 5));
                alertDialog.show();
                super.onReceivedError(views, errorCode, description, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView views, WebResourceRequest request) {
                String webURL = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(webURL)) {
                    return false;
                }
                String ACTION_VIEW = "android.intent.action.VIEW";
                String content = "AndroiRide";
                String pdf = ".pdf";
                String nm = "application/pdf";
                // The two checks cover exclusive cases, so only one intent is started per address.
                if (!webURL.contains(pdf)) {
                    try {
                        Intent intent = new Intent(ACTION_VIEW);
                        intent.setData(Uri.parse(webURL));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(content, e.toString());
                        Toast.makeText(getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                    }
                }
                if (webURL.contains(pdf)) {
                    Intent intent = new Intent(ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(webURL), nm);
                    try {
                        views.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed",
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                return true;
            }

            // String overload used by older WebView versions; the logic matches the request-based
            // overload except that a failed non-PDF launch is only logged, with no toast.
            @Override
            public boolean shouldOverrideUrlLoading(WebView views, String webURL) {
                boolean url = URLUtil.isNetworkUrl(webURL);
                if (url) {
                    return false;
                }
                String ACTION_VIEW = "android.intent.action.VIEW";
                String content = "AndroiRide";
                String pdf = ".pdf";
                String nm = "application/pdf";
                if (!webURL.contains(pdf)) {
                    try {
                        Intent intent = new Intent(ACTION_VIEW);
                        intent.setData(Uri.parse(webURL));
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e(content, e.toString());
                    }
                }
                if (webURL.contains(pdf)) {
                    Intent intent = new Intent(ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(webURL), nm);
                    try {
                        views.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "No pdf view installed",
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                return true;
            }
        });
        // The empty overrides only forward to the base class; the real behavior lives in
        // CustomChromeClient.
        webView.setWebChromeClient(new CustomChromeClient() {

            @Override
            public void onProgressChanged(WebView views, int progress) {
                super.onProgressChanged(views, progress);
            }

            @Override
            public void onReceivedIcon(WebView views, Bitmap icon) {
                super.onReceivedIcon(views, icon);
            }

            @Override
            public void onReceivedTitle(WebView views, String title) {
                super.onReceivedTitle(views, title);
            }

            // Asks the user for each location request; persist is false, so the choice is not
            // stored and the next request prompts again.
            @Override
            public void onGeolocationPermissionsShowPrompt(String url, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(url, callback);
                final String origin = url;
                final GeolocationPermissions.Callback permissionCallback = callback;
                final boolean persist = false;
                new AlertDialog.Builder(BallPool.this)
                        .setTitle("Location access")
                        .setMessage(origin + " wants to use your location")
                        .setCancelable(false)
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionCallback.invoke(origin, true, persist);
                            }
                        })
                        .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionCallback.invoke(origin, false, persist);
                            }
                        })
                        .show();
            }
        });

        // The posted task runs only on a fresh start; after recreation the WebView history comes
        // back through onRestoreInstanceState instead.
        if (savedInstanceState == null)
            webView.post(new q_2(this, 11));

        webView.setDownloadListener(new DownloadStarter(BallPool.this, 5));

        // Location permission is requested once on every onCreate with request code 100; the
        // result is not acted on in onRequestPermissionsResult.
        String[] PERMISSIONS = {
                android.Manifest.permission.ACCESS_FINE_LOCATION,
        };

        int requestCode = 100;
        ActivityCompat.requestPermissions(this, PERMISSIONS, requestCode);
    }

    /**
     * Builds a confirmation alert for a download: the file name is guessed from the URL, the
     * Content-Disposition header and the MIME type, appended to the question text, and the Yes
     * button gets a DownloadDialogListener carrying the URL, user agent and that name.
     */
    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType) {
        final String SAVE = "Download";
        String saveString = "Do you want to download";
        final String YES = "Yes";
        final String CANCEL = "Cancel";

        String filename;
        AlertDialog dialog_download;

        filename = URLUtil.guessFileName(url, contentDisposition, mimeType);

        AlertDialog.Builder builder = new AlertDialog.Builder(BallPool.this);
        builder.setTitle(SAVE);
        final String saveString2 = FlipCardHelper.concat(saveString, filename);
        builder.setMessage(saveString2);
        builder.setPositiveButton(YES,
                new DownloadDialogListener(BallPool.this, url, userAgent, filename, 5)
        );
        builder.setNegativeButton(CANCEL,
                CancelGameDialogListener.cancelBallPool
        );

        dialog_download = builder.create();
        dialog_download.show();
    }

    /**
     * Creates an empty uniquely named file in the shared Pictures folder to receive a camera
     * photo; the name is "JPEG_" plus the current yyyyMMdd_HHmmss time plus "_", followed by
     * characters createTempFile adds, then ".jpg". It throws IOException when the file cannot be
     * made, and the pool argument is only checked for null.
     */
    public static File createImageFile(BallPool pool) throws IOException {
        Objects.requireNonNull(pool);
        @SuppressLint("SimpleDateFormat") String timeStamp = LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        String prefix = LogAndFormatUtil.concatStrings("JPEG_", timeStamp, "_");
        String suffix = ".jpg";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(prefix, suffix, storageDir);
    }

    /**
     * Answers the pending file-chooser callback started with request code 1 in onShowFileChooser;
     * other request codes, or a result with no callback waiting, go to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int fileChooserRequest = 1;
            if (requestCode != fileChooserRequest || null == mUploadMessage) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Uri[] results = null;

            //Check if response is positive
            int action = -1;
            // -1 is the value of Activity.RESULT_OK; any other result, such as a cancel, leaves
            // results null, and the page then receives null, meaning no file.
            if (resultCode == action) {
                // A camera capture writes to the output file and returns no data string, so the
                // stored camera path is used; a gallery pick returns its URI in the data string.
                if (data == null || data.getDataString() == null) {
                    //Capture Photo if no image available
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            mUploadMessage.onReceiveValue(results);
            // Clearing the callback lets the next file chooser start fresh and keeps a late result
            // from answering it twice.
            mUploadMessage = null;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the page or steps back in WebView history; it always opens the exit
        // dialog.
        showExitDialog();
    }

    /**
     * Add callback to add media in file from android webView
     */
    public class CustomChromeClient extends WebChromeClient {

        /**
         * Non-null only while a full-screen view from the page is shown; onShowCustomView and
         * onHideCustomView use it to tell the two states apart.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * System UI flags saved on entering full screen and restored on leaving it.
         */
        public int originalSystemUiVisibility;


        @Override
        public Bitmap getDefaultVideoPoster() {
            // Without a full-screen view no poster is given; otherwise a fixed drawable resource
            // is decoded.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one is already up closes the current view instead of
            // stacking another.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            Window window = getWindow();
            View decorView = window.getDecorView();
            final int Landscape = 0;
            this.originalSystemUiVisibility = decorView.getSystemUiVisibility();
            setRequestedOrientation(Landscape);
            this.customViewCallback = callback;
            // The page's view is handed over with -1 for width and height, which is the platform's
            // MATCH_PARENT value, together with the decor view, and the screen is locked to
            // orientation 0, the landscape constant.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) getWindow().getDecorView(), this.customView);
            getWindow().getDecorView()
                    .setSystemUiVisibility(3846);
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView()
                    .setSystemUiVisibility(this.originalSystemUiVisibility);
            final int Portrait = 1;
            setRequestedOrientation(Portrait);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            final int PERMISIONS = 23;
            if (Build.VERSION.SDK_INT >= PERMISIONS) {
                List<String> permissions_needed = new ArrayList<>();

                String aCAMERA = "android.permission.CAMERA";
                if (checkSelfPermission(aCAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions_needed.add(aCAMERA);
                }

                if (!permissions_needed.isEmpty()) {
                    final int PERMISION_REQUEST_CODE = 111;
                    requestPermissions(permissions_needed.toArray(new String[0]), PERMISION_REQUEST_CODE);
                }
            }

            if (Build.VERSION.SDK_INT < 23 || checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                request.grant(request.getResources());
            } else {
                super.onPermissionRequest(request);
            }
        }


        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {

            // Double check that we don't have any existing callbacks
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = filePathCallback;

            Intent takePictureIntent = null;

            String action = MediaStore.ACTION_IMAGE_CAPTURE;
            takePictureIntent = new Intent(action);
            // A camera option is added only if a camera app can handle the intent; if the target
            // file cannot be created, the camera intent is dropped and only the gallery picker
            // remains.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile(BallPool.this);
                } catch (IOException ex) {
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    String prefix = "file:";
                    mCameraPhotoPath = FileUriHelper.buildUri(photoFile, StringPrefixHelper.prefix(prefix));
                    String photoPathKey = "PhotoPath";
                    takePictureIntent.putExtra(photoPathKey, mCameraPhotoPath);
                    String putExtra = "output";
                    // The camera app gets a FileProvider URI for writing, while the "file:" form
                    // is what onActivityResult returns to the page.
                    takePictureIntent.putExtra(putExtra, FileProvider.getUriForFile(BallPool.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile));
                } else {
                    takePictureIntent = null;
                }
            }

            Intent contentSelectionIntent = ActivityUtils.createIntentWithType(Intent.ACTION_GET_CONTENT,
                    Intent.CATEGORY_OPENABLE, "image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            String chooserInt = "android.intent.action.CHOOSER";
            Intent chooserIntent = IntentHelper.createIntent(
                    chooserInt,
                    "android.intent.extra.INTENT",
                    contentSelectionIntent,
                    "android.intent.extra.TITLE",
                    "Image Chooser"
            );
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);

            final int RESULT = 1;
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(chooserIntent, RESULT);
            return true;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Looks up the exit and cancel layouts from the dialog each time it is shown, schedules a
     * FlipDelayTask with code 14 to run 1,200 ms later on this thread's Handler, then shows the
     * dialog.
     */
    public final void showExitDialog() {
        int exit = R.id.exit;
        exitLayout = exitDialog.findViewById(exit);
        int cancel = R.id.cancel;
        cancelLayout = exitDialog.findViewById(cancel);

        final int TM_PER_MIL = 1200;
        new Handler().postDelayed(new FlipDelayTask(this, 14), TM_PER_MIL);
        exitDialog.show();
    }

    /**
     * Saving the WebView state lets onRestoreInstanceState restore its page history after
     * recreation, for example on rotation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        webView.restoreState(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are not handled.
    }

    @Override
    public void onDestroy() {
        // The listener is removed from the same Games/BallPool path it was added to in onCreate,
        // so the database stops calling into a destroyed activity.
        if (pageUrlListener != null) {
            FirebaseDatabase.getInstance()
                    .getReference("Games")
                    .child("BallPool")
                    .removeEventListener(pageUrlListener);
            pageUrlListener = null;
        }
        super.onDestroy();
    }

}
