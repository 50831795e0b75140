/*
 * Handles downloads that a web view starts on one of eight screens, picking the screen by the
 * integer given at construction. Each branch follows the same permission rule: on API 23 and
 * later, the download dialog opens only if write access to external storage is already granted,
 * and otherwise that permission is requested with code 1. Below API 23 the dialog opens at once.
 * The first four strings from the web view are passed unchanged to the screen's own
 * showDownloadDialog.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.FlashScore;
import com.galmenia.smartearn.Activities.MG;
import com.galmenia.smartearn.Activities.Quikr;
import com.galmenia.smartearn.Activities.Yatra;
import com.galmenia.smartearn.Games.BowMania;
import com.galmenia.smartearn.Games.LudoKing;
import com.galmenia.smartearn.Games.PillarHopper;
import com.galmenia.smartearn.Games.SuperBowling;

import java.util.Objects;
import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

/**
 * Attached to a web view as its download listener; one instance belongs to one screen.
 */
public final class DownloadPermissionListener2 implements DownloadListener {
    /**
     * Chooses the screen type; values outside 0 to 7 use the default branch.
     */
    public final int switching_field;
    /**
     * Stored as Object and cast in each branch; a selector that does not match the activity's real
     * class throws ClassCastException on the first download.
     */
    public final Object target;

    /**
     * The parameter type limits targets to BaseActivity instances; each branch narrows further by
     * casting to its own screen class.
     */
    public DownloadPermissionListener2(final BaseActivity target, final int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }

    /**
     * Arguments arrive in DownloadListener order: URL, user agent, content disposition, MIME type
     * and content length; only the first four reach the dialog.
     */
    @Override
    public final void onDownloadStart(final String s, final String s2, final String s3, final String s4, final long n) {
        switch (this.switching_field) {
            // Handles any selector not listed below. A checkSelfPermission result of 0 is
            // PackageManager.PERMISSION_GRANTED.
            default: {
                final SuperBowling superBowling = (SuperBowling)this.target;
                if (Build.VERSION.SDK_INT >= 23) {
                    if (superBowling.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        superBowling.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    // When permission is missing, the system prompt is shown and the method
                    // returns without downloading; nothing here keeps the request, so the user
                    // must start the download again after granting.
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(superBowling, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    superBowling.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            // Cases 7 down to 0 repeat the default branch for their own activity;
            // Objects.requireNonNull makes a null target fail with NullPointerException before the
            // version check.
            case 7: {
                final PillarHopper pillarHopper = (PillarHopper)this.target;
                final int noFlag = PillarHopper.noFlag;
                Objects.requireNonNull(pillarHopper);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (pillarHopper.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        // All branches share one log tag and message text, so the log alone does
                        // not show which screen handled the download.
                        Log.v("AndroiRide", "Permission Granted");
                        pillarHopper.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // Request code 1 is used by every branch, so the activity's permission result
                    // callback gets the same code whichever screen asked.
                    ActivityCompat.requestPermissions(pillarHopper, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    pillarHopper.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            case 6: {
                final LudoKing ludoKing = (LudoKing)this.target;
                final int defaultCode = LudoKing.defaultCode;
                Objects.requireNonNull(ludoKing);
                // API 23 is where runtime checks for this permission begin; the same cut-off is
                // used in all eight branches.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ludoKing.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        ludoKing.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(ludoKing, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    ludoKing.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            case 5: {
                final BowMania bowMania = (BowMania)this.target;
                final int default_FLAG = BowMania.DEFAULT_FLAG;
                Objects.requireNonNull(bowMania);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (bowMania.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        bowMania.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    // If permission is refused, the download is dropped for this call, just as in
                    // the other branches.
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(bowMania, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    bowMania.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            case 4: {
                final Yatra yatra = (Yatra)this.target;
                final int initial_FLAG = Yatra.INITIAL_FLAG;
                Objects.requireNonNull(yatra);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (yatra.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        yatra.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(yatra, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    // This older-API path skips the request entirely and opens the dialog with the
                    // same four strings.
                    Log.v("AndroiRide", "Permission Granted");
                    yatra.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            case 3: {
                final Quikr quikr = (Quikr)this.target;
                final int default_VALUE = Quikr.DEFAULT_VALUE;
                Objects.requireNonNull(quikr);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (quikr.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        quikr.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(quikr, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    quikr.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            // Same steps for case 2; only the activity class and its cast differ.
            case 2: {
                final MG mg = (MG)this.target;
                final int default_VALUE2 = MG.DEFAULT_VALUE;
                Objects.requireNonNull(mg);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (mg.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        mg.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(mg, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    mg.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            case 1: {
                final FlashScore flashScore = (FlashScore)this.target;
                final int default_MODE = FlashScore.DEFAULT_MODE;
                Objects.requireNonNull(flashScore);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (flashScore.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        flashScore.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(flashScore, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                    return;
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    flashScore.showDownloadDialog(s, s2, s3, s4);
                    return;
                }
            }
            // Last branch has no return statements; leaving the switch ends the method in the same
            // way.
            case 0: {
                final BigBasket bigBasket = (BigBasket)this.target;
                final int no_FLAGS = BigBasket.NO_FLAGS;
                Objects.requireNonNull(bigBasket);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (bigBasket.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        bigBasket.showDownloadDialog(s, s2, s3, s4);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(bigBasket, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                }
                else {
                    Log.v("AndroiRide", "Permission Granted");
                    bigBasket.showDownloadDialog(s, s2, s3, s4);
                }
            }
        }
    }
}
