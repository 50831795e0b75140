/*
 * One dialog click listener serves five page clients, and selector decides which client type the
 * target is cast to. Each branch closes the client's outer activity and starts MainActivity with
 * the same intent flags. Selectors 0 to 3 name specific types, and any other value falls to the
 * default type. A target that doesn't match its selector throws ClassCastException only when the
 * dialog is clicked.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.galmenia.smartearn.Activities.Agoda;
import com.galmenia.smartearn.Activities.Cricbuzz;
import com.galmenia.smartearn.Activities.Hotstar;
import com.galmenia.smartearn.Activities.Nykaa;
import com.galmenia.smartearn.Activities.TheMomsco;
import com.galmenia.smartearn.MainActivity;

/**
 * Closes the web page activity and returns to the main screen in a fresh task.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    /**
     * Stored as Object and cast again on each click according to selector.
     */
    public final Object target;
    public final int selector;

    public ExitDialogListener (WebViewClient target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.selector) {
            case 0: {
                Agoda.PageClient client = (Agoda.PageClient)this.target;
                // The finishing activity is still used as the Context for the new intent, since
                // finish() only schedules it to close.
                client.this$0.finish();
                Intent intent = new Intent(client.this$0, MainActivity.class);
                // The same flag value is repeated in all five branches, so a change has to be made
                // in each.
                intent.addFlags(1344307200);
                client.this$0.startActivity(intent);
                break;
            }
            case 1: {
                Cricbuzz.PageClient client = (Cricbuzz.PageClient)this.target;
                client.this$0.finish();
                Intent intent = new Intent(client.this$0, MainActivity.class);
                intent.addFlags(1344307200);
                client.this$0.startActivity(intent);
                break;
            }
            case 2: {
                Hotstar.PageClient client = (Hotstar.PageClient)this.target;
                client.this$0.finish();
                Intent intent = new Intent(client.this$0, MainActivity.class);
                intent.addFlags(1344307200);
                client.this$0.startActivity(intent);
                break;
            }
            case 3: {
                Nykaa.PageClient client = (Nykaa.PageClient)this.target;
                client.this$0.finish();
                Intent intent = new Intent(client.this$0, MainActivity.class);
                intent.addFlags(1344307200);
                client.this$0.startActivity(intent);
                break;
            }
            default: {
                TheMomsco.PageClient client = (TheMomsco.PageClient)this.target;
                client.this$0.finish();
                Intent intent = new Intent(client.this$0, MainActivity.class);
                intent.addFlags(1344307200);
                client.this$0.startActivity(intent);
            }
        }

    }
}
