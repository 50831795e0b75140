/*
 * Handles a WebView download request by checking storage permission and, when it is held, passing
 * the download's URL, user agent, content disposition and MIME type to the host screen's
 * showDownloadDialog. The constructor stores the host and an action, and onDownloadStart casts the
 * host to the screen that action selects. Actions 0 to 9 name ten screens, and every other value
 * is treated as UNO. On API 23 and above, a missing WRITE_EXTERNAL_STORAGE permission triggers a
 * runtime request instead, and the call ends without showing the dialog.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.UrbanClab;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.CubeShift;
import com.galmenia.smartearn.Games.GrumpyGorilla;
import com.galmenia.smartearn.Games.MakeJuice;
import com.galmenia.smartearn.Games.UNO;

import java.util.Objects;
import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

/**
 * WebView download listener: asks for storage permission when needed, otherwise lets the host
 * screen chosen by {@code action} show its download dialog.
 */
public final class DownloadStartListener8 implements DownloadListener {

    /**
     * The activity that receives the permission request and the dialog call; held as Object and
     * cast per action.
     */
    public final Object host;
    /**
     * Values 0 to 9 map to fixed screens; any value outside that range goes to the UNO branch.
     */
    public final int action;

    /**
     * Taking a BaseActivity guarantees an activity for ActivityCompat.requestPermissions, but its
     * concrete subtype must still match action.
     */
    public DownloadStartListener8(BaseActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (action) {

            case 0:
                AmazonPay amazonPay = (AmazonPay) this.host;
                int amazonPayFlags = AmazonPay.DEFAULT_FLAGS;
                // A cast of null succeeds, so this check is what rejects a null host before any
                // permission call.
                Objects.requireNonNull(amazonPay);

                // Runtime permissions exist from API 23; below that the permission is granted at
                // install, so the dialog is shown directly. The guard also keeps
                // checkSelfPermission, an API 23 method, off older devices.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Only PERMISSION_GRANTED leads to the dialog; a denied result falls through
                    // to the request below.
                    if (amazonPay.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        amazonPay.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // Request code 1 is what the activity's onRequestPermissionsResult receives;
                    // this branch returns without showing the dialog, so the download depends on
                    // what the host does with that result.
                    ActivityCompat.requestPermissions(amazonPay, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                // The pre-23 path logs the same message as a granted check and shows the dialog.
                Log.v("AndroiRide", "Permission Granted");
                amazonPay.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 1:
                // FabHotel follows the same three-way flow: granted, a request with code 1, or the
                // direct dialog on older devices.
                FabHotel fabHotel = (FabHotel) this.host;
                int fabHotelValue = FabHotel.baseValue;
                Objects.requireNonNull(fabHotel);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (fabHotel.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        fabHotel.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(fabHotel, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                fabHotel.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 2:
                // Every branch logs under the tag AndroiRide, so filtering logcat on it shows
                // granted and revoked results for all ten screens.
                JustDial justDial = (JustDial) this.host;
                int justDialFlags = JustDial.DEFAULT_FLAGS;
                Objects.requireNonNull(justDial);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (justDial.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        justDial.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(justDial, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                justDial.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 3:
                // Oyo's branch differs from case 0 only in the cast; the permission string must
                // stay the same in checkSelfPermission and requestPermissions so the check and the
                // request refer to one permission.
                Oyo oyo = (Oyo) this.host;
                int oyoFlag = Oyo.defaultFlag;
                Objects.requireNonNull(oyo);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (oyo.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        oyo.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(oyo, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                oyo.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 4:
                // UrbanClab is the last non-game screen; its steps and return points match case 0.
                UrbanClab urbanClab = (UrbanClab) this.host;
                int urbanClabValue = UrbanClab.UNSET_VALUE;
                Objects.requireNonNull(urbanClab);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (urbanClab.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        urbanClab.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(urbanClab, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                urbanClab.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 5:
                // Game screens start at action 5; from here on the hosts are games, but the
                // permission flow is unchanged.
                Archery3D archery3D = (Archery3D) this.host;
                int archeryFlag = Archery3D.DEFAULT_FLAG;
                Objects.requireNonNull(archery3D);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (archery3D.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        archery3D.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(archery3D, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                archery3D.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 6:
                // CandyMatch, like every branch, returns right after either the dialog or the
                // request, so the two never happen for one download.
                CandyMatch candyMatch = (CandyMatch) this.host;
                int candyMatchStyle = CandyMatch.DEFAULT_STYLE;
                Objects.requireNonNull(candyMatch);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (candyMatch.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        candyMatch.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(candyMatch, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                candyMatch.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 7:
                // CubeShift uses the same request code 1 as every other branch.
                CubeShift cubeShift = (CubeShift) this.host;
                int cubeShiftFlag = CubeShift.NONE;
                Objects.requireNonNull(cubeShift);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (cubeShift.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        cubeShift.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(cubeShift, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                cubeShift.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 8:
                // GrumpyGorilla repeats the check, so a fix to the permission flow has to be
                // copied into all ten branches.
                GrumpyGorilla grumpyGorilla = (GrumpyGorilla) this.host;
                int grumpyGorillaValue = GrumpyGorilla.BASE_VALUE;
                Objects.requireNonNull(grumpyGorilla);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (grumpyGorilla.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        grumpyGorilla.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(grumpyGorilla, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                grumpyGorilla.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            case 9:
                // MakeJuice is the last numbered case; action 9 is the highest value with its own
                // branch.
                MakeJuice makeJuice = (MakeJuice) this.host;
                int makeJuiceFlags = MakeJuice.NO_FLAGS;
                Objects.requireNonNull(makeJuice);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (makeJuice.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        makeJuice.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(makeJuice, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                makeJuice.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
            default:
                // Reached for any action other than 0 to 9, so a host that is not UNO throws
                // ClassCastException on this cast.
                UNO uno = (UNO) this.host;
                int unoFlag = UNO.DEFAULT_FLAG;
                Objects.requireNonNull(uno);

                if (Build.VERSION.SDK_INT >= 23) {
                    if (uno.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        uno.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(uno, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                Log.v("AndroiRide", "Permission Granted");
                uno.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                return;
        }
    }
}
