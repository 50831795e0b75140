/*
 * WebView download hook that makes sure write-storage permission is held before a download dialog
 * is shown. The owner activity and an index are fixed at construction. On each download start, the
 * index picks the concrete activity class the owner is cast to. That activity then either shows
 * its download dialog with the request details or is asked to request the permission. All ten
 * branches run the same steps and differ in the class used.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.AltBalaji;
import com.galmenia.smartearn.Activities.Dominos;
import com.galmenia.smartearn.Activities.Ixigo;
import com.galmenia.smartearn.Activities.Ola;
import com.galmenia.smartearn.Activities.TravelGuru;
import com.galmenia.smartearn.Games.CrazyBall3D;
import com.galmenia.smartearn.Games.FlipBottle;
import com.galmenia.smartearn.Games.LudoClub;
import com.galmenia.smartearn.Games.PianoMusic;
import com.galmenia.smartearn.Games.StackHit3D;

import java.util.Objects;
import app.base.BaseActivity;
import androidx.core.app.ActivityCompat;

public final class DownloadPermissionListener implements DownloadListener {
  /**
   * Must match the owner's real class: 0 AltBalaji, 1 Dominos, 2 Ixigo, 3 Ola, 4 TravelGuru, 5
   * CrazyBall3D, 6 FlipBottle, 7 LudoClub, 8 PianoMusic, anything else StackHit3D. A mismatch
   * throws ClassCastException on each download.
   */
  public final int caseIndex;
  /**
   * Stored as Object, so each branch casts it back before calling activity methods.
   */
  public final Object owner;

  /**
   * Nothing here checks that owner and caseIndex agree; the caller must pair them.
   */
  public DownloadPermissionListener(BaseActivity owner, int caseIndex) {
    this.caseIndex = caseIndex;
    this.owner = owner;
  }

  /**
   * contentLength is accepted but not passed on; only url, userAgent, contentDisposition and
   * mimetype reach showDownloadDialog.
   */
  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimetype, long contentLength) {
    switch (caseIndex) {
      // Case 0 is the pattern the other nine repeat.
      case 0: {
        AltBalaji instance = (AltBalaji) owner;
        int value = AltBalaji.DEFAULT_FLAGS;
        // A null owner passes the cast and is caught here, throwing NullPointerException before
        // any permission check.
        Objects.requireNonNull(instance);
        // Runtime permissions start at API 23, and Context.checkSelfPermission was added there, so
        // older devices skip the check because their permissions are granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
          // 0 is PackageManager.PERMISSION_GRANTED; any other result, such as -1 for denied, takes
          // the request path.
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            // The dialog receives the same url, user agent, content disposition and MIME type the
            // WebView reported.
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            // Request code 1 comes back in the activity's onRequestPermissionsResult. The download
            // arguments are not handed over, so anything done after the user answers must come
            // from that callback.
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          // Logged as granted without a check, in line with install-time granting.
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 1: {
        // Same steps as case 0, with Dominos as the owner type.
        Dominos instance = (Dominos) owner;
        int value = Dominos.DEFAULT_THEME;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            // The answer is delivered to this Dominos instance, since it is passed as the
            // requesting activity.
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 2: {
        Ixigo instance = (Ixigo) owner;
        int value = Ixigo.DEFAULT_VALUE;
        Objects.requireNonNull(instance);
        // Each branch repeats the version test, so a change to the permission flow has to be made
        // in all ten.
        if (Build.VERSION.SDK_INT >= 23) {
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 3: {
        Ola instance = (Ola) owner;
        int value = Ola.DEFAULT_VALUE;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 4: {
        TravelGuru instance = (TravelGuru) owner;
        int value = TravelGuru.FLAG_NONE;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 5: {
        // Case 5 is the first owner from the Games package; the steps are unchanged.
        CrazyBall3D instance = (CrazyBall3D) owner;
        int value = CrazyBall3D.ZERO_VALUE;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 6: {
        FlipBottle instance = (FlipBottle) owner;
        int value = FlipBottle.DEFAULT_VALUE;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          // The grant state is checked on each download start, so a permission revoked in settings
          // is noticed on the next attempt.
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 7: {
        LudoClub instance = (LudoClub) owner;
        int value = LudoClub.initialValue;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          // The result reflects the app's grant state, because permissions belong to the app
          // rather than to one activity.
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            // requestPermissions shows the system prompt asynchronously, and this method returns
            // at once without waiting for the answer.
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      case 8: {
        PianoMusic instance = (PianoMusic) owner;
        int value = PianoMusic.DEFAULT_THEME;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
        return;
      }
      default: {
        // Index 9 and any unlisted value, including negatives, cast the owner to StackHit3D.
        StackHit3D instance = (StackHit3D) owner;
        int value = StackHit3D.defaultTheme;
        Objects.requireNonNull(instance);
        if (Build.VERSION.SDK_INT >= 23) {
          if (instance.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Log.v("AndroiRide", "Permission Granted");
            instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
          } else {
            Log.v("AndroiRide", "Permission revoked");
            ActivityCompat.requestPermissions(instance, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
          }
        } else {
          Log.v("AndroiRide", "Permission Granted");
          instance.showDownloadDialog(url, userAgent, contentDisposition, mimetype);
        }
      }
    }
  }
}
