package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.galmenia.smartearn.Activities.Amazon;
import com.galmenia.smartearn.Activities.Expedia;
import com.galmenia.smartearn.Activities.Jio;
import com.galmenia.smartearn.Activities.Olx;
import com.galmenia.smartearn.Activities.Ullu;
import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.SpinBottle;
import app.base.BaseActivity;

/**
 * Handles a WebView download for one of several host activities, chosen by kind. Every branch does
 * the same work and differs only in the cast of host, so a change made in one branch has to be
 * copied into all nine to keep them in step.
 */
public final class DownloadStartListener6 implements DownloadListener {
    public final int kind;
    // kind selects the activity type of host; any value above 7 means SpinBottle.
    public final Object host;

    /**
     * host is kept as Object and cast back in each branch, so it must be an instance of the class
     * that kind names. The constructor checks neither the class nor the range of kind.
     */
    public DownloadStartListener6(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }


    @Override
    public final void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimeType,
                                long contentLength) {
        // The default branch takes every kind outside 0 to 7, negative values included, and treats
        // host as SpinBottle.
        switch (kind) {
    case 0: { // Amazon
        // The cast runs before the version check, so a host of the wrong class throws
        // ClassCastException on every API level. This happens when the first download starts, not
        // when the listener is built.
        Amazon host = (Amazon) this.host;
        final int requestCode = Amazon.NO_FLAGS;
        // checkSelfPermission exists on Context only from API 23, so the call has to stay behind
        // this guard. Older releases grant the permission at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                // Nothing here resumes the download after asking, so the user has to start it
                // again once permission is given. Request code 1 is the value that the host's
                // permission result handling has to match.
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    case 1: { // Expedia
        Expedia host = (Expedia) this.host;
        final int requestCode = Expedia.NO_THEME;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    case 2: { // Jio
        Jio host = (Jio) this.host;
        final int requestCode = Jio.DEFAULT_FLAGS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    case 3: { // Olx
        Olx host = (Olx) this.host;
        final int requestCode = Olx.DEFAULT_VALUE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    case 4: { // Ullu
        Ullu host = (Ullu) this.host;
        final int requestCode = Ullu.DEFAULT_VALUE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    case 5: { // BombBall
        BombBall host = (BombBall) this.host;
        final int requestCode = BombBall.ZERO_VALUE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    case 6: { // ColorRush
        ColorRush host = (ColorRush) this.host;
        final int requestCode = ColorRush.ZERO_CODE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    case 7: { // KillerAssassin
        KillerAssassin host = (KillerAssassin) this.host;
        final int requestCode = KillerAssassin.DEFAULT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
    // Any unexpected kind also lands here, so a wrong kind fails at the SpinBottle cast rather
    // than being ignored.
    default: { // SpinBottle
        SpinBottle host = (SpinBottle) this.host;
        final int requestCode = SpinBottle.unset;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Runtime permission is needed in Marshmallow and above

            if (host.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("AndroiRide", "Permission Granted");

                //Permission has already been granted. Proceed with file download

                host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
            } else {
                //This permission has been revoked. Ask for the permission

                Log.v("AndroiRide", "Permission revoked");
                ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        } else {
            //No need to ask for permission below Marshmallow
            Log.v("AndroiRide", "Permission Granted");
            host.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
        }
        break;
    }
}
    }
}
