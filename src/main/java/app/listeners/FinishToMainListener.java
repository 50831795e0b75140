/*
 * Leaves a web-based screen for the main screen when a dialog button is pressed. The stored object
 * is a WebClient nested in one of twelve screen classes, and every case finishes that client's
 * activity and then starts MainActivity with the same fixed intent flags. The same activity
 * reference is used for both steps, which works because finish() only schedules the teardown. The
 * which argument is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.Acre;
import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.Hotels;
import com.galmenia.smartearn.Activities.Myntra;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Games.BallHope;
import com.galmenia.smartearn.Games.Chess;
import com.galmenia.smartearn.Games.Dart;
import com.galmenia.smartearn.Games.HexFRVR;
import com.galmenia.smartearn.Games.MonsterBash;
import com.galmenia.smartearn.Games.RunRace;
import com.galmenia.smartearn.Games.WaterSlide;
import com.galmenia.smartearn.MainActivity;

/**
 * Dialog click listeners that finish the activity owning a web client and
 * open {@link MainActivity}, dispatching by {@code switch} on {@link #discriminator}.
 */
public final class FinishToMainListener implements DialogInterface.OnClickListener {

    /**
     * Values 0 to 10 select their own WebClient type. Any other value, such as 11, is treated as
     * the type in the default branch.
     */
    public final int discriminator;
    /**
     * Despite its name this holds the WebClient passed to the constructor, not an activity. Each
     * case reaches the activity through that client's own activity field.
     */
    public final Object activity;

    public FinishToMainListener(WebViewClient client, int discriminator) {
        this.discriminator = discriminator;
        this.activity = client;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (discriminator) {
            case 0: {
                Acre.WebClient self = (Acre.WebClient) activity;
                // Called before startActivity. The activity remains a valid Context for building
                // and starting the intent on the next lines.
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                // The same flag value is used in all twelve cases, so a change here has to be made
                // in each of them to keep the behaviour uniform.
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 1: {
                Cred.WebClient self = (Cred.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 2: {
                Hotels.WebClient self = (Hotels.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 3: {
                Myntra.WebClient self = (Myntra.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 4: {
                TheManCompany.WebClient self = (TheManCompany.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 5: {
                BallHope.WebClient self = (BallHope.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 6: {
                Chess.WebClient self = (Chess.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 7: {
                Dart.WebClient self = (Dart.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 8: {
                HexFRVR.WebClient self = (HexFRVR.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 9: {
                MonsterBash.WebClient self = (MonsterBash.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            case 10: {
                RunRace.WebClient self = (RunRace.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
            // Reached for discriminator 11 and any other value outside 0 to 10, so the stored
            // client must then be of this branch's type.
            default: {
                WaterSlide.WebClient self = (WaterSlide.WebClient) activity;
                self.activity.finish();
                Intent intent = new Intent(self.activity, MainActivity.class);
                intent.addFlags(1344307200);
                self.activity.startActivity(intent);
                break;
            }
        }
    }
}
