/*
 * Shows a web game inside a full-screen WebView, reading the game's address from the Realtime
 * Database under Games/FlipBottle. onCreate fixes the font scale, builds the exit dialog, starts a
 * one-minute timer, attaches the database listener and sets up the WebView. Its client keeps
 * network URLs in the page and hands other schemes and PDFs to outside apps; its chrome client
 * handles full-screen video, camera permission, file choosing and location prompts. File choosing
 * is a two-step hand-off: onShowFileChooser stores filePathCallback and cameraImagePath and opens
 * a chooser with request code 1, and onActivityResult answers that callback and clears it.
 * onDestroy removes the database listener, and WebView history is saved and restored with the
 * instance state.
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

import app.listeners.DownloadDialogListener;
import app.listeners.CancelGameDialogListener;
import app.listeners.DownloadPermissionListener;
import app.listeners.FileUriHelper;
import app.listeners.FlipDelayTask;
import app.listeners.FinishAndRestartListener;
import app.listeners.AdHelpers;
import app.listeners.MultiActionRunnable;
import app.listeners.ActivityUtils;
import app.listeners.LogAndFormatUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.core.app.ActivityCompat;

import com.seldara.android.internal.c0_2;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import app.base.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
public class FlipBottle extends BaseActivity {
  /**
   * Moves the page's full-screen view in and out of the window's decor view; a non-null customView
   * means full-screen is showing, and savedSystemUiVisibility holds the flags to put back when it
   * ends.
   */
  public class FullscreenChromeClient extends WebChromeClient {
    public View customView;
    public CustomViewCallback customViewCallback;
    public int savedSystemUiVisibility;

    @Override
    public Bitmap getDefaultVideoPoster() {
      // No poster while no full-screen view is up; otherwise a bundled drawable is decoded by its
      // numeric resource id.
      if (customView == null) {
        return null;
      }
      return BitmapFactory.decodeResource(
          FlipBottle.this.getApplicationContext().getResources(), 2130837573);
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onHideCustomView() {
      ((FrameLayout) FlipBottle.this.getWindow().getDecorView()).removeView(customView);
      // Clearing customView lets the next onShowCustomView start a fresh full-screen session
      // instead of treating it as a repeat.
      customView = null;
      FlipBottle.this.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
      FlipBottle.this.setRequestedOrientation(1);
      customViewCallback.onCustomViewHidden();
      customViewCallback = null;
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
      // On API 23+ a missing CAMERA permission is requested with code 111, but the result is not
      // awaited, so this page request is judged on the permission state at this moment.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ArrayList arrayList = new ArrayList();
        if (FlipBottle.this.checkSelfPermission("android.permission.CAMERA")
            != PackageManager.PERMISSION_GRANTED) {
          arrayList.add("android.permission.CAMERA");
        }
        if (!arrayList.isEmpty()) {
          FlipBottle.this.requestPermissions((String[]) arrayList.toArray(new String[0]), 111);
        }
      }
      // Below API 23 permissions come at install time, so every requested resource is granted; on
      // newer releases they are granted only when CAMERA is already held, otherwise the base class
      // handling, which denies, applies.
      if (Build.VERSION.SDK_INT < 23 || FlipBottle.this.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
        permissionRequest.grant(permissionRequest.getResources());
      } else {
        super.onPermissionRequest(permissionRequest);
      }
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
      // A show that arrives while a view is already up is turned into a hide, and the new view is
      // not shown.
      if (customView != null) {
        onHideCustomView();
        return;
      }
      customView = view;
      // Saved before the flags are replaced below, so onHideCustomView can restore them.
      savedSystemUiVisibility = FlipBottle.this.getWindow().getDecorView().getSystemUiVisibility();
      FlipBottle.this.setRequestedOrientation(0);
      this.customViewCallback = customViewCallback;
      AdHelpers.addViewToLayout(
          -1,
          -1,
          (FrameLayout) FlipBottle.this.getWindow().getDecorView(),
          customView);
      FlipBottle.this.getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
        FileChooserParams fileChooserParams) {
      // Only one chooser may be pending: an older callback is answered with null, which the page
      // reads as cancelled, before the new one replaces it, so the earlier request is not left
      // waiting.
      ValueCallback<Uri[]> valueCallback2 = FlipBottle.this.filePathCallback;
      if (valueCallback2 != null) {
        valueCallback2.onReceiveValue(null);
      }
      FlipBottle.this.filePathCallback = valueCallback;
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      // When the temp file cannot be made, the exception is swallowed, file stays null and intent
      // becomes null, so the chooser offers no camera option.
      if (intent.resolveActivity(FlipBottle.this.getPackageManager()) != null) {
        File file = null;
        try {
          file = FlipBottle.createImageFile(FlipBottle.this);
        } catch (IOException e) {
        }
        if (file != null) {
          // cameraImagePath keeps a "file:" form of the path for onActivityResult, while the
          // camera app is given a FileProvider content URI as its output target.
          FlipBottle.this.cameraImagePath =
              FileUriHelper.appendPath(file, StringPrefixHelper.start("file:"));
          intent.putExtra("PhotoPath", FlipBottle.this.cameraImagePath);
          intent.putExtra("output", FileProvider.getUriForFile(FlipBottle.this, "com.mjm.earnmoney.smartearn.fileprovider", file));
        } else {
          intent = null;
        }
      }
      // The chooser's main target picks an openable image; a camera intent, if present, is added
      // as an extra initial choice, and request code 1 is the one onActivityResult matches.
      Intent contentIntent = ActivityUtils.createIntentWithType(
          "android.intent.action.GET_CONTENT", Intent.CATEGORY_OPENABLE, "image/*");
      Intent[] intentArr = intent != null ? new Intent[]{intent} : new Intent[0];
      Intent createIntent = IntentHelper.createIntent(
          "android.intent.action.CHOOSER", "android.intent.extra.INTENT", contentIntent,
          "android.intent.extra.TITLE", "Image Chooser");
      createIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArr);
      FlipBottle.this.startActivityForResult(createIntent, 1);
      return true;
    }
  }

  /**
   * file: URI string of the pending camera photo, written when the chooser opens and read when the
   * result carries no data URI.
   */
  public String cameraImagePath;
  public RelativeLayout cancelButton;
  public String currentUrl;
  public Dialog exitDialog;
  public RelativeLayout exitButton;
  /**
   * The page's pending file-chooser callback; non-null only between onShowFileChooser and its
   * answer in onActivityResult.
   */
  public ValueCallback<Uri[]> filePathCallback;
  public ProgressBar progressBar;
  /**
   * False on each tick of the one-minute timer started in onCreate, true once the minute has run
   * out.
   */
  public boolean timeUp;
  public WebView webView;
  /**
   * The reference and listener are kept as fields so onDestroy can detach the same listener it
   * attached.
   */
  private DatabaseReference gameRequest;
  private ValueEventListener gameUrlCallback;

  public static final int DEFAULT_VALUE = 0;

  /**
   * Creates an empty temporary .jpg in the shared Pictures directory named JPEG_, a
   * yyyyMMdd_HHmmss timestamp, an underscore, then the random part createTempFile adds; throws
   * IOException if the file cannot be created there.
   */
  public static File createImageFile(FlipBottle activity) throws IOException {
    Objects.requireNonNull(activity);
    return File.createTempFile(LogAndFormatUtil.concatStrings("JPEG_",
        LogAndFormatUtil
            .formatNow(
                new SimpleDateFormat("yyyyMMdd_HHmmss")),
        "_"), ".jpg",
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES));
  }

  /**
   * The exit and cancel views are looked up into fields before the dialog shows, and the delayed
   * runnable, posted 1.2 seconds out, is handed this activity.
   */
  public final void showExitDialog() {
    exitButton = exitDialog.findViewById(R.id.exit);
    cancelButton = exitDialog.findViewById(R.id.cancel);

    new Handler()
        .postDelayed(new MultiActionRunnable(this, 16),
            1200L);
    exitDialog.show();
  }

  public final void showDownloadDialog(String url, String userAgent, String contentDisposition,
      String mimeType) {
    // The file name is guessed from the URL, the Content-Disposition header and the MIME type, and
    // passed with the URL and user agent to the Yes listener; Cancel uses a shared static
    // listener.
    String mFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
    builder.setTitle("Download");
    builder.setMessage(FlipCardHelper.concat("Do you want to download", mFileName));

    DownloadDialogListener listener =
        new DownloadDialogListener(this, url, userAgent, mFileName, 8);
    builder.setPositiveButton("Yes", listener);

    CancelGameDialogListener cancel = CancelGameDialogListener.cancelFlipBottle;
    builder.setNegativeButton("Cancel", cancel);

    builder.show();
  }

  @Override
  public void onBackPressed() {
    showExitDialog();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // _results stays null, which the page reads as a cancelled choice, unless the result is OK and
    // a URI is found.
    Uri[] _results = null;
    if (Build.VERSION.SDK_INT >= 21) {
      // Other request codes, or a result with no pending callback, go to the base class untouched.
      if (requestCode != 1 || filePathCallback == null) {
        super.onActivityResult(requestCode, resultCode, intent);
        return;
      }
      if (resultCode == -1) {
        // A camera capture that returns no data URI falls back to the path saved in
        // onShowFileChooser; a picked image arrives as the data string.
        if (intent == null || intent.getDataString() == null) {
          if (cameraImagePath != null) {
            _results = new Uri[]{Uri.parse(this.cameraImagePath)};
          }
        } else {
          String dataString = intent.getDataString();
          if (dataString != null) {
            _results = new Uri[]{Uri.parse(dataString)};
          }
        }
      }
      // The callback is answered and then dropped, so each chooser request gets exactly one reply.
      filePathCallback.onReceiveValue(_results);
      filePathCallback = null;
    } else if (Build.VERSION.SDK_INT <= 19) {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Pins the font scale to 1.0 and sets scaledDensity equal to density, so sp text ignores the
    // user's font size; with density 2.0 and a system scale of 1.3, scaledDensity becomes 1.0 ×
    // 2.0 = 2.0, not 2.6.
    Configuration configuration = getResources().getConfiguration();
    configuration.fontScale = 1.0F;
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    WindowManager windowManager = (WindowManager) getSystemService(
        "window");
    if (windowManager != null) {
      windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    }
    displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
    getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
    // Must come before setContentView, since a window feature requested after the content is set
    // throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.webview);

    exitDialog = new Dialog(this);
    exitDialog.setContentView(R.layout.exit);
    // The exit dialog cannot be dismissed with back or a touch outside, only through its own
    // views.
    exitDialog.setCancelable(false);
    exitDialog.setCanceledOnTouchOutside(false);
    exitDialog.getWindow();

    new CountDownTimer(60000L, 1000L) {
      @Override
      public void onFinish() {
        timeUp = true;
      }

      @Override
      public void onTick(long j) {
        timeUp = false;
      }
    }.start();

    // Value listeners fire once with the current data and again on every change, so an edit under
    // this path reloads the page.
    gameRequest = FirebaseDatabase.getInstance().getReference("Games").child("FlipBottle");

    // Loads every URL stored under the game's entry into the web view
    gameUrlCallback = new ValueEventListener() {

      @Override
      public void onDataChange(DataSnapshot dataEvent) {
        // Each child's string is loaded in turn and stored in currentUrl; each load replaces the
        // one before, so currentUrl and the page shown end at the last child in snapshot order.
        for (DataSnapshot entry : dataEvent.getChildren()) {
          currentUrl = entry.getValue(String.class);
          webView.loadUrl(currentUrl);
        }
      }

      @Override
      public void onCancelled(DatabaseError databaseError) {
        // A failed read hides the spinner and shows a toast; no retry is made.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(FlipBottle.this, "Unable to load game", Toast.LENGTH_SHORT).show();
      }
    };

    gameRequest.addValueEventListener(gameUrlCallback);

    // Assigned after the database listener is attached; Firebase delivers value events later on
    // the main thread, after onCreate has set these fields.
    webView = findViewById(R.id.webView);
    progressBar = findViewById(R.id.progressBar);
    // The spinner stays visible until a page first draws, in onPageCommitVisible.
    progressBar.setVisibility(View.VISIBLE);
    // The title comes from the launching intent's "title" extra; if the extra is absent, setText
    // gets null and the title view shows nothing.
    String stringExtra = getIntent().getStringExtra("title");
    ((ImageView) findViewById(R.id.close))
        .setOnClickListener(new com.seldara.android.internal.n_2(this, 24));
    ((TextView) findViewById(R.id.titles)).setText(stringExtra);
    ((ImageView) findViewById(R.id.refresh))
        .setOnClickListener(new c0_2(this, 28));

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
    // A fixed mobile user-agent string replaces the WebView default for every request.
    webView.getSettings().setUserAgentString(
        "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
    webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setBuiltInZoomControls(false);
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // No cache, so each load fetches the game afresh from the network.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    webView.setLayerType(2, null);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageCommitVisible(WebView webView, String str) {
        super.onPageCommitVisible(webView, str);
        // Runs on every navigation, hiding the spinner as soon as the new page first draws.
        progressBar.setVisibility(View.GONE);
      }

      @Override
      public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= 21) {
          // Third-party cookies are switched on before each page load, on API 21+.
          CookieManager.getInstance().setAcceptThirdPartyCookies(FlipBottle.this.webView, true);
        }
        super.onPageStarted(webView, str, bitmap);
      }

      @Override
      public void onReceivedError(WebView webView, int i, String str, String str2) {
        try {
          // On a load error the load is stopped, history steps back if possible, a blank page
          // replaces the content, and OK in the dialog goes to FinishAndRestartListener through a
          // WebClient wrapping this activity.
          webView.stopLoading();
        } catch (Exception ignored) {
        }
        if (webView.canGoBack()) {
          webView.goBack();
        }
        webView.loadUrl("about:blank");

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(FlipBottle.this);
        String str3 = "No network connection";
        builder.setTitle(str3);
        String str4 = "Enable mobile data connection to access this...";
        builder.setMessage(str4);
        String str5 = "Ok";
        builder.setPositiveButton(str5,
            new FinishAndRestartListener(new WebClient(FlipBottle.this), 7));
        builder.show();
        super.onReceivedError(webView, i, str, str2);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // http and https return false so the WebView loads them itself; any other scheme returns
        // true so the WebView never tries it, e.g. "tel:123" goes to an ACTION_VIEW app.
        boolean hasProtocol = URLUtil.isNetworkUrl(url);
        if (hasProtocol) {
          return false;
        }

        try {
          Intent viewIntent = new Intent(Intent.ACTION_VIEW);
          viewIntent.setData(Uri.parse(url));
          // Non-network URLs containing ".pdf" skip the generic view intent and are sent typed as
          // application/pdf so a PDF viewer is chosen; if none exists a toast says so.
          if (!url.contains(".pdf")) {
            startActivity(viewIntent);
          }
        } catch (ActivityNotFoundException e) {
          Log.e("AndroiRide", e.toString());
        }
        if (url.contains(".pdf")) {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(Uri.parse(url), "application/pdf");
          try {
            webView.getContext().startActivity(intent);
          } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
          }
        }
        return true;
      }

      @TargetApi(21)
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        boolean isNetworkUrl = URLUtil.isNetworkUrl(url);
        if (isNetworkUrl) {
          return false;
        }

        try {
          Intent viewIntent = new Intent(Intent.ACTION_VIEW);
          viewIntent.setData(Uri.parse(url));
          if (!url.contains(".pdf")) {
            startActivity(viewIntent);
          }
        } catch (ActivityNotFoundException e) {
          Log.e("AndroiRide", e.toString());
          Toast.makeText(getApplicationContext(), "No Activity Found", Toast.LENGTH_SHORT).show();
        }
        if (url.contains(".pdf")) {
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(Uri.parse(url), "application/pdf");
          try {
            view.getContext().startActivity(intent);
          } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No pdf view installed", Toast.LENGTH_SHORT).show();
          }
        }
        return true;
      }
    });


    // The anonymous subclass adds the location prompt; the other overrides only call through to
    // the base class.
    webView.setWebChromeClient(new FullscreenChromeClient() {

      @Override
      public void onGeolocationPermissionsShowPrompt(final String str,
          final GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(str, callback);
        // Shows the requesting origin; Allow grants, Deny or dismissing the dialog refuses, and
        // the false third argument means the choice is not retained.
        new AlertDialog.Builder(FlipBottle.this)
            .setTitle("Location")
            .setMessage(str + " wants to use your location.")
            .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                callback.invoke(str, true, false);
              }
            })
            .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                callback.invoke(str, false, false);
              }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
              @Override
              public void onCancel(DialogInterface dialog) {
                callback.invoke(str, false, false);
              }
            })
            .show();
      }

      @Override
      public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
      }

      @Override
      public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
      }

      @Override
      public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
      }
    });

    if (bundle == null) {
      // Posted only on a fresh launch; after recreation the page history comes back through
      // onRestoreInstanceState.
      webView.post(new FlipDelayTask(this, 19));
    }
    webView.setDownloadListener(new DownloadPermissionListener(this, 6));
    // Location permission is requested on every creation with code 100.
    ActivityCompat.requestPermissions(this,
        new String[]{"android.permission.ACCESS_FINE_LOCATION"},
        100);
  }

  /**
   * Results for codes 100 and 111 are not acted on; camera grants are judged when the page next
   * asks.
   */
  @Override
  public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaching the listener stops later database changes from loading URLs into this destroyed
    // activity's WebView.
    gameRequest.removeEventListener(gameUrlCallback);
  }

  @Override
  public void onRestoreInstanceState(Bundle bundle) {
    super.onRestoreInstanceState(bundle);
    // Restores the back/forward history written by onSaveInstanceState.
    webView.restoreState(bundle);
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    WebView webView = this.webView;
    webView.saveState(bundle);
  }

  /** The web client FinishAndRestartListener (kind 7) finishes the page through. */
  public static class WebClient extends WebViewClient {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final FlipBottle outer;

    public WebClient(FlipBottle outer) {
      this.outer = outer;
    }
  }
}
