/*
 * Shows a web page whose address is read from the realtime database node "Url/GooglePay" and adds
 * the app-side hooks the page needs. onCreate sets up the WebView, installs WebClient and a
 * ChromeClient subclass, and registers a value listener that loads each address it receives;
 * onDestroy removes that listener. WebClient keeps http and https links inside the view and hands
 * other schemes and PDF links to outside apps. ChromeClient handles full-screen video, camera
 * permission and the page's file picker. The picker leaves a pending callback in filePathCallback
 * and a camera file path in cameraPhotoPath, and onActivityResult reads both to answer the page.
 */
package com.galmenia.smartearn.Activities;

import app.core.IntentHelper;
import app.core.StringPrefixHelper;
import app.callbacks.FlipCardHelper;
import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.CancelDialogListener;
import app.listeners.DownloadClickListener;
import app.listeners.DownloadStartListener2;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.ReturnToMainGameListener;
import app.listeners.UrlLoadRunnable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import app.base.BaseActivity;

public class GooglePay extends BaseActivity {
    // Constants
    public static final int DEFAULT_FLAG = 0;

    // Views
    public WebView webView;
    public ProgressBar progressBar;

    // State
    public String currentUrl;
    /**
     * Path of the last temp image created for the camera intent, built from that file with the
     * "file:" prefix helper. onActivityResult falls back to it when the picker result has no data
     * string, which is the usual camera case.
     */
    public String cameraPhotoPath;
    /**
     * Pending answer to the page's file picker. Only one is held at a time, and it is cleared once
     * onActivityResult has delivered a value.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Dialog exitDialog;
    /**
     * Kept as fields so onDestroy can detach the exact listener that onCreate registered.
     */
    private Query urlQuery;
    private ValueEventListener urlListener;

