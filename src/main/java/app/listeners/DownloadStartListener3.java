/*
 * Handles a WebView download request for one of eight screens chosen by caseIndex, and every
 * branch follows the same pattern. On API 23 or later it checks WRITE_EXTERNAL_STORAGE. If the
 * permission is granted, it shows the screen's download dialog with the url, user agent, content
 * disposition and MIME type. Otherwise it requests the permission with request code 1 and returns.
 * Below API 23 the dialog is shown straight away. The permission result goes to the activity, and
 * this listener does not start the download again afterwards.
 */
package app.listeners;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Activities.Dailhunt;
import com.galmenia.smartearn.Activities.Inshorts;
import com.galmenia.smartearn.Activities.NykaaFashion;
import com.galmenia.smartearn.Activities.Toi;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.WaterSlide;

import androidx.core.app.ActivityCompat;

import java.util.Objects;
import app.base.BaseActivity;

// WebView download listener; asks for storage permission on API 23+ before starting a download.
public final class DownloadStartListener3 implements DownloadListener {
    /**
     * Values 0 to 7 reach explicit cases. Any other value runs the default branch, so target must
     * then be the class cast there.
     */
    public final int caseIndex;
        /**
         * The constructor takes a BaseActivity and keeps it as Object. Each case casts it to its own activity
         * class.
         */
        public final Object target;

    /**
     * Takes only a BaseActivity, unlike the Object-typed targets of the other listeners here. Each
     * case then narrows it to its own screen.
     */
    public DownloadStartListener3(BaseActivity activity, int caseIndex){
        this.caseIndex=caseIndex;
        this.target=activity;
        }
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (caseIndex) {
            case 0: {
                Ajio ajio = (Ajio) target;
                int i = Ajio.DEFAULT_FLAG;
                Objects.requireNonNull(ajio);
                // 23 is Marshmallow, the first level with runtime permissions. Case 7 writes the
                // same threshold as Build.VERSION_CODES.M.
                if (Build.VERSION.SDK_INT >= 23) {
                    // 0 equals PackageManager.PERMISSION_GRANTED. A denied result leads to the
                    // request below.
                    if (ajio.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        // Returning here keeps the fallback below, meant for older API levels,
                        // from showing the dialog a second time.
                        ajio.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // Request code 1 is what the activity's onRequestPermissionsResult receives.
                    // The url and headers are not kept anywhere, so this call does not resume the
                    // download.
                    ActivityCompat.requestPermissions(ajio, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                // Reached only below API 23, where storage permission is granted at install time,
                // so no check is needed.
                Log.v("AndroiRide", "Permission Granted");
                ajio.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            }
            case 1: {
                Dailhunt dailhunt = (Dailhunt) target;
                int i = Dailhunt.DEFAULT_FLAG;
                Objects.requireNonNull(dailhunt);
                // Same check-or-request flow as case 0, applied to this screen.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (dailhunt.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        dailhunt.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // The same request code 1 is used in every case, so each activity tells
                    // results apart by permission, not by code.
                    ActivityCompat.requestPermissions(dailhunt, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                dailhunt.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            }
            case 2: {
                Inshorts inshorts = (Inshorts) target;
                int style = Inshorts.DEFAULT_STYLE;
                Objects.requireNonNull(inshorts);
                // Identical flow; only the activity receiving the dialog or the request changes.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (inshorts.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        inshorts.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(inshorts, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                inshorts.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            }
            case 3:
                NykaaFashion nykaaFashion = (NykaaFashion) target;
                int nykaaFlag = NykaaFashion.DEFAULT_FLAG;
                Objects.requireNonNull(nykaaFashion);
                // Same version gate and permission check as the cases above.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (nykaaFashion.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        nykaaFashion.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // Without the grant the download is dropped, and the user has to start it
                    // again.
                    ActivityCompat.requestPermissions(nykaaFashion, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                nykaaFashion.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 4:
                Toi toi = (Toi) target;
                int noNetDataFound= Toi.NONE;
                Objects.requireNonNull(toi);
                // Same pattern; the log tag and messages are shared by all cases, so the log does
                // not show which screen handled the download.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (toi.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        toi.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(toi, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                toi.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 5:
                Chess chess = (Chess) target;
                int chessFlag = Chess.RESULT_NONE;
                Objects.requireNonNull(chess);
                // Same check-or-request flow applied to this game screen.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (chess.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        chess.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(chess, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                chess.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 6:
                Dart dart = (Dart) target;
                int dartFlag = Dart.INITIAL_VALUE;
                Objects.requireNonNull(dart);
                // Same flow as the other cases.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (dart.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        dart.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(dart, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                dart.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 7: {
                RunRace runRace=(RunRace) target;
                int i=RunRace.NO_FLAG;
                Objects.requireNonNull(runRace);
                // Same threshold as the literal 23 used elsewhere, written as the named constant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (runRace.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        runRace.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // As elsewhere, the request goes to the activity and the method returns
                    // without a download.
                    ActivityCompat.requestPermissions(runRace, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                runRace.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            }
            default: {
                // Reached by any caseIndex outside 0 to 7.
                WaterSlide waterSlide=(WaterSlide) target;
                int i=WaterSlide.NONE;
                Objects.requireNonNull(waterSlide);
                // Same check-or-request flow as the other cases.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (waterSlide.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        waterSlide.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(waterSlide, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                waterSlide.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            }
        }
    }
}
