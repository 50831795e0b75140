/*
 * Returns the user to MainActivity from one of five web pages when a dialog button is clicked. The
 * listener keeps the page's WebViewClient and an index from construction. onClick picks the
 * matching nested WebClient class by index and finishes the activity that client refers to. It
 * then launches MainActivity from that same activity with fixed intent flags. The branches differ
 * only in which class the client is cast to.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.MamaEarth;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.ZEE5;
import com.galmenia.smartearn.MainActivity;

public final class ReturnToMainTwoListener implements DialogInterface.OnClickListener {

    // Selects which page's web client this listener belongs to
    public final int caseIndex;
    /**
     * An untyped reference to the client; pairing it with the wrong index only fails at click
     * time, as a ClassCastException.
     */
    public final Object target;

    public ReturnToMainTwoListener(WebViewClient client, int index) {
        this.caseIndex = index;
        this.target = client;
    }

    // Closes the page's activity and starts MainActivity in a fresh task
    @Override
    public final void
    onClick(final DialogInterface dialogInterface, final int i) {
        // Indexes 0–3 select their own class; 4 and every other value, such as 7, use the default
        // branch.
        switch (this.caseIndex) {

            case 0:
                Booking.WebClient bookingClient = (Booking.WebClient) this.target;
                // Calling finish() before startActivity works because finishing is only scheduled,
                // so the activity is still usable as the launch Context here.
                bookingClient.activity.finish();
                Intent intent = new Intent(bookingClient.activity, MainActivity.class);
                // This is the same combined flag constant as in every other branch. The dialog
                // button index i plays no part in the result.
                intent.addFlags(1344307200);
                bookingClient.activity.startActivity(intent);
                break;
            case 1:
                FoodTrack.WebClient foodTrackClient = (FoodTrack.WebClient) this.target;
                foodTrackClient.activity.finish();
                Intent intent1 = new Intent(foodTrackClient.activity, MainActivity.class);
                intent1.addFlags(1344307200);
                foodTrackClient.activity.startActivity(intent1);
                break;
            case 2:
                MamaEarth.WebClient mamaEarthClient = (MamaEarth.WebClient) this.target;
                mamaEarthClient.activity.finish();
                Intent intent2 = new Intent(mamaEarthClient.activity, MainActivity.class);
                intent2.addFlags(1344307200);
                mamaEarthClient.activity.startActivity(intent2);
                break;
            case 3:
                SarkariResult.WebClient sarkariResultClient = (SarkariResult.WebClient) this.target;
                sarkariResultClient.activity.finish();
                Intent intent3 = new Intent(sarkariResultClient.activity, MainActivity.class);
                intent3.addFlags(1344307200);
                sarkariResultClient.activity.startActivity(intent3);
                break;
            default:
                ZEE5.WebClient zee5Client = (ZEE5.WebClient) this.target;
                zee5Client.activity.finish();
                Intent intent4 = new Intent(zee5Client.activity, MainActivity.class);
                intent4.addFlags(1344307200);
                zee5Client.activity.startActivity(intent4);
                break;
        }
    }
}
