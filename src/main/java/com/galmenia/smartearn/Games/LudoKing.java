/*
 * Hosts a full-screen WebView game whose address comes from the Firebase node Games/LudoKing.
 * onCreate fixes the font scale, builds the exit dialog, starts a 60-second timer and subscribes
 * to that node, loading each child's string value into the WebView. onDestroy removes the same
 * listener. The nested ChromeClient handles page permission prompts, full-screen video and file
 * uploads, and hands a pending upload to onActivityResult through the shared filePathCallback and
 * photoPath fields. The anonymous WebViewClient keeps http and https links in the view, sends
 * other schemes and PDF links to outside apps, and on a load error blanks the page and shows a
 * dialog.
 */
package com.galmenia.smartearn.Games;

import android.view.Window;
import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.callbacks.FlipCardHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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
import app.listeners.DownloadConfirmListener;
import app.listeners.DownloadPermissionListener2;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.ReturnToMainGameListener;
import app.listeners.CancelDialogListener4;
import app.listeners.SwitchRunnable;

import app.ads.ListClickListener;

import androidx.core.app.ActivityCompat;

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
import java.util.Objects;

import app.base.BaseActivity;

public class LudoKing extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * file: URI of the camera output file made by onShowFileChooser; onActivityResult falls back
     * to it when the result intent carries no data string.
     */
    public String photoPath;
    public WebView myWebView;
    /**
     * Last game address read from Firebase; the geolocation prompt also compares its host against
     * the requesting origin.
     */
    public String url;
    public ProgressBar spinner_web_page;

    /**
     * Pending upload callback from onShowFileChooser; it is cleared after being answered so each
     * callback is answered at most once.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Dialog exitDialog;
    public RelativeLayout exit;
    public RelativeLayout cancel;

    /**
     * False while the 60-second countdown started in onCreate runs, true once it finishes.
     */
    public boolean timer_finished;

    /**
     * Kept together so onDestroy can detach exactly the listener that onCreate attached.
     */
    private DatabaseReference gameRef;
    private ValueEventListener gameListener;



    /**
     * Creates an empty file in the shared Pictures directory whose name is JPEG_, a
     * yyyyMMdd_HHmmss timestamp and an underscore, followed by the unique part and .jpg suffix
     * that File.createTempFile adds. The argument only has to be non-null. An IOException reaches
     * the caller, which then drops the camera option.
     */
    public static File createImageFile(LudoKing king) throws IOException {
        Objects.requireNonNull(king);
        String timeStamp = LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        String imageFileName = LogAndFormatUtil.concatStrings("JPEG_", timeStamp, "_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 with a pending upload callback is handled here; every other result
        // goes to the superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode != 1 || filePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            }
            Uri[] results = null;
            // On success the intent's data string (a picked file) wins and photoPath (a camera
            // shot) is the fallback; a cancelled or failed result leaves results null.
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                }
            }
            // Answering with null on cancel still releases the page's file input; the WebView only
            // accepts a new chooser call once the previous callback has been answered.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }







    /**
     * Chrome client that shares this activity's fields: url for geolocation, filePathCallback and
     * photoPath for uploads, and the window decor for full-screen video.
     */
    public class ChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * Decor view UI flags saved when a custom view is shown and restored when it is hidden.
         */
        public int systemUiVisibilityFlags;

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }


        @Override
        public void onReceivedIcon(WebView webView, Bitmap icon) {
            super.onReceivedIcon(webView, icon);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
        }


        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            String pageHost = LudoKing.this.url == null ? null : Uri.parse(LudoKing.this.url).getHost();
            String originHost = origin == null ? null : Uri.parse(origin).getHost();
            boolean allow = pageHost != null && pageHost.equalsIgnoreCase(originHost);
            callback.invoke(origin, allow, false);
        }



        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // request permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the app's CAMERA runtime permission is requested here, with code 111. The
                // WebView's own request is granted below only once CAMERA is held.
                int cameraPermissionCheck = LudoKing.this.checkSelfPermission(Manifest.permission.CAMERA);

                ArrayList<String> requestRequired = new ArrayList<String>();
                if (!(cameraPermissionCheck == PackageManager.PERMISSION_GRANTED)) {
                    requestRequired.add(Manifest.permission.CAMERA);
                }

                if (!requestRequired.isEmpty()) {
                    LudoKing.this.requestPermissions(requestRequired.toArray(new String[requestRequired.size()]), 111);
                }
            }
            // Below API 23 there are no runtime permissions, so the request is granted outright.
            // Otherwise the check is repeated because requestPermissions answers asynchronously. A
            // first request therefore usually falls to the superclass, which denies it, and later
            // ones pass once CAMERA is held. Every resource the page asked for is granted, not
            // only the camera.
            if (Build.VERSION.SDK_INT < 23 || LudoKing.this.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                request.grant(request.getResources());
            } else {
                super.onPermissionRequest(request);
            }
        }


        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier pending callback is answered with null first so it isn't left waiting;
            // the new one is then stored for onActivityResult.
            if (LudoKing.this.filePathCallback != null) {
                LudoKing.this.filePathCallback.onReceiveValue(null);
            }
            LudoKing.this.filePathCallback = filePath;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(LudoKing.this.getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = LudoKing.createImageFile(LudoKing.this);
                } catch (IOException ex) {

                }

                // The camera gets a FileProvider content URI to write into, while photoPath keeps
                // the file: form that onActivityResult returns to the page.
                if (photoFile != null) {
                    LudoKing.this.photoPath = FileUriHelper.buildFileUri(photoFile, StringPrefixHelper.prefixed("file:"));
                    takePictureIntent.putExtra("PhotoPath", LudoKing.this.photoPath);
                    takePictureIntent.putExtra("output", FileProvider.getUriForFile(LudoKing.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile));
                } else {
                    takePictureIntent = null;
                }
            }


            // The chooser's main choice is picking any image from an openable source; the camera
            // intent, when present, is offered as an extra initial choice.
            Intent contentSelectionIntent = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = IntentHelper.createIntent("android.intent.action.CHOOSER",

                    "android.intent.extra.INTENT", contentSelectionIntent,

                    "android.intent.extra.TITLE", "Image Chooser");
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);

            // Request code 1 is the value onActivityResult matches to route the result back to
            // filePathCallback.
            startActivityForResult(chooserIntent, 1);

            // Returning true tells the WebView that this client will call the callback itself.
            return true;
        }



        @Override
        public Bitmap getDefaultVideoPoster() {
            // No poster is supplied while no custom view is shown.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
        }




        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onHideCustomView() {
            ((FrameLayout) LudoKing.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            LudoKing.this.getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibilityFlags);
            LudoKing.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        @SuppressLint("SourceLockedOrientationActivity")
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while one view is displayed closes the current one instead of
            // stacking views.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // The flags are read before they are changed so onHideCustomView can put them back.
            this.systemUiVisibilityFlags = LudoKing.this.getWindow().getDecorView().getSystemUiVisibility();
            LudoKing.this.setRequestedOrientation(0);

            this.customViewCallback = callback;
            // -1 for both sizes is MATCH_PARENT, so the video covers the whole decor view.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) LudoKing.this.getWindow().getDecorView(), this.customView);
            LudoKing.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }


    public final void showDownloadDialog(final String url, final String userAgent, String contentDisposition, String mimeType) {
        // The file name is guessed from the URL, Content-Disposition and MIME type; mimeType is
        // used only for that guess. Yes passes the URL, user agent and name to
        // DownloadConfirmListener, and Cancel uses a shared listener instance.
        final String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);


        alertBuilder.setTitle("Download");
        alertBuilder.setMessage(FlipCardHelper.concat("Do you want to download", filename));

        DownloadConfirmListener downloadConfirmListener = new DownloadConfirmListener(LudoKing.this, url, userAgent, filename, 10);
        alertBuilder.setPositiveButton("Yes", downloadConfirmListener);

        CancelDialogListener4 cancelListener = CancelDialogListener4.ludoKingCancel;
        alertBuilder.setNegativeButton("Cancel", cancelListener);

        alertBuilder.show();
    }


    public final void showExitDialog() {
        // The buttons are looked up from the dialog each time it is shown; the dialog itself was
        // built in onCreate as non-cancelable, so only its own views close it.
        exit = exitDialog.findViewById(R.id.exit);
        cancel = exitDialog.findViewById(R.id.cancel);

        Handler handler = new Handler();
        x_2 createSession = new x_2(this, 14);
        // The x_2 task runs 1200 ms after the dialog appears.
        handler.postDelayed(createSession, 1200);

        exitDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Back never walks the WebView history; it always opens the exit dialog.
        showExitDialog();
    }



    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Font scale is forced to 1 and scaledDensity is recomputed from it, so the system font
        // size setting doesn't resize text. For example, density 2.75 gives scaledDensity 2.75
        // rather than 3.3 at a font scale of 1.2.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);


        // The window feature must be requested before setContentView, or requestWindowFeature
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webview);



        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        exitDialog.getWindow();


        // Counts 60 seconds in 1-second ticks; each tick keeps timer_finished false until onFinish
        // sets it true.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                timer_finished = false;
            }

            public void onFinish() {
                timer_finished = true;
            }

        }.start();

        DatabaseReference mref = FirebaseDatabase.getInstance().getReference("Games")
                .child("LudoKing");

        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Iterable<DataSnapshot> i = dataSnapshot.getChildren();

                // Each child of Games/LudoKing is read as a string and loaded in turn, so with
                // several children the last one ends up shown and stored in url. The listener
                // stays attached, so any change to the node reloads the game. Firebase delivers
                // this on the main thread after onCreate returns, when myWebView has already been
                // assigned.
                for (DataSnapshot snapshot : i) {
                    url = snapshot.getValue(String.class);
                    myWebView.loadUrl(url);

                }
            }

            // On a read error no URL is loaded; the spinner is hidden and a message is shown.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                spinner_web_page.setVisibility(View.GONE);
                Toast.makeText(LudoKing.this, "Unable to load game", Toast.LENGTH_SHORT).show();
            }
        };

        // The reference and listener are stored only after attaching, for removal in onDestroy.
        mref.addValueEventListener(valueEventListener);
        gameRef = mref;
        gameListener = valueEventListener;


        myWebView = findViewById(R.id.webView);
        spinner_web_page = findViewById(R.id.progressBar);

        // The spinner stays visible until onPageCommitVisible or a Firebase read error hides it.
        spinner_web_page.setVisibility(ProgressBar.VISIBLE);


        Intent m = getIntent();
        String str = m.getStringExtra("title");

        ImageView back = findViewById(R.id.close);
        back.setOnClickListener(new ListClickListener(this, 2));

        TextView title = findViewById(R.id.titles);
        // A missing title extra gives null, which TextView shows as empty text.
        title.setText(str);

        ImageView refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new ActivityActionListener(this,25));








        myWebView.getSettings();
        // JavaScript, DOM storage and script-opened windows are enabled because the game runs as a
        // web page.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        myWebView.getSettings().setGeolocationEnabled(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        myWebView.setScrollbarFadingEnabled(true);
        myWebView.getSettings().setSavePassword(true);
        myWebView.getSettings().setSaveFormData(true);

        // This fixed user agent is sent with every request instead of the device's own.
        myWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        myWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);


        myWebView.getSettings().setSupportZoom(true);
        myWebView.getSettings().setBuiltInZoomControls(false);
        myWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);




        // Every load goes to the network, so the game page is never served from the cache.
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String dynamicUrl, Bitmap favicon) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Third-party cookies are re-enabled on every page start from Lollipop on,
                    // where the setting exists.
                    CookieManager.getInstance().setAcceptThirdPartyCookies(LudoKing.this.myWebView, true);
                }
                super.onPageStarted(view, dynamicUrl, favicon);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String dynamicUrl) {
                // http and https URLs return false, so the WebView loads them itself; no other
                // scheme is ever loaded in the view.
                if (URLUtil.isNetworkUrl(dynamicUrl)) {
                    return false;
                }
                try {

                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(dynamicUrl));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // Non-PDF links open through a browsable VIEW intent with component and
                    // selector cleared, so the handler is chosen by normal intent resolution.
                    if (!dynamicUrl.contains(".pdf")) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());

                }


                // PDF links are opened separately with the application/pdf type; without a viewer
                // a toast is shown instead.
                if (dynamicUrl.contains(".pdf")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(dynamicUrl), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(LudoKing.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning true keeps the WebView on the current page for every non-network URL.
                return true;
            }


            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Same rules as the String overload, which older WebViews call instead; this one
                // also shows a toast when no activity handles the link.
                String dynamicUrl = request.getUrl().toString();
                if (URLUtil.isNetworkUrl(dynamicUrl)) {
                    return false;
                }

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(dynamicUrl));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (!dynamicUrl.contains(".pdf")) {
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    Log.e("AndroiRide", e.toString());
                    Toast.makeText(LudoKing.this.getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
                }


                if (dynamicUrl.contains(".pdf")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(dynamicUrl), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(LudoKing.this.getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // The spinner is hidden once the page's first content becomes visible.
                spinner_web_page.setVisibility(View.GONE);


            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {


                try {
                    // Stops the load, steps back if possible, then replaces the view with
                    // about:blank so the WebView's error page isn't shown.
                    view.stopLoading();
                } catch (Exception e) {
                }

                if (view.canGoBack()) {
                    view.goBack();
                }

                view.loadUrl("about:blank");


                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(LudoKing.this);

                alertBuilder.setTitle("No network connection");
                alertBuilder.setMessage("Enable mobile data connection to access this...");

                // Ok hands ReturnToMainGameListener a WebClient that wraps this activity.
                alertBuilder.setPositiveButton("Ok", new ReturnToMainGameListener(new WebClient(LudoKing.this), 8));

                alertBuilder.show();

                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        myWebView.setWebChromeClient(new ChromeClient());


        // Only a fresh start posts the SwitchRunnable; after recreation the page comes back
        // through onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            myWebView.post(new SwitchRunnable(this, 17));


        }


        myWebView.setDownloadListener(new DownloadPermissionListener2(this, 6));
        // Location is requested with code 100 on every create, separately from the page's own
        // geolocation prompt.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);


    }


    /**
     * The answers to code 100 (location) and 111 (camera) aren't acted on here; a camera grant
     * takes effect on the next onPermissionRequest.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {


    }

    @Override
    public void onDestroy() {
        // Detaching here stops Firebase from calling loadUrl on a destroyed WebView.
        if (gameRef != null && gameListener != null) {
            gameRef.removeEventListener(gameListener);
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The WebView restores its back-forward list from the same bundle that onSaveInstanceState
        // filled.
        myWebView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // The WebView's history is saved into the activity's state bundle for
        // onRestoreInstanceState.
        myWebView.saveState(outState);


    }

    /** The web client ReturnToMainGameListener (kind 8) finishes the page through. */
    public static class WebClient extends WebViewClient {
        /**
         * The activity the client belongs to, fixed at construction.
         */
        public final LudoKing activity;

        public WebClient(LudoKing activity) {
            this.activity = activity;
        }
    }
}
