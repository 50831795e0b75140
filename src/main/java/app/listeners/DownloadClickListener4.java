/*
 * Starts a system download when a dialog button is pressed, using the address, browser
 * identification string and file name captured at construction. onClick picks a screen type by
 * kind, casts the stored host to it and builds a DownloadManager request. The request carries the
 * cookies the shared CookieManager holds for that address, so the server receives the same session
 * the WebView used. The file goes to the public Downloads folder, and a notification shows
 * progress and completion. All five branches run the same steps and differ only in the host class
 * they cast to.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import app.base.BaseActivity;
import com.galmenia.smartearn.Activities.AltBalaji;
import com.galmenia.smartearn.Activities.Dominos;
import com.galmenia.smartearn.Activities.Ixigo;
import com.galmenia.smartearn.Activities.Ola;
import com.galmenia.smartearn.Activities.TravelGuru;

import java.util.Objects;

// Dialog button that enqueues a file download with the page's cookies; kind selects the host screen.
public final class DownloadClickListener4 implements DialogInterface.OnClickListener {
    /**
     * 0 selects AltBalaji, 1 Dominos, 2 Ixigo and 3 Ola; any other value, such as 4 or -1, selects
     * TravelGuru.
     */
    public final int kind;
    public final Object host;
    /**
     * The download address, and also the key for the cookie lookup, so the cookies sent are the
     * ones stored for this exact address.
     */
    public final String url;
    public final String userAgent;
    /**
     * Name of the file created under the public Downloads directory.
     */
    public final String fileName;

    /**
     * Accepts any BaseActivity, but onClick later casts it to the concrete screen the kind names,
     * so the two arguments must agree.
     */
    public DownloadClickListener4(BaseActivity host, String url, String userAgent, String fileName, int kind) {
        this.kind = kind;
        this.host = host;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AltBalaji target = (AltBalaji) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                // static field read; the value is unused
                int i = AltBalaji.DEFAULT_FLAGS;
                Objects.requireNonNull(target);
                // Every setter below must run before enqueue, because enqueue hands the configured
                // request to the system download service.
                DownloadManager.Request dm = new DownloadManager.Request(Uri.parse(url));
                String cookie = CookieManager.getInstance().getCookie(url);
                dm.addRequestHeader("Cookie", cookie);

                dm.addRequestHeader("User-Agent", userAgent);
                dm.allowScanningByMediaScanner();
                // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification stays visible while
                // downloading and after the download finishes.
                dm.setNotificationVisibility(1);
                // "download" is the Context.DOWNLOAD_SERVICE name; the result is checked for null
                // below rather than assumed.
                DownloadManager manager = (DownloadManager) target.getSystemService("download");
                dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // Without a manager nothing is queued and the click has no visible effect; both
                // paths leave the switch the same way.
                if (manager != null) {
                    // The id returned for the queued download is not kept, so this class cannot
                    // track or cancel it afterwards.
                    manager.enqueue(dm);
                    break;
                }
                break;
            }
            case 1: {
                Dominos target = (Dominos) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = Dominos.DEFAULT_THEME;
                Objects.requireNonNull(target);
                DownloadManager.Request dm = new DownloadManager.Request(Uri.parse(url));
                String cookie = CookieManager.getInstance().getCookie(url);
                dm.addRequestHeader("Cookie", cookie);
                dm.addRequestHeader("User-Agent", userAgent);
                dm.allowScanningByMediaScanner();
                dm.setNotificationVisibility(1);
                DownloadManager manager = (DownloadManager) target.getSystemService("download");
                dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager != null) {
                    manager.enqueue(dm);
                    break;
                }
                break;
            }
            case 2: {
                Ixigo target = (Ixigo) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = Ixigo.INIT_MARKER;
                Objects.requireNonNull(target);

                DownloadManager.Request dm = new DownloadManager.Request(Uri.parse(url));
                String cookie = CookieManager.getInstance().getCookie(url);
                dm.addRequestHeader("Cookie", cookie);

                dm.addRequestHeader("User-Agent", userAgent);
                dm.allowScanningByMediaScanner();
                dm.setNotificationVisibility(1);
                DownloadManager manager = (DownloadManager) target.getSystemService("download");
                dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager != null) {
                    manager.enqueue(dm);
                    break;
                }
                break;
            }
            case 3: {
                Ola target = (Ola) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = Ola.INIT_MARKER;
                Objects.requireNonNull(target);
                DownloadManager.Request dm = new DownloadManager.Request(Uri.parse(url));
                String cookie = CookieManager.getInstance().getCookie(url);
                dm.addRequestHeader("Cookie", cookie);

                dm.addRequestHeader("User-Agent", userAgent);
                dm.allowScanningByMediaScanner();
                dm.setNotificationVisibility(1);
                DownloadManager manager = (DownloadManager) target.getSystemService("download");
                dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager != null) {
                    manager.enqueue(dm);
                    break;
                }
                break;
            }
            // Default branch for kind 4 and every unmatched value; a host that is not a TravelGuru
            // throws ClassCastException before any request is built.
            default: {
                TravelGuru target = (TravelGuru) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = TravelGuru.FLAG_NONE;
                Objects.requireNonNull(target);

                DownloadManager.Request dm = new DownloadManager.Request(Uri.parse(url));
                String cookie = CookieManager.getInstance().getCookie(url);
                dm.addRequestHeader("Cookie", cookie);

                dm.addRequestHeader("User-Agent", userAgent);
                dm.allowScanningByMediaScanner();
                dm.setNotificationVisibility(1);
                DownloadManager manager = (DownloadManager) target.getSystemService("download");
                dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager != null) {
                    manager.enqueue(dm);
                    break;
                }
                break;
            }
        }
    }
}
