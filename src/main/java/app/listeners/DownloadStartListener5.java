/*
 * Sends a WebView download-start event to one of nine activities, chosen by the kind value fixed
 * at construction. Every branch runs the same gate. From API 23 up it checks the
 * write-external-storage runtime permission, then either passes the url, user agent, content
 * disposition and MIME type to the activity's showDownloadDialog, or asks for the permission with
 * request code 1. Below API 23 it shows the dialog at once. The activity and kind must agree,
 * since each branch casts target to one concrete class.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.AajTak;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Activities.MxPlayer;
import com.galmenia.smartearn.Activities.TataCliq;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.Pinball;


import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

/**
 * Set as a WebView's DownloadListener. Each instance serves one activity, and kind selects which
 * cast and call run when the WebView reports a download.
 */
public final class DownloadStartListener5 implements DownloadListener {

   /** THE SWITCH CASE NUMBER THAT WILL USE THIS LISTENER */
   public final int kind ;

   /** THE CALLING ACTIVITY */
   public final Object target ;

   /** CONSTRUCTOR */
   public DownloadStartListener5(BaseActivity base_activity, int kind) {
      // Stored as Object so each branch can cast it to its own activity class. A target whose
      // class does not match its kind's branch is not rejected here; it throws ClassCastException
      // at the first download.
      this.target = base_activity ;
      this.kind = kind ;
   }

   /**
    * Called each time the WebView reports a download. The listener keeps no state between calls,
    * so each event is handled on its own.
    */
   @Override
   public final void onDownloadStart(
      String url,
      String userAgent,
      String contentDisposition,
      String mimetype,
      long contentLength
   ) {

      // Kinds 0 to 7 have their own branches. Any other value falls to default and is treated as
      // Pinball; for example, kind 8 and kind -1 both cast target to Pinball.
      switch (kind) {

         // Kind 0 serves AajTak. The steps in this branch are repeated in every later branch, so a
         // change to the permission gate must be made in all nine.
         case 0:
            /** START AajTak.java WEBVIEW DOWNLOAD LISTENER */
            AajTak aajTak = (AajTak) target ;
            // Runtime permissions exist only from API 23. On older releases the permission is
            // granted at install, which is why the else branch skips the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               // checkSelfPermission on Context was added in API 23, so it is only reached inside
               // this version check.
               if (aajTak.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  // Only the four string arguments go to the dialog; what is done with them is
                  // left to the activity.
                  aajTak.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  // Requests the permission with request code 1 and returns without showing the
                  // dialog. This listener keeps no copy of the url, so nothing here retries the
                  // download once the user answers.
                  ActivityCompat.requestPermissions(aajTak, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               // Same log message and dialog call as the granted path above, reached with no check
               // on releases below API 23.
               Log.v("AndroiRide", "Permission Granted");
               aajTak.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END AajTak.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Kind 1 serves Coolwink, with the same gate as kind 0.
         case 1:
            /** START Coolwink.java WEBVIEW DOWNLOAD LISTENER */
            Coolwink coolwink = (Coolwink) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (coolwink.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  coolwink.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(coolwink, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               coolwink.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END Coolwink.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Kind 2 serves Groffer, with the same gate as kind 0.
         case 2:
            /** START Groffer.java WEBVIEW DOWNLOAD LISTENER */
            Groffer groffer = (Groffer) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (groffer.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  groffer.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(groffer, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               groffer.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END Groffer.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Kind 3 serves MxPlayer, with the same gate as kind 0.
         case 3:
            /** START MxPlayer.java WEBVIEW DOWNLOAD LISTENER */
            MxPlayer mxPlayer = (MxPlayer) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (mxPlayer.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  mxPlayer.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(mxPlayer, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               mxPlayer.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END MxPlayer.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Kind 4 serves TataCliq; the local name differs from the other branches, but the steps
         // are the same.
         case 4:
            /** START TataCliq.java WEBVIEW DOWNLOAD LISTENER */
            TataCliq activity9xxx4 = (TataCliq) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (activity9xxx4.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  activity9xxx4.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(activity9xxx4, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               activity9xxx4.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END TataCliq.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Kind 5 serves GameWebview, with the same gate as kind 0.
         case 5:
            /** START GameWebview.java WEBVIEW DOWNLOAD LISTENER */
            GameWebview activity9xxx5 = (GameWebview) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (activity9xxx5.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  activity9xxx5.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(activity9xxx5, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               activity9xxx5.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END GameWebview.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Kind 6 serves FunRace, with the same gate as kind 0.
         case 6:
            /** START FunRace.java WEBVIEW DOWNLOAD LISTENER */
            FunRace activity9xxx6 = (FunRace) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (activity9xxx6.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  activity9xxx6.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(activity9xxx6, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               activity9xxx6.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END FunRace.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Kind 7 serves LudoWorld, the last kind that has its own number.
         case 7:
            /** START LudoWorld.java WEBVIEW DOWNLOAD LISTENER */
            LudoWorld activity9xxx7 = (LudoWorld) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (activity9xxx7.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  activity9xxx7.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(activity9xxx7, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               activity9xxx7.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END LudoWorld.java WEBVIEW DOWNLOAD LISTENER */
         break;

         // Catch-all branch for Pinball. Because it is the default, a caller's wrong kind lands
         // here and throws ClassCastException unless target really is a Pinball.
         default:
            /** START Pinball.java WEBVIEW DOWNLOAD LISTENER */
            Pinball activity9xxx8 = (Pinball) target ;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               if (activity9xxx8.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                  Log.v("AndroiRide", "Permission Granted");
                  activity9xxx8.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
               } else {
                  Log.v("AndroiRide", "Permission revoked");
                  ActivityCompat.requestPermissions(activity9xxx8, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
               }
            } else {
               Log.v("AndroiRide", "Permission Granted");
               // The default case closes the switch, so no break is needed after this call.
               activity9xxx8.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
            }
            /** END Pinball.java WEBVIEW DOWNLOAD LISTENER */
      }
   }
}
