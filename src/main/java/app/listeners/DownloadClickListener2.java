/*
 * Queues a file download with the Android DownloadManager when a dialog button is pressed, for
 * nine screen types. The constructor captures the screen, the file URL, the browser user agent and
 * the target file name. onClick picks a branch by type, casts the stored screen to that branch's
 * class and builds one DownloadManager.Request. The request carries the WebView cookies for that
 * URL and the same user agent, shows a notification that stays after completion, and saves to the
 * public Downloads folder under fileName.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Activities.Dailhunt;
import com.galmenia.smartearn.Activities.Inshorts;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.Toi;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.SpinBottle;


import java.util.Objects;
import app.base.BaseActivity;

/**
 * All fields are final and set once, so one instance describes exactly one download; each file
 * needs a new instance.
 */
public final  class DownloadClickListener2 implements DialogInterface.OnClickListener {
    // Selects which screen this listener serves
    public final int type;
    /**
     * Stored as Object even though a BaseActivity is passed in. Each branch downcasts it, so its
     * runtime class must match the type code, or the cast throws ClassCastException before any
     * request is built.
     */
    public final Object activity;
    /**
     * Each branch copies these into locals. fileName is used exactly as given, with no extension
     * added or characters changed here.
     */
    public final String url,userAgent,fileName;

    /**
     * Type codes map as 0 Ajio, 1 Dailhunt, 2 Inshorts, 3 NykaaFashion, 4 Toi, 5 Chess, 6
     * FallingThrough, 7 HexFRVR, and any other value SpinBottle.
     */
    public DownloadClickListener2(BaseActivity activity, String url, String userAgent, String fileName, int type) {
        this.type = type;
        this.activity = activity;
        this.url=url;
        this.userAgent=userAgent;
        this.fileName=fileName;
    }

