/*
 * Queues a file download with the Android DownloadManager when a dialog button is pressed, on
 * behalf of one of thirteen host screens. The constructor records the host, the URL, the user
 * agent, the file name and a selector. onClick later switches on the selector, casts the host to
 * the matching screen type and builds the same request in every branch. The request carries the
 * WebView's stored cookies for the URL and the given user agent, so the server sees the same
 * session as the page. The file is saved under the given name in the public Downloads folder, and
 * nothing is queued if the system download service is unavailable.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.SuperBowling;
import com.galmenia.smartearn.Games.ZombiesJump;


import java.util.Objects;
import app.base.BaseActivity;

/**
 * Dialog button handler that queues the chosen file in the system DownloadManager,
 * sending the WebView cookies and user agent along. {@code kind} selects which
 * screen {@code target} is.
 */
public final class DownloadClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects which concrete screen type target is cast to in onClick: 0 through 11 name one type
     * each, and any other value, negative ones included, falls to the default branch, which
     * expects a ZombiesJump.
     */
    public final int kind;
    /**
     * Host screen, held as Object and cast per kind; it supplies the system download service. If
     * kind does not match the real type of this object, onClick throws ClassCastException instead
     * of downloading.
     */
    public final Object target;
    /**
     * Address to fetch; it is also the key used to look up cookies in the shared WebView
     * CookieManager.
     */
    public final String url;
    /**
     * Value sent unchanged as the User-Agent header of the download request.
     */
    public final String userAgent;
    /**
     * File name under the public Downloads directory, used exactly as given.
     */
    public final String fileName;

    /**
     * Argument order is url, user agent, file name, then the selector. All are stored without
     * checks, so a null host or a mismatched kind fails only later, when the button is clicked.
     */
    public DownloadClickListener(BaseActivity gVar, String str, String str2, String str3, int i9) {
        this.kind = i9;
        this.target = gVar;
        this.url = str;
        this.userAgent = str2;
        this.fileName = str3;
    }

    /**
     * Runs on any button of the dialog, since the button index i9 is never read. Every branch
     * returns after at most one enqueue. The id returned by enqueue is not kept, so this object
     * cannot later query or cancel the download.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i9) {
        Object obj = this.target;
        String str22 = this.url;
        String str23 = this.userAgent;
        // The thirteen branches run the same steps and differ only in the cast type; for example
        // kind 3 casts target to Mobikwik, while kind 42 lands in default and casts to
        // ZombiesJump.
        switch (this.kind) {
            case 0:
                ABP abp = (ABP) obj;
                int i10 = ABP.INITIAL_FLAG;
                // A null target passes the cast above but throws NullPointerException here, before
                // any request is built.
                Objects.requireNonNull(abp);
                // Uri.parse does not validate the address; DownloadManager.Request throws
                // IllegalArgumentException for a URI whose scheme is not http or https.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str22));
                // Copies the cookies the WebView holds for this exact URL, so the download is sent
                // in the same session as the page that offered it.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request.addRequestHeader("User-Agent", str23);
                // Asks for the finished file to be indexed by the media scanner, so other apps
                // that browse media can find it.
                request.allowScanningByMediaScanner();
                // Value 1 is the DownloadManager visibility constant that shows the notification
                // while running and keeps it after completion.
                request.setNotificationVisibility(1);
                // The name "download" is the Context.DOWNLOAD_SERVICE key; the lookup can yield
                // null, which the check below handles.
                DownloadManager downloadManager = (DownloadManager) abp.getSystemService("download");
                // Must be set before enqueue, because the request's settings are read when it is
                // queued; the file lands in the shared Downloads folder under fileName.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                // When the service is missing, the built request is dropped and the user is not
                // told.
                if (downloadManager != null) {
                    downloadManager.enqueue(request);
                    return;
                }
                return;
            // Kind 1: the same request as kind 0, with the Confirmtkt host supplying the download
            // service.
            case 1:
                Confirmtkt confirmtkt = (Confirmtkt) obj;
                int i11 = Confirmtkt.defaultFlag;
                Objects.requireNonNull(confirmtkt);
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(str22));
                request2.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request2.addRequestHeader("User-Agent", str23);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(1);
                DownloadManager downloadManager2 = (DownloadManager) confirmtkt.getSystemService("download");
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager2 != null) {
                    downloadManager2.enqueue(request2);
                    return;
                }
                return;
            // Kind 2: the GooglePay host; the steps and their order match kind 0.
            case 2:
                GooglePay googlePay12 = (GooglePay) obj;
                int i12 = GooglePay.DEFAULT_FLAG;
                Objects.requireNonNull(googlePay12);
                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(str22));
                request3.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request3.addRequestHeader("User-Agent", str23);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(1);
                DownloadManager downloadManager3 = (DownloadManager) googlePay12.getSystemService("download");
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager3 != null) {
                    downloadManager3.enqueue(request3);
                    return;
                }
                return;
            // Kind 3: the Mobikwik host, following the same cookie, header and destination steps.
            case 3:
                Mobikwik mobikwik = (Mobikwik) obj;
                int i13 = Mobikwik.NONE;
                Objects.requireNonNull(mobikwik);
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(str22));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request4.addRequestHeader("User-Agent", str23);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(1);
                DownloadManager downloadManager4 = (DownloadManager) mobikwik.getSystemService("download");
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager4 != null) {
                    downloadManager4.enqueue(request4);
                    return;
                }
                return;
            // Kind 4: the Swiggy host; the request again saves to Downloads under fileName.
            case 4:
                Swiggy swiggy = (Swiggy) obj;
                int i14 = Swiggy.INITIAL_VALUE;
                Objects.requireNonNull(swiggy);
                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(str22));
                request5.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request5.addRequestHeader("User-Agent", str23);
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(1);
                DownloadManager downloadManager5 = (DownloadManager) swiggy.getSystemService("download");
                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager5 != null) {
                    downloadManager5.enqueue(request5);
                    return;
                }
                return;
            // Kind 5: the BasketballFRVR host, built exactly like kind 0.
            case 5:
                BasketballFRVR basketballFRVR = (BasketballFRVR) obj;
                int i15 = BasketballFRVR.ZERO;
                Objects.requireNonNull(basketballFRVR);
                DownloadManager.Request request6 = new DownloadManager.Request(Uri.parse(str22));
                request6.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request6.addRequestHeader("User-Agent", str23);
                request6.allowScanningByMediaScanner();
                request6.setNotificationVisibility(1);
                DownloadManager downloadManager6 = (DownloadManager) basketballFRVR.getSystemService("download");
                request6.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager6 != null) {
                    downloadManager6.enqueue(request6);
                    return;
                }
                return;
            // Kind 6: the ChopChop host; a null host fails at requireNonNull as in kind 0.
            case 6:
                ChopChop chopChop = (ChopChop) obj;
                int i16 = ChopChop.NONE_FLAG;
                Objects.requireNonNull(chopChop);
                DownloadManager.Request request7 = new DownloadManager.Request(Uri.parse(str22));
                request7.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request7.addRequestHeader("User-Agent", str23);
                request7.allowScanningByMediaScanner();
                request7.setNotificationVisibility(1);
                DownloadManager downloadManager7 = (DownloadManager) chopChop.getSystemService("download");
                request7.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager7 != null) {
                    downloadManager7.enqueue(request7);
                    return;
                }
                return;
            // Kind 7: the JumpyJumpy host, with the same silent skip when the service is missing.
            case 7:
                JumpyJumpy jumpyJumpy = (JumpyJumpy) obj;
                int i17 = JumpyJumpy.defaultValue;
                Objects.requireNonNull(jumpyJumpy);
                DownloadManager.Request request8 = new DownloadManager.Request(Uri.parse(str22));
                request8.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request8.addRequestHeader("User-Agent", str23);
                request8.allowScanningByMediaScanner();
                request8.setNotificationVisibility(1);
                DownloadManager downloadManager8 = (DownloadManager) jumpyJumpy.getSystemService("download");
                request8.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager8 != null) {
                    downloadManager8.enqueue(request8);
                    return;
                }
                return;
            // Kind 8: the NinjaHits host; the notification setting is again 1.
            case 8:
                NinjaHits ninjaHits = (NinjaHits) obj;
                int i18 = NinjaHits.DEFAULT_VALUE;
                Objects.requireNonNull(ninjaHits);
                DownloadManager.Request request9 = new DownloadManager.Request(Uri.parse(str22));
                request9.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request9.addRequestHeader("User-Agent", str23);
                request9.allowScanningByMediaScanner();
                request9.setNotificationVisibility(1);
                DownloadManager downloadManager9 = (DownloadManager) ninjaHits.getSystemService("download");
                request9.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager9 != null) {
                    downloadManager9.enqueue(request9);
                    return;
                }
                return;
            // Kind 9: the PillarHopper host, same request steps.
            case 9:
                PillarHopper pillarHopper = (PillarHopper) obj;
                int i19 = PillarHopper.noFlag;
                Objects.requireNonNull(pillarHopper);
                DownloadManager.Request request10 = new DownloadManager.Request(Uri.parse(str22));
                request10.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request10.addRequestHeader("User-Agent", str23);
                request10.allowScanningByMediaScanner();
                request10.setNotificationVisibility(1);
                DownloadManager downloadManager10 = (DownloadManager) pillarHopper.getSystemService("download");
                request10.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager10 != null) {
                    downloadManager10.enqueue(request10);
                    return;
                }
                return;
            // Kind 10: the SharkDash host; cookies are read for the URL as in kind 0.
            case 10:
                SharkDash sharkDash = (SharkDash) obj;
                int i20 = SharkDash.DEFAULT_FLAG;
                Objects.requireNonNull(sharkDash);
                DownloadManager.Request request11 = new DownloadManager.Request(Uri.parse(str22));
                request11.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request11.addRequestHeader("User-Agent", str23);
                request11.allowScanningByMediaScanner();
                request11.setNotificationVisibility(1);
                DownloadManager downloadManager11 = (DownloadManager) sharkDash.getSystemService("download");
                request11.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager11 != null) {
                    downloadManager11.enqueue(request11);
                    return;
                }
                return;
            // Kind 11: the SuperBowling host, the last explicitly numbered branch.
            case 11:
                SuperBowling superBowling = (SuperBowling) obj;
                int i21 = SuperBowling.defaultFlag;
                Objects.requireNonNull(superBowling);
                DownloadManager.Request request12 = new DownloadManager.Request(Uri.parse(str22));
                request12.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request12.addRequestHeader("User-Agent", str23);
                request12.allowScanningByMediaScanner();
                request12.setNotificationVisibility(1);
                DownloadManager downloadManager12 = (DownloadManager) superBowling.getSystemService("download");
                request12.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager12 != null) {
                    downloadManager12.enqueue(request12);
                    return;
                }
                return;
            // Catches every kind outside 0 to 11, so a wrong or unset selector ends here and
            // throws ClassCastException unless target really is a ZombiesJump.
            default:
                ZombiesJump zombiesJump = (ZombiesJump) obj;
                int i22 = ZombiesJump.initialFlag;
                Objects.requireNonNull(zombiesJump);
                DownloadManager.Request request13 = new DownloadManager.Request(Uri.parse(str22));
                request13.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(str22));
                request13.addRequestHeader("User-Agent", str23);
                request13.allowScanningByMediaScanner();
                request13.setNotificationVisibility(1);
                DownloadManager downloadManager13 = (DownloadManager) zombiesJump.getSystemService("download");
                request13.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName);
                if (downloadManager13 != null) {
                    downloadManager13.enqueue(request13);
                    return;
                }
                return;
        }
    }
}
