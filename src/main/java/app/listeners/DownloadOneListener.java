/*
 * Starts a file download once the user confirms a dialog, carrying over the session of the page
 * that offered the file. The constructor captures the activity, URL, user agent, file name and a
 * case index. When the dialog is confirmed, onClick uses the index to cast the stored activity
 * back to one of eight concrete classes. It then builds a DownloadManager request carrying the
 * cookies that the shared CookieManager holds for that URL, and hands the request to the system
 * download service. Every branch repeats the same steps, so the index only changes which class the
 * host is expected to be.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Fassos;
import com.galmenia.smartearn.Activities.KFC;
import com.galmenia.smartearn.Activities.Paytm;
import com.galmenia.smartearn.Activities.Ustraa;
import com.galmenia.smartearn.Games.ChessClub;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.galmenia.smartearn.Games.WorldBlitz;
import app.base.BaseActivity;

public final class DownloadOneListener implements DialogInterface.OnClickListener {

    // Selects which activity started the download
    public final int caseIndex;
    /**
     * Kept as Object and cast in onClick. It must be an instance of the class that caseIndex
     * selects, or the cast throws ClassCastException before any request is built.
     */
    public final Object host;
    /**
     * These are captured once at construction and are final, so a later click downloads exactly
     * these values.
     */
    public final String url, userAgent, fileName;

    /**
     * The pairing of index and activity is not checked here. Index 2, for example, needs a host of
     * the class cast in case 2, and a mismatch only surfaces as a ClassCastException on click.
     */
    public DownloadOneListener(BaseActivity activity, String url, String userAgent, String fileName, int index) {
        this.caseIndex = index;
        this.host = activity;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    // Queues the file with the page's cookies and user agent into the public Downloads folder
    @Override
    public final void
    onClick(final DialogInterface dialogInterface, final int i) {
        // Indexes 0–6 pick their own branch. Index 7 and every other value, negative ones
        // included, fall to default, so index 9 is handled like 7.
        switch (this.caseIndex) {
            case 0:
                Arata arata = (Arata) this.host;
                String arataUrl = this.url;
                String arataUserAgent = this.userAgent;
                String arataFileName = this.fileName;

                // The Request constructor accepts only http and https URIs and throws
                // IllegalArgumentException otherwise. A link with any other scheme therefore ends
                // the click here, before any header is added.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(arataUrl));
                // CookieManager is the process-wide store that WebView uses. This line looks up
                // the cookies the in-app page holds for the same URL and forwards them, so a
                // download that needs the page's signed-in session can succeed.
                String cookie = CookieManager.getInstance().getCookie(arataUrl);
                request.addRequestHeader("Cookie", cookie);
                // Sending the page's user agent makes the server see the same client string that
                // the web view used.
                request.addRequestHeader("User-Agent", arataUserAgent);
                // Lets the media scanner index the finished file so media apps can list it.
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(1);
                // The lookup uses the host as the Context, and "download" is the system name of
                // the download service that the cast relies on.
                DownloadManager downloadManager = (DownloadManager) arata.getSystemService("download");
                // Every option, including this destination, has to be set before enqueue, because
                // enqueue hands the request to the system service. The file is saved as fileName
                // in the shared Downloads folder of external storage.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, arataFileName);
                // If the service is unavailable, the request is dropped: nothing is queued, and
                // the click returns without an error or a message.
                if (downloadManager != null) {
                    // enqueue returns an id for the download, which is discarded here, so this
                    // class cannot track or cancel the download afterwards.
                    downloadManager.enqueue(request);
                    break;
                }
                break;
            case 1:
                // From here on, each case repeats case 0 line for line; only the class in this
                // cast changes.
                Fassos fassos = (Fassos) this.host;
                String fassosUrl = this.url;
                String fassosUserAgent = this.userAgent;
                String fassosFileName = this.fileName;
                // A new Request is built on every call to onClick, so each call queues its own
                // download of the URL.
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(fassosUrl));
                String cookie2 = CookieManager.getInstance().getCookie(fassosUrl);
                request2.addRequestHeader("Cookie", cookie2);

                request2.addRequestHeader("User-Agent", fassosUserAgent);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(1);
                DownloadManager downloadManager2 = (DownloadManager) fassos.getSystemService("download");
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fassosFileName);
                if (downloadManager2 != null) {
                    downloadManager2.enqueue(request2);
                    break;
                }
                break;
            case 2:
                KFC kfc = (KFC) this.host;
                String kfcUrl = this.url;
                String kfcUserAgent = this.userAgent;
                String kfcFileName = this.fileName;

                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(kfcUrl));
                String cookie3 = CookieManager.getInstance().getCookie(kfcUrl);
                request3.addRequestHeader("Cookie", cookie3);

                request3.addRequestHeader("User-Agent", kfcUserAgent);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(1);
                DownloadManager downloadManager3 = (DownloadManager) kfc.getSystemService("download");
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, kfcFileName);
                if (downloadManager3 != null) {
                    downloadManager3.enqueue(request3);
                    break;
                }
                break;
            case 3:
                Paytm paytm = (Paytm) this.host;
                String paytmUrl = this.url;
                String paytmUserAgent = this.userAgent;
                String paytmFileName = this.fileName;

                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(paytmUrl));
                String cookie4 = CookieManager.getInstance().getCookie(paytmUrl);
                request4.addRequestHeader("Cookie", cookie4);

                request4.addRequestHeader("User-Agent", paytmUserAgent);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(1);
                DownloadManager downloadManager4 = (DownloadManager) paytm.getSystemService("download");
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, paytmFileName);
                if (downloadManager4 != null) {
                    downloadManager4.enqueue(request4);
                    break;
                }
                break;
            case 4:
                Ustraa ustraa = (Ustraa) this.host;
                String ustraaUrl = this.url;
                String ustraaUserAgent = this.userAgent;
                String ustraaFileName = this.fileName;

                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(ustraaUrl));
                String cookie5 = CookieManager.getInstance().getCookie(ustraaUrl);
                request5.addRequestHeader("Cookie", cookie5);

                request5.addRequestHeader("User-Agent", ustraaUserAgent);
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(1);
                DownloadManager downloadManager5 = (DownloadManager) ustraa.getSystemService("download");
                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, ustraaFileName);
                if (downloadManager5 != null) {
                    downloadManager5.enqueue(request5);
                    break;
                }
                break;
            case 5:
                ChessClub chessClub = (ChessClub) this.host;
                String chessClubUrl = this.url;
                String chessClubUserAgent = this.userAgent;
                String chessClubFileName = this.fileName;

                DownloadManager.Request request6 = new DownloadManager.Request(Uri.parse(chessClubUrl));
                String cookie6 = CookieManager.getInstance().getCookie(chessClubUrl);
                request6.addRequestHeader("Cookie", cookie6);

                request6.addRequestHeader("User-Agent", chessClubUserAgent);
                request6.allowScanningByMediaScanner();
                request6.setNotificationVisibility(1);
                DownloadManager downloadManager6 = (DownloadManager) chessClub.getSystemService("download");
                request6.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, chessClubFileName);
                if (downloadManager6 != null) {
                    downloadManager6.enqueue(request6);
                    break;
                }
                break;
            case 6:
                ShadowRunner shadowRunner = (ShadowRunner) this.host;
                String shadowRunnerUrl = this.url;
                String shadowRunnerUserAgent = this.userAgent;
                String shadowRunnerFileName = this.fileName;

                DownloadManager.Request request7 = new DownloadManager.Request(Uri.parse(shadowRunnerUrl));
                String cookie7 = CookieManager.getInstance().getCookie(shadowRunnerUrl);
                request7.addRequestHeader("Cookie", cookie7);

                request7.addRequestHeader("User-Agent", shadowRunnerUserAgent);
                request7.allowScanningByMediaScanner();
                request7.setNotificationVisibility(1);
                DownloadManager downloadManager7 = (DownloadManager) shadowRunner.getSystemService("download");
                request7.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, shadowRunnerFileName);
                if (downloadManager7 != null) {
                    downloadManager7.enqueue(request7);
                    break;
                }
                break;
            // Also catches any index outside 0–6. A wrong index that lands here therefore shows up
            // as a ClassCastException on this cast, not as a skipped download.
            default:
                WorldBlitz worldBlitz = (WorldBlitz) this.host;
                String worldBlitzUrl = this.url;
                String worldBlitzUserAgent = this.userAgent;
                String worldBlitzFileName = this.fileName;

                DownloadManager.Request request8 = new DownloadManager.Request(Uri.parse(worldBlitzUrl));
                String cookie8 = CookieManager.getInstance().getCookie(worldBlitzUrl);
                request8.addRequestHeader("Cookie", cookie8);

                request8.addRequestHeader("User-Agent", worldBlitzUserAgent);
                request8.allowScanningByMediaScanner();
                request8.setNotificationVisibility(1);
                DownloadManager downloadManager8 = (DownloadManager) worldBlitz.getSystemService("download");
                request8.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, worldBlitzFileName);
                // Both this break and the one after it end the switch, so the method's last action
                // is either the enqueue or nothing at all.
                if (downloadManager8 != null) {
                    downloadManager8.enqueue(request8);
                    break;
                }
                break;

        }

    }

}
