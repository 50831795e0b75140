/*
 * Sends the user back to MainActivity when a dialog button is tapped, for eleven WebViewClient
 * classes across the Activities and Games packages. Each listener instance stores one client and
 * an index. onClick picks the case by index, casts the client to that class and finishes the
 * activity the client exposes. It then launches MainActivity from that activity with a fixed flag
 * value. The pressed button and the dialog are ignored, so every button wired to this listener
 * acts the same.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.AjioRestartListener;
import com.galmenia.smartearn.Activities.DailhuntRestartListener;
import com.galmenia.smartearn.Activities.InshortsRestartListener;
import com.galmenia.smartearn.Activities.NykaaFashionRestartListener;
import com.galmenia.smartearn.Activities.ToiRestartListener;
import com.galmenia.smartearn.Games.BombBallRestartListener;
import com.galmenia.smartearn.Games.ColorRushRestartListener;
import com.galmenia.smartearn.Games.FallingThroughRestartListener;
import com.galmenia.smartearn.Games.KillerAssassinRestartListener;
import com.galmenia.smartearn.Games.PenguinSkipRestartListener;
import com.galmenia.smartearn.Games.SpinBottleRestartListener;
import com.galmenia.smartearn.MainActivity;

/**
 * Dialog click listener for webview clients: finishes the client's activity
 * and returns to MainActivity. The index selects which client the target is.
 */
public final class RestartOnClickListener implements DialogInterface.OnClickListener {

    /**
     * The values 0 to 9 select fixed classes. The value 10 and all other values, negative ones
     * too, take the default case and need a SpinBottleRestartListener. A mismatch throws
     * ClassCastException on the first click, not at construction.
     */
    public final int index;
    /**
     * Stored as Object. The constructor only accepts a WebViewClient, so each client class named
     * in the cases must extend it for its cast to succeed.
     */
    public final Object target;

    /**
     * No check ties index to webViewClient here; the caller must keep them in step.
     */
    public RestartOnClickListener(WebViewClient webViewClient, int index) {
        this.index = index;
        this.target = webViewClient;
    }

    /**
     * Runs once per tap. Each case returns right after starting MainActivity, so exactly one
     * client's activity is finished.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                AjioRestartListener ajioRestartListener = (AjioRestartListener) this.target;
                // Finishing first still leaves the activity usable as the Intent's Context, since
                // finish() only schedules its end.
                ajioRestartListener.activity.finish();
                Intent intent = new Intent(ajioRestartListener.activity, MainActivity.class);
                // This flag constant is identical in all eleven cases, so changing launch
                // behaviour means editing every case.
                intent.addFlags(1344307200);
                ajioRestartListener.activity.startActivity(intent);
                return;
            case 1:
                DailhuntRestartListener dailhuntRestartListener = (DailhuntRestartListener) this.target;
                dailhuntRestartListener.activity.finish();
                Intent intent2 = new Intent(dailhuntRestartListener.activity, MainActivity.class);
                intent2.addFlags(1344307200);
                dailhuntRestartListener.activity.startActivity(intent2);
                return;
            case 2:
                InshortsRestartListener inshortsRestartListener = (InshortsRestartListener) this.target;
                inshortsRestartListener.activity.finish();
                Intent intent3 = new Intent(inshortsRestartListener.activity, MainActivity.class);
                intent3.addFlags(1344307200);
                inshortsRestartListener.activity.startActivity(intent3);
                return;
            case 3:
                NykaaFashionRestartListener nykaaFashionRestartListener = (NykaaFashionRestartListener) this.target;
                nykaaFashionRestartListener.activity.finish();
                Intent intent4 = new Intent(nykaaFashionRestartListener.activity, MainActivity.class);
                intent4.addFlags(1344307200);
                nykaaFashionRestartListener.activity.startActivity(intent4);
                return;
            case 4:
                ToiRestartListener toiRestartListener = (ToiRestartListener) this.target;
                toiRestartListener.activity.finish();
                Intent intent5 = new Intent(toiRestartListener.activity, MainActivity.class);
                intent5.addFlags(1344307200);
                toiRestartListener.activity.startActivity(intent5);
                return;
            // Cases 5 to 9 and the default cast to classes from the Games package, but they run
            // the same three steps as cases 0 to 4.
            case 5:
                BombBallRestartListener bombBallRestartListener = (BombBallRestartListener) this.target;
                bombBallRestartListener.activity.finish();
                Intent intent6 = new Intent(bombBallRestartListener.activity, MainActivity.class);
                intent6.addFlags(1344307200);
                bombBallRestartListener.activity.startActivity(intent6);
                return;
            case 6:
                ColorRushRestartListener colorRushRestartListener = (ColorRushRestartListener) this.target;
                colorRushRestartListener.activity.finish();
                Intent intent7 = new Intent(colorRushRestartListener.activity, MainActivity.class);
                intent7.addFlags(1344307200);
                colorRushRestartListener.activity.startActivity(intent7);
                return;
            case 7:
                FallingThroughRestartListener fallingThroughRestartListener = (FallingThroughRestartListener) this.target;
                fallingThroughRestartListener.activity.finish();
                Intent intent8 = new Intent(fallingThroughRestartListener.activity, MainActivity.class);
                intent8.addFlags(1344307200);
                fallingThroughRestartListener.activity.startActivity(intent8);
                return;
            case 8:
                KillerAssassinRestartListener killerAssassinRestartListener = (KillerAssassinRestartListener) this.target;
                killerAssassinRestartListener.activity.finish();
                Intent intent9 = new Intent(killerAssassinRestartListener.activity, MainActivity.class);
                intent9.addFlags(1344307200);
                killerAssassinRestartListener.activity.startActivity(intent9);
                return;
            // Example: a PenguinSkipRestartListener built with index 9 finishes its activity here.
            // The same client built with 10 would reach the default case and fail the SpinBottle
            // cast.
            case 9:
                PenguinSkipRestartListener penguinSkipRestartListener = (PenguinSkipRestartListener) this.target;
                penguinSkipRestartListener.activity.finish();
                Intent intent10 = new Intent(penguinSkipRestartListener.activity, MainActivity.class);
                intent10.addFlags(1344307200);
                penguinSkipRestartListener.activity.startActivity(intent10);
                return;
            // Reached for 10 and for any value outside 0 to 9, so this is also where a wrong,
            // too-large index ends up.
            default:
                SpinBottleRestartListener spinBottleRestartListener = (SpinBottleRestartListener) this.target;
                spinBottleRestartListener.activity.finish();
                Intent intent11 = new Intent(spinBottleRestartListener.activity, MainActivity.class);
                intent11.addFlags(1344307200);
                spinBottleRestartListener.activity.startActivity(intent11);
                return;
        }
    }
}
