/*
 * Starts a system download of one remembered file when the user confirms a dialog. The url, user
 * agent and file name captured at construction become a DownloadManager request. The request
 * carries the web view's cookies for that url, announces completion in a notification and saves
 * into the public Downloads folder. The five branches differ only in which activity type the
 * target is cast to and which static field they read. The activity is used only to reach the
 * download service.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.UrbanClab;
import app.base.BaseActivity;

/**
 * This handles confirming a pending download. The constructor accepts a BaseActivity, and each branch casts
 * it to a concrete activity chosen by `action`. Actions other than 0 to 3 go to the default
 * branch. The url, user agent and file name are fixed when the listener is built.
 */
public final class DownloadConfirmListener2 implements DialogInterface.OnClickListener {
    /**
     * Must agree with the runtime class of target, because a mismatch throws ClassCastException
     * when the user confirms, not when the listener is built.
     */
    public final int action;
    public final Object target;
    /**
     * Also the key for the cookie lookup, so the request gets the cookies that the shared
     * CookieManager holds for this url.
     */
    public final String url;
    public final String userAgent;
    /**
     * Becomes the saved file's name inside the Downloads folder.
     */
    public final String fileName;

    /**
     * The target is typed as BaseActivity here but stored as Object. Nothing about its concrete
     * type is checked until onClick casts it.
     */
    public DownloadConfirmListener2(BaseActivity target, String url, String userAgent, String fileName, int action) {
        this.action = action;
        this.target = target;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored, so any button wired to this listener starts the
        // download.
        switch (action) {
            case 0:
                Activity activity = (AmazonPay) target;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int defaultFlags = AmazonPay.DEFAULT_FLAGS;
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Copies the web session's cookies onto the request, so downloads that need the
                // site's session can succeed outside the web view.
                String cookie = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookie);
                request.addRequestHeader("User-Agent", userAgent);
                // Lets the media scanner index the finished file so it appears in gallery and
                // media apps.
                request.allowScanningByMediaScanner();
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows while
                // downloading and stays after the download completes.
                request.setNotificationVisibility(1);
                // "download" is the DOWNLOAD_SERVICE name. The cast yields the system
                // DownloadManager, or null if the service is absent.
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService("download");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // When the manager is null, nothing is enqueued and the confirm silently does
                // nothing. No error reaches the user.
                if (downloadManager != null) {
                    // enqueue hands the request to the system, which runs the download in the
                    // background even after this dialog and activity are gone.
                    downloadManager.enqueue(request);
                    return;
                }
                return;
            case 1:
                // Builds the same request as action 0, for a FabHotel target.
                activity = (FabHotel) target;
                url = this.url;
                userAgent = this.userAgent;
                fileName = this.fileName;
                int baseValue = FabHotel.baseValue;
                request = new DownloadManager.Request(Uri.parse(url));
                cookie = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookie);
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(1);
                downloadManager = (DownloadManager) activity.getSystemService("download");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                    return;
                }
                return;
            case 2:
                activity = (JustDial) target;
                url = this.url;
                userAgent = this.userAgent;
                fileName = this.fileName;
                defaultFlags = JustDial.DEFAULT_FLAGS;
                request = new DownloadManager.Request(Uri.parse(url));
                cookie = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookie);
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(1);
                downloadManager = (DownloadManager) activity.getSystemService("download");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                    return;
                }
                return;
            case 3:
                activity = (Oyo) target;
                url = this.url;
                userAgent = this.userAgent;
                fileName = this.fileName;
                defaultFlags = Oyo.DEFAULT_FLAGS;
                request = new DownloadManager.Request(Uri.parse(url));
                cookie = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookie);
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(1);
                downloadManager = (DownloadManager) activity.getSystemService("download");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                    return;
                }
                return;
            default:
                // Catches 4 and every unlisted code, so the target must be an UrbanClab for any of
                // them.
                activity = (UrbanClab) target;
                url = this.url;
                userAgent = this.userAgent;
                fileName = this.fileName;
                defaultFlags = UrbanClab.UNSET_VALUE;
                request = new DownloadManager.Request(Uri.parse(url));
                cookie = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookie);
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(1);
                downloadManager = (DownloadManager) activity.getSystemService("download");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                    return;
                }
                return;
        }
    }
}
