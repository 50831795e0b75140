/*
 * Starts a download through the platform DownloadManager once the user confirms a dialog. It
 * builds a request for url that carries the WebView cookies stored for that URL and the captured
 * user agent. The request lets the media scanner index the file, shows a notification that remains
 * after completion, and saves into the public Downloads directory under fileName. All five cases
 * run the same steps; the discriminator only decides which activity class the stored activity is
 * cast to before it is asked for the download service.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import app.base.BaseActivity;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Cricbuzz;
import com.galmenia.smartearn.Activities.Hotstar;
import com.galmenia.smartearn.Activities.Nykaa;
import com.galmenia.smartearn.Activities.TheMomsco;

/**
 * Dialog click listeners that enqueue a file download with the page's cookies
 * and user agent, dispatching by {@code switch} on {@link #discriminator}.
 */
public final class DownloadClickListener7 implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 3 have their own cases. Any other value uses the default branch, so activity
     * must then be an instance of that branch's class.
     */
    public final int discriminator;
    /**
     * Typed Object although the constructor accepts only BaseActivity. Each case narrows it with
     * its own cast.
     */
    public final Object activity;
    /**
     * Parsed into the request URI and also used as the cookie lookup key. The cookies sent are
     * therefore the ones the WebView holds for this exact URL.
     */
    public final String url;
    public final String userAgent;
    /**
     * Becomes the file name inside the public Downloads directory, so two downloads with the same
     * fileName target the same path.
     */
    public final String fileName;

    public DownloadClickListener7(BaseActivity activity, String url, String userAgent, String fileName, int discriminator) {
        this.discriminator = discriminator;
        this.activity = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (discriminator) {
            case 0: {
                Agoda self = (Agoda) activity;
                int __f = Agoda.DEFAULT_CODE;
                CookieManager cookieManager = CookieManager.getInstance();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Passing the WebView's cookies and user agent lets the system downloader send the
                // same session headers the page used, rather than a fresh anonymous request.
                request.addRequestHeader("Cookie", cookieManager.getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // getSystemService may return null. The check below then skips the enqueue without
                // any message, although the request has already been fully built.
                DownloadManager downloadManager = (DownloadManager) self.getSystemService(Context.DOWNLOAD_SERVICE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    // enqueue hands the request to the system service, which carries on with the
                    // download after this dialog and activity are gone.
                    downloadManager.enqueue(request);
                }
                break;
            }
            case 1: {
                Cricbuzz self = (Cricbuzz) activity;
                int __f = Cricbuzz.INITIAL_VALUE;
                CookieManager cookieManager = CookieManager.getInstance();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.addRequestHeader("Cookie", cookieManager.getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager = (DownloadManager) self.getSystemService(Context.DOWNLOAD_SERVICE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                }
                break;
            }
            case 2: {
                Hotstar self = (Hotstar) activity;
                int __f = Hotstar.DEFAULT_VALUE;
                CookieManager cookieManager = CookieManager.getInstance();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.addRequestHeader("Cookie", cookieManager.getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager = (DownloadManager) self.getSystemService(Context.DOWNLOAD_SERVICE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                }
                break;
            }
            case 3: {
                Nykaa self = (Nykaa) activity;
                int __f = Nykaa.DEFAULT_VALUE;
                CookieManager cookieManager = CookieManager.getInstance();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.addRequestHeader("Cookie", cookieManager.getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager = (DownloadManager) self.getSystemService(Context.DOWNLOAD_SERVICE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                }
                break;
            }
            // Runs the identical steps for every discriminator outside 0 to 3.
            default: {
                TheMomsco self = (TheMomsco) activity;
                int __f = TheMomsco.NO_FLAGS;
                CookieManager cookieManager = CookieManager.getInstance();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.addRequestHeader("Cookie", cookieManager.getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager = (DownloadManager) self.getSystemService(Context.DOWNLOAD_SERVICE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                }
                break;
            }
        }
    }
}
