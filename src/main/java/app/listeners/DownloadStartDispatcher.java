/*
 * Answers a WebView download request for one of six host screens by checking storage write
 * permission first. The selector chosen at construction picks the screen type the host is cast to.
 * Once cast, the host's showDownloadDialog receives the URL, user agent, content disposition and
 * MIME type, while the content length is dropped. From API 23 on, the permission is checked at run
 * time and, if it is missing, requested instead of showing the dialog. Below API 23 the dialog is
 * shown directly.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.ClearTrip;
import com.galmenia.smartearn.Activities.FreeCharge;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.SastiTicket;
import com.galmenia.smartearn.Activities.ZeeNews;
import com.galmenia.smartearn.Games.Quiz;
import androidx.core.app.ActivityCompat;

import java.util.Objects;
import app.base.BaseActivity;

/**
 * Handles WebView download requests for several host screens: the download is
 * passed on to the screen once storage permission is granted, otherwise the
 * permission is requested. {@code kind} selects which screen {@code target} is.
 */
public final class DownloadStartDispatcher implements DownloadListener {
    /**
     * Values 0 to 4 select ClearTrip, FreeCharge, McDonalds, SastiTicket and ZeeNews in that
     * order; any other value selects Quiz.
     */
    public final int kind;
    /**
     * Host screen cast per kind; it must be the matching type, or onDownloadStart throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Stores host and selector without checks, so an error in either surfaces only when a download
     * starts.
     */
    public DownloadStartDispatcher(BaseActivity g, int i9) {
        this.kind = i9;
        this.target = g;
    }

    /**
     * Parameters follow the WebView DownloadListener order: url, userAgent, contentDisposition,
     * mimetype, contentLength; the long j is never used.
     */
    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ClearTrip clearTrip = (ClearTrip) obj;
                int i9 = ClearTrip.NO_FLAGS;
                Objects.requireNonNull(clearTrip);
                // Runtime permission checks exist only from API 23; below that the manifest grant
                // applies, which is why the code after this block shows the dialog without
                // checking.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Zero is PackageManager.PERMISSION_GRANTED.
                    if (clearTrip.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        clearTrip.showDownloadDialog(str, str2, str3, str4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // Request code 1 tags this request in the activity's permission result
                    // callback. This listener keeps no copy of the download arguments, so the
                    // download is not resumed from here once the user grants access.
                    ActivityCompat.requestPermissions(clearTrip, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                // Below API 23 the permission was granted at install time, so the dialog opens
                // directly.
                Log.v("AndroiRide", "Permission Granted");
                clearTrip.showDownloadDialog(str, str2, str3, str4);
                return;
            // Kind 1: the FreeCharge host, with the same permission gate as kind 0.
            case 1:
                FreeCharge freeCharge = (FreeCharge) obj;
                int i10 = FreeCharge.DEFAULT_THEME_RES;
                Objects.requireNonNull(freeCharge);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (freeCharge.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        freeCharge.showDownloadDialog(str, str2, str3, str4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(freeCharge, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                freeCharge.showDownloadDialog(str, str2, str3, str4);
                return;
            // Kind 2: the McDonalds host; a missing permission again leads to the request with
            // code 1.
            case 2:
                McDonalds mcDonalds = (McDonalds) obj;
                int i11 = McDonalds.NONE;
                Objects.requireNonNull(mcDonalds);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (mcDonalds.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        mcDonalds.showDownloadDialog(str, str2, str3, str4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(mcDonalds, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                mcDonalds.showDownloadDialog(str, str2, str3, str4);
                return;
            // Kind 3: the SastiTicket host, same checks and dialog call.
            case 3:
                SastiTicket sastiTicket = (SastiTicket) obj;
                int i12 = SastiTicket.defaultFlag;
                Objects.requireNonNull(sastiTicket);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (sastiTicket.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        sastiTicket.showDownloadDialog(str, str2, str3, str4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(sastiTicket, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                sastiTicket.showDownloadDialog(str, str2, str3, str4);
                return;
            // Kind 4: the ZeeNews host, the last explicitly numbered branch.
            case 4:
                ZeeNews zeeNews = (ZeeNews) obj;
                int i13 = ZeeNews.defaultFlag;
                Objects.requireNonNull(zeeNews);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (zeeNews.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        zeeNews.showDownloadDialog(str, str2, str3, str4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(zeeNews, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                zeeNews.showDownloadDialog(str, str2, str3, str4);
                return;
            // Every kind outside 0 to 4 ends here and expects a Quiz host.
            default:
                Quiz quiz = (Quiz) obj;
                int i14 = Quiz.DEFAULT_STATE;
                Objects.requireNonNull(quiz);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (quiz.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        quiz.showDownloadDialog(str, str2, str3, str4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(quiz, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                quiz.showDownloadDialog(str, str2, str3, str4);
                return;
        }
    }
}
