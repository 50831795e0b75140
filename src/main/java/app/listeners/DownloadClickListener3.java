/*
 * Queues a file download with the system DownloadManager when a dialog button is pressed. Each of
 * the five switch cases casts the stored owner to a different activity type and then builds the
 * same request: the URL's cookies from the shared CookieManager and the given user agent as
 * headers, media scanning allowed, a notification that stays after completion, and a destination
 * file in the public Downloads directory. The cases differ only in the cast, so index must match
 * the activity passed to the constructor, and any index outside 0 to 3 takes the default branch.
 * Which button was pressed is never checked.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.FirstCry;
import com.galmenia.smartearn.Activities.Lenskart;
import com.galmenia.smartearn.Activities.PaytmMall;
import com.galmenia.smartearn.Activities.Voot;
import app.base.BaseActivity;

/**
 * All five fields are final and set once in the constructor, so each time the listener fires it
 * enqueues the same download again.
 */
public final class DownloadClickListener3 implements DialogInterface.OnClickListener {
    /**
     * Stored as Object although the constructor takes a BaseActivity; the switch casts it down, so
     * an index that does not match the activity's type throws ClassCastException.
     */
    public final Object owner;
    public final String url;
    public final String userAgent;
    public final String fileName;
    /**
     * Picks the switch case: 0 to 3 are explicit, and every other value goes to default.
     */
    public final int index;

    public DownloadClickListener3(BaseActivity activity, String url, String userAgent, String fileName, int index) {
        this.index = index;
        this.owner = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    /**
     * Neither the dialog nor the button id is read, so any button wired to this listener starts
     * the download.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (index) {
            case 0:
                // Beardo
                Activity activity0 = (Beardo) owner;
                String url0 = url;
                String userAgent0 = userAgent;
                String fileName0 = fileName;
                // The request constructor accepts only http and https URIs and throws
                // IllegalArgumentException for any other scheme.
                DownloadManager.Request request0 = new DownloadManager.Request(Uri.parse(url0));
                // The cookies and user agent come from the web view's cookie store and caller, so
                // the download service sends the same session data the page used and servers that
                // need a login still serve the file.
                request0.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url0));
                request0.addRequestHeader("User-Agent", userAgent0);
                request0.allowScanningByMediaScanner();
                // Keeping the notification after completion lets the user open the finished file
                // from it.
                request0.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // getSystemService can return null; the guard before enqueue then drops the
                // request without any message.
                DownloadManager downloadManager0 = (DownloadManager) activity0.getSystemService(Context.DOWNLOAD_SERVICE);
                // The file is saved directly under the public Downloads folder, with fileName as
                // its name inside that folder.
                request0.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName0);
                // The id returned by enqueue is not kept, so nothing here can track or cancel the
                // download later.
                if (downloadManager0 != null) downloadManager0.enqueue(request0);
                break;

            // Same steps as case 0, with owner cast to this case's activity type.
            case 1:
                // First Cry
                Activity activity1 = (FirstCry) owner;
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
                // Lenskart
                Activity activity2 = (Lenskart) owner;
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
                // Paytm Mall
                Activity activity3 = (PaytmMall) owner;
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

            // Reached for index 4 and any other value outside 0 to 3, so owner must have this
            // branch's type or the cast fails.
            default:
                // Voot
                Activity activity5 = (Voot) owner;
                String url5 = url;
                String userAgent5 = userAgent;
                String fileName5 = fileName;
                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(url5));
                request5.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url5));
                request5.addRequestHeader("User-Agent", userAgent5);
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager5 = (DownloadManager) activity5.getSystemService(Context.DOWNLOAD_SERVICE);
                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName5);
                if (downloadManager5 != null) downloadManager5.enqueue(request5);
                break;
        }

    }
}
