/*
 * Handles downloads started inside the web views of several screens. On Android 6.0 and later it
 * checks the storage write permission at run time, then either passes the download details to the
 * screen's own download dialog or asks the user for the permission. On older versions it goes
 * straight to the dialog. The int kind chosen at construction picks which screen class target is
 * cast to, and every branch runs the same steps. The permission request uses request code 1 for
 * every kind, so each screen's permission-result handling sees that code.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Games.CricketFRVR;
import com.galmenia.smartearn.Games.FlySafe;

import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

public final class DownloadPermissionListener3 implements DownloadListener {
    /**
     * Accepted as a BaseActivity but kept as Object. Each branch casts it to its concrete screen
     * class, so a mismatch with kind throws ClassCastException when a download starts, not at
     * construction.
     */
    public final Object target;
    /**
     * 0 to 5 select a screen; any other value, including negative ones, falls to the default
     * branch.
     */
    public final int kind;

    public DownloadPermissionListener3(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    //WEBVIEW LISTENERS
    @Override
    public final void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype,
                                long contentLength) {

        // No branch reads contentLength; only url, userAgent, contentDisposition and mimetype
        // reach the dialog.
        switch (kind) {

            case 0:

                // checkSelfPermission exists only from API 23 (M), so it is called only inside
                // this check; below that level the permission is granted at install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The result is compared with PERMISSION_GRANTED, and any other value, such as
                    // denied, takes the request path.
                    if ((((Acre) target).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        //You have permission
                        Log.v("AndroiRide", "Permission Granted");
                        ((Acre) target).showDownloadDialog(url, userAgent, contentDisposition,
                                mimetype);

                    } else {
                        // On this path no dialog opens for the current download.
                        // ActivityCompat.requestPermissions shows the system prompt, and the
                        // answer goes to the activity's permission-result callback with request
                        // code 1.
                        Log.v("AndroiRide", "Permission revoked");
                        //Ask for permission
                        ActivityCompat.requestPermissions((Acre) target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    // Logged as granted even though no check runs on this path.
                    Log.v("AndroiRide", "Permission Granted");
                    //Android is below 6.0
                    ((Acre) target).showDownloadDialog(url, userAgent, contentDisposition,
                            mimetype);
                }


                return;

            case 1:


                // Kind 1 repeats kind 0's steps, with every cast aimed at its own screen class.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((((Cred) target).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        //You have permission
                        Log.v("AndroiRide", "Permission Granted");
                        ((Cred) target).showDownloadDialog(url, userAgent, contentDisposition,
                                mimetype);

                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        //Ask for permission
                        ActivityCompat.requestPermissions((Cred) target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    // The tag "AndroiRide" is shared by all branches, so filtering on it shows
                    // every screen's permission outcome together.
                    Log.v("AndroiRide", "Permission Granted");
                    //Android is below 6.0
                    ((Cred) target).showDownloadDialog(url, userAgent, contentDisposition,
                            mimetype);
                }



                return;

            case 2:


                // Kind 2: same version check, with the dialog or request going to its own screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((((Hotels) target).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        //You have permission
                        Log.v("AndroiRide", "Permission Granted");
                        ((Hotels) target).showDownloadDialog(url, userAgent, contentDisposition,
                                mimetype);

                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        //Ask for permission
                        ActivityCompat.requestPermissions((Hotels) target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    //Android is below 6.0
                    ((Hotels) target).showDownloadDialog(url, userAgent, contentDisposition,
                            mimetype);
                }



                return;

            case 3:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Kinds 3 and 4 again differ from kind 0 only in the class cast to.
                    if ((((Myntra) target).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        //You have permission
                        Log.v("AndroiRide", "Permission Granted");
                        ((Myntra) target).showDownloadDialog(url, userAgent, contentDisposition,
                                mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        //Ask for permission
                        ActivityCompat.requestPermissions((Myntra) target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    //Android is below 6.0
                    ((Myntra) target).showDownloadDialog(url, userAgent, contentDisposition,
                            mimetype);
                }



                return;

            case 4:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((((TheManCompany) target).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        //You have permission
                        Log.v("AndroiRide", "Permission Granted");
                        ((TheManCompany) target).showDownloadDialog(url, userAgent, contentDisposition,
                                mimetype);
                    } else {
                        // The request is made against the same activity whose check failed, so
                        // that activity receives the result.
                        Log.v("AndroiRide", "Permission revoked");
                        //Ask for permission
                        ActivityCompat.requestPermissions((TheManCompany) target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    //Android is below 6.0
                    ((TheManCompany) target).showDownloadDialog(url, userAgent, contentDisposition,
                            mimetype);
                }



                return;

            case 5:

                // Kind 5 follows the same three outcomes: granted, requested, or pre-6.0 direct
                // dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((((CricketFRVR) target).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        //You have permission
                        Log.v("AndroiRide", "Permission Granted");
                        ((CricketFRVR) target).showDownloadDialog(url, userAgent, contentDisposition,
                                mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        //Ask for permission
                        ActivityCompat.requestPermissions((CricketFRVR) target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    Log.v("AndroiRide", "Permission Granted");
                    //Android is below 6.0
                    ((CricketFRVR) target).showDownloadDialog(url, userAgent, contentDisposition,
                            mimetype);
                }



                return;

            // Any kind other than 0 to 5 lands here, so an unlisted kind paired with some other
            // screen fails at the cast below.
            default:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((((FlySafe) target).checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED)) {
                        //You have permission
                        Log.v("AndroiRide", "Permission Granted");
                        ((FlySafe) target).showDownloadDialog(url, userAgent, contentDisposition,
                                mimetype);
                    } else {
                        Log.v("AndroiRide", "Permission revoked");
                        //Ask for permission
                        ActivityCompat.requestPermissions((FlySafe) target, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    }
                } else {
                    // Same as every branch: below API 23 the dialog opens without any permission
                    // call.
                    Log.v("AndroiRide", "Permission Granted");
                    //Android is below 6.0
                    ((FlySafe) target).showDownloadDialog(url, userAgent, contentDisposition,
                            mimetype);
                }



                return;



        }

    }


}
