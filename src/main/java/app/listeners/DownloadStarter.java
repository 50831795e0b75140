/*
 * Starts WebView downloads for several activities through one listener class, with the
 * constructor's kind choosing which activity class the stored host is cast to. Kinds 0 to 5 each
 * name one class, and every other value uses the default branch's class. All branches run the same
 * flow. On API 23 or later, if the write-external-storage permission is already granted, the
 * host's download dialog opens with the request's URL, user agent, content disposition and MIME
 * type; otherwise the permission is requested with request code 1. Below API 23 the dialog opens
 * at once.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.galmenia.smartearn.Activities.Biba;
import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Activities.LimeRoad;
import com.galmenia.smartearn.Activities.PrivacyPolicy;
import com.galmenia.smartearn.Activities.Wynk;
import com.galmenia.smartearn.Games.BallPool;
import com.galmenia.smartearn.Games.DunkBrush;

import app.base.BaseActivity;

import java.util.Objects;

public final class DownloadStarter implements DownloadListener {
    /**
     * Decides which class the host is cast to when a download starts. It must match the activity's
     * real class, because a mismatch throws ClassCastException only at that point, not when the
     * listener is built.
     */
    public final int kind;
    /**
     * Stored as Object so that one listener type can serve several activity classes; each branch
     * casts it back according to kind.
     */
    public final Object host;

    /**
     * The activity is kept as given, with no null check here. A null host is caught later by
     * requireNonNull, once a download actually starts.
     */
    public DownloadStarter(BaseActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                      long contentLength) {
        switch (kind) {
            // Kind 0. The five numbered branches and the default differ only in the class the host
            // is cast to.
            case 0: {
                Biba target = (Biba) host;
                int i = Biba.DEFAULT_FLAG;
                // A null host fails here with a NullPointerException before any permission check
                // or dialog.
                Objects.requireNonNull(target);
                if (Build.VERSION.SDK_INT >= 23) { //From api 23 on runtime permission is required
                    //If permission is granted starting download or else asking for that permission
                    if (target.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        // Permission is already held, so the host's dialog receives the request's
                        // URL, user agent, content disposition and MIME type unchanged. The
                        // content length is not passed on.
                        target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        // The request returns at once and does not start the download. The user's
                        // answer reaches the host activity later under request code 1, and this
                        // listener takes no further part.
                        ActivityCompat.requestPermissions(target,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                } else {
                    // Below API 23 the permission is granted at install time, so the dialog opens
                    // without a runtime check.
                    Log.v("AndroiRide","Permission Granted");
                    target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            }
            // Kind 1 runs the same permission-then-dialog flow, with the host cast to its own
            // activity class.
            case 1: {
                Fiverr target = (Fiverr) host;
                int i = Fiverr.DEFAULT_FLAG;
                Objects.requireNonNull(target);
                if (Build.VERSION.SDK_INT >= 23) { //From api 23 on runtime permission is required
                    //If permission is granted starting download or else asking for that permission
                    if (target.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(target,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                } else {
                    Log.v("AndroiRide","Permission Granted");
                    target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            }
            // Kind 2 runs the same flow; the host must be an instance of this branch's class.
            case 2: {
                LimeRoad target = (LimeRoad) host;
                int i = LimeRoad.DEFAULT_VALUE;
                Objects.requireNonNull(target);
                if (Build.VERSION.SDK_INT >= 23) { //From api 23 on runtime permission is required
                    //If permission is granted starting download or else asking for that permission
                    if (target.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(target,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                } else {
                    Log.v("AndroiRide","Permission Granted");
                    target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            }
            // Kind 3 runs the same flow, with its own host class.
            case 3: {
                PrivacyPolicy target = (PrivacyPolicy) host;
                int i = PrivacyPolicy.DEFAULT_FLAG;
                Objects.requireNonNull(target);
                if (Build.VERSION.SDK_INT >= 23) { //From api 23 on runtime permission is required
                    //If permission is granted starting download or else asking for that permission
                    if (target.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(target,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                } else {
                    Log.v("AndroiRide","Permission Granted");
                    target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            }
            // Kind 4 runs the same flow, with its own host class.
            case 4: {
                Wynk target = (Wynk) host;
                int i = Wynk.DEFAULT_INDEX;
                Objects.requireNonNull(target);
                if (Build.VERSION.SDK_INT >= 23) { //From api 23 on runtime permission is required
                    //If permission is granted starting download or else asking for that permission
                    if (target.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(target,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                } else {
                    Log.v("AndroiRide","Permission Granted");
                    target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            }
            // Kind 5 runs the same flow, with its own host class.
            case 5: {
                BallPool target = (BallPool) host;
                int i = BallPool.DEFAULT_CODE;
                Objects.requireNonNull(target);
                if (Build.VERSION.SDK_INT >= 23) { //From api 23 on runtime permission is required
                    //If permission is granted starting download or else asking for that permission
                    if (target.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(target,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                } else {
                    Log.v("AndroiRide","Permission Granted");
                    target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            }
            // Any kind outside 0 to 5, negative values included, lands here. A wrong kind
            // therefore shows up as a ClassCastException on this cast, not as a silently ignored
            // download.
            default: {
                DunkBrush target = (DunkBrush) host;
                int i = DunkBrush.defaultValue;
                Objects.requireNonNull(target);
                if (Build.VERSION.SDK_INT >= 23) { //From api 23 on runtime permission is required
                    //If permission is granted starting download or else asking for that permission
                    if (target.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(target,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }
                } else {
                    Log.v("AndroiRide","Permission Granted");
                    target.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            }
        }
    }
}
