/*
 * Queues a file download with the system DownloadManager when a dialog button is clicked, but only
 * for http and https URLs. onClick first rejects any other scheme, then picks a branch by kind and
 * casts the stored activity to that kind's class. It builds a request with the WebView cookies and
 * the stored user agent, then enqueues it to save the file under the given name in the public
 * Downloads directory. The five branches are identical apart from the cast target.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;


import com.galmenia.smartearn.Activities.AajTak;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Activities.MxPlayer;
import com.galmenia.smartearn.Activities.TataCliq;

import java.util.Objects;
import app.base.BaseActivity;

public final class SecondDownloadClickListener implements DialogInterface.OnClickListener {

    /**
     * Declared as Object but set only from the BaseActivity constructor argument. A cast in
     * onClick to a different class throws ClassCastException.
     */
    public final Object activity;
    public final String url;
    public final String userAgent;
    public final String fileName;
    // Selects which activity this listener was created for
    public final int kind;

    public SecondDownloadClickListener(BaseActivity activity, String url, String userAgent, String fileName, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        String scheme = Uri.parse(this.url).getScheme();
        // This test matches the scheme check inside the Request constructor, so that constructor's
        // IllegalArgumentException is not reached. A rejected URL returns before any cast, cookie
        // lookup or enqueue.
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            return;
        }
        switch (kind){
            // Kinds 0 to 3 select their own branch, and every other value goes to default. A null
            // activity survives the cast, so the requireNonNull below throws NullPointerException
            // before the request is made.
            case 0 : Activity activity = (AajTak) this.activity; String url = this.url; String userAgent = this.userAgent; String filename = this.fileName; int DEFAULT_FLAG = AajTak.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                // Only http and https URIs are accepted here. Other schemes are turned away
                // before the switch.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Attaches the cookies CookieManager holds for this URL, so the download server
                // receives the same cookies as the WebView.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                // 1 is the Request visibility code for a notification shown while downloading and
                // kept after it finishes.
                request.setNotificationVisibility(1);
                DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // The name is used as given under public Downloads.
                // setDestinationInExternalPublicDir throws IllegalStateException if that directory
                // cannot be found or created.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                // With no DownloadManager service, the request is dropped without any error.
                if (dm != null) {
                    dm.enqueue(request);
                }
                break;
            // Same steps as kind 0, so any change to the request has to be copied into all five
            // branches.
            case 1: Activity activity1 = (Coolwink) this.activity; String url1 = this.url; String userAgent1 = this.userAgent; String filename1 = this.fileName; int DEFAULT_FLAG1 = Coolwink.DEFAULT_FLAG;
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
            case 2: Activity activity2 = (Groffer) this.activity; String url2 = this.url; String userAgent2 = this.userAgent; String filename2 = this.fileName; int DEFAULT_THEME = Groffer.DEFAULT_THEME;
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
            case 3: Activity activity3 = (MxPlayer) this.activity; String url3 = this.url; String userAgent3 = this.userAgent; String filename3 = this.fileName; int FLAG_NONE = MxPlayer.FLAG_NONE;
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
            default: Activity activity4 = (TataCliq) this.activity; String url4 = this.url; String userAgent4 = this.userAgent; String filename4 = this.fileName; int DEFAULT_VALUE = TataCliq.DEFAULT_VALUE;
                Objects.requireNonNull(activity4);
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url4));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url4));
                request4.addRequestHeader("User-Agent", userAgent4);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(1);
                DownloadManager dm4 = (DownloadManager) activity4.getSystemService(Context.DOWNLOAD_SERVICE);
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename4);
                if (dm4 != null) {
                    // The id returned by enqueue is not kept, so nothing here can query or remove
                    // this download later.
                    dm4.enqueue(request4);
                }
                break;
        }
    }
}
