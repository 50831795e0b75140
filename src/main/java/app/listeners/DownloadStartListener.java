/*
 * Handles download requests that a WebView raises, for eight screen types, by checking the storage
 * write permission before handing off to the screen. The screen and a type code are captured at
 * construction, and onDownloadStart casts the screen to the class the code names. On API 23 and
 * later the runtime permission is checked. If it is granted, the URL, user agent, content
 * disposition and MIME type go to the screen's startDownload; otherwise the permission is
 * requested with request code 1. Below API 23 the grant comes at install time, so startDownload is
 * called directly.
 */
package app.listeners;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Fassos;
import com.galmenia.smartearn.Activities.KFC;
import com.galmenia.smartearn.Activities.Paytm;
import com.galmenia.smartearn.Activities.Ustraa;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.TowerRush;

import androidx.core.app.ActivityCompat;

import java.util.Objects;
import app.base.BaseActivity;

/**
 * Implements the WebView download callback, which a WebView invokes when a page asks for content
 * to be downloaded rather than displayed.
 */
public final class DownloadStartListener implements DownloadListener {
    // Selects which screen this listener serves
    public final int type;
    /**
     * Holds a BaseActivity as Object; its runtime class must be the one the type code names, or
     * the cast in onDownloadStart throws ClassCastException.
     */
    public final Object activity;

    /**
     * Type codes: 0 Arata, 1 Fassos, 2 KFC, 3 Paytm, 4 Ustraa, 5 BubbleShooter, 6 CrushStack, and
     * any other value TowerRush.
     */
    public DownloadStartListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    /**
     * contentLength is never passed on; every branch forwards only the other four arguments to
     * startDownload.
     */
    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        switch (type){
            case 0:
                Arata activity1 =(Arata) activity;
                int arataFlag=Arata.DEFAULT_FLAG;
                // Catches a null screen, which the cast above lets through, before the permission
                // calls would fail on it.
                Objects.requireNonNull(activity1);
                // API 23 is the first level with runtime permissions, and
                // Activity.checkSelfPermission exists only from that level, which is why the call
                // sits inside this test.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Checked on every download, because the user can revoke the permission in
                    // settings between two downloads.
                    if (activity1.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        // Verbose log under the AndroiRide tag; it records only the outcome, not
                        // the URL.
                        Log.v("AndroiRide","Permission Granted");
                        // The four strings are handed over unchanged; naming and storing the file
                        // is left to startDownload.
                        activity1.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        // Request code 1 comes back through the activity's
                        // onRequestPermissionsResult. This listener keeps no copy of the URL, so
                        // granting the permission does not by itself resume this download.
                        ActivityCompat.requestPermissions(activity1,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    // Before API 23 the manifest grant applies, so no check is needed and the
                    // download proceeds at once.
                    Log.v("AndroiRide","Permission Granted");
                    activity1.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
                break;
            case 1:
                // Type 1 expects a Fassos screen; the permission flow is identical to type 0.
                Fassos activity2 =(Fassos) activity;
                int fassosFlag=Fassos.DEFAULT_FLAG;
                Objects.requireNonNull(activity2);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity2.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        activity2.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(activity2,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    Log.v("AndroiRide","Permission Granted");
                    activity2.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
                break;
            case 2:
                // Type 2 casts to KFC; a screen of another class fails here.
                KFC activity3 =(KFC) activity;
                int defaultValue=KFC.defaultValue;
                Objects.requireNonNull(activity3);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity3.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        activity3.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(activity3,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    Log.v("AndroiRide","Permission Granted");
                    activity3.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
                break;
            case 3:
                // Type 3 expects a Paytm screen.
                Paytm activity4 =(Paytm) activity;
                int defaultFlags=Paytm.DEFAULT_FLAGS;
                Objects.requireNonNull(activity4);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity4.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        activity4.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(activity4,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    Log.v("AndroiRide","Permission Granted");
                    activity4.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
                break;
            case 4:
                // Type 4 expects an Ustraa screen.
                Ustraa activity5 =(Ustraa) activity;
                int defaultValue2=Ustraa.DEFAULT_VALUE;
                Objects.requireNonNull(activity5);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity5.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        activity5.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(activity5,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    Log.v("AndroiRide","Permission Granted");
                    activity5.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
                break;
            case 5:
                // Type 5 casts to BubbleShooter; game screens use the same permission gate as the
                // shopping ones.
                BubbleShooter activity6 =(BubbleShooter) activity;
                int DEFAULT_FLAG=BubbleShooter.DEFAULT_FLAG;
                Objects.requireNonNull(activity6);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity6.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        activity6.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(activity6,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    Log.v("AndroiRide","Permission Granted");
                    activity6.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
                break;
            case 6:
                // Type 6 expects a CrushStack screen.
                CrushStack activity7 =(CrushStack) activity;
                int initialValue=CrushStack.initialValue;
                Objects.requireNonNull(activity7);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity7.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        activity7.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(activity7,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    Log.v("AndroiRide","Permission Granted");
                    activity7.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
                break;
            default:
                // Catches 7 and every unlisted code, so an out-of-range type fails on this
                // TowerRush cast unless the screen is a TowerRush.
                TowerRush activity8 =(TowerRush) activity;
                int DEFAULT_VALUE=TowerRush.DEFAULT_VALUE;
                Objects.requireNonNull(activity8);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity8.checkSelfPermission(WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Log.v("AndroiRide","Permission Granted");
                        activity8.startDownload(url, userAgent,
                                contentDisposition, mimetype);
                    } else {
                        Log.v("AndroiRide","Permission revoked");
                        ActivityCompat.requestPermissions(activity8,
                                new String[]{WRITE_EXTERNAL_STORAGE},
                                1);
                    }
                }
                else {
                    Log.v("AndroiRide","Permission Granted");
                    activity8.startDownload(url, userAgent,
                            contentDisposition, mimetype);
                }
        }

    }

}
