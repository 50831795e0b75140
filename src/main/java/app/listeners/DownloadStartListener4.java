/*
 * Hands WebView download requests to the screen that owns the WebView, and opens its download
 * dialog only when external storage may be written. A caller builds one listener per host, passing
 * the host activity and a fixed index. On each download, onDownloadStart switches on that index
 * and casts the stored host to one of ten concrete classes. It then either forwards url,
 * userAgent, contentDisposition and mimeType to that host's showDownloadDialog or requests
 * WRITE_EXTERNAL_STORAGE. Indices 0 to 4 cast to classes from the Activities package, and 5 onward
 * to classes from the Games package. The index must match the host, or the cast fails.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import androidx.core.app.ActivityCompat;

import com.galmenia.smartearn.Activities.Beardo;
import com.galmenia.smartearn.Activities.FirstCry;
import com.galmenia.smartearn.Activities.Lenskart;
import com.galmenia.smartearn.Activities.PaytmMall;
import com.galmenia.smartearn.Activities.Voot;
import com.galmenia.smartearn.Games.ChopChop;
import com.galmenia.smartearn.Games.JumpyJumpy;
import com.galmenia.smartearn.Games.NinjaHits;
import com.galmenia.smartearn.Games.SharkDash;
import com.galmenia.smartearn.Games.ZombiesJump;
import app.base.BaseActivity;


/**
 * DownloadListener shared by several activities and games; the index selects
 * which activity the target is. Downloads start once storage permission is granted,
 * otherwise the permission is requested.
 */
public final class DownloadStartListener4 implements DownloadListener {

    /**
     * Valid explicit values are 0 to 8. The value 9 and every other value, including negative
     * ones, take the default case and cast to ZombiesJump. A value that does not match target's
     * class throws ClassCastException on the first download.
     */
    public final int index;
    /**
     * Typed as Object so one field can hold any of the ten hosts. The constructor only ever stores
     * a BaseActivity here.
     */
    public final Object target;

    /**
     * Stores both arguments as given. Pairing the right index with the right host is the caller's
     * job, since nothing here validates it.
     */
    public DownloadStartListener4(BaseActivity baseActivity, int index) {
        this.index = index;
        this.target = baseActivity;
    }

    /**
     * Invoked by the WebView for each download. Each branch ends in return, so control never falls
     * through into another host's case.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Switching on the int rather than testing instanceof means the host's class is never
        // inspected; the index alone decides the cast.
        switch (this.index) {
            case 0:
                Beardo beardo = (Beardo) this.target;
                int beardoFlag = Beardo.NONE;
                // Only API 23 and above ask for storage at run time. On earlier releases the
                // permission is part of the install grant, so the else branch goes straight to the
                // dialog.
                if (Build.VERSION.SDK_INT >= 23) {
                    // 0 equals PackageManager.PERMISSION_GRANTED. Example: index 0 with a Beardo
                    // host that holds the permission logs "Permission Granted" under the
                    // "AndroiRide" tag and calls beardo.showDownloadDialog with the four request
                    // strings.
                    if (beardo.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        beardo.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        // Requesting the permission shows the system prompt and returns at once.
                        // The result reaches Beardo's onRequestPermissionsResult with request code
                        // 1, and this call keeps no copy of the URL to resume from.
                        ActivityCompat.requestPermissions(beardo, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    beardo.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            // Cases 1 to 8 repeat case 0 step for step; only the host class cast here changes.
            case 1:
                FirstCry firstCry = (FirstCry) this.target;
                int firstCryMode = FirstCry.DEFAULT_MODE;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (firstCry.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        firstCry.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(firstCry, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    firstCry.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 2:
                // Index 2 casts to Lenskart, so a Lenskart host handed any other index fails at
                // that other case's cast instead.
                Lenskart lenskart = (Lenskart) this.target;
                int lenskartFlags = Lenskart.NO_FLAGS;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (lenskart.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        lenskart.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(lenskart, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    lenskart.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 3:
                // Index 3 expects a PaytmMall host. Any other host passed with 3 fails at this
                // cast, before the permission is checked.
                PaytmMall paytmMall = (PaytmMall) this.target;
                int paytmMallTheme = PaytmMall.DEFAULT_THEME;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (paytmMall.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        paytmMall.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(paytmMall, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    paytmMall.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 4:
                Voot voot = (Voot) this.target;
                int vootFlags = Voot.DEFAULT_FLAGS;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (voot.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        voot.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(voot, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    voot.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            // From index 5 the hosts come from the Games package, but the permission flow is
            // unchanged.
            case 5:
                ChopChop chopChop = (ChopChop) this.target;
                int chopChopFlag = ChopChop.NONE_FLAG;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (chopChop.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        chopChop.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(chopChop, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    chopChop.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 6:
                JumpyJumpy jumpyJumpy = (JumpyJumpy) this.target;
                int jumpyJumpyDefault = JumpyJumpy.defaultValue;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (jumpyJumpy.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        jumpyJumpy.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        // Every case uses request code 1, so any host that checks the code in its
                        // result callback must look for 1.
                        ActivityCompat.requestPermissions(jumpyJumpy, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    jumpyJumpy.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            case 7:
                NinjaHits ninjaHits = (NinjaHits) this.target;
                int ninjaHitsDefault = NinjaHits.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ninjaHits.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        ninjaHits.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(ninjaHits, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    ninjaHits.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            // Index 8 is the last explicit case; the next value, 9, is what the default case
            // expects for ZombiesJump.
            case 8:
                SharkDash sharkDash = (SharkDash) this.target;
                int sharkDashFlag = SharkDash.DEFAULT_FLAG;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (sharkDash.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        sharkDash.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(sharkDash, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    sharkDash.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
            // Catches 9 and every value outside 0 to 8, for example 12 or -1, so those indices
            // only work with a ZombiesJump host.
            default:
                ZombiesJump zombiesJump = (ZombiesJump) this.target;
                int zombiesJumpFlag = ZombiesJump.initialFlag;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (zombiesJump.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        zombiesJump.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        ActivityCompat.requestPermissions(zombiesJump, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    }
                } else {
                    // Below API 23 the log still reads "Permission Granted" because no runtime
                    // check is made, and then the dialog opens.
                    Log.v("AndroiRide", "Permission Granted");
                    zombiesJump.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                }
                return;
        }
    }
}
