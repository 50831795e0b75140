/*
 * Handles WebView download requests for seven screens: the constructor stores a BaseActivity and
 * an action number, and onDownloadStart casts the target to the screen that number selects and
 * passes the URL, user agent, content disposition and MIME type to that screen's
 * showDownloadDialog. On API 23 and up the dialog opens only when WRITE_EXTERNAL_STORAGE is
 * already granted; otherwise the listener asks for the permission with request code 1 and does not
 * open the dialog, so the user has to start the download again after granting. Below API 23 the
 * dialog opens directly.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

import com.galmenia.smartearn.Activities.ABP;
import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.GooglePay;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.Swiggy;
import com.galmenia.smartearn.Games.BasketballFRVR;
import com.galmenia.smartearn.Games.EscapeRun;

import java.util.Objects;

// Starts a download in the target screen, asking for storage permission first on API 23+.
public final class DownloadStartListener2 implements DownloadListener {
    /**
     * Values 0 through 5 select specific screens; any other value goes to the EscapeRun branch.
     */
    public final int action;
    /**
     * Set only from a BaseActivity; the action number must match its concrete class or the cast in
     * that branch throws ClassCastException.
     */
    public final Object target;

    public DownloadStartListener2(BaseActivity baseActivity, int i) {
        this.action = i;
        this.target = baseActivity;
    }

    /**
     * The WebView calls this when a page starts a download; each branch returns after either
     * opening the dialog or requesting permission, so at most one dialog opens per download.
     */
    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.action) {
            case 0:
                ABP abp = (ABP) this.target;
                int abpFlag = ABP.DEFAULT_FLAG;
                Objects.requireNonNull(abp);
                // Runtime permissions begin at API 23; older versions grant permissions at install
                // time, so the else branch skips the check.
                if (Build.VERSION.SDK_INT >= 23) {
                    // A result of 0 means the permission is granted; any other result leads to the
                    // request below.
                    if (abp.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        abp.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    // The request is asynchronous and its result goes to the activity with request
                    // code 1; this listener keeps none of the download's arguments, so the
                    // download is not resumed from here.
                    ActivityCompat.requestPermissions(abp, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    // The log tag and messages are the same in every branch, so downloads from all
                    // seven screens log under one tag.
                    Log.v("AndroiRide", "Permission Granted");
                    abp.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    return;
                }
            case 1:
                // Same permission flow as the ABP branch, applied to Confirmtkt.
                Confirmtkt confirmtkt = (Confirmtkt) this.target;
                int confirmtktFlag = Confirmtkt.defaultFlag;
                Objects.requireNonNull(confirmtkt);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (confirmtkt.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        confirmtkt.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(confirmtkt, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    confirmtkt.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    return;
                }
            case 2:
                // Same permission flow, applied to GooglePay.
                GooglePay googlePay = (GooglePay) this.target;
                int googlePayFlag = GooglePay.DEFAULT_FLAG;
                Objects.requireNonNull(googlePay);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (googlePay.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        googlePay.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(googlePay, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    googlePay.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    return;
                }
            case 3:
                // Same permission flow, applied to Mobikwik.
                Mobikwik mobikwik = (Mobikwik) this.target;
                int mobikwikValue = Mobikwik.NONE;
                Objects.requireNonNull(mobikwik);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (mobikwik.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        mobikwik.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(mobikwik, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    mobikwik.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    return;
                }
            case 4:
                // Same permission flow, applied to Swiggy.
                Swiggy swiggy = (Swiggy) this.target;
                int swiggyValue = Swiggy.INITIAL_VALUE;
                Objects.requireNonNull(swiggy);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (swiggy.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        swiggy.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(swiggy, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    swiggy.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    return;
                }
            case 5:
                // Same permission flow, applied to BasketballFRVR.
                BasketballFRVR basketballFRVR = (BasketballFRVR) this.target;
                int basketballValue = BasketballFRVR.ZERO;
                Objects.requireNonNull(basketballFRVR);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (basketballFRVR.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        basketballFRVR.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(basketballFRVR, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    basketballFRVR.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    return;
                }
            default:
                // Any action other than 0 through 5 lands here, so the target must be an EscapeRun
                // or the cast throws.
                EscapeRun escapeRun = (EscapeRun) this.target;
                int escapeRunValue = EscapeRun.NONE;
                Objects.requireNonNull(escapeRun);
                if (Build.VERSION.SDK_INT >= 23) {
                    // Same permission check and request code 1 as the other branches.
                    if (escapeRun.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Log.v("AndroiRide", "Permission Granted");
                        escapeRun.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                        return;
                    }
                    Log.v("AndroiRide", "Permission revoked");
                    ActivityCompat.requestPermissions(escapeRun, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    escapeRun.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
                    return;
                }
        }
    }
}
