/*
 * Provides sixteen shared dialog-button listeners, one per selector from 0 to 15, whose handler
 * branches on the selector and then cancels the dialog. The selector numbering matches the host
 * numbering of DownloadClickListener6, so the same value names the same host class in both.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galmenia.smartearn.Activities.Amazon;
import com.galmenia.smartearn.Activities.Expedia;
import com.galmenia.smartearn.Activities.Jio;
import com.galmenia.smartearn.Activities.Olx;
import com.galmenia.smartearn.Activities.Ullu;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.TowerRush;

// Cancels the dialog after reading the selected host's static field.
public final class GameCancelClickListener implements DialogInterface.OnClickListener {
       /**
        * Instances hold only the final selector, so each can be reused by any number of dialogs. 0
        * to 4 are the Activities classes, 5 the web view host, and 6 to 15 the game classes.
        */
       public static final GameCancelClickListener amazon = new GameCancelClickListener(0);
       public static final GameCancelClickListener expedia = new GameCancelClickListener(1);
       public static final GameCancelClickListener jio = new GameCancelClickListener(2);
       public static final GameCancelClickListener olx = new GameCancelClickListener(3);
       public static final GameCancelClickListener ullu = new GameCancelClickListener(4);
       public static final GameCancelClickListener gameWebview = new GameCancelClickListener(5);
       public static final GameCancelClickListener bombBall = new GameCancelClickListener(6);
       public static final GameCancelClickListener bubbleShooter = new GameCancelClickListener(7);
       public static final GameCancelClickListener colorRush = new GameCancelClickListener(8);
       public static final GameCancelClickListener crushStack = new GameCancelClickListener(9);
       public static final GameCancelClickListener funRace = new GameCancelClickListener(10);
       public static final GameCancelClickListener killerAssassin = new GameCancelClickListener(11);
       public static final GameCancelClickListener ludoWorld = new GameCancelClickListener(12);
       public static final GameCancelClickListener penguinSkip = new GameCancelClickListener(13);
       public static final GameCancelClickListener pinball = new GameCancelClickListener(14);
       public static final GameCancelClickListener towerRush = new GameCancelClickListener(15);


    /**
     * Read only by onClick. Values outside 0 to 14 share the default branch.
     */
    public final int selector;

    /**
     * Public, so new instances with any selector can be created beside the shared ones. An
     * out-of-range value behaves like 15.
     */
    public GameCancelClickListener(int selector) {
        this.selector = selector;
    }

    /**
     * The which argument is never read, so the result is the same whichever button was pressed.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each case maps one selector to one host class, in the same order as the shared instances
        // above.
        switch (selector) {
            case 0:
                final int temp = Amazon.NO_FLAGS;
                break;
            case 1:
                final int temp1 = Expedia.NO_THEME;
                break;
            case 2:
                final int temp2 = Jio.DEFAULT_VALUE;
                break;
            case 3:
                final int temp3 = Olx.DEFAULT_VALUE;
                break;
            case 4:
                final int temp4 = Ullu.DEFAULT_VALUE;
                break;
            case 5:
                final int temp5 = GameWebview.NO_FLAGS;
                break;
            case 6:
                final int temp6 = BombBall.ZERO_VALUE;
                break;
            case 7:
                final int temp7 = BubbleShooter.DEFAULT_FLAG;
                break;
            case 8:
                final int temp8 = ColorRush.ZERO_CODE;
                break;
            case 9:
                final int temp9 = CrushStack.initialValue;
                break;
            case 10:
                final int temp10 = FunRace.defaultFlag;
                break;
            case 11:
                final int temp11 = KillerAssassin.DEFAULT_FLAG;
                break;
            case 12:
                final int temp12 = LudoWorld.DEFAULT_FLAG;
                break;
            case 13:
                final int temp13 = PenguinSkip.DEFAULT_VALUE;
                break;
            case 14:
                final int temp14 = Pinball.ZERO;
                break;
            // Selector 15 and every unlisted value, such as 16 or -1, end up here.
            default:
                final int temp15 = TowerRush.DEFAULT_VALUE;
                break;
        }
        // Runs after every branch, so the dialog is always cancelled whatever the selector.
        dialog.cancel();

    }

}
