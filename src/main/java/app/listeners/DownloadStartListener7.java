/*
 * Reacts to a web view's download request by checking that the app may write to external storage,
 * then passing the download details to the target activity's showDownloadDialog. The action code
 * fixed at construction picks which of six activity types the target is cast to, and each branch
 * runs the same permission check. When the permission is missing, the system prompt is requested
 * instead and the download request is dropped. The user therefore has to start the download again
 * after granting.
 */
package app.listeners;

import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.BookMyShow;
import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.MakeMyTrip;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.Activities.Youtube;
import com.galmenia.smartearn.Games.BounceBounce;
import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

public final class DownloadStartListener7 implements DownloadListener {
    /**
     * Codes 0 to 4 choose their own activity type. Any other value treats the target as
     * BounceBounce.
     */
    public final int action;
    public final Object target;

    /**
     * The caller must pass the activity class that matches action, or the cast in onDownloadStart
     * throws ClassCastException.
     */
    public DownloadStartListener7(BaseActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The url, user agent, content disposition and mime type are forwarded to the dialog. The
     * content length is not passed on.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (action) {
            case 0:
                BookMyShow bookMyShow = (BookMyShow) target;
                int defaultValue = BookMyShow.DEFAULT_VALUE;
                // Runtime permissions start at API 23. Below it, a declared permission is granted
                // at install, so the dialog is shown without any check.
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    // -1 is PackageManager.PERMISSION_DENIED. Any other result is treated as
                    // granted.
                    if (bookMyShow.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                        // The tag and message are the same in every branch, so log lines do not
                        // tell the activities apart.
                        Log.v("AndroiRide", "Permission revoked");
                        // Request code 1 identifies this prompt in the activity's permission
                        // result callback. This method returns without showing the dialog, so the
                        // current download is not queued.
                        ActivityCompat.requestPermissions(bookMyShow, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        return;
                    }
                    Log.v("AndroiRide", "Permission Granted");
                    // Only reached with the permission in place, so the dialog's download can
                    // write to external storage.
                    bookMyShow.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    return;
                }
                // This is the same call as the granted path above. It sits outside the version
                // check because checkSelfPermission on an Activity exists only from API 23.
                Log.v("AndroiRide", "Permission Granted");
                bookMyShow.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                return;
            case 1:
                // Follows the same steps as action 0, for a Flipkart target.
                Flipkart flipkart = (Flipkart) target;
                int defaultFlags = Flipkart.DEFAULT_FLAGS;
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (flipkart.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(flipkart, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        return;
                    }
                    Log.v("AndroiRide", "Permission Granted");
                    flipkart.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                flipkart.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                return;
            case 2:
                // Cases 2 to 4 repeat the same steps for MakeMyTrip, Redbus and Youtube targets.
                MakeMyTrip makeMyTrip = (MakeMyTrip) target;
                int code = MakeMyTrip.DEFAULT_VALUE;
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (makeMyTrip.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(makeMyTrip, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        return;
                    }
                    Log.v("AndroiRide", "Permission Granted");
                    makeMyTrip.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                makeMyTrip.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                return;
            case 3:
                Redbus redbus = (Redbus) target;
                int value = Redbus.DEFAULT_VALUE;
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (redbus.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(redbus, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        return;
                    }
                    Log.v("AndroiRide", "Permission Granted");
                    redbus.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                redbus.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                return;
            case 4:
                Youtube youtube = (Youtube) target;
                defaultValue = Youtube.DEFAULT_VALUE;
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (youtube.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(youtube, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        return;
                    }
                    Log.v("AndroiRide", "Permission Granted");
                    youtube.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                youtube.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                return;
            default:
                // Reached for action 5 and any unlisted code.
                BounceBounce bounceBounce = (BounceBounce) target;
                defaultFlags = BounceBounce.DEFAULT_FLAGS;
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (bounceBounce.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(bounceBounce, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                        return;
                    }
                    Log.v("AndroiRide", "Permission Granted");
                    bounceBounce.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                bounceBounce.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                return;
        }
    }
}
