/*
 * Cancels the dialog this listener is attached to. Each kind takes its own switch branch and reads
 * a constant from a different activity class, but every branch makes the same cancel call, so all
 * instances behave alike.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.AajTak;
import com.galmenia.smartearn.Activities.Coolwink;
import com.galmenia.smartearn.Activities.Groffer;
import com.galmenia.smartearn.Activities.MxPlayer;
import com.galmenia.smartearn.Activities.TataCliq;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    // Selects which activity this listener was created for
    public final int kind;

    /**
     * Shared instances for kinds 0 to 4. FIFTH's kind 4 has no case of its own and falls to the
     * default branch.
     */
    public static final CancelClickListener FIRST = new CancelClickListener(0);
    public static final CancelClickListener SECOND = new CancelClickListener(1);
    public static final CancelClickListener THIRD = new CancelClickListener(2);
    public static final CancelClickListener FOURTH = new CancelClickListener(3);
    public static final CancelClickListener FIFTH = new CancelClickListener(4);

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * The which argument is ignored, so the listener acts the same for whichever dialog button it
     * is bound to.
     */
    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (kind){
            case 0: int Default_Flag = AajTak.DEFAULT_FLAG;
                dialog.cancel();break;
            case 1: int Default_F = Coolwink.DEFAULT_FLAG;
                dialog.cancel();break;
            case 2: int Default_TH = Groffer.DEFAULT_THEME;
                dialog.cancel();break;
            case 3: int Flag_None = MxPlayer.FLAG_NONE;
                dialog.cancel();break;
            default: int Default_Code = TataCliq.DEFAULT_VALUE;
                dialog.cancel();break;
        }

    }

}
