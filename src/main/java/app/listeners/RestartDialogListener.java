/*
 * Leaves a WebView screen and returns to MainActivity when a dialog button is pressed. The
 * listener is built from a WebViewClient and an index. onClick casts the client back to one of
 * five concrete classes by index and finishes the activity that client holds. It then starts
 * MainActivity from that same activity with a fixed flag value. Neither the dialog nor the which
 * argument affects what happens.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.BeardoRestartListener;
import com.galmenia.smartearn.Activities.FirstCryRestartListener;
import com.galmenia.smartearn.Activities.LenskartRestartListener;
import com.galmenia.smartearn.Activities.PaytmMallRestartListener;
import com.galmenia.smartearn.Activities.VootRestartListener;
import com.galmenia.smartearn.MainActivity;

/**
 * Dialog click listener for webview clients: finishes the client's activity
 * and returns to MainActivity. The index selects which client the target is.
 */
public final class RestartDialogListener implements DialogInterface.OnClickListener {

    /**
     * The values 0 to 3 select fixed client classes. The value 4 and every other value fall to the
     * default case and expect a VootRestartListener; otherwise the cast throws ClassCastException.
     */
    public final int index;
    public final Object target;

    /**
     * Takes any WebViewClient; only the index tells onClick which class to cast it to.
     */
    public RestartDialogListener(WebViewClient webViewClient, int index) {
        this.index = index;
        this.target = webViewClient;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                BeardoRestartListener beardoRestartListener = (BeardoRestartListener) this.target;
                // finish() only marks the activity to close, so it can still serve as the Context
                // for the new Intent and for startActivity right after.
                beardoRestartListener.activity.finish();
                Intent intent = new Intent(beardoRestartListener.activity, MainActivity.class);
                // The same combined flag constant is added in every case, so each client returns
                // to MainActivity with identical launch behaviour.
                intent.addFlags(1344307200);
                beardoRestartListener.activity.startActivity(intent);
                return;
            case 1:
                FirstCryRestartListener firstCryRestartListener = (FirstCryRestartListener) this.target;
                firstCryRestartListener.activity.finish();
                Intent intent2 = new Intent(firstCryRestartListener.activity, MainActivity.class);
                intent2.addFlags(1344307200);
                firstCryRestartListener.activity.startActivity(intent2);
                return;
            case 2:
                LenskartRestartListener lenskartRestartListener = (LenskartRestartListener) this.target;
                lenskartRestartListener.activity.finish();
                Intent intent3 = new Intent(lenskartRestartListener.activity, MainActivity.class);
                intent3.addFlags(1344307200);
                lenskartRestartListener.activity.startActivity(intent3);
                return;
            case 3:
                PaytmMallRestartListener paytmMallRestartListener = (PaytmMallRestartListener) this.target;
                paytmMallRestartListener.activity.finish();
                Intent intent4 = new Intent(paytmMallRestartListener.activity, MainActivity.class);
                intent4.addFlags(1344307200);
                paytmMallRestartListener.activity.startActivity(intent4);
                return;
            default:
                VootRestartListener vootRestartListener = (VootRestartListener) this.target;
                vootRestartListener.activity.finish();
                Intent intent5 = new Intent(vootRestartListener.activity, MainActivity.class);
                intent5.addFlags(1344307200);
                vootRestartListener.activity.startActivity(intent5);
                return;
        }
    }
}
