/*
 * Leaves a web screen and returns to MainActivity when a dialog button is pressed. Each listener
 * wraps one WebViewClient, and the variant chooses which client class it is cast to. The branch
 * then reads that client's outer activity, finishes it and starts MainActivity from it with a
 * fixed flag set. All twelve branches follow this same order; only the cast type changes.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.Amazon.AmazonWebClient;
import com.galmenia.smartearn.Activities.Expedia.ExpediaWebClient;
import com.galmenia.smartearn.Activities.Jio.JioWebClient;
import com.galmenia.smartearn.Activities.Olx.OlxWebClient;
import com.galmenia.smartearn.Activities.Ullu.UlluWebClient;
import com.galmenia.smartearn.GameWebview.GameWebviewClient;
import com.galmenia.smartearn.Games.BubbleShooter.BubbleShooterWebClient;
import com.galmenia.smartearn.Games.CrushStack.CrushStackWebClient;
import com.galmenia.smartearn.Games.FunRace.FunRaceWebClient;
import com.galmenia.smartearn.Games.LudoWorld.LudoWorldWebClient;
import com.galmenia.smartearn.Games.Pinball.PinballWebClient;
import com.galmenia.smartearn.Games.TowerRush.TowerRushWebClient;
import com.galmenia.smartearn.MainActivity;

/**
 * Implements the dialog click callback; neither the dialog nor the button id is used by any
 * branch.
 */
public final class ExitToMainListener implements DialogInterface.OnClickListener {
    // Selects which screen's web client this listener belongs to.
    public final int variant;

    /**
     * Kept as Object although the constructor only takes a WebViewClient; a client whose class
     * does not match the variant makes onClick throw ClassCastException at its cast.
     */
    public final Object client;

    /**
     * Nothing is checked here; a null client fails only on the first access to its outer field in
     * onClick.
     */
    public ExitToMainListener(WebViewClient client, int variant) {
        this.variant = variant;
        this.client = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Variants 0 to 10 each name a client class, and the default branch takes 11 and any other
        // value.
        switch (this.variant) {
            case 0:
                final AmazonWebClient amazon = (AmazonWebClient) this.client;
                // finish() only schedules the activity to close, so outer can still serve as the
                // Context for the Intent and for startActivity in the next lines.
                amazon.outer.finish();
                Intent intent = new Intent(amazon.outer, MainActivity.class);
                // The same fixed flag value is added in every branch; changing it in only some of
                // them would make those screens return to MainActivity differently.
                intent.addFlags(1344307200);
                // The new screen is started from the activity being finished, not from the dialog.
                amazon.outer.startActivity(intent);
                return;
            case 1:
                final ExpediaWebClient expedia = (ExpediaWebClient) this.client;
                expedia.outer.finish();
                Intent intent2 = new Intent(expedia.outer, MainActivity.class);
                intent2.addFlags(1344307200);
                expedia.outer.startActivity(intent2);
                return;
            case 2:
                final JioWebClient jio = (JioWebClient) this.client;
                jio.outer.finish();
                Intent intent3 = new Intent(jio.outer, MainActivity.class);
                intent3.addFlags(1344307200);
                jio.outer.startActivity(intent3);
                return;
            case 3:
                final OlxWebClient olx = (OlxWebClient) this.client;
                olx.outer.finish();
                Intent intent4 = new Intent(olx.outer, MainActivity.class);
                intent4.addFlags(1344307200);
                olx.outer.startActivity(intent4);
                return;
            case 4:
                final UlluWebClient ullu = (UlluWebClient) this.client;
                ullu.outer.finish();
                Intent intent5 = new Intent(ullu.outer, MainActivity.class);
                intent5.addFlags(1344307200);
                ullu.outer.startActivity(intent5);
                return;
            case 5:
                // Variant 5: the generic game web client; it goes through the same
                // finish-then-start steps as the others.
                final GameWebviewClient game = (GameWebviewClient) this.client;
                game.outer.finish();
                Intent intent6 = new Intent(game.outer, MainActivity.class);
                intent6.addFlags(1344307200);
                game.outer.startActivity(intent6);
                return;
            case 6:
                final BubbleShooterWebClient bubbleShooter = (BubbleShooterWebClient) this.client;
                bubbleShooter.outer.finish();
                Intent intent7 = new Intent(bubbleShooter.outer, MainActivity.class);
                intent7.addFlags(1344307200);
                bubbleShooter.outer.startActivity(intent7);
                return;
            case 7:
                final CrushStackWebClient crushStack = (CrushStackWebClient) this.client;
                crushStack.outer.finish();
                Intent intent8 = new Intent(crushStack.outer, MainActivity.class);
                intent8.addFlags(1344307200);
                crushStack.outer.startActivity(intent8);
                return;
            case 8:
                final FunRaceWebClient funRace = (FunRaceWebClient) this.client;
                funRace.outer.finish();
                Intent intent9 = new Intent(funRace.outer, MainActivity.class);
                intent9.addFlags(1344307200);
                funRace.outer.startActivity(intent9);
                return;
            case 9:
                final LudoWorldWebClient ludoWorld = (LudoWorldWebClient) this.client;
                ludoWorld.outer.finish();
                Intent intent10 = new Intent(ludoWorld.outer, MainActivity.class);
                intent10.addFlags(1344307200);
                ludoWorld.outer.startActivity(intent10);
                return;
            case 10:
                final PinballWebClient pinball = (PinballWebClient) this.client;
                pinball.outer.finish();
                Intent intent11 = new Intent(pinball.outer, MainActivity.class);
                intent11.addFlags(1344307200);
                pinball.outer.startActivity(intent11);
                return;
            // Serves variant 11 and any unmatched value; a listener built with 99, for example,
            // still casts its client to this class.
            default:
                final TowerRushWebClient towerRush = (TowerRushWebClient) this.client;
                towerRush.outer.finish();
                Intent intent12 = new Intent(towerRush.outer, MainActivity.class);
                intent12.addFlags(1344307200);
                towerRush.outer.startActivity(intent12);
                return;
        }
    }
}