    /**
     * Neither dialog nor which is read, so the same download starts whichever button this is
     * attached to. The dialog itself is not closed by this code.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type){
            case 0:
                // A null activity passes the cast, so the requireNonNull below is what turns that
                // case into a NullPointerException before any request work.
                Ajio activity1 =(Ajio) activity;
                String url=this.url;
                String userAgent=this.userAgent;
                String fileName=this.fileName;
                int DEFAULT_FLAG=Ajio.DEFAULT_FLAG;
                Objects.requireNonNull(activity1);
                // The Request constructor accepts only http and https URIs and throws
                // IllegalArgumentException for any other scheme, such as a file or data URI.
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url));
                // Reuses the WebView's process-wide cookie store, so a download behind a login
                // carries the same session cookies the page had.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);
                // Lets the media scanner index the saved file, so it can appear in gallery and
                // media apps.
                request.allowScanningByMediaScanner();
                // Keeps the system notification shown while downloading and after completion, so
                // the user can open the file from it.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // getSystemService may return null, hence the guard before enqueue; when it is
                // null the request is dropped without any error.
                DownloadManager dlManager = (DownloadManager)activity1.getSystemService(Context.DOWNLOAD_SERVICE);
                // The destination is the public Downloads folder plus fileName: with fileName
                // report.pdf the file lands as Download/report.pdf in shared storage.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (dlManager != null) {
                    // Every setting must be on the request before this call, since the manager
                    // uses the request as configured at enqueue time. The returned download id is
                    // not kept, so progress is not tracked here.
                    dlManager.enqueue(request);
                }
                break;
            case 1:
                // Type 1 expects a Dailhunt screen; the steps below repeat the type 0 sequence
                // with this screen as the context.
                Dailhunt  activity2=(Dailhunt ) activity;
                String url2=this.url;
                String userAgent2=this.userAgent;
                String fileName2=this.fileName;
                int dailhuntFlag=Dailhunt.DEFAULT_FLAG;
                Objects.requireNonNull(activity2);
                DownloadManager.Request request2 = new DownloadManager.Request(
                        Uri.parse(url2));
                // The cookie lookup is keyed by the URL, so cookies set for a different host or
                // path are not sent.
                request2.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url2));
                request2.addRequestHeader("User-Agent", userAgent2);
                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager2 = (DownloadManager) activity2.getSystemService(Context.DOWNLOAD_SERVICE);
                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName2);
                if (dlManager2 != null) {
                    dlManager2.enqueue(request2);
                }
                break;
            case 2:
                // Type 2 expects an Inshorts screen; the cookie, header and destination handling
                // match the other branches.
                Inshorts activity3 =(Inshorts) activity;
                String url3=this.url;
                String userAgent3=this.userAgent;
                String fileName3=this.fileName;
                int DEFAULT_STYLE=Inshorts.DEFAULT_STYLE;
                Objects.requireNonNull(activity3);
                DownloadManager.Request request3 = new DownloadManager.Request(
                        Uri.parse(url3));
                request3.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url3));
                request3.addRequestHeader("User-Agent", userAgent3);
                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager3 = (DownloadManager)activity3.getSystemService(Context.DOWNLOAD_SERVICE);
                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName3);
                if (dlManager3 != null) {
                    dlManager3.enqueue(request3);
                }
                break;
            case 3:
                // Type 3 casts to NykaaFashion; a screen of any other class fails on this cast.
                NykaaFashion activity4 =(NykaaFashion) activity;
                String url4=this.url;
                String userAgent4=this.userAgent;
                String fileName4=this.fileName;
                int nykaaFlag=NykaaFashion.DEFAULT_FLAG;
                Objects.requireNonNull(activity4);
                DownloadManager.Request request4 = new DownloadManager.Request(
                        Uri.parse(url4));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url4));
                request4.addRequestHeader("User-Agent", userAgent4);
                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager4 = (DownloadManager)activity4.getSystemService(Context.DOWNLOAD_SERVICE);
                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName4);
                if (dlManager4 != null) {
                    dlManager4.enqueue(request4);
                }
                break;
            case 4:
                // Type 4 casts to Toi before the same request sequence.
                Toi activity5 =(Toi) activity;
                String url5=this.url;
                String userAgent5=this.userAgent;
                String fileName5=this.fileName;
                int NONE=Toi.NONE;
                Objects.requireNonNull(activity5);
                DownloadManager.Request request5 = new DownloadManager.Request(
                        Uri.parse(url5));
                request5.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url5));
                request5.addRequestHeader("User-Agent", userAgent5);
                request5.allowScanningByMediaScanner();
                request5.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager5 = (DownloadManager)activity5.getSystemService(Context.DOWNLOAD_SERVICE);
                request5.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName5);
                if (dlManager5 != null) {
                    dlManager5.enqueue(request5);
                }
                break;
            case 5:
                // Type 5 casts to Chess; game and shopping screens share the identical download
                // path.
                Chess activity6 =(Chess) activity;
                String url6=this.url;
                String userAgent6=this.userAgent;
                String fileName6=this.fileName;
                int RESULT_NONE=Chess.RESULT_NONE;
                Objects.requireNonNull(activity6);
                DownloadManager.Request request6 = new DownloadManager.Request(
                        Uri.parse(url6));
                request6.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url6));
                request6.addRequestHeader("User-Agent", userAgent6);
                request6.allowScanningByMediaScanner();
                request6.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager6 = (DownloadManager)activity6.getSystemService(Context.DOWNLOAD_SERVICE);
                request6.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName6);
                if (dlManager6 != null) {
                    dlManager6.enqueue(request6);
                }
                break;
            case 6:
                // Type 6 expects a FallingThrough screen.
                FallingThrough activity7 =(FallingThrough) activity;
                String url7=this.url;
                String userAgent7=this.userAgent;
                String fileName7=this.fileName;
                int DEFAULT_VALUE=FallingThrough.DEFAULT_VALUE;
                Objects.requireNonNull(activity7);
                DownloadManager.Request request7 = new DownloadManager.Request(
                        Uri.parse(url7));
                request7.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url7));
                request7.addRequestHeader("User-Agent", userAgent7);
                request7.allowScanningByMediaScanner();
                request7.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager7 = (DownloadManager)activity7.getSystemService(Context.DOWNLOAD_SERVICE);
                request7.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName7);
                if (dlManager7 != null) {
                    dlManager7.enqueue(request7);
                }
                break;
            case 7:
                // Type 7 expects a HexFRVR screen, the last explicit code.
                HexFRVR activity8 =(HexFRVR) activity;
                String url8=this.url;
                String userAgent8=this.userAgent;
                String fileName8=this.fileName;
                int DEFAULT_ZERO=HexFRVR.DEFAULT_ZERO;
                Objects.requireNonNull(activity8);
                DownloadManager.Request request8 = new DownloadManager.Request(
                        Uri.parse(url8));
                request8.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url8));
                request8.addRequestHeader("User-Agent", userAgent8);
                request8.allowScanningByMediaScanner();
                request8.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager8 = (DownloadManager)activity8.getSystemService(Context.DOWNLOAD_SERVICE);
                request8.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName8);
                if (dlManager8 != null) {
                    dlManager8.enqueue(request8);
                }
                break;
            default:
                 // Catches 8 and every unlisted code, so an out-of-range type paired with a screen
                 // that is not a SpinBottle fails here with ClassCastException instead of being
                 // ignored.
                 SpinBottle activity9 =(SpinBottle) activity;
                String url9=this.url;
                String userAgent9=this.userAgent;
                String fileName9=this.fileName;
                int unset=SpinBottle.unset;
                Objects.requireNonNull(activity9);
                DownloadManager.Request request9 = new DownloadManager.Request(
                        Uri.parse(url9));
                request9.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url9));
                request9.addRequestHeader("User-Agent", userAgent9);
                request9.allowScanningByMediaScanner();
                request9.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dlManager9 = (DownloadManager)activity9.getSystemService(Context.DOWNLOAD_SERVICE);
                request9.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName9);
                if (dlManager9 != null) {
                    // As in each branch, the download runs asynchronously in the system service,
                    // and onClick returns before any data arrives.
                    dlManager9.enqueue(request9);
                }
        }


    }
}
