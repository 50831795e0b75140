/*
 * Hands a file download to the system DownloadManager when a dialog button is clicked. The
 * constructor stores the activity, URL, user agent and file name. onClick picks a branch by kind
 * and casts the stored activity to that kind's class. It then builds a request carrying the
 * WebView cookies and the user agent, and enqueues it to save the file in the public Downloads
 * directory. All branches run identical steps and differ only in the cast target and the constant
 * they read.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;


import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.MG;
import com.galmenia.smartearn.Activities.Quikr;
import com.galmenia.smartearn.Activities.Yatra;

import java.util.Objects;
import app.base.BaseActivity;

public final class DownloadClickListener5 implements DialogInterface.OnClickListener {

    /**
     * Typed as Object but set only from the BaseActivity constructor argument. onClick casts it to
     * the class for the chosen kind, so an activity of another class throws ClassCastException
     * there.
     */
    public final Object activity;
    public final String url;
    public final String userAgent;
    public final String fileName;
    // Selects which activity this listener was created for
    public final int kind;

    /**
     * Nothing is checked here. A null or malformed value surfaces only when onClick builds the
     * request.
     */
    public DownloadClickListener5(BaseActivity activity, String url, String userAgent, String fileName, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            // Kinds 0 to 3 have their own branches, and any other value, negative or larger, goes
            // to default. A null activity passes the cast, so the requireNonNull below is what
            // stops it before any request is built.
            case 0 : Activity activity = (BigBasket) this.activity; String url = this.url; String userAgent = this.userAgent; String filename = this.fileName; int NO_FLAGS = BigBasket.NO_FLAGS;
                Objects.requireNonNull(activity);
                // The Request constructor accepts only http and https URIs and throws
                // IllegalArgumentException for any other scheme, such as ftp: or content:. Nothing
                // earlier in this method filters the scheme.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Sends the cookies CookieManager holds for this URL, so the server receives the
                // same cookies the WebView has for it.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                // 1 is the Request visibility code that shows a notification during the download
                // and keeps it after completion.
                request.setNotificationVisibility(1);
                DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // The file name is used exactly as given. setDestinationInExternalPublicDir throws
                // IllegalStateException if the Downloads directory cannot be found or created.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                if (dm != null) {
                    dm.enqueue(request);
                }
                break;
            // Same steps as kind 0 with a different cast target, so any change to the request has
            // to be repeated in all five branches.
            case 1: Activity activity1 = (FlashScore) this.activity; String url1 = this.url; String userAgent1 = this.userAgent; String filename1 = this.fileName; int DEFAULT_MODE = FlashScore.DEFAULT_MODE;
                Objects.requireNonNull(activity1);
                DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(url1));
                request1.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url1));
                request1.addRequestHeader("User-Agent", userAgent1);
                request1.allowScanningByMediaScanner();
                request1.setNotificationVisibility(1);
                DownloadManager dm1 = (DownloadManager) activity1.getSystemService(Context.DOWNLOAD_SERVICE);
                request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename1);
                if (dm1 != null) {
                    dm1.enqueue(request1);
                }
                break;
            case 2: Activity activity2 = (MG) this.activity; String url2 = this.url; String userAgent2 = this.userAgent; String filename2 = this.fileName; int DEFAULT_URL = MG.DEFAULT_VALUE;
                Objects.requireNonNull(activity2);
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(url2));
                request2.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url2));
                request2.addRequestHeader("User-Agent", userAgent2);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(1);
                DownloadManager dm2 = (DownloadManager) activity2.getSystemService(Context.DOWNLOAD_SERVICE);
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename2);
                if (dm2 != null) {
                    dm2.enqueue(request2);
                }
                break;
            case 3: Activity activity3 = (Quikr) this.activity; String url3 = this.url; String userAgent3 = this.userAgent; String filename3 = this.fileName; int DEFAULT_CODE = Quikr.DEFAULT_VALUE;
                Objects.requireNonNull(activity3);
                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(url3));
                request3.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url3));
                request3.addRequestHeader("User-Agent", userAgent3);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(1);
                DownloadManager dm3 = (DownloadManager) activity3.getSystemService(Context.DOWNLOAD_SERVICE);
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename3);
                if (dm3 != null) {
                    dm3.enqueue(request3);
                }
                break;
            default: Activity activity4 = (Yatra) this.activity; String url4 = this.url; String userAgent4 = this.userAgent; String filename4 = this.fileName; int INITIAL_FLAG = Yatra.INITIAL_FLAG;
                Objects.requireNonNull(activity4);
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url4));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url4));
                request4.addRequestHeader("User-Agent", userAgent4);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(1);
                DownloadManager dm4 = (DownloadManager) activity4.getSystemService(Context.DOWNLOAD_SERVICE);
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename4);
                if (dm4 != null) {
                    // The download id returned by enqueue is discarded, and from here on
                    // DownloadManager alone runs the download.
                    dm4.enqueue(request4);
                }
                break;
        }
    }
}
