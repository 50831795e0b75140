/*
 * Cancels whichever dialog it is attached to, no matter which button was pressed. The eight
 * prebuilt instances differ only in kind, which picks a switch branch that reads a constant from
 * one screen class before making the same cancel call. Since kind is final and is the only state,
 * one instance can serve many dialogs at once.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Arata;
import com.galmenia.smartearn.Activities.Fassos;
import com.galmenia.smartearn.Activities.KFC;
import com.galmenia.smartearn.Activities.Paytm;
import com.galmenia.smartearn.Activities.Ustraa;
import com.galmenia.smartearn.Games.ChessClub;
import com.galmenia.smartearn.Games.ShadowRunner;
import com.galmenia.smartearn.Games.WorldBlitz;

/**
 * Dialog button handler that simply cancels the dialog; one shared instance per screen.
 */
public final class CancelClickListener4 implements DialogInterface.OnClickListener {
	/**
	 * Fixed at construction. Values 0 to 6 have their own branch; anything else, including 7,
	 * takes the default branch, so cancelOption7 ends up in the WorldBlitz branch.
	 */
	public final int kind;
	public static final CancelClickListener4 cancelOption0;
	public static final CancelClickListener4 cancelOption1;
	public static final CancelClickListener4 cancelOption2;
	public static final CancelClickListener4 cancelOption3;
	public static final CancelClickListener4 cancelOption4;
	public static final CancelClickListener4 cancelOption5;
	public static final CancelClickListener4 cancelOption6;
	public static final CancelClickListener4 cancelOption7;

	static {
		// Built once when the class initialises, so every use of cancelOption0 hands back the same
		// object.
		cancelOption0 = new CancelClickListener4(0);
		cancelOption1 = new CancelClickListener4(1);
		cancelOption2 = new CancelClickListener4(2);
		cancelOption3 = new CancelClickListener4(3);
		cancelOption4 = new CancelClickListener4(4);
		cancelOption5 = new CancelClickListener4(5);
		cancelOption6 = new CancelClickListener4(6);
		cancelOption7 = new CancelClickListener4(7);
	}

	public CancelClickListener4(final int kind) {
		this.kind = kind;
	}

	/**
	 * The which argument is ignored, so a positive, negative or neutral button all end in
	 * cancel(), which also triggers any cancel listener registered on the dialog.
	 */
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which) {
		switch (this.kind) {
			default:
				final int defaultValue = WorldBlitz.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
			case 6:
				final int defaultValue2 = ShadowRunner.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
			case 5:
				final int defaultValue3 = ChessClub.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
			case 4:
				final int defaultValue4 = Ustraa.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
			case 3:
				final int defaultValue5 = Paytm.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
			case 2:
				final int defaultValue6 = KFC.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
			case 1:
				final int defaultValue7 = Fassos.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
			case 0:
				final int defaultValue8 = Arata.DEFAULT_VALUE;
				dialogInterface.cancel();
				break;
		}
	}
}