    /**
     * The prefix is built from "JPEG_", a timestamp in the pattern yyyyMMdd_HHmmss and an
     * underscore. createTempFile adds a unique part and ".jpg" and creates an empty file in the
     * shared Pictures directory. It throws IOException when the file cannot be created, and the
     * file-chooser caller catches that.
     */
    public static File createImageFile(GooglePay googlePay) throws IOException {
        Objects.requireNonNull(googlePay);
        String timeStamp = LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
        String imageFileName = LogAndFormatUtil.concatStrings("JPEG_",timeStamp,"_");
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName,".jpg",storageDir);
    }

    // Asks the user before downloading the given file
    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType) {
        // The name comes from the URL, the Content-Disposition header and the MIME type. It is
        // shown in the prompt and handed to the Yes listener, so the file is only acted on when
        // the user presses Yes.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        AlertDialog.Builder params = new AlertDialog.Builder(this);
        params.setTitle("Download");
        params.setMessage(FlipCardHelper.concat("Do you want to download", fileName));
        DownloadClickListener downloadListener = new DownloadClickListener(this, url, userAgent, fileName, 2);
        params.setPositiveButton("Yes", downloadListener);
        CancelDialogListener cancelListener = CancelDialogListener.cancelGooglePay;
        params.setNegativeButton("Cancel", cancelListener);
        params.show();
    }

    /**
     * Holds the state of full-screen video. customView is non-null only while a video is full
     * screen, and savedSystemUiVisibility keeps the window flags that were in place before it, so
     * hiding can restore them.
     */
    public class ChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        public int savedSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster bitmap is decoded from an app resource only while a custom view is up.
            // Otherwise null is returned and the WebView keeps its default.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(GooglePay.this.getApplicationContext().getResources(), 2130837573);
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback2) {
            // A second show request while one is already up only tears the current one down and
            // does not show the new view.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // Read before the flags are changed below, so onHideCustomView can put back the exact
            // earlier value.
            this.savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            setRequestedOrientation(0);
            this.customViewCallback = customViewCallback2;
            // Lays the video over the whole window decor, then applies fixed UI flags that
            // onHideCustomView later replaces with the saved value.
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout) getWindow().getDecorView(), this.customView);
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
           // A new picker request first answers any older pending one with null, so that earlier
           // page request is not left waiting forever.
           if (GooglePay.this.filePathCallback != null) {
               GooglePay.this.filePathCallback.onReceiveValue(null);
           }
           GooglePay.this.filePathCallback = filePathCallback;

           // The camera intent is kept only if some app can handle it and the temp file was
           // created. In every other case it becomes null and the chooser offers the gallery
           // alone.
           Intent intent= new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
           if (intent.resolveActivity(GooglePay.this.getPackageManager()) != null){
               File photoFile = null;
               try {
                   photoFile = GooglePay.createImageFile(GooglePay.this);
               } catch (IOException ignored) {
               }
               if (photoFile != null) {
                   cameraPhotoPath = FileUriHelper.build(photoFile, StringPrefixHelper.addPrefix("file:"));
                   String PhotoPath = "PhotoPath";
                   intent.putExtra(PhotoPath, cameraPhotoPath);
                   // The camera app gets a FileProvider content URI under this authority in the
                   // "output" extra, so it writes the full-size image into photoFile. The page is
                   // answered later with the "file:" form kept in cameraPhotoPath.
                   Uri output = FileProvider.getUriForFile(GooglePay.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile);
                   String extra = "output";
                   intent.putExtra(extra, output);
               } else {
                   intent =null;
               }
           } else {
               intent = null;
           }

           // Main chooser target: any openable content with an image MIME type.
           Intent intent2 = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT","android.intent.category.OPENABLE", "image/*");

           // The camera intent is added as an extra initial choice next to the gallery target.
           // When there is no camera intent the array is empty and only the gallery is offered.
           Intent[] intentArray =intent != null? new Intent[]{intent}: new Intent[0];
           Intent chooserIntent = IntentHelper.createIntent("android.intent.action.CHOOSER", "android.intent.extra.INTENT", intent2, "android.intent.extra.TITLE", "Image Chooser");
           String extra = "android.intent.extra.INITIAL_INTENTS";
           chooserIntent.putExtra(extra, intentArray);
           // Request code 1 is the value onActivityResult checks. Returning true tells the WebView
           // that filePathCallback will be answered later.
           GooglePay.this.startActivityForResult(chooserIntent, 01);
           return true;
       }

        @Override
        public void onPermissionRequest(PermissionRequest request) {

            // On API 23 and up, the runtime camera permission is requested if it is missing. The
            // request does not wait for the answer, so the check below still sees the permission
            // as missing on a first request, and the page request goes to super.
            if (Build.VERSION.SDK_INT >= 23) {
                int camera = checkSelfPermission(Manifest.permission.CAMERA);
                ArrayList<String> listPermissionsNeeded = new ArrayList<>();
                if (camera != 0) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (!listPermissionsNeeded.isEmpty()) {
                    String[] params = new String[0];
                    requestPermissions(listPermissionsNeeded.toArray(params),111);
                }

            }
            // Grants only video capture, and only when the page asked for it and the app holds the
            // camera permission. Any other case, including a request for other resources alone, is
            // passed to super.
            if ((Build.VERSION.SDK_INT < 23 || checkSelfPermission(Manifest.permission.CAMERA) == 0)
                    && Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
            } else {
                super.onPermissionRequest(request);
            }
        }



    }

    public class WebClient extends WebViewClient {
        public final GooglePay activity = GooglePay.this;

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            if (Build.VERSION.SDK_INT >= 21) {
                // Third-party cookies are turned on for this WebView each time a page starts
                // loading, on API 21 and up.
                CookieManager.getInstance().setAcceptThirdPartyCookies(GooglePay.this.webView, true);
            }
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // http and https links return false, so the WebView loads them itself. Any other
            // scheme, such as tel:, is handed to an ACTION_VIEW intent, and true is returned so
            // the WebView never tries to load it.
            if (URLUtil.isNetworkUrl(str)) {
                return false;
            }
            try {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(str));
                // A URL containing ".pdf" skips the generic launch and is opened in the block
                // below with an explicit application/pdf type instead.
                if (!str.contains(".pdf")) startActivity(launchIntent);
            } catch (ActivityNotFoundException e) {
                Log.e("AndroiRide", e.toString());
                Toast.makeText(GooglePay.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
            }
            if (str.contains(".pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(str), "application/pdf");
                try {
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(GooglePay.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }

        @Override
        @TargetApi(21)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Same routing as the String overload for the request-based callback on API 21 and up;
            // only the toast text differs.
            String uri = webResourceRequest.getUrl().toString();
            if (URLUtil.isNetworkUrl(uri)) {
                return false;
            }
            try {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(uri));
                if (!uri.contains(".pdf")) startActivity(launchIntent);
            } catch (ActivityNotFoundException e) {
                Log.e("AndroiRide", e.toString());
                Toast.makeText(GooglePay.this, "No Activity Found", Toast.LENGTH_SHORT).show();
            }
            if (uri.contains(".pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(uri), "application/pdf");
                try {
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(GooglePay.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }

        @Override
        public void onPageCommitVisible(WebView webView, String str) {
            super.onPageCommitVisible(webView, str);
            // Hides the spinner once the first page content is drawn. Nothing in this activity
            // shows it again after onCreate.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String str, String str2) {
            try {
                // Stops the failed load, steps back if history exists, and then replaces the view
                // with about:blank, so the error page is never left on screen.
                webView.stopLoading();
            } catch (Exception ignored) {
            }

            if (webView.canGoBack()) {
                webView.goBack();
            }
            webView.loadUrl("about:blank");

            GooglePay googlePay;

            googlePay = GooglePay.this;

            AlertDialog.Builder dialog = new AlertDialog.Builder(googlePay);
            dialog.setTitle("No network connection");

            dialog.setMessage("Enable mobile data connection to access this...");
            // The Ok listener is built from this WebClient, not from the activity.
            dialog.setPositiveButton("Ok", new ReturnToMainGameListener(this, 2));
            dialog.show();


            super.onReceivedError(webView, i, str, str2);
        }

    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Only the API 21 and up branch answers the picker, and only for request code 1 with a
            // callback pending. RESULT_OK with a data string gives that URI. RESULT_OK with no
            // intent or no data string gives cameraPhotoPath; for example, a camera that wrote to
            // the output file returns no data, so the temp image path is used. A cancel or a
            // missing path gives null, which ends the page's request empty.
            if (i == 01 && filePathCallback != null) {
                Uri[] uriArr = null;
                if (i2 == Activity.RESULT_OK) {
                    if (intent == null) {
                        String str = cameraPhotoPath;
                        if (str != null) {
                            uriArr = new Uri[]{Uri.parse(str)};
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            uriArr = new Uri[]{Uri.parse(dataString)};
                        } else if (cameraPhotoPath != null) {
                            uriArr = new Uri[]{Uri.parse(cameraPhotoPath)};
                        }
                    }
                }
                filePathCallback.onReceiveValue(uriArr);
                // Cleared so the next picker request does not try to answer an already finished
                // callback.
                filePathCallback = null;
            } else {
                super.onActivityResult(i, i2, intent);
            }
        } else if (Build.VERSION.SDK_INT <= 19) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the activity only when no earlier page
        // exists.
        if (webView.canGoBack()) {
            webView.goBack();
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

        Configuration configuration =  getResources().getConfiguration();
        // Pins the font scale to 1 and recomputes scaledDensity from it. For example, density 3.0
        // gives scaledDensity 3.0 whatever font size the system is set to. Applied before
        // setContentView so the layout inflates with these metrics.
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);
        }
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

        setContentView(R.layout.webview);

        // The exit dialog is built once and stored. The back key and touches outside it cannot
        // dismiss it.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit);
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);

        // onDataChange runs with the node's current value and again on every later change. Each
        // child's address is loaded in turn, so the last child ends up in both the view and
        // currentUrl. The callbacks use webView and progressBar, which are assigned below, so they
        // must not run before those lines.
        urlQuery = FirebaseDatabase.getInstance().getReference("Url").child("GooglePay");
        urlListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each child holds a page address that is opened in the web view
                for (DataSnapshot child : snapshot.getChildren()) {
                    currentUrl = child.getValue(String.class);
                    webView.loadUrl(currentUrl);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On a failed or denied read no page is loaded, so the spinner is hidden here
                // instead of in onPageCommitVisible.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(GooglePay.this, "Could not load the page", Toast.LENGTH_SHORT).show();
            }
        };
        urlQuery.addValueEventListener(urlListener);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        // Stays visible until onPageCommitVisible or onCancelled hides it.
        progressBar.setVisibility(View.VISIBLE);

        @SuppressWarnings("unused") String title = getIntent().getStringExtra("title");


        ImageView headBack = findViewById(R.id.close);
        headBack.setOnClickListener(new ActivityClickListener(this, 4));


        TextView head = findViewById(R.id.titles);
        head.setText("GooglePay");

        ImageView close = findViewById(R.id.refresh);
        close.setOnClickListener(new ActionClickListener(this, 4));


        webView.getSettings();
        // Scripts, DOM storage and script-opened windows are enabled because the loaded page runs
        // its own scripts.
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
        // Replaces the default user agent, so pages see this fixed string rather than the device's
        // own.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every load goes to the network; cached copies are not used.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // WebClient routes links and errors. The ChromeClient subclass below keeps the video,
        // picker and camera handling and adds a location prompt.
        webView.setWebViewClient(new WebClient());

        webView.setWebChromeClient(new ChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                final String requestingOrigin = origin;
                final GeolocationPermissions.Callback permissionCallback = callback;
                // The dialog cannot be cancelled, so the callback is always answered through Allow
                // or Block. Passing false as the last argument means the choice is not remembered,
                // so the origin is asked again next time.
                new AlertDialog.Builder(GooglePay.this)
                        .setTitle("Location")
                        .setMessage(requestingOrigin + " wants to use your location")
                        .setCancelable(false)
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionCallback.invoke(requestingOrigin, true, false);
                            }
                        })
                        .setNegativeButton("Block", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionCallback.invoke(requestingOrigin, false, false);
                            }
                        })
                        .show();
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
        // UrlLoadRunnable is posted only on a fresh start. After recreation,
        // onRestoreInstanceState restores the WebView from the bundle, although the database
        // listener above still fires.
        if (bundle == null) {
            webView.post(new UrlLoadRunnable(this, 2));
        }
        // Downloads the page starts are handed to DownloadStartListener2 rather than the WebView.
        webView.setDownloadListener(new DownloadStartListener2(this, 2));

        // Location permission is requested on every create, with request code 100.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Restores the WebView's back-forward history from the bundle written in
        // onSaveInstanceState.
        webView.restoreState(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the WebView's history into the same bundle the activity saves, so
        // onRestoreInstanceState can rebuild it.
        webView.saveState(bundle);
    }

    @Override
    public void onDestroy() {
        // Detaches the database listener so later updates do not call loadUrl on a destroyed view.
        // The null check covers an onCreate that never reached the registration.
        if (urlQuery != null && urlListener != null) {
            urlQuery.removeEventListener(urlListener);
        }
        super.onDestroy();
    }
}
