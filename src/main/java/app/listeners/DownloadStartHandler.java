/*
 * Routes a download that a WebView page starts to the screen that created the listener, but only
 * once that screen may write to external storage. The constructor stores the host and an index.
 * onDownloadStart uses the index to cast the host back to one of seven concrete classes. Each case
 * then runs the same check. Below API 23, or when the permission is already held, it calls the
 * host's showDownloadDialog with the URL, user agent, content disposition and MIME type. Otherwise
 * it asks the user for the permission and stops. The index and the host's class must agree for the
 * cast to succeed.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MedLife;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Zivame;
import com.galmenia.smartearn.Games.FallingThrough;
import com.galmenia.smartearn.Games.PenguinSkip;
import app.base.BaseActivity;


/**
 * DownloadListener shared by several activities and games; the index selects
 * which activity the target is. Downloads start once storage permission is granted,
 * otherwise the permission is requested.
 */
public final class DownloadStartHandler implements DownloadListener {

    /**
     * Chooses the switch case. The values 0 to 5 each name a fixed class, and every other value,
     * negative ones included, lands in the default case. It must match target's concrete class, or
     * the cast throws ClassCastException the first time a download starts.
     */
    public final int index;
    /**
     * Kept as Object and cast in each case. The constructor is the only writer and accepts only a
     * BaseActivity, so this always holds a BaseActivity subclass.
     */
    public final Object target;

    /**
     * Nothing here checks that index fits baseActivity, so a mismatch shows up only later, inside
     * onDownloadStart.
     */
    public DownloadStartHandler(BaseActivity baseActivity, int index) {
        this.index = index;
        this.target = baseActivity;
    }

    /**
     * Runs for each download the WebView reports. Every case returns once it has either opened the
     * dialog or requested the permission, so one call reaches exactly one host.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.index) {
            case 0:
                Clovia clovia = (Clovia) this.target;
                int cloviaDefault = Clovia.DEFAULT_INT;
                // Runtime permissions start at API 23. Older releases grant WRITE_EXTERNAL_STORAGE
                // at install, which is why the else branch opens the dialog without asking.
                if (Build.VERSION.SDK_INT >= 23) {
                    // checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) when the
                    // permission is held. Example: index 0 with the permission granted logs
                    // "Permission Granted" and passes the four strings to
                    // Clovia.showDownloadDialog.
                    if (clovia.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        clovia.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        // This method keeps no copy of the URL, so the download goes no further
                        // from this call. The user's answer goes to the host's
                        // onRequestPermissionsResult with request code 1.
                        ActivityCompat.requestPermissions(clovia, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    clovia.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 1:
                // Same flow as case 0, but with a Goibibo host. Only the cast type differs between
                // cases.
                Goibibo goibibo = (Goibibo) this.target;
                int goibiboDefault = Goibibo.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (goibibo.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        goibibo.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(goibibo, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    goibibo.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 2:
                MedLife medLife = (MedLife) this.target;
                int medLifeFlags = MedLife.DEFAULT_FLAGS;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (medLife.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        medLife.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(medLife, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    medLife.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 3:
                Snapdeal snapdeal = (Snapdeal) this.target;
                int snapdealCode = Snapdeal.DEFAULT_CODE;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (snapdeal.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        snapdeal.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(snapdeal, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    snapdeal.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 4:
                Zivame zivame = (Zivame) this.target;
                int zivameStyle = Zivame.DEFAULT_STYLE;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (zivame.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        zivame.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(zivame, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    zivame.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 5:
                // Index 5 casts to FallingThrough. A host of any other class passed with 5 fails
                // here, before any permission check.
                FallingThrough fallingThrough = (FallingThrough) this.target;
                int fallingThroughDefault = FallingThrough.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (fallingThrough.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        fallingThrough.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(fallingThrough, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    fallingThrough.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            // Reached for index 6 and for every value outside 0 to 5, such as 7 or -1, so the
            // target must then be a PenguinSkip.
            default:
                PenguinSkip penguinSkip = (PenguinSkip) this.target;
                int penguinSkipDefault = PenguinSkip.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (penguinSkip.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        penguinSkip.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(penguinSkip, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    penguinSkip.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
        }
    }
}
