/*
 * Queues a confirmed download through the system download service, reusing the cookies and user
 * agent of the in-app web page that produced the link. An instance is built with the activity,
 * URL, user agent, target file name and a case index. When the dialog button is pressed, onClick
 * casts the stored activity to the class that the index names and looks up DownloadManager from
 * it. It then enqueues a request that saves the file under the public Downloads directory. All
 * nine branches run identical steps and differ only in that cast.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.ClearTrip;
import com.galmenia.smartearn.Activities.FreeCharge;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.SastiTicket;
import com.galmenia.smartearn.Activities.ZeeNews;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.EscapeRun;
import com.galmenia.smartearn.Games.UNO;
import app.base.BaseActivity;

public final class DownloadTwoListener implements DialogInterface.OnClickListener {

    // Selects which activity started the download
    public final int caseIndex;
    /**
     * Stored untyped; onClick recovers the concrete class from caseIndex, so host and index must
     * agree, or the cast throws ClassCastException.
     */
    public final Object host;
    /**
     * Final and read only in onClick. A null url makes Uri.parse throw before any request is made.
     */
    public final String url, userAgent, fileName;

    /**
     * Nothing is validated here. Every check happens implicitly on click, when the cast, the URI
     * parse and the service lookup run.
     */
    public DownloadTwoListener(BaseActivity activity, String url, String userAgent, String fileName, int index) {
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
        // Indexes 0–7 have their own branches. Index 8 and any other value, such as -1, run the
        // default branch and expect the host class cast there.
        switch (this.caseIndex) {
            case 0:
                ClearTrip clearTrip = (ClearTrip) this.host;
                // These locals only copy the final fields, so they hold the values given to the
                // constructor.
                String clearTripUrl = this.url;
                String clearTripUserAgent = this.userAgent;
                String clearTripFileName = this.fileName;
                // Request only takes http or https URIs and throws IllegalArgumentException for
                // any other scheme, so such a link ends the click here.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(clearTripUrl));
                // The cookies come from the CookieManager singleton that WebView also uses, so the
                // session the page built up is sent with the download. They are read at click
                // time, not at construction, so cookies set after the dialog appeared are still
                // included.
                String cookie = CookieManager.getInstance().getCookie(clearTripUrl);
                request.addRequestHeader("Cookie", cookie);
                // Passing the page's user agent means the server sees the same client string that
                // the web view sent.
                request.addRequestHeader("User-Agent", clearTripUserAgent);
                // Makes the saved file visible to the media scanner once the download completes.
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(1);
                // The host supplies the Context for the lookup; "download" is the system service
                // name, and the cast to DownloadManager depends on it.
                DownloadManager downloadManager = (DownloadManager) clearTrip.getSystemService("download");
                // The destination must be set before enqueue, because the request is handed over
                // to the service at that point. The file is saved as fileName in the shared
                // Downloads folder.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, clearTripFileName);
                // A null service leaves the built request unused: no download starts, and no
                // message is shown.
                if (downloadManager != null) {
                    // The download id returned by enqueue is ignored, so nothing here can follow
                    // the download's progress or remove it.
                    downloadManager.enqueue(request);
                    break;
                }
                break;
            case 1:
                // Cases 1 to 7 repeat case 0 exactly, with a different host class in this cast.
                FreeCharge freeCharge = (FreeCharge) this.host;
                String freeChargeUrl = this.url;
                String freeChargeUserAgent = this.userAgent;
                String freeChargeFileName = this.fileName;

                // Each call to onClick builds and enqueues a fresh request, so every call queues
                // its own download.
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(freeChargeUrl));
                String cookie2 = CookieManager.getInstance().getCookie(freeChargeUrl);
                request2.addRequestHeader("Cookie", cookie2);

                request2.addRequestHeader("User-Agent", freeChargeUserAgent);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(1);
                DownloadManager downloadManager2 = (DownloadManager) freeCharge.getSystemService("download");
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, freeChargeFileName);
                if (downloadManager2 != null) {
                    downloadManager2.enqueue(request2);
                    break;
                }
                break;
            case 2:
                McDonalds mcDonalds = (McDonalds) this.host;
                String mcDonaldsUrl = this.url;
                String mcDonaldsUserAgent = this.userAgent;
                String mcDonaldsFileName = this.fileName;

                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(mcDonaldsUrl));
                String cookie3 = CookieManager.getInstance().getCookie(mcDonaldsUrl);
                request3.addRequestHeader("Cookie", cookie3);

                request3.addRequestHeader("User-Agent", mcDonaldsUserAgent);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(1);
                DownloadManager downloadManager3 = (DownloadManager) mcDonalds.getSystemService("download");
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mcDonaldsFileName);
                if (downloadManager3 != null) {
                    downloadManager3.enqueue(request3);
                    break;
                }
                break;
            case 3:
                SastiTicket sastiTicket = (SastiTicket) this.host;
                String sastiTicketUrl = this.url;
                String sastiTicketUserAgent = this.userAgent;
                String sastiTicketFileName = this.fileName;

                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(sastiTicketUrl));
                String cookie4 = CookieManager.getInstance().getCookie(sastiTicketUrl);
                request4.addRequestHeader("Cookie", cookie4);

                request4.addRequestHeader("User-Agent", sastiTicketUserAgent);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(1);
                DownloadManager downloadManager4 = (DownloadManager) sastiTicket.getSystemService("download");
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, sastiTicketFileName);
                if (downloadManager4 != null) {
                    downloadManager4.enqueue(request4);
                    break;
                }
                break;
            case 4:
                ZeeNews zeeNews = (ZeeNews) this.host;
                String zeeNewsUrl = this.url;
                String zeeNewsUserAgent = this.userAgent;
                String zeeNewsFileName = this.fileName;

                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(zeeNewsUrl));
                String cookie5 = CookieManager.getInstance().getCookie(zeeNewsUrl);
                request5.addRequestHeader("Cookie", cookie5);

                request5.addRequestHeader("User-Agent", zeeNewsUserAgent);
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(1);
                DownloadManager downloadManager5 = (DownloadManager) zeeNews.getSystemService("download");
                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, zeeNewsFileName);
                if (downloadManager5 != null) {
                    downloadManager5.enqueue(request5);
                    break;
                }
                break;
            case 5:
                Archery3D archery3D = (Archery3D) this.host;
                String archery3DUrl = this.url;
                String archery3DUserAgent = this.userAgent;
                String archery3DFileName = this.fileName;

                DownloadManager.Request request6 = new DownloadManager.Request(Uri.parse(archery3DUrl));
                String cookie6 = CookieManager.getInstance().getCookie(archery3DUrl);
                request6.addRequestHeader("Cookie", cookie6);

                request6.addRequestHeader("User-Agent", archery3DUserAgent);
                request6.allowScanningByMediaScanner();
                request6.setNotificationVisibility(1);
                DownloadManager downloadManager6 = (DownloadManager) archery3D.getSystemService("download");
                request6.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, archery3DFileName);
                if (downloadManager6 != null) {
                    downloadManager6.enqueue(request6);
                    break;
                }
                break;
            case 6:
                CandyMatch candyMatch = (CandyMatch) this.host;
                String candyMatchUrl = this.url;
                String candyMatchUserAgent = this.userAgent;
                String candyMatchFileName = this.fileName;
                // Case 6 has no blank lines between its steps, but it runs the same sequence as
                // the other cases.
                DownloadManager.Request request7 = new DownloadManager.Request(Uri.parse(candyMatchUrl));
                String cookie7 = CookieManager.getInstance().getCookie(candyMatchUrl);
                request7.addRequestHeader("Cookie", cookie7);
                request7.addRequestHeader("User-Agent", candyMatchUserAgent);
                request7.allowScanningByMediaScanner();
                request7.setNotificationVisibility(1);
                DownloadManager downloadManager7 = (DownloadManager) candyMatch.getSystemService("download");
                request7.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, candyMatchFileName);
                if (downloadManager7 != null) {
                    downloadManager7.enqueue(request7);
                    break;
                }
                break;
            case 7:
                EscapeRun escapeRun = (EscapeRun) this.host;
                String escapeRunUrl = this.url;
                String escapeRunUserAgent = this.userAgent;
                String escapeRunFileName = this.fileName;

                DownloadManager.Request request8 = new DownloadManager.Request(Uri.parse(escapeRunUrl));
                String cookie8 = CookieManager.getInstance().getCookie(escapeRunUrl);
                request8.addRequestHeader("Cookie", cookie8);

                request8.addRequestHeader("User-Agent", escapeRunUserAgent);
                request8.allowScanningByMediaScanner();
                request8.setNotificationVisibility(1);
                DownloadManager downloadManager8 = (DownloadManager) escapeRun.getSystemService("download");
                request8.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, escapeRunFileName);
                if (downloadManager8 != null) {
                    downloadManager8.enqueue(request8);
                    break;
                }
                break;
            // Reached for 8 and for every value outside 0–7. A wrong index that lands here shows
            // up as a ClassCastException on the next line.
            default:
                UNO uno = (UNO) this.host;
                String unoUrl = this.url;
                String unoUserAgent = this.userAgent;
                String unoFileName = this.fileName;

                DownloadManager.Request request9 = new DownloadManager.Request(Uri.parse(unoUrl));
                String cookie9 = CookieManager.getInstance().getCookie(unoUrl);
                request9.addRequestHeader("Cookie", cookie9);

                request9.addRequestHeader("User-Agent", unoUserAgent);
                request9.allowScanningByMediaScanner();
                request9.setNotificationVisibility(1);
                DownloadManager downloadManager9 = (DownloadManager) uno.getSystemService("download");
                request9.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, unoFileName);
                // Whether or not the service exists, the case ends at one of the two breaks, and
                // the method returns with nothing else to do.
                if (downloadManager9 != null) {
                    downloadManager9.enqueue(request9);
                    break;
                }
                break;
        }
    }

}
