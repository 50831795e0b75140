/*
 * Shows a page in a WebView whose address is read from the Firebase Realtime Database node
 * Url/Ajio, and reloads it when that node changes until onDestroy removes the listener. The
 * WebViewClient keeps http and https navigation inside the WebView and hands other schemes to
 * outside apps. The nested CustomWebChromeClient handles fullscreen video, camera and location
 * prompts and the page's file picker. onShowFileChooser stores a pending callback and a camera
 * file path and starts a chooser under request code 1, and onActivityResult answers that callback
 * and clears it. onCreate must run first, because the other methods read the webView it assigns.
 */
package com.galmenia.smartearn.Activities;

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

import app.listeners.ActionClickListener2;
import app.listeners.ActivityUtils;
import app.listeners.CancelSubsetDialogListener;
import app.listeners.ClickHandler;
import app.listeners.DownloadClickListener2;
import app.listeners.DownloadStartListener3;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.RestartOnClickListener;
import app.listeners.AdHelpers;

import com.seldara.android.internal.w;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Ajio extends BaseActivity {
   public static final int DEFAULT_FLAG;
   public WebView webView;
   public ProgressBar progressBar;
   public String currentUrl;
   /**
    * Pending file-picker callback from the page. onShowFileChooser sets it, and onActivityResult
    * answers and clears it.
    */
   public ValueCallback<Uri[]> filePathCallback;
   /**
    * Path of the camera output file, prefixed with "file:". It is returned as the result when the
    * camera app sends back no data.
    */
   public String cameraPhotoPath;
   public Dialog exitDialog;
   /**
    * Kept so onDestroy can detach urlListener from the same reference it was added to.
    */
   private DatabaseReference urlQuery;
   private ValueEventListener urlListener;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Builds a name prefix of "JPEG_", a yyyyMMdd_HHmmss time stamp and "_". File.createTempFile
    * then adds a unique part and the ".jpg" suffix inside the public Pictures directory. It throws
    * IOException if the file can't be created, and onShowFileChooser treats that as no camera
    * option.
    */
   public static File createImageFile(Ajio activity) throws IOException {
      String timeStamp = LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
      String prefix = LogAndFormatUtil.concatStrings("JPEG_", timeStamp, "_");
      File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      return File.createTempFile(prefix, ".jpg", storageDir);
   }

   public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimeType) {
      // The name is guessed from the URL, the Content-Disposition header and the MIME type. For
      // example, a URL ending in /report.pdf with no header gives report.pdf.
      String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
      builder.setTitle("Download");
      String message = FlipCardHelper.concat("Do you want to download", fileName);
      builder.setMessage(message);
      DownloadClickListener2 downloadListener = new DownloadClickListener2(
              this, url, userAgent, fileName, 0
      );
      builder.setPositiveButton("Yes", downloadListener);
      CancelSubsetDialogListener cancelListener = CancelSubsetDialogListener.cancelAjio;
      builder.setNegativeButton("Cancel", cancelListener);
      builder.show();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request code 1 with a pending callback is answered here; other requests with SDK 21
      // or later go to the superclass.
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 21) {
         if (requestCode == 1 && this.filePathCallback != null) {
            Uri[] results;
            // A result code of -1 counts as success. Any other code, such as a cancel, sends null
            // so the page's picker request is closed.
            if (resultCode == -1) {
               // No data string means the camera app wrote straight into the file passed as its
               // output extra, so the stored cameraPhotoPath is returned. A picked image instead
               // arrives as the data string.
               if (data == null || data.getDataString() == null) {
                  String photoPath = this.cameraPhotoPath;
                  if (photoPath != null) {
                     results = new Uri[]{Uri.parse(photoPath)};
                  } else {
                     results = null;
                  }
               } else {
                  String dataString = data.getDataString();
                  if (dataString != null) {
                     results = new Uri[]{Uri.parse(dataString)};
                  } else {
                     results = null;
                  }
               }
            } else {
               results = null;
            }

            this.filePathCallback.onReceiveValue(results);
            // Cleared after answering, so that onShowFileChooser doesn't answer the same callback
            // a second time.
            this.filePathCallback = null;
         } else {
            super.onActivityResult(requestCode, resultCode, data);
         }
      } else if (sdkInt <= 19) {
         super.onActivityResult(requestCode, resultCode, data);
      }

   }

   @Override
   public void onBackPressed() {
      // Back first walks the WebView history. Only at the first page does the activity handle back
      // normally.
      WebView view = this.webView;
      if (view.canGoBack()) {
         view.goBack();
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
   }

   @Override
   public void onDestroy() {
      // Detaching stops later database changes from calling loadUrl on this activity's WebView
      // after it is destroyed.
      if (this.urlQuery != null && this.urlListener != null) {
         this.urlQuery.removeEventListener(this.urlListener);
      }
      super.onDestroy();
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Forces a font scale of 1.0 and recomputes scaledDensity from it, so sp text matches dp
      // whatever the system font setting. With density 2.75, scaledDensity becomes 1.0 × 2.75 =
      // 2.75.
      Configuration configuration = this.getResources().getConfiguration();
      configuration.fontScale = 1.0F;
      DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
      WindowManager windowManager = (WindowManager)this.getSystemService("window");
      if (windowManager != null) {
         windowManager.getDefaultDisplay().getMetrics(displayMetrics);
      }

      displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
      this.getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
      // The layout is inflated only after the configuration update, so it picks up the fixed font
      // scale.
      this.setContentView(R.layout.webview);
      Dialog dialog = new Dialog(this);
      this.exitDialog = dialog;
      dialog.setContentView(R.layout.exit);
      // The exit dialog can't be dismissed by the back key or a tap outside it.
      this.exitDialog.setCancelable(false);
      this.exitDialog.setCanceledOnTouchOutside(false);
      DatabaseReference query = FirebaseDatabase.getInstance().getReference("Url").child("Ajio");
      // Both callbacks use webView and progressBar, which are assigned further down in this
      // method.
      ValueEventListener urlListener = new ValueEventListener() {
         @Override
         public void onCancelled(DatabaseError error) {
            // A cancelled read, such as one refused by database rules, hides the spinner so the
            // screen doesn't stay in a loading state.
            Ajio.this.progressBar.setVisibility(View.GONE);
            Toast.makeText(Ajio.this, "Could not load the page", Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onDataChange(DataSnapshot snapshot) {
            // Each child holds a URL; the last one stays loaded
            for (DataSnapshot child : snapshot.getChildren()) {
               Ajio.this.currentUrl = child.getValue(String.class);
               Ajio.this.webView.loadUrl(Ajio.this.currentUrl);
            }

         }
      };
      query.addValueEventListener(urlListener);
      this.urlQuery = query;
      this.urlListener = urlListener;
      this.webView = this.findViewById(R.id.webView);
      ProgressBar bar = this.findViewById(R.id.progressBar);
      this.progressBar = bar;
      // The spinner stays visible until onPageCommitVisible or onCancelled hides it.
      bar.setVisibility(View.VISIBLE);
      this.getIntent().getStringExtra("title");
      ((ImageView)this.findViewById(R.id.close)).setOnClickListener(new ClickHandler(this, 0));
      ((TextView)this.findViewById(R.id.titles)).setText("Ajio");
      ((ImageView)this.findViewById(R.id.refresh)).setOnClickListener(new ActionClickListener2(this, 0));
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
      this.webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
      this.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
      this.webView.getSettings().setSupportZoom(true);
      this.webView.getSettings().setBuiltInZoomControls(false);
      this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
      this.webView.getSettings().setCacheMode(2);
      this.webView.setLayerType(2, null);
      WebView view = this.webView;
      WebViewClient client = new WebViewClient() {
         @Override
         @TargetApi(21)
         public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Runs on API 21 and later. The String overload below carries the same logic for older
            // releases, so a change to one must be copied to the other.
            String url = request.getUrl().toString();
            // http and https return false, which lets the WebView load them itself. Any other
            // scheme returns true, so the WebView never tries to open it.
            if (URLUtil.isNetworkUrl(url)) {
               return false;
            } else {
               try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  Uri uri = Uri.parse(url);
                  intent.setData(uri);
                  // A non-network URL without .pdf, such as tel:100, goes out as a plain VIEW
                  // intent to whatever app handles the scheme. A URL containing .pdf skips this
                  // step and is sent below with the application/pdf type.
                  if (!url.contains(".pdf")) Ajio.this.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  Log.e("AndroiRide", e.toString());
                  Ajio activity = Ajio.this;
                  Toast.makeText(activity, "No Activity Found", Toast.LENGTH_SHORT).show();
               }

               if (url.contains(".pdf")) {
                  Intent pdfIntent = new Intent("android.intent.action.VIEW");
                  Uri pdfUri = Uri.parse(url);
                  pdfIntent.setDataAndType(pdfUri, "application/pdf");

                  try {
                     // Started from the WebView's own context. A missing viewer gets its own
                     // toast.
                     webView.getContext().startActivity(pdfIntent);
                  } catch (ActivityNotFoundException e) {
                     Toast.makeText(Ajio.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                  }
               }

               return true;
            }
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Same rules as the request overload above, for releases that call this String form.
            if (URLUtil.isNetworkUrl(url)) {
               return false;
            } else {
               try {
                  Intent intent = new Intent("android.intent.action.VIEW");
                  Uri uri = Uri.parse(url);
                  intent.setData(uri);
                  if (!url.contains(".pdf")) Ajio.this.startActivity(intent);
               } catch (ActivityNotFoundException e) {
                  Log.e("AndroiRide", e.toString());
                  Toast.makeText(Ajio.this, "No Activity Found....", Toast.LENGTH_SHORT).show();
               }

               if (url.contains(".pdf")) {
                  Intent pdfIntent = new Intent("android.intent.action.VIEW");
                  Uri pdfUri = Uri.parse(url);
                  pdfIntent.setDataAndType(pdfUri, "application/pdf");

                  try {
                     webView.getContext().startActivity(pdfIntent);
                  } catch (ActivityNotFoundException e) {
                     Toast.makeText(Ajio.this, "No pdf view installed", Toast.LENGTH_SHORT).show();
                  }
               }

               return true;
            }
         }

         @Override
         public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // A failure in stopLoading is ignored, so the error page is still replaced and the
            // dialog still shown.
            try {
               webView.stopLoading();
            } catch (Exception e) {
            }

            // The step back is followed straight away by about:blank, which puts an empty page in
            // place of the browser's own error page.
            if (webView.canGoBack()) {
               webView.goBack();
            }

            webView.loadUrl("about:blank");
            Ajio activity = Ajio.this;
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle("No network connection");
            String message = "Enable mobile data connection to access this...";
            builder.setMessage(message);
            builder.setPositiveButton("Ok", new RestartOnClickListener(new AjioRestartListener(Ajio.this), 0));
            builder.show();
            super.onReceivedError(webView, errorCode, description, failingUrl);
         }

         @Override
         public void onPageCommitVisible(WebView webView, String url) {
            super.onPageCommitVisible(webView, url);
            // The spinner is hidden when the new page's first content is about to be drawn, not
            // after every resource has loaded.
            Ajio.this.progressBar.setVisibility(View.GONE);
         }

         @Override
         public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            if (Build.VERSION.SDK_INT >= 21) {
               // Third-party cookies are switched on for this WebView at each page start on API 21
               // and later.
               CookieManager.getInstance().setAcceptThirdPartyCookies(Ajio.this.webView, true);
            }

            super.onPageStarted(webView, url, favicon);
         }


      };
      view.setWebViewClient(client);
      WebView chromeTarget = this.webView;
      Ajio.CustomWebChromeClient chromeClient = new Ajio.CustomWebChromeClient() {
         @Override
         public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // The dialog can't be cancelled, so one of its two buttons always answers the
            // callback.
            new AlertDialog.Builder(Ajio.this)
                    .setMessage(origin + " wants to use your location")
                    .setCancelable(false)
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int which) {
                          callback.invoke(origin, true, false);
                       }
                    })
                    .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialogInterface, int which) {
                          callback.invoke(origin, false, false);
                       }
                    })
                    .show();
         }
      };
      chromeTarget.setWebChromeClient(chromeClient);
      // On a restart with saved state, the WebView history comes back in onRestoreInstanceState,
      // so this task is posted only on a fresh start.
      if (savedInstanceState == null) {
         this.webView.post(new w(this, 1));
      }

      this.webView.setDownloadListener(new DownloadStartListener3(this, 0));
      // Location permission is requested with code 100 on each create, separate from the
      // page-level prompt that the chrome client handles.
      ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
   }

   @Override
   public void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      // Puts back the back/forward list that onSaveInstanceState stored.
      this.webView.restoreState(savedInstanceState);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Stores WebView history in the activity bundle so a recreated activity can restore it.
      this.webView.saveState(outState);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
   }

   /**
    * Handles fullscreen video, camera capture requests and the file picker. customView and
    * customViewCallback are non-null only while a fullscreen view is shown.
    */
   public class CustomWebChromeClient extends WebChromeClient {
      public View customView;
      public CustomViewCallback customViewCallback;
      /**
       * Decor view flags saved when fullscreen starts and restored when it ends.
       */
      public int systemUiVisibility;

      @Override
      public Bitmap getDefaultVideoPoster() {
         Bitmap poster;
         // With no fullscreen view there is no poster. During fullscreen, a bundled drawable is
         // decoded on each call.
         if (this.customView == null) {
            poster = null;
         } else {
            poster = BitmapFactory.decodeResource(Ajio.this.getApplicationContext().getResources(), 2130837573);
         }

         return poster;
      }

      @Override
      @SuppressLint({"SourceLockedOrientationActivity"})
      public void onHideCustomView() {
         // Reverses onShowCustomView: it removes the view, restores the saved UI flags and
         // orientation, then notifies WebView through the callback. It expects a fullscreen view
         // to be showing, because customViewCallback is null otherwise.
         FrameLayout decorView = (FrameLayout)Ajio.this.getWindow().getDecorView();
         decorView.removeView(this.customView);
         this.customView = null;
         Ajio.this.getWindow().getDecorView().setSystemUiVisibility(this.systemUiVisibility);
         Ajio.this.setRequestedOrientation(1);
         this.customViewCallback.onCustomViewHidden();
         this.customViewCallback = null;
      }

      @Override
      public void onPermissionRequest(PermissionRequest request) {
         // On API 23 and later, a missing camera permission is requested with code 111, but the
         // page's request is decided right away, before the user answers.
         if (Build.VERSION.SDK_INT >= 23) {
            int cameraPermission = Ajio.this.checkSelfPermission("android.permission.CAMERA");
            ArrayList<String> missing = new ArrayList<>();
            if (cameraPermission != 0) {
               missing.add("android.permission.CAMERA");
            }

            if (!missing.isEmpty()) {
               String[] permissions = missing.toArray(new String[0]);
               Ajio.this.requestPermissions(permissions, 111);
            }
         }

         // The page gets video capture only when it asked for it and the camera check returns 0 at
         // this moment, or the API is below 23. A request that also lists other resources still
         // receives video alone; every other case goes to the default handler.
         if ((Build.VERSION.SDK_INT < 23 || Ajio.this.checkSelfPermission("android.permission.CAMERA") == 0)
                 && Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
         } else {
            super.onPermissionRequest(request);
         }
      }

      @Override
      @SuppressLint({"SourceLockedOrientationActivity"})
      public void onShowCustomView(View view, CustomViewCallback callback) {
         // A second show while one view is already up hides the current view, and the new one is
         // not shown.
         if (this.customView != null) {
            this.onHideCustomView();
         } else {
            this.customView = view;
            // UI flags are saved before the switch so onHideCustomView can put them back.
            this.systemUiVisibility = Ajio.this.getWindow().getDecorView().getSystemUiVisibility();
            Ajio.this.setRequestedOrientation(0);
            this.customViewCallback = callback;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout)Ajio.this.getWindow().getDecorView(), this.customView);
            Ajio.this.getWindow().getDecorView().setSystemUiVisibility(3846);
         }
      }

      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
         // Any earlier pending callback is answered with null first, which closes that picker
         // request before the new callback takes its place.
         ValueCallback<Uri[]> previousCallback = Ajio.this.filePathCallback;
         Intent cameraIntent = null;
         if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
         }

         Ajio.this.filePathCallback = callback;
         Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
         // The camera option is offered only if an app can take pictures and the temp file was
         // created. Otherwise the chooser shows only the content picker.
         if (captureIntent.resolveActivity(Ajio.this.getPackageManager()) != null) {
            File photoFile = null;

            try {
               photoFile = Ajio.createImageFile(Ajio.this);
            } catch (IOException e) {
            }

            if (photoFile != null) {
               // The "file:" path is kept for onActivityResult, while the camera app receives a
               // FileProvider content URI for the same file as its output target.
               Ajio.this.cameraPhotoPath = FileUriHelper.toUri(photoFile, StringPrefixHelper.withPrefix("file:"));
               captureIntent.putExtra("PhotoPath", Ajio.this.cameraPhotoPath);
               captureIntent.putExtra("output", FileProvider.getUriForFile(Ajio.this, "com.mjm.earnmoney.smartearn.fileprovider", photoFile));
               cameraIntent = captureIntent;
            }
         } else {
            cameraIntent = null;
         }

         // The content picker is limited to openable items of any image type.
         Intent contentIntent = ActivityUtils.createIntentWithType("android.intent.action.GET_CONTENT", "android.intent.category.OPENABLE", "image/*");
         Intent[] initialIntents;
         if (cameraIntent != null) {
            initialIntents = new Intent[]{cameraIntent};
         } else {
            initialIntents = new Intent[0];
         }

         Intent chooserIntent = IntentHelper.createIntent(
                 "android.intent.action.CHOOSER", "android.intent.extra.INTENT", contentIntent, "android.intent.extra.TITLE", "Image Chooser"
         );
         // The camera intent, when present, is added as an extra choice beside the image picker.
         chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents);
         // Request code 1 is the one onActivityResult checks before answering filePathCallback.
         // Returning true tells the WebView that the callback will be answered.
         Ajio.this.startActivityForResult(chooserIntent, 1);
         return true;
      }
   }
}
