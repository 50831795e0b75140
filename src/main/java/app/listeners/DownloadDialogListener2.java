/*
 * Starts a file download when a dialog button is pressed. The constructor stores the host
 * activity, the URL, user agent, file name and an action, and onClick casts the host to the screen
 * that action selects. Every branch builds a DownloadManager request that carries the WebView's
 * cookies for the URL and the given user agent, marks it for media scanning and a notification,
 * targets the public Downloads folder under the stored file name, and enqueues it. Actions 0 to 3
 * pick four screens; any other value is treated as ZEE5.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.ZEE5;

import java.util.Objects;
import app.base.BaseActivity;

/**
 * Dialog button listener that queues a download of {@code url} into the public Downloads folder
 * for the host screen chosen by {@code action}.
 */
public final class DownloadDialogListener2 implements DialogInterface.OnClickListener {

    /**
     * The name the file gets inside the public Downloads directory, used as given.
     */
    public final String fileName;
    /**
     * The address passed to DownloadManager, also used as the key for looking up WebView cookies.
     */
    public final String url;
    /**
     * Sent as the User-Agent header, so the server sees the same client string as the page that
     * offered the download.
     */
    public final String userAgent;
    public final Object host;
    public final int action;

    /**
     * The host is typed BaseActivity here but stored as Object; the switch casts it to the
     * concrete screen and throws ClassCastException if action names a different type.
     */
    public DownloadDialogListener2(
            BaseActivity host,
            String url,
            String userAgent,
            String fileName,
            int action
    ) {
        this.action = action;
        this.host = host;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pressed-button index which is not read, so every button this listener is attached to
        // starts the download.
        switch (action) {

            case 0:
                Booking booking = (Booking) this.host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int bookingFlags = Booking.NO_FLAGS;
                // Because a cast of null succeeds, this check is what turns a null host into an
                // immediate NullPointerException.
                Objects.requireNonNull(booking);
                // The Request constructor accepts only http and https URIs and throws
                // IllegalArgumentException for any other scheme, so a bad URL fails here before
                // anything is queued.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Cookies come from the shared WebView CookieManager, so a download behind a login
                // uses the same session the page had.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                // The value 1 is DownloadManager's VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the
                // notification stays visible during the download and after it completes.
                request.setNotificationVisibility(1);
                DownloadManager downloadManager = (DownloadManager) booking.getSystemService(Context.DOWNLOAD_SERVICE);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // getSystemService may return null; in that case the request is dropped without
                // any message to the user.
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                    return;
                }
                return;
            case 1:
                FoodTrack foodTrack = (FoodTrack) this.host;
                String url2 = this.url;
                String userAgent2 = this.userAgent;
                String fileName2 = this.fileName;
                int foodTrackValue = FoodTrack.DEFAULT_VALUE;
                Objects.requireNonNull(foodTrack);

                // Same request as case 0, built for FoodTrack; the cookie lookup is inlined into
                // the header call.
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(url2));

                request2.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url2));
                request2.addRequestHeader("User-Agent", userAgent2);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(1);
                DownloadManager downloadManager2 = (DownloadManager) foodTrack.getSystemService(Context.DOWNLOAD_SERVICE);
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName2);
                if (downloadManager2 != null) {
                    downloadManager2.enqueue(request2);
                    return;
                }
                return;
            case 2:
                MamaEarth mamaEarth = (MamaEarth) this.host;
                String url3 = this.url;
                String userAgent3 = this.userAgent;
                String fileName3 = this.fileName;
                int mamaEarthValue = MamaEarth.DEFAULT_VALUE;
                Objects.requireNonNull(mamaEarth);
                // Identical steps to case 0 for MamaEarth; any change to headers or destination
                // has to be repeated in all five branches.
                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(url3));
                request3.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url3));
                request3.addRequestHeader("User-Agent", userAgent3);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(1);
                DownloadManager downloadManager3 = (DownloadManager) mamaEarth.getSystemService(Context.DOWNLOAD_SERVICE);
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName3);
                if (downloadManager3 != null) {
                    downloadManager3.enqueue(request3);
                    return;
                }
                return;
            case 3:
                SarkariResult sarkariResult = (SarkariResult) this.host;
                String url4 = this.url;
                String userAgent4 = this.userAgent;
                String fileName4 = this.fileName;
                int sarkariResultFlags = SarkariResult.NO_FLAGS;
                Objects.requireNonNull(sarkariResult);
                // SarkariResult repeats the same request setup, in the same order.
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url4));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url4));
                request4.addRequestHeader("User-Agent", userAgent4);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(1);
                DownloadManager downloadManager4 = (DownloadManager) sarkariResult.getSystemService(Context.DOWNLOAD_SERVICE);
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName4);
                if (downloadManager4 != null) {
                    downloadManager4.enqueue(request4);
                    return;
                }
                return;
            default:
                // Any action other than 0 to 3, including negatives, lands here and expects a ZEE5
                // host.
                ZEE5 zee5 = (ZEE5) this.host;
                String url5 = this.url;
                String userAgent5 = this.userAgent;
                String fileName5 = this.fileName;
                int zee5Theme = ZEE5.defaultTheme;
                Objects.requireNonNull(zee5);
                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(url5));
                request5.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url5));
                request5.addRequestHeader("User-Agent", userAgent5);
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(1);
                DownloadManager downloadManager5 = (DownloadManager) zee5.getSystemService(Context.DOWNLOAD_SERVICE);
                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName5);
                if (downloadManager5 != null) {
                    downloadManager5.enqueue(request5);
                    return;
                }
                return;
        }
    }
}
