/*
 * Handles a WebView download request by checking write access to external storage, then either
 * opening the owning screen's download dialog or asking the user for that permission. The
 * constructor stores the activity as an untyped target plus a kind, and onDownloadStart casts
 * target to the screen class chosen by kind, so the pair must agree. Each of the nine branches
 * repeats the same steps. On API 23 and above it checks the permission, calls showDownloadDialog
 * on grant and requests the permission otherwise. Below API 23 it goes straight to the dialog.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;
import android.webkit.DownloadListener;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Cricbuzz;
import com.galmenia.smartearn.Activities.Hotstar;
import com.galmenia.smartearn.Activities.Nykaa;
import com.galmenia.smartearn.Activities.TheMomsco;
import com.galmenia.smartearn.Games.ChessClub;
import com.galmenia.smartearn.Games.HighwayRider;
import com.galmenia.smartearn.Games.MotoXM;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.galmenia.smartearn.Games.WorldBlitz;
import androidx.core.app.ActivityCompat;
import app.base.BaseActivity;

/**
 * Starts a WebView download once storage permission is available;
 * {@code kind} selects which screen owns the WebView.
 */
public final class DownloadStartListener10 implements DownloadListener {
	/**
	 * Selects the branch: 0 Agoda, 1 Cricbuzz, 2 Hotstar, 3 Nykaa, 4 TheMomsco, 5 ChessClub, 6
	 * HighwayRider, 7 MotoXM, 8 ShadowRunner, and any other value WorldBlitz.
	 */
	public final int kind;
	/**
	 * Held as Object and cast in each branch; if kind names a different class than the activity
	 * passed in, the cast throws ClassCastException when a download starts.
	 */
	public final Object target;

	/**
	 * The listener keeps a strong reference to the activity for as long as the listener itself is
	 * reachable.
	 */
	public DownloadStartListener10(final BaseActivity baseActivity, final int kind) {
		this.kind = kind;
		this.target = baseActivity;
	}

	/**
	 * Only url, userAgent, contentDisposition and mimeType are forwarded to showDownloadDialog, in
	 * that order, in every branch.
	 */
	@Override
	public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
		switch (this.kind) {
			default:
				final WorldBlitz worldBlitz = (WorldBlitz)this.target;
				final int defaultValue = WorldBlitz.DEFAULT_VALUE;
				// checkSelfPermission exists on Context only from API 23, and runtime permissions
				// start there, so older devices skip straight to the dialog.
				if (Build.VERSION.SDK_INT >= 23) {
					// Zero is the value of PackageManager.PERMISSION_GRANTED; any other result,
					// such as -1 for denied, goes to the request branch.
					if (worldBlitz.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						worldBlitz.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						// Request code 1 is what the activity's permission-result callback will
						// receive; the download arguments are not stored here, so this listener
						// does not itself resume the download after the user answers.
						ActivityCompat.requestPermissions(worldBlitz, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					// Below API 23 the permission is granted at install time
					Log.v("AndroiRide", "Permission Granted");
					worldBlitz.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 8:
				// A ShadowRunner target with kind 8 comes here; the steps match the default branch
				// exactly.
				final ShadowRunner shadowRunner = (ShadowRunner)this.target;
				final int defaultValue2 = ShadowRunner.DEFAULT_VALUE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (shadowRunner.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						shadowRunner.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(shadowRunner, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					shadowRunner.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 7:
				final MotoXM motoXM = (MotoXM)this.target;
				final int none = MotoXM.NONE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (motoXM.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						motoXM.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(motoXM, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					motoXM.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 6:
				// HighwayRider is kind 6; like every branch, the denied path only asks for
				// permission and returns without showing the dialog.
				final HighwayRider highwayRider = (HighwayRider)this.target;
				final int initialValue = HighwayRider.INITIAL_VALUE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (highwayRider.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						highwayRider.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(highwayRider, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					highwayRider.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 5:
				final ChessClub chessClub = (ChessClub)this.target;
				final int defaultValue3 = ChessClub.DEFAULT_VALUE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (chessClub.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						chessClub.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						// Each denial logs Permission revoked even when the permission was simply
						// never granted, since checkSelfPermission does not distinguish the two.
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(chessClub, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					chessClub.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 4:
				final TheMomsco theMomsco = (TheMomsco)this.target;
				final int no_FLAGS = TheMomsco.NO_FLAGS;
				if (Build.VERSION.SDK_INT >= 23) {
					if (theMomsco.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						theMomsco.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						// requestPermissions shows the system prompt asynchronously and returns at
						// once, so the break right after runs before the user answers.
						ActivityCompat.requestPermissions(theMomsco, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					theMomsco.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 3:
				final Nykaa nykaa = (Nykaa)this.target;
				final int defaultValue5 = Nykaa.DEFAULT_VALUE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (nykaa.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						// On grant, showDownloadDialog on the Nykaa screen takes over and this
						// listener does nothing further.
						Log.v("AndroiRide", "Permission Granted");
						nykaa.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(nykaa, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					nykaa.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 2:
				final Hotstar hotstar = (Hotstar)this.target;
				final int defaultValue4 = Hotstar.DEFAULT_VALUE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (hotstar.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						hotstar.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(hotstar, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					// Hotstar, kind 2, follows the same pre-23 shortcut as every other branch.
					hotstar.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 1:
				final Cricbuzz cricbuzz = (Cricbuzz)this.target;
				final int initial_VALUE = Cricbuzz.INITIAL_VALUE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (cricbuzz.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						cricbuzz.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(cricbuzz, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					cricbuzz.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
			case 0:
				// Agoda is kind 0; a listener built with kind 0 for any other activity fails at
				// this cast.
				final Agoda agoda = (Agoda)this.target;
				final int value = Agoda.DEFAULT_CODE;
				if (Build.VERSION.SDK_INT >= 23) {
					if (agoda.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
						Log.v("AndroiRide", "Permission Granted");
						agoda.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
					}
					else {
						Log.v("AndroiRide", "Permission revoked");
						ActivityCompat.requestPermissions(agoda, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
					}
				}
				else {
					Log.v("AndroiRide", "Permission Granted");
					agoda.showDownloadDialog(url, userAgent, contentDisposition, mimeType);
				}
				break;
		}
	}
}
