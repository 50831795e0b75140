/*
 * Handles a WebView download start by first making sure the app may write to external storage. On
 * API 23 (M) and later it checks the runtime permission. If the permission is granted, it passes
 * url, userAgent, contentDisposition and mimetype to the activity's showDownloadDialog; if not, it
 * requests the permission with request code 1 and returns without showing the dialog. Below API 23
 * it goes straight to showDownloadDialog. Eight cases repeat this logic and differ only in the
 * activity class they cast to; contentLength is received but not passed on.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.ZEE5;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.MonsterBash;

/**
 * WebView download listeners that check the storage permission before handling
 * a download, dispatching by {@code switch} on {@link #discriminator}.
 */
public final class DownloadStartListener9 implements DownloadListener {

    /**
     * Values 0 to 6 have their own cases. Any other value falls to default.
     */
    public final int discriminator;
    /**
     * Stored as Object and cast per case. A discriminator that does not match the activity's class
     * throws ClassCastException on the first download rather than at construction.
     */
    public final Object activity;

    public DownloadStartListener9(BaseActivity activity, int discriminator) {
        this.discriminator = discriminator;
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (discriminator) {
            case 0: {
                Booking self = (Booking) activity;
                int __f = Booking.NO_FLAGS;
                // checkSelfPermission exists on Context only from API 23, which is why the call
                // sits behind this version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        // The log tag "AndroiRide" is shared by every case, so filtering on it
                        // shows messages from all of these screens mixed together.
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        // Request code 1 is the same in every case, so whatever receives the
                        // permission result must recognise it by that code. The current download
                        // is not started or retried by this method.
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    // Below API 23 storage permission is granted at install time, so the dialog is
                    // shown with no runtime check.
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
            case 1: {
                FoodTrack self = (FoodTrack) activity;
                int __f = FoodTrack.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
            case 2: {
                MamaEarth self = (MamaEarth) activity;
                int __f = MamaEarth.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
            case 3: {
                SarkariResult self = (SarkariResult) activity;
                int __f = SarkariResult.NO_FLAGS;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
            case 4: {
                ZEE5 self = (ZEE5) activity;
                int __f = ZEE5.defaultTheme;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
            case 5: {
                // Cases 5 and 6 and the default run the same flow for their own classes. Each
                // class must provide showDownloadDialog taking the same four strings in the same
                // order.
                BallHope self = (BallHope) activity;
                int __f = BallHope.NONE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
            case 6: {
                HexFRVR self = (HexFRVR) activity;
                int __f = HexFRVR.DEFAULT_ZERO;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
            default: {
                // Every discriminator outside 0 to 6 ends here.
                MonsterBash self = (MonsterBash) activity;
                int __f = MonsterBash.DEFAULT_FLAG;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = self.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkResult == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide", "Permission Granted");
                        self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(self, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    self.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
                }
                break;
            }
        }
    }
}
