/*
 * Closes the activity behind a web client and opens MainActivity in its place when a dialog button
 * is pressed. The listener holds a WebViewClient and an index. onClick casts the client to one of
 * five nested WebClient classes and reads its activity field. It finishes that activity, then
 * starts MainActivity from it with a combined set of intent flags. All five branches are the same
 * apart from the cast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.AmazonPay;
import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.JustDial;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.UrbanClab;
import com.galmenia.smartearn.MainActivity;

public final class ReturnToMainOneListener implements DialogInterface.OnClickListener {

    // Selects which page's web client this listener belongs to
    public final int caseIndex;
    /**
     * Held as Object; caseIndex must name the WebClient class this object really is, or the cast
     * in onClick throws ClassCastException.
     */
    public final Object target;

    public ReturnToMainOneListener(WebViewClient client, int index) {
        this.caseIndex = index;
        this.target = client;
    }

    // Closes the page's activity and starts MainActivity in a fresh task
    @Override
    public final void
    onClick(final DialogInterface dialogInterface, final int i) {
        // Indexes 0–3 each have their own branch; 4 and any other value go to default.
        switch (this.caseIndex) {
            case 0:
                AmazonPay.WebClient amazonPayClient = (AmazonPay.WebClient) this.target;
                // finish() only marks the activity to close, so the same activity can still serve
                // as the Context for the Intent and for startActivity just below.
                amazonPayClient.activity.finish();
                Intent intent = new Intent(amazonPayClient.activity, MainActivity.class);
                // The flags are one combined int constant. Every branch uses this same value, so
                // any change must be made in all five.
                intent.addFlags(1344307200);
                amazonPayClient.activity.startActivity(intent);
                break;
            case 1:
                FabHotel.WebClient fabHotelClient = (FabHotel.WebClient) this.target;
                fabHotelClient.activity.finish();
                Intent intent1 = new Intent(fabHotelClient.activity, MainActivity.class);
                intent1.addFlags(1344307200);
                fabHotelClient.activity.startActivity(intent1);
                break;
            case 2:
                JustDial.WebClient justDialClient = (JustDial.WebClient) this.target;
                justDialClient.activity.finish();
                Intent intent2 = new Intent(justDialClient.activity, MainActivity.class);
                intent2.addFlags(1344307200);
                justDialClient.activity.startActivity(intent2);
                break;
            case 3:
                Oyo.WebClient oyoClient = (Oyo.WebClient) this.target;
                oyoClient.activity.finish();
                Intent intent3 = new Intent(oyoClient.activity, MainActivity.class);
                intent3.addFlags(1344307200);
                oyoClient.activity.startActivity(intent3);
                break;
            default:
                UrbanClab.WebClient urbanClabClient = (UrbanClab.WebClient) this.target;
                urbanClabClient.activity.finish();
                Intent intent4 = new Intent(urbanClabClient.activity, MainActivity.class);
                intent4.addFlags(1344307200);
                urbanClabClient.activity.startActivity(intent4);
                break;
        }
    }
}
