/*
 * Starts a file download through the system DownloadManager once the user confirms a dialog, on
 * behalf of one of fourteen screens chosen by the variant. The constructor only captures the
 * screen, URL, user agent and file name. onClick casts the stored screen back to the class that
 * matches the variant, builds a request that carries the URL's cookies and the given user agent,
 * and points it at the public Downloads folder under the given name. It then enqueues the request
 * with the screen's download service. Every branch runs the same steps in the same order; only the
 * cast type differs.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.CricketFRVR;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.FlySafe;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.WaterSlide;

import java.util.Objects;
import app.base.BaseActivity;

/**
 * Each instance fixes a single download through its fields, so a new one is needed for every
 * confirmation dialog.
 */
public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    // Selects which screen the target activity is.
    public final int variant;

    /**
     * Declared as Object although the constructor only accepts a BaseActivity; onClick must cast
     * it to the concrete class for its variant, and a mismatch, such as variant 2 paired with a
     * screen of another class, throws ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Parsed into a Uri only when the button is clicked; a URL whose scheme is not http or https
     * makes the DownloadManager.Request constructor throw at that point, not at construction.
     */
    public final String url;
    /**
     * Sent unchanged as the User-Agent header of the download request.
     */
    public final String userAgent;
    /**
     * Used as the file name inside the public Downloads folder, exactly as given.
     */
    public final String fileName;

    /**
     * Only stores the values; nothing is checked here, so a null screen or URL fails only once
     * onClick runs.
     */
    public DownloadConfirmListener(BaseActivity target, String url, String userAgent, String fileName, int variant) {
        this.variant = variant;
        this.target = target;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // The variant decides only which class the stored screen is cast to; the download steps
        // that follow are identical in every case.
        switch (this.variant) {
            case 0:
                // Variant 0: the cast must match the class of the screen that built this listener,
                // or the click throws before any download starts.
                final Acre acre = (Acre) this.target;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                final int NO_FLAG = Acre.NO_FLAG;
                // Throws NullPointerException before any request is built when no screen was
                // supplied, so a null target never reaches getSystemService.
                Objects.requireNonNull(acre);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Copies the cookies CookieManager holds for this URL into the request, so the
                // download is sent with them rather than without.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                // Lets the media scanner index the finished file so it shows up to other apps.
                request.allowScanningByMediaScanner();
                // Notification visibility mode 1, used unchanged in every branch.
                request.setNotificationVisibility(1);
                // Looks the service up by its string name "download" on the screen itself, so the
                // target must be a working Context at click time.
                DownloadManager manager = (DownloadManager) acre.getSystemService("download");
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // When no download service comes back, the request is dropped without any message
                // and the method simply returns.
                if (manager != null) {
                    manager.enqueue(request);
                    return;
                }
                return;
            case 1:
                // Variant 1: the same steps as variant 0, with the screen cast to its own class;
                // any change to the request belongs in all fourteen branches.
                final Cred cred = (Cred) this.target;
                String url2 = this.url;
                String userAgent2 = this.userAgent;
                String fileName2 = this.fileName;
                final int DEFAULT_FLAG = Cred.DEFAULT_FLAG;
                // A null screen stops here, before the request or the cookie lookup.
                Objects.requireNonNull(cred);
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(url2));
                request2.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url2));
                request2.addRequestHeader("User-Agent", userAgent2);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(1);
                DownloadManager manager2 = (DownloadManager) cred.getSystemService("download");
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName2);
                if (manager2 != null) {
                    manager2.enqueue(request2);
                    return;
                }
                return;
            case 2:
                // Variant 2: the same request, built with the header order cookie then user agent,
                // as in variant 0.
                final Hotels hotels = (Hotels) this.target;
                String url3 = this.url;
                String userAgent3 = this.userAgent;
                String fileName3 = this.fileName;
                final int DEFAULT_VALUE = Hotels.DEFAULT_VALUE;
                Objects.requireNonNull(hotels);
                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(url3));
                request3.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url3));
                request3.addRequestHeader("User-Agent", userAgent3);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(1);
                // Service lookup and destination setting happen after the headers, matching every
                // other branch.
                DownloadManager manager3 = (DownloadManager) hotels.getSystemService("download");
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName3);
                if (manager3 != null) {
                    manager3.enqueue(request3);
                    return;
                }
                return;
            case 3:
                // Variant 3: same sequence; only the cast type changes.
                final Myntra myntra = (Myntra) this.target;
                String url4 = this.url;
                String userAgent4 = this.userAgent;
                String fileName4 = this.fileName;
                final int DEFAULT_FLAG2 = Myntra.DEFAULT_FLAG;
                Objects.requireNonNull(myntra);
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url4));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url4));
                request4.addRequestHeader("User-Agent", userAgent4);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(1);
                DownloadManager manager4 = (DownloadManager) myntra.getSystemService("download");
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName4);
                // Without a service the prepared request is discarded and nothing is enqueued.
                if (manager4 != null) {
                    manager4.enqueue(request4);
                    return;
                }
                return;
            case 4:
                // Variant 4: same sequence, cast to its own screen class.
                final TheManCompany theManCompany = (TheManCompany) this.target;
                String url5 = this.url;
                String userAgent5 = this.userAgent;
                String fileName5 = this.fileName;
                final int UNSET_VALUE = TheManCompany.UNSET_VALUE;
                Objects.requireNonNull(theManCompany);
                DownloadManager.Request request5 = new DownloadManager.Request(Uri.parse(url5));
                request5.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url5));
                request5.addRequestHeader("User-Agent", userAgent5);
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(1);
                DownloadManager manager5 = (DownloadManager) theManCompany.getSystemService("download");
                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName5);
                if (manager5 != null) {
                    manager5.enqueue(request5);
                    return;
                }
                return;
            case 5:
                // Variant 5: the first of the branches importing from the games package, with
                // steps identical to the ones above.
                final BallHope ballHope = (BallHope) this.target;
                String url6 = this.url;
                String userAgent6 = this.userAgent;
                String fileName6 = this.fileName;
                final int NONE = BallHope.NONE;
                Objects.requireNonNull(ballHope);
                DownloadManager.Request request6 = new DownloadManager.Request(Uri.parse(url6));
                request6.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url6));
                request6.addRequestHeader("User-Agent", userAgent6);
                request6.allowScanningByMediaScanner();
                request6.setNotificationVisibility(1);
                DownloadManager manager6 = (DownloadManager) ballHope.getSystemService("download");
                request6.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName6);
                // Enqueue is skipped when the lookup returns null, as in every branch.
                if (manager6 != null) {
                    manager6.enqueue(request6);
                    return;
                }
                return;
            case 6:
                // Variant 6: same sequence, cast to its own screen class.
                final BowMania bowMania = (BowMania) this.target;
                String url7 = this.url;
                String userAgent7 = this.userAgent;
                String fileName7 = this.fileName;
                final int DEFAULT_FLAG3 = BowMania.DEFAULT_FLAG;
                Objects.requireNonNull(bowMania);
                DownloadManager.Request request7 = new DownloadManager.Request(Uri.parse(url7));
                request7.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url7));
                request7.addRequestHeader("User-Agent", userAgent7);
                request7.allowScanningByMediaScanner();
                request7.setNotificationVisibility(1);
                DownloadManager manager7 = (DownloadManager) bowMania.getSystemService("download");
                request7.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName7);
                if (manager7 != null) {
                    manager7.enqueue(request7);
                    return;
                }
                return;
            case 7:
                // Variant 7: same sequence; a screen of another class throws ClassCastException
                // here.
                final CricketFRVR cricketFRVR = (CricketFRVR) this.target;
                String url8 = this.url;
                String userAgent8 = this.userAgent;
                String fileName8 = this.fileName;
                final int NO_FLAGS = CricketFRVR.NO_FLAGS;
                Objects.requireNonNull(cricketFRVR);
                DownloadManager.Request request8 = new DownloadManager.Request(Uri.parse(url8));
                request8.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url8));
                request8.addRequestHeader("User-Agent", userAgent8);
                request8.allowScanningByMediaScanner();
                request8.setNotificationVisibility(1);
                DownloadManager manager8 = (DownloadManager) cricketFRVR.getSystemService("download");
                request8.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName8);
                if (manager8 != null) {
                    manager8.enqueue(request8);
                    return;
                }
                return;
            case 8:
                // Variant 8: same sequence, cast to its own screen class.
                final Dart dart = (Dart) this.target;
                String url9 = this.url;
                String userAgent9 = this.userAgent;
                String fileName9 = this.fileName;
                final int INITIAL_VALUE = Dart.INITIAL_VALUE;
                Objects.requireNonNull(dart);
                DownloadManager.Request request9 = new DownloadManager.Request(Uri.parse(url9));
                request9.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url9));
                request9.addRequestHeader("User-Agent", userAgent9);
                request9.allowScanningByMediaScanner();
                request9.setNotificationVisibility(1);
                DownloadManager manager9 = (DownloadManager) dart.getSystemService("download");
                request9.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName9);
                if (manager9 != null) {
                    manager9.enqueue(request9);
                    return;
                }
                return;
            case 9:
                // Variant 9: same sequence, cast to its own screen class.
                final FlySafe flySafe = (FlySafe) this.target;
                String url10 = this.url;
                String userAgent10 = this.userAgent;
                String fileName10 = this.fileName;
                final int DEFAULT_CODE = FlySafe.DEFAULT_CODE;
                Objects.requireNonNull(flySafe);
                DownloadManager.Request request10 = new DownloadManager.Request(Uri.parse(url10));
                request10.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url10));
                request10.addRequestHeader("User-Agent", userAgent10);
                request10.allowScanningByMediaScanner();
                request10.setNotificationVisibility(1);
                DownloadManager manager10 = (DownloadManager) flySafe.getSystemService("download");
                request10.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName10);
                if (manager10 != null) {
                    manager10.enqueue(request10);
                    return;
                }
                return;
            case 10:
                // Variant 10: same sequence, cast to its own screen class.
                final LudoKing ludoKing = (LudoKing) this.target;
                String url11 = this.url;
                String userAgent11 = this.userAgent;
                String fileName11 = this.fileName;
                final int defaultCode = LudoKing.defaultCode;
                Objects.requireNonNull(ludoKing);
                DownloadManager.Request request11 = new DownloadManager.Request(Uri.parse(url11));
                request11.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url11));
                request11.addRequestHeader("User-Agent", userAgent11);
                request11.allowScanningByMediaScanner();
                request11.setNotificationVisibility(1);
                DownloadManager manager11 = (DownloadManager) ludoKing.getSystemService("download");
                request11.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName11);
                if (manager11 != null) {
                    manager11.enqueue(request11);
                    return;
                }
                return;
            case 11:
                // Variant 11: same sequence, cast to its own screen class.
                final MonsterBash monsterBash = (MonsterBash) this.target;
                String url12 = this.url;
                String userAgent12 = this.userAgent;
                String fileName12 = this.fileName;
                final int DEFAULT_FLAG4 = MonsterBash.DEFAULT_FLAG;
                Objects.requireNonNull(monsterBash);
                DownloadManager.Request request12 = new DownloadManager.Request(Uri.parse(url12));
                request12.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url12));
                request12.addRequestHeader("User-Agent", userAgent12);
                request12.allowScanningByMediaScanner();
                request12.setNotificationVisibility(1);
                DownloadManager manager12 = (DownloadManager) monsterBash.getSystemService("download");
                request12.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName12);
                if (manager12 != null) {
                    manager12.enqueue(request12);
                    return;
                }
                return;
            case 12:
                // Variant 12: same sequence, cast to its own screen class.
                final RunRace runRace = (RunRace) this.target;
                String url13 = this.url;
                String userAgent13 = this.userAgent;
                String fileName13 = this.fileName;
                final int NO_FLAG2 = RunRace.NO_FLAG;

                Objects.requireNonNull(runRace);
                DownloadManager.Request request13 = new DownloadManager.Request(Uri.parse(url13));
                request13.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url13));
                request13.addRequestHeader("User-Agent", userAgent13);
                request13.allowScanningByMediaScanner();
                request13.setNotificationVisibility(1);
                // As in the other branches, the service comes from the cast screen, not from the
                // dialog.
                DownloadManager manager13 = (DownloadManager) runRace.getSystemService("download");
                request13.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName13);
                if (manager13 != null) {
                    manager13.enqueue(request13);
                    return;
                }
                return;
            default:
                // Serves variant 13 and every value outside 0 to 12, so a listener built with an
                // unknown number still casts to this class and throws if the screen is of any
                // other type.
                final WaterSlide waterSlide = (WaterSlide) this.target;
                String url14 = this.url;
                String userAgent14 = this.userAgent;
                String fileName14 = this.fileName;
                final int NONE2 = WaterSlide.NONE;

                Objects.requireNonNull(waterSlide);
                DownloadManager.Request request14 = new DownloadManager.Request(Uri.parse(url14));
                request14.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url14));
                request14.addRequestHeader("User-Agent", userAgent14);
                request14.allowScanningByMediaScanner();
                request14.setNotificationVisibility(1);
                DownloadManager manager14 = (DownloadManager) waterSlide.getSystemService("download");
                request14.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName14);
                // Enqueueing hands the download to the system service; the method returns without
                // waiting for it to start or finish.
                if (manager14 != null) {
                    manager14.enqueue(request14);
                    return;
                }
                return;
        }
    }
}
