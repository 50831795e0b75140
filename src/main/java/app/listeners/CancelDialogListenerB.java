/*
 * Cancels a dialog from a button press for five screens. Each static instance is built with a
 * caseIndex from 0 to 4. onClick uses that index alone to pick a branch; each branch reads the
 * matching activity's constant and then calls cancel on the given dialog. Because all branches end
 * the same way, the result does not depend on which button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Clovia;
import com.galmenia.smartearn.Activities.Goibibo;
import com.galmenia.smartearn.Activities.MedLife;
import com.galmenia.smartearn.Activities.Snapdeal;
import com.galmenia.smartearn.Activities.Zivame;

// Dialog button listener that cancels the dialog for several screens.
public final class CancelDialogListenerB implements DialogInterface.OnClickListener {
    /**
     * Set once by the constructor. Values 0 to 3 reach explicit cases, and anything else runs the
     * default branch.
     */
    public final int caseIndex;
    public CancelDialogListenerB(int caseIndex){
        this.caseIndex=caseIndex;
    }
    /**
     * Shared instances hold no per-dialog state, so one object can be attached to many dialogs.
     */
    public static final CancelDialogListenerB clovia=new CancelDialogListenerB(0);
    public static final CancelDialogListenerB goibiboCancel=new CancelDialogListenerB(1);
    public static final CancelDialogListenerB medLifeCancel=new CancelDialogListenerB(2);
    public static final CancelDialogListenerB snapdealCancel=new CancelDialogListenerB(3);
    public static final CancelDialogListenerB zivameCancel=new CancelDialogListenerB(4);
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which-button argument i plays no part; caseIndex is the only selector.
        switch (caseIndex) {
            case 0:
                int cloviaFlag = Clovia.DEFAULT_FLAG;
                // cancel() notifies any cancel listener on the dialog before dismissing it, unlike
                // a plain dismiss().
                dialogInterface.cancel();
                return;
            case 1:
                int goibiboFlag = Goibibo.DEFAULT_FLAG;
                dialogInterface.cancel();
                return;
            case 2:
                int medLifeFlag = MedLife.DEFAULT_FLAG;
                dialogInterface.cancel();
                return;
            case 3:
                int snapdealFlag = Snapdeal.DEFAULT_FLAG;
                dialogInterface.cancel();
                return;
            default:
                int zivameFlag = Zivame.DEFAULT_FLAG;
                dialogInterface.cancel();
        }
    }
}
