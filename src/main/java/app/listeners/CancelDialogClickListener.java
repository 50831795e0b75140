/*
 * Cancels the dialog it is attached to for any button press. Nine shared instances, cancelOption0
 * to cancelOption8, carry a kind that only chooses which screen class a constant is read from
 * before the identical cancel call. The kind field is final and is the only state, so one instance
 * can be set on several dialogs.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.ClearTrip;
import com.galmenia.smartearn.Activities.FreeCharge;
import com.galmenia.smartearn.Activities.McDonalds;
import com.galmenia.smartearn.Activities.SastiTicket;
import com.galmenia.smartearn.Activities.ZeeNews;
import com.galmenia.smartearn.Games.Archery3D;
import com.galmenia.smartearn.Games.CandyMatch;
import com.galmenia.smartearn.Games.EscapeRun;
import com.galmenia.smartearn.Games.UNO;

/**
 * Dialog button handler that simply cancels the dialog; one shared instance per screen.
 */
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
	/**
	 * Values 0 to 7 match a case; 8 and any other value fall to the default branch, so
	 * cancelOption8 takes the UNO branch.
	 */
	public final int kind;
	public static final CancelDialogClickListener cancelOption0;
	public static final CancelDialogClickListener cancelOption1;
	public static final CancelDialogClickListener cancelOption2;
	public static final CancelDialogClickListener cancelOption3;
	public static final CancelDialogClickListener cancelOption4;
	public static final CancelDialogClickListener cancelOption5;
	public static final CancelDialogClickListener cancelOption6;
	public static final CancelDialogClickListener cancelOption7;
	public static final CancelDialogClickListener cancelOption8;

	static {
		// Created eagerly during class initialisation, in kind order, so each static field holds
		// the instance whose kind matches its suffix.
		cancelOption0 = new CancelDialogClickListener(0);
		cancelOption1 = new CancelDialogClickListener(1);
		cancelOption2 = new CancelDialogClickListener(2);
		cancelOption3 = new CancelDialogClickListener(3);
		cancelOption4 = new CancelDialogClickListener(4);
		cancelOption5 = new CancelDialogClickListener(5);
		cancelOption6 = new CancelDialogClickListener(6);
		cancelOption7 = new CancelDialogClickListener(7);
		cancelOption8 = new CancelDialogClickListener(8);
	}

	public CancelDialogClickListener(final int kind) {
		this.kind = kind;
	}

	/**
	 * which is never read: every branch calls cancel() on the same dialogInterface it was given,
	 * so the button pressed does not change the outcome.
	 */
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which) {
		// Cases are listed from 7 down to 0 after default; order does not matter in a Java switch,
		// only the case labels do.
		switch (this.kind) {
			default:
				final int defaultFlag = UNO.DEFAULT_FLAG;
				dialogInterface.cancel();
				break;
			case 7:
				final int none = EscapeRun.NONE;
				dialogInterface.cancel();
				break;
			case 6:
				final int defaultStyle = CandyMatch.DEFAULT_STYLE;
				dialogInterface.cancel();
				break;
			case 5:
				final int default_FLAG = Archery3D.DEFAULT_FLAG;
				dialogInterface.cancel();
				break;
			case 4:
				final int defaultFlag2 = ZeeNews.defaultFlag;
				dialogInterface.cancel();
				break;
			case 3:
				final int defaultFlag3 = SastiTicket.defaultFlag;
				dialogInterface.cancel();
				break;
			case 2:
				final int none2 = McDonalds.NONE;
				dialogInterface.cancel();
				break;
			case 1:
				final int default_THEME_RES = FreeCharge.DEFAULT_THEME_RES;
				dialogInterface.cancel();
				break;
			case 0:
				final int no_FLAGS = ClearTrip.NO_FLAGS;
				dialogInterface.cancel();
				break;
		}
	}
}
