/*
 * Enqueues a system download when a dialog button is pressed, for whichever of thirteen web or
 * game screens the kind names. The address, browser identification string and target file name are
 * fixed at construction. onClick casts the stored host to the matching screen class and builds a
 * DownloadManager request carrying the CookieManager cookies for that address and the same
 * identification string. The request is marked for media scanning and a completion notification,
 * saved under the public Downloads folder, and queued if the download service is available. Each
 * branch returns from onClick directly.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

import app.base.BaseActivity;
import com.galmenia.smartearn.Activities.Biba;
import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Activities.LimeRoad;
import com.galmenia.smartearn.Activities.PrivacyPolicy;
import com.galmenia.smartearn.Activities.Wynk;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.BounceBounce;
import com.galmenia.smartearn.Games.DunkBrush;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.StackHit3D;

import java.util.Objects;

// Dialog button that enqueues a file download with the page's cookies; kind selects the host screen.
public final class DownloadDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 to 4 select Biba, Fiverr, LimeRoad, PrivacyPolicy and Wynk. 5 to 11 select BallPool,
     * BounceBounce, DunkBrush, FlipBottle, HighwayRider, MotoXM and PianoMusic. Any other value,
     * e.g. 12 or -2, selects StackHit3D.
     */
    public final int kind;
    /**
     * Stored as Object and cast per branch; the runtime class must match the kind or onClick
     * throws ClassCastException.
     */
    public final Object host;
    /**
     * Both the request address and the key used to fetch cookies, so the download carries whatever
     * cookies the WebView stored for it.
     */
    public final String url;
    /**
     * Sent as the User-Agent header so the server sees the same client string as the page that
     * offered the file.
     */
    public final String userAgent;
    /**
     * Target file name under the public Downloads directory.
     */
    public final String fileName;

    /**
     * Nothing ties host to kind here; a mismatch only surfaces when the button is clicked.
     */
    public DownloadDialogListener(BaseActivity host, String url, String userAgent, String fileName, int kind) {
        this.kind = kind;
        this.host = host;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // Kind 0 expects a Biba host. The three locals below copy the fields unchanged, so
            // every branch uses exactly the values the constructor stored.
            case 0: {
                Biba target = (Biba) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                // static field read; the value is unused
                int i = Biba.INIT_MARKER;
                // A null host throws NullPointerException here, before the request is built or the
                // system service is looked up.
                Objects.requireNonNull(target);
                DownloadManager.Request dm = new DownloadManager.Request(Uri.parse(url));
                String cookie = CookieManager.getInstance().getCookie(url);
                // The cookie string is fetched at click time, not at construction, so cookies set
                // after the listener was created are still included.
                dm.addRequestHeader("Cookie", cookie);
                dm.addRequestHeader("User-Agent", userAgent);
                // Lets the media scanner index the saved file once it is complete, so media apps
                // can list it.
                dm.allowScanningByMediaScanner();
                // 1 keeps the notification shown during the download and after it completes.
                dm.setNotificationVisibility(1);
                // Looked up from the host activity by the DOWNLOAD_SERVICE name; it may come back
                // null, which the check below handles.
                DownloadManager manager = (DownloadManager) target.getSystemService("download");
                // The destination is set after the headers but still before enqueue, which is
                // where the request's settings are handed over.
                dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // With no manager the request is dropped without any message to the user.
                if (manager != null) {
                    // The id that enqueue returns is discarded, so the download cannot be tracked
                    // or cancelled from this class.
                    manager.enqueue(dm);
                    return;
                }
                return;
            }
            case 1: {
                // Kind 1: same steps with a Fiverr host; only the cast differs from the Biba
                // branch.
                Fiverr target = (Fiverr) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = Fiverr.DEFAULT_FLAG;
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
                    return;
                }
                return;
            }
            case 2: {
                // Kind 2 expects a LimeRoad host; a host of any other class fails at this cast.
                LimeRoad target = (LimeRoad) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = LimeRoad.DEFAULT_VALUE;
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
                    return;
                }
                return;
            }
            case 3: {
                // Kind 3 routes downloads started from the PrivacyPolicy screen through the same
                // request setup.
                PrivacyPolicy target = (PrivacyPolicy) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = PrivacyPolicy.INIT_MARKER;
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
                    return;
                }
                return;
            }
            case 4: {
                // Kind 4 is the last of the web screens and is used by Wynk hosts.
                Wynk target = (Wynk) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = Wynk.DEFAULT_INDEX;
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
                    return;
                }
                return;
            }
            case 5: {
                // Kinds 5 to 11 serve game screens; 5 casts to BallPool and otherwise repeats the
                // download steps unchanged.
                BallPool target = (BallPool) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = BallPool.DEFAULT_CODE;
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
                    return;
                }
                return;
            }
            case 6: {
                // Kind 6 casts to BounceBounce. Like every branch, it adds the cookie and
                // User-Agent headers before the destination is set.
                BounceBounce target = (BounceBounce) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = BounceBounce.DEFAULT_FLAGS;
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
                    return;
                }
                return;
            }
            case 7: {
                // Kind 7 casts to DunkBrush.
                DunkBrush target = (DunkBrush) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = DunkBrush.defaultValue;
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
                    return;
                }
                return;
            }
            case 8: {
                // Kind 8 casts to FlipBottle; everything after the cast matches the Biba branch
                // step for step.
                FlipBottle target = (FlipBottle) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = FlipBottle.DEFAULT_VALUE;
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
                    return;
                }
                return;
            }
            case 9: {
                // Kind 9 casts to HighwayRider. Its cookie lookup uses this listener's url, not
                // any address the game screen holds.
                HighwayRider target = (HighwayRider) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = HighwayRider.initialValue;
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
                    return;
                }
                return;
            }
            case 10: {
                // Kind 10 expects a MotoXM host.
                MotoXM target = (MotoXM) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = MotoXM.NONE;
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
                    return;
                }
                return;
            }
            case 11: {
                // Kind 11, PianoMusic, is the last numbered case; 12 and above go to the default
                // branch.
                PianoMusic target = (PianoMusic) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = PianoMusic.DEFAULT_THEME;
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
                    return;
                }
                return;
            }
            default: {
                // Reached for every kind outside 0 to 11, including negatives. With kind 12 and a
                // StackHit3D host the download is queued; any other host class throws
                // ClassCastException here.
                StackHit3D target = (StackHit3D) host;
                String url = this.url;
                String userAgent = this.userAgent;
                String fileName = this.fileName;
                int i = StackHit3D.defaultTheme;
                Objects.requireNonNull(target);

                DownloadManager.Request dm = new DownloadManager.Request(Uri.parse(url));
                String cookie = CookieManager.getInstance().getCookie(url);
                dm.addRequestHeader("Cookie", cookie);

                dm.addRequestHeader("User-Agent", userAgent);
                dm.allowScanningByMediaScanner();
                dm.setNotificationVisibility(1);
                DownloadManager manager = (DownloadManager) target.getSystemService("download");
                dm.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // As in the other branches, a missing download service means the click ends
                // without queuing anything.
                if (manager != null) {
                    manager.enqueue(dm);
                    return;
                }
                return;
            }
        }
    }
}
