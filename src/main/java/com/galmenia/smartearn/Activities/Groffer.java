/*
 * Hosts a WebView whose start address comes from the realtime database node Url/Groffer, through a
 * listener that onCreate registers and onDestroy removes; each data change loads the value into
 * the view. onCreate also sets up a WebViewClient, which keeps http and https links in the view
 * and sends other schemes and PDF links to external apps, and a FullscreenChromeClient, which
 * handles full-screen video, camera permission and file choosing. The file chooser stores its
 * callback and a camera file path in fields. onActivityResult later reads them under request code
 * 1 and then clears the callback. Back navigation walks the WebView history before leaving the
 * activity.
 */
package com.galmenia.smartearn.Activities;

import app.core.IntentHelper;
import app.core.StringPrefixHelper;

import app.core.PrefsHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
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

import app.listeners.ActionClickListener3;
import app.listeners.ActivityUtils;
import app.listeners.AdHelpers;
import app.listeners.CancelClickListener;
import app.listeners.DownloadStartListener5;
import app.listeners.FileUriHelper;
import app.listeners.LogAndFormatUtil;
import app.listeners.ReturnHomeDialogListener;
import app.listeners.SecondDownloadClickListener;

import androidx.core.app.ActivityCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.seldara.android.internal.o_2;
import com.seldara.android.internal.r_2;
import com.mjm.earnmoney.smartearn.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;


import app.base.BaseActivity;

public class Groffer extends BaseActivity {
	public WebView webView;
	/**
	 * The file: URI of the most recent temp image created for the camera intent. onActivityResult
	 * falls back to it when the returned intent has no data string.
	 */
	public String cameraPhotoPath;
	/**
	 * The page's pending upload callback. onShowFileChooser sets it and onActivityResult answers
	 * it and nulls it, so the page waits on at most one open request at a time.
	 */
	public ValueCallback<Uri[]> filePathCallback;
	public ProgressBar progressBar;
	/**
	 * The last address read from the database, overwritten on each data change just before it is
	 * loaded.
	 */
	public String currentUrl;
	public Dialog exitDialog;
	public static final int DEFAULT_THEME = 0;
	/**
	 * Kept together with urlListener so that onDestroy detaches the exact listener that onCreate
	 * registered.
	 */
	private DatabaseReference urlRef;
	private ValueEventListener urlListener;

