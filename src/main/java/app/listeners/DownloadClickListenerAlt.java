/*
 * Starts a file download through the system DownloadManager when a dialog button is pressed, for
 * five different activity types. The switch on kind only decides which type owner is cast to;
 * every case then builds an identical request with the page's cookies and user agent as headers,
 * media scanning allowed, a notification kept after completion, and the public Downloads folder as
 * the destination. kind must match the activity given to the constructor; values outside 0 to 3
 * run the default branch. The pressed button is ignored.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MedLife;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Zivame;
import app.base.BaseActivity;

/**
 * Each field is final and set once, so every callback repeats exactly the same download.
 */
public final class DownloadClickListenerAlt implements DialogInterface.OnClickListener {

    /**
     * Copied from the constructor's index argument; 0 to 3 select explicit cases and any other
     * value selects default.
     */
    public final int kind;
    /**
     * Typed as Object even though a BaseActivity is passed in; the wrong kind for the stored
     * activity causes ClassCastException when the dialog is clicked.
     */
    public final Object owner;
    public final String fileName;
    public final String userAgent;
    public final String url;

    public DownloadClickListenerAlt(BaseActivity activity, String url, String userAgent, String mFileName, int index) {
        this.kind = index;
        this.owner = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = mFileName;
    }

    /**
     * dialog and which go unused, so every button that has this listener triggers the download.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (kind) {

            case 0:
                //Clovia
                Activity activity0 = (Clovia) owner;
                String url0 = url;
                String userAgent0 = userAgent;
                String fileName0 = fileName;
                // Only http and https URIs are accepted by the request constructor; any other
                // scheme throws IllegalArgumentException here.
                DownloadManager.Request request0 = new DownloadManager.Request(Uri.parse(url0));
                // Sending the cookie store's cookies for this URL and the caller's user agent lets
                // the server treat the download like a request from the same browsing session.
                request0.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url0));
                request0.addRequestHeader("User-Agent", userAgent0);
                request0.allowScanningByMediaScanner();
                // The completion notification stays visible, giving the user a way to open the
                // downloaded file.
                request0.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // A null DownloadManager is possible and is handled by the check before enqueue,
                // which simply skips the download.
                DownloadManager downloadManager0 = (DownloadManager) activity0.getSystemService(Context.DOWNLOAD_SERVICE);
                // fileName is used as the name of the file directly inside the public Downloads
                // directory.
                request0.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName0);
                // The download id from enqueue is discarded, so this listener keeps no handle for
                // later tracking or cancelling.
                if (downloadManager0 != null) downloadManager0.enqueue(request0);
                break;

            // Same steps as case 0, with owner cast to this case's activity type.
            case 1:
                //Goibibo
                Activity activity1 = (Goibibo) owner;
                String url1 = url;
                String userAgent1 = userAgent;
                String fileName1 = fileName;
                DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(url1));
                request1.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url1));
                request1.addRequestHeader("User-Agent", userAgent1);
                request1.allowScanningByMediaScanner();
                request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager1 = (DownloadManager) activity1.getSystemService(Context.DOWNLOAD_SERVICE);
                request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName1);
                if (downloadManager1 != null) downloadManager1.enqueue(request1);
                break;

            // Same request as case 0; only the cast differs.
            case 2:
                // MedLife
                Activity activity2 = (MedLife) owner;
                String url2 = url;
                String userAgent2 = userAgent;
                String fileName2 = fileName;
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(url2));
                request2.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url2));
                request2.addRequestHeader("User-Agent", userAgent2);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager2 = (DownloadManager) activity2.getSystemService(Context.DOWNLOAD_SERVICE);
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName2);
                if (downloadManager2 != null) downloadManager2.enqueue(request2);
                break;

            // Same request as case 0; only the cast differs.
            case 3:
                // Snapdeal
                Activity activity3 = (Snapdeal) owner;
                String url3 = url;
                String userAgent3 = userAgent;
                String fileName3 = fileName;
                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(url3));
                request3.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url3));
                request3.addRequestHeader("User-Agent", userAgent3);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager3 = (DownloadManager) activity3.getSystemService(Context.DOWNLOAD_SERVICE);
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName3);
                if (downloadManager3 != null) downloadManager3.enqueue(request3);
                break;

            // Runs for index 4 and for any other value outside 0 to 3, so the stored activity must
            // have this branch's type.
            default:
                // Zivame
                Activity activity4 = (Zivame) owner;
                String url4 = url;
                String userAgent4 = userAgent;
                String fileName4 = fileName;
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url4));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url4));
                request4.addRequestHeader("User-Agent", userAgent4);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager4 = (DownloadManager) activity4.getSystemService(Context.DOWNLOAD_SERVICE);
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName4);
                if (downloadManager4 != null)  downloadManager4.enqueue(request4);
                break;
        }
    }
}
