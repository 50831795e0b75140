/*
 * Turns a confirmed dialog choice into a system download: the click handler builds a
 * DownloadManager request for a stored URL and adds the WebView's cookies and the stored user
 * agent. It saves the file under the shared Downloads folder with the stored file name. The
 * constructor captures the host activity, URL, user agent, file name and a kind number; onClick
 * only reads them. The kind picks which activity class host is cast to. Every branch then runs the
 * same request steps, so only the cast and the constant read into which differ between branches.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;


import com.galmenia.smartearn.Activities.BookMyShow;
import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.MakeMyTrip;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.Activities.Youtube;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.Quiz;
import app.base.BaseActivity;

/**
 * All fields are final, so onClick always sees exactly the values given to the constructor.
 */
public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Must match the runtime class of host: kind 3 with a host that is not a Redbus makes the cast
     * in onClick throw ClassCastException before any download is queued.
     */
    public final int kind;
    // kind selects the activity type of host; any value above 9 means Quiz.
    public final Object host;
    /**
     * Parsed into the request Uri and also used as the key for the cookie lookup, so the cookies
     * sent are those the WebView holds for this exact address.
     */
    public final String url;
    /**
     * Sent verbatim as the User-Agent header, so the server sees the same client string that was
     * passed in.
     */
    public final String userAgent;
    /**
     * Used as the file's name inside the public Downloads directory; for example, report.pdf is
     * saved as Downloads/report.pdf.
     */
    public final String fileName;

    /**
     * Stores its arguments without checks; a null url only shows up when onClick runs, where
     * Uri.parse throws NullPointerException.
     */
    public DownloadDialogClickListener(BaseActivity host, String url, String userAgent, String fileName, int kind) {
        this.kind = kind;
        this.host = host;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Values 0 to 9 each cast host to a different activity class; any other value, negative
        // ones included, falls to the default branch.
        switch (kind) {
    case 0: { // BookMyShow
        BookMyShow host = (BookMyShow) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = BookMyShow.DEFAULT_VALUE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // CookieManager supplies the cookies the WebView stored for url, so a download behind a
        // login reuses that session instead of reaching the server as a request without cookies.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        // Lets the media scanner index the finished file, so downloaded media can show up in
        // gallery apps.
        request.allowScanningByMediaScanner();
        // Keeps the system notification visible while downloading and after completion; that
        // notification is the only progress the user sees.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The host activity serves as the Context for the system service lookup, which is why the
        // cast at the top of the branch must succeed first.
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        // Every setting on the request has to be made before enqueue, because later changes to
        // this object do not reach the queued download.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // getSystemService can return null; in that case nothing is queued and no error is
        // reported.
        if (dManager != null) {
            // The returned download id is not kept, so nothing here can later query or cancel this
            // download.
            dManager.enqueue(request);
        }
        // Without this break, control would fall into case 1, where casting the same BookMyShow
        // host to Flipkart throws ClassCastException after the file was already queued.
        break;
    }
    // Same request steps as case 0, with host cast to Flipkart.
    case 1: { // Flipkart
        Flipkart host = (Flipkart) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = Flipkart.DEFAULT_FLAGS;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Same steps, with host cast to MakeMyTrip; a host of another class fails here before any
    // request is built.
    case 2: { // MakeMyTrip
        MakeMyTrip host = (MakeMyTrip) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = MakeMyTrip.DEFAULT_VALUE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Same steps, with host cast to Redbus.
    case 3: { // Redbus
        Redbus host = (Redbus) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = Redbus.DEFAULT_VALUE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Same steps, with host cast to Youtube.
    case 4: { // Youtube
        Youtube host = (Youtube) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = Youtube.DEFAULT_VALUE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // From here the host classes come from the game package, but the download steps stay identical
    // to case 0.
    case 5: { // CrazyBall3D
        CrazyBall3D host = (CrazyBall3D) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = CrazyBall3D.ZERO_VALUE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Same steps, with host cast to CubeShift.
    case 6: { // CubeShift
        CubeShift host = (CubeShift) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = CubeShift.NONE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Same steps, with host cast to GrumpyGorilla.
    case 7: { // GrumpyGorilla
        GrumpyGorilla host = (GrumpyGorilla) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = GrumpyGorilla.BASE_VALUE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Same steps, with host cast to LudoClub.
    case 8: { // LudoClub
        LudoClub host = (LudoClub) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = LudoClub.initialValue;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Last numbered case; kind 10 or higher skips past it to the default branch.
    case 9: { // MakeJuice
        MakeJuice host = (MakeJuice) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = MakeJuice.NO_FLAGS;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            dManager.enqueue(request);
        }
        break;
    }
    // Reached for any kind above 9 and for any negative kind; a host that is not a Quiz then fails
    // the cast on the next line.
    default: { // Quiz
        Quiz host = (Quiz) this.host;
        final String url = this.url;
        final String userAgent = this.userAgent;
        final String fileName = this.fileName;
        final int which = Quiz.DEFAULT_STATE;
        //Creating a download request and enqueueing it to Download Manager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Any activity would serve as the Context here; the Quiz cast only decides whether this
        // line is reached at all.
        DownloadManager dManager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        if (dManager != null) {
            // Queues at most one download per click, since each branch ends with a break after
            // this point.
            dManager.enqueue(request);
        }
        // Ends the switch, so onClick returns right after the single enqueue attempt.
        break;
    }
}
    }
}