	/**
	 * Builds a name prefix of the form JPEG_yyyyMMdd_HHmmss_ from the current time. createTempFile
	 * then adds a unique suffix and .jpg and creates the file in the public Pictures directory. An
	 * IOException here is swallowed by onShowFileChooser, which then offers no camera option.
	 */
	public static File createImageFile(Groffer groffer) throws IOException {
		String timeStamp = LogAndFormatUtil.formatNow(new SimpleDateFormat("yyyyMMdd_HHmmss"));
		String imageFileName = LogAndFormatUtil.concatStrings("JPEG_", timeStamp, "_");
		File storageDir = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES);
		File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
		return imageFile;
	}

	/**
	 * Guesses a file name from the URL, Content-Disposition and MIME type, then asks for
	 * confirmation. The Yes button gets the URL, user agent and guessed name, while mimetype is
	 * used only for the guess.
	 */
	public final void showDownloadDialog(final String url, final String userAgent, final String contentDisposition, final String mimetype) {
		String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
		androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
		builder.setTitle("Download");
		builder.setMessage(PrefsHelper.concat("Do you want to download", fileName));
		SecondDownloadClickListener firstListener = new SecondDownloadClickListener(this, url, userAgent, fileName, 2);
		builder.setPositiveButton("Yes", firstListener);
		CancelClickListener secondListener = CancelClickListener.THIRD;
		builder.setNegativeButton("Cancel", secondListener);
		builder.show();
	}

    /**
     * Holds the view, callback and previous system UI flags of a full-screen video between
     * onShowCustomView and onHideCustomView, so that hiding can undo exactly what showing changed.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        public int originalSystemUiVisibility;
        public WebChromeClient.CustomViewCallback customViewCallback;
        public View customView;

        @Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onHideCustomView() {
            ((FrameLayout)Groffer.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            Groffer.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            Groffer.this.setRequestedOrientation(1);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

		@Override
		public void onPermissionRequest(PermissionRequest request) {
			// On API 23 and up, a missing CAMERA permission is requested with code 111. That
			// prompt is asynchronous, so the check below still sees the state from before the user
			// answers.
			if (Build.VERSION.SDK_INT >= 23) {
				int permissionCheck = Groffer.this.checkSelfPermission(Manifest.permission.CAMERA);
				ArrayList<String> list = new ArrayList<>();
				if (permissionCheck != 0) {
					list.add(Manifest.permission.CAMERA);
				}

				if (!list.isEmpty()) {
					Groffer.this.requestPermissions(
							list.toArray(new String[0]),
							111
					);
				}
			}
			// Only video capture is granted, and only when camera permission is held or the
			// platform predates runtime permissions. Any other combination, such as an audio
			// request, goes to the default handling.
			if((Build.VERSION.SDK_INT < 23 || Groffer.this.checkSelfPermission(Manifest.permission.CAMERA) == 0)
					&& Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
				request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
			}
			else {
				super.onPermissionRequest(request);
			}
		}

		@Override
        @SuppressLint({"SourceLockedOrientationActivity"})
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // A second show request while a view is already up hides the current one and ignores
            // the new view, rather than replacing it.
            if(this.customView != null) {
                this.onHideCustomView();
                return;
            }

            this.customView = view;
            // Saved before the flags are changed so that onHideCustomView can restore them.
            this.originalSystemUiVisibility = Groffer.this.getWindow().getDecorView().getSystemUiVisibility();
            // Forces landscape while the video plays; onHideCustomView forces portrait again.
            Groffer.this.setRequestedOrientation(0);
            this.customViewCallback = callback;
            AdHelpers.addViewToLayout(-1, -1, (FrameLayout)Groffer.this.getWindow().getDecorView(), this.customView);
            Groffer.this.getWindow().getDecorView().setSystemUiVisibility(3846);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster bitmap is returned only while a custom view is showing; otherwise the
            // result is null.
            if(this.customView == null) {
                return null;
            }

			return BitmapFactory.decodeResource(Groffer.this.getApplicationContext().getResources(), 2130837573);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback1, FileChooserParams fileChooserParams) {
            // An earlier chooser that was never answered gets null first, so the page is not left
            // waiting on a callback that the new one replaces.
            if (Groffer.this.filePathCallback != null) {
                Groffer.this.filePathCallback.onReceiveValue(null);
            }
            Groffer.this.filePathCallback = filePathCallback1;

            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            Intent cameraIntent = null;

            // The camera is offered only if some app handles IMAGE_CAPTURE and the temp file was
            // created. Otherwise the chooser shows just the GET_CONTENT image pickers.
            if (takePictureIntent.resolveActivity(Groffer.this.getPackageManager()) != null) {
                File cameraFile = null;
                try {
                    cameraFile = Groffer.createImageFile(Groffer.this);
                } catch (IOException ignored) {
                }

                if (cameraFile != null) {
                    // The camera app writes through the FileProvider content URI put in the output
                    // extra. The file: form kept here is what onActivityResult returns when the
                    // camera comes back without a data string.
                    Groffer.this.cameraPhotoPath = FileUriHelper.appendPath(cameraFile, StringPrefixHelper.prefix("file:"));
                    takePictureIntent.putExtra("PhotoPath", Groffer.this.cameraPhotoPath);
                    takePictureIntent.putExtra("output", FileProvider.getUriForFile(Groffer.this, "com.mjm.earnmoney.smartearn.fileprovider", cameraFile));
                    cameraIntent = takePictureIntent;
                }
            } else {
                cameraIntent = null;
            }

            Intent contentSelectionIntent = ActivityUtils.createIntentWithType(
                    "android.intent.action.GET_CONTENT",
                    "android.intent.category.OPENABLE",
                    "image/*"
            );

            Intent[] intentArray;
            if (cameraIntent != null) {
                intentArray = new Intent[]{cameraIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = IntentHelper.createIntent(
                    "android.intent.action.CHOOSER",
                    "android.intent.extra.INTENT",
                    contentSelectionIntent,
                    "android.intent.extra.TITLE",
                    "Image Chooser"
            );
            // The initial intents place the camera entry alongside the GET_CONTENT targets in the
            // same chooser.
            chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", intentArray);

            // Request code 1 is the one onActivityResult checks before answering filePathCallback.
            Groffer.this.startActivityForResult(chooserIntent, 1);
            return true;
        }
    }
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pins the font scale to 1 and recomputes scaledDensity from density, so the system
		// font-size setting does not enlarge layouts. For example, a density of 3.0 gives a
		// scaledDensity of 3.0 whatever size the user picked.
		Configuration configuration = this.getResources().getConfiguration();
		configuration.fontScale = 1f;
		DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
		WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
		if(wm != null) {
			wm.getDefaultDisplay().getMetrics(displayMetrics);
		}

		displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
		this.getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
		this.setContentView(R.layout.webview);
		this.exitDialog = new Dialog(this);
		this.exitDialog.setContentView(R.layout.exit);
		// Neither the back key nor a touch outside closes this dialog.
		this.exitDialog.setCancelable(false);
		this.exitDialog.setCanceledOnTouchOutside(false);
		// The listener stays registered, so it fires once with the current value and again on
		// every change while the activity lives.
		DatabaseReference request = FirebaseDatabase.getInstance().getReference("Url").child("Groffer");

		ValueEventListener cb = new ValueEventListener() {
			@Override
			public void onCancelled(DatabaseError errorEvent) {
				// When the read fails or is denied, the spinner is hidden and a toast is shown,
				// and no page is loaded from this path.
				progressBar.setVisibility(View.GONE);
				Toast.makeText(Groffer.this, "Could not load the page", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onDataChange(DataSnapshot dataEvent) {
				// Each child value is loaded in turn. With several children, the last one ends up
				// as currentUrl and as the page shown.
				for (DataSnapshot entry : dataEvent.getChildren()) {
					String value = entry.getValue(String.class);
					currentUrl = value;
					webView.loadUrl(currentUrl);
				}
			}
		};

		// Registering before webView is assigned works because the listener's callbacks arrive on
		// the main thread only after onCreate has returned.
		request.addValueEventListener(cb);
		this.urlRef = request;
		// Stored so that onDestroy can remove this same listener; otherwise it would keep loading
		// pages into a destroyed activity.
		this.urlListener = cb;
		this.webView = this.findViewById(R.id.webView);
		this.progressBar = findViewById(R.id.progressBar);
		// Stays visible until the first page becomes visible in onPageCommitVisible, or until the
		// database read is cancelled.
		this.progressBar.setVisibility(View.VISIBLE);
		this.getIntent().getStringExtra("title");
		ImageView close = this.findViewById(R.id.close);
		close.setOnClickListener(new o_2(this, 5));
		TextView titles = this.findViewById(R.id.titles);
		titles.setText("Groffer");
		ImageView refresh = this.findViewById(R.id.refresh);
		refresh.setOnClickListener(new ActionClickListener3(this, 4));

		this.webView.getSettings();
		WebSettings settings = this.webView.getSettings();
		settings.setJavaScriptEnabled(true);
		WebSettings settings2 = this.webView.getSettings();
		settings2.setDomStorageEnabled(true);
		WebSettings settings3 = this.webView.getSettings();
		settings3.setJavaScriptCanOpenWindowsAutomatically(true);
		WebSettings settings4 = this.webView.getSettings();
		settings4.setGeolocationEnabled(true);
		WebSettings settings5 = this.webView.getSettings();
		settings5.setLoadWithOverviewMode(true);
		WebSettings settings6 = this.webView.getSettings();
		settings6.setUseWideViewPort(true);
		this.webView.setScrollBarStyle(33554432);
		this.webView.setScrollbarFadingEnabled(true);
		WebSettings settings7 = this.webView.getSettings();
		settings7.setSavePassword(true);
		WebSettings settings8 = this.webView.getSettings();
		settings8.setSaveFormData(true);
		WebSettings settings9 = this.webView.getSettings();
		// A fixed mobile user-agent string replaces the WebView default, so servers see the same
		// client on every device.
		settings9.setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
		WebSettings settings10 = this.webView.getSettings();
		settings10.setTextSize(WebSettings.TextSize.NORMAL);
		WebSettings settings11 = this.webView.getSettings();
		settings11.setSupportZoom(true);
		WebSettings settings12 = this.webView.getSettings();
		settings12.setBuiltInZoomControls(false);
		WebSettings settings13 = this.webView.getSettings();
		settings13.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		WebSettings settings14 = this.webView.getSettings();
		// With LOAD_NO_CACHE, every load goes to the network instead of using cached copies.
		settings14.setCacheMode(WebSettings.LOAD_NO_CACHE);
		this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		this.webView.setWebViewClient(new WebViewClient() {
			@Override
			@TargetApi(value = 21)
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				String url= request.getUrl().toString();
				if(URLUtil.isNetworkUrl(url)) {
					return false;
				}

				try {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(url));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					if(!url.contains(".pdf")) {
						Groffer.this.startActivity(intent);
					}
				}
				catch(ActivityNotFoundException e) {
					Log.e("AndroiRide", e.toString());
					Toast toast = Toast.makeText(Groffer.this, "No Activity Found", Toast.LENGTH_SHORT);
					toast.show();
				}

				if(url.contains(".pdf")) {
					Intent pdfIntent = new Intent("android.intent.action.VIEW");
					pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
					try {
						view.getContext().startActivity(pdfIntent);
					}
					catch(ActivityNotFoundException e) {
						Toast pdfToast = Toast.makeText(Groffer.this, "No pdf view installed", Toast.LENGTH_SHORT);
						pdfToast.show();
					}
				}

				return true;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if(URLUtil.isNetworkUrl(url)) {
					return false;
				}

				try {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(url));
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);
					if(!url.contains(".pdf")) {
						Groffer.this.startActivity(intent);
					}
				}
				catch(ActivityNotFoundException e) {
					Log.e("AndroiRide", e.toString());
					Toast toast = Toast.makeText(Groffer.this, "No Activity Found....", Toast.LENGTH_SHORT);
					toast.show();
				}

				if(url.contains(".pdf")) {
					Intent pdfIntent = new Intent("android.intent.action.VIEW");
					pdfIntent.setDataAndType(Uri.parse(url), "application/pdf");
					try {
						view.getContext().startActivity(pdfIntent);
					}
					catch(ActivityNotFoundException e) {
						Toast pdfToast = Toast.makeText(Groffer.this, "No pdf view installed", Toast.LENGTH_SHORT);
						pdfToast.show();
					}
				}

				return true;
			}

			@Override
			public void onPageCommitVisible(WebView view, String url) {
				super.onPageCommitVisible(view, url);
				// Hides the spinner once the first page content is about to be drawn.
				progressBar.setVisibility(View.GONE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				if(Build.VERSION.SDK_INT >= 21) {
					// Enables third-party cookies for this WebView again each time a page starts
					// loading, on API 21 and up.
					CookieManager.getInstance().setAcceptThirdPartyCookies(Groffer.this.webView, true);
				}

				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Stops the failed load and steps back if there is history, then blanks the view
				// with about:blank. The dialog's Ok button is wired to ReturnHomeDialogListener
				// with a new WebClient for this activity.
				try {
					view.stopLoading();
				}
				catch(Exception ignored) {}

				if(view.canGoBack()) {
					view.goBack();
				}

				view.loadUrl("about:blank");
				androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Groffer.this);
				builder.setTitle("No network connection");
				builder.setMessage("Enable mobile data connection to access this...");
				builder.setPositiveButton("Ok", new ReturnHomeDialogListener(new WebClient(Groffer.this), 2));
				builder.show();
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		this.webView.setWebChromeClient(new FullscreenChromeClient() {
			@Override
			public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
				super.onGeolocationPermissionsShowPrompt(origin, callback);
				new AlertDialog.Builder(Groffer.this)
						.setTitle("Location")
						.setMessage(origin + " wants to use your location")
						.setCancelable(false)
						.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.invoke(origin, true, false);
							}
						})
						.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.invoke(origin, false, false);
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
		if(savedInstanceState == null) {
			// Runs only on a fresh start; after recreation, onRestoreInstanceState restores the
			// WebView state instead.
			this.webView.post(new r_2(this, 3));
		}

		this.webView.setDownloadListener(new DownloadStartListener5(this, 2));
		String location = Manifest.permission.ACCESS_FINE_LOCATION;
		// Requested with code 100. Page geolocation still goes through the Allow/Deny dialog in
		// the chrome client.
		ActivityCompat.requestPermissions(this, new String[]{location}, 100);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Settles the WebView's chooser. Cancellation sends null, a data string from a picked item
		// comes first, and an empty OK result falls back to cameraPhotoPath. For example,
		// RESULT_OK with data null and cameraPhotoPath file:/…/JPEG_a.jpg sends a one-element
		// array holding that URI.
		Uri[] results = null;
		if(Build.VERSION.SDK_INT >= 21) {
			// Results for other request codes, or when no chooser is pending, go to the superclass
			// untouched.
			if(requestCode != 1 || this.filePathCallback == null) {
				super.onActivityResult(requestCode, resultCode, data);
				return;
			}

			if(resultCode == Activity.RESULT_OK) {
				if(data == null || data.getDataString() == null) {
					if(this.cameraPhotoPath != null) {
						results = new Uri[]{Uri.parse(this.cameraPhotoPath)};
					}
				}
				else {
					String returnfilePath = data.getDataString();
					if(returnfilePath != null) {
						results = new Uri[]{Uri.parse(returnfilePath)};
					}
				}
			}

			this.filePathCallback.onReceiveValue(results);
			// Cleared so that the next onShowFileChooser starts with nothing pending.
			this.filePathCallback = null;
			return;
		}

		// Below API 21, results are passed up only for API 19 and lower.
		if(Build.VERSION.SDK_INT <= 19) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Back steps through the WebView history first and leaves the activity only when there is
		// nothing to go back to.
		if(this.webView.canGoBack()) {this.webView.goBack();}
		else {super.onBackPressed();}

	}

	@Override
	public void onDestroy() {
		// Detaches the database listener before teardown so that no later data change reaches this
		// activity's WebView.
		this.urlRef.removeEventListener(this.urlListener);
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the WebView state saved in onSaveInstanceState. This pairs with the fresh-start
		// check in onCreate.
		this.webView.restoreState(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history and state into the same bundle that onRestoreInstanceState
		// reads back.
		this.webView.saveState(outState);
	}

	/**
	 * Results for codes 100 and 111 get no handling here. onPermissionRequest reads the camera
	 * permission again on the next request, so a grant takes effect from then on.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	/** The web client ReturnHomeDialogListener (kind 2) finishes the page through. */
	public static class WebClient extends WebViewClient {
		public final Groffer activity;

		public WebClient(Groffer activity) {
			this.activity = activity;
		}
	}
}
