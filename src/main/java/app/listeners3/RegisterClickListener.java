/*
 * Handles two kinds of click, chosen by mode. Mode 0 forwards the click, with the fragment and a
 * link string, to EarnsFragment.openBanner2LinkC. Any other mode validates a typed code. When the
 * shared AppState is ready, it shows a progress dialog and posts a registration request that
 * carries the code. RegisterResponseListener in mode 1 handles the reply and dismisses that dialog
 * in every case it parses.
 */
package app.listeners3;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.galmenia.smartearn.Fragments.EarnsFragment;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

import app.callbacks.ErrorToastListener;
import app.coins.AppState;
import app.coins.UserRegisterRequest;

import unnamed.RandomStringGenerator;
import app.network.RequestQueueHolder;


public final class RegisterClickListener implements View.OnClickListener {


    /**
     * 0 selects the link branch; every other value selects the registration branch.
     */
    public final int mode;

    public final Object owner;
    /**
     * An EditText in the registration branch and a String link in mode 0.
     */
    public final Object field;

    public RegisterClickListener(Object owner, Object field, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {
            default:
                AppState state = (AppState) owner;
                EditText text = (EditText) field;

                Objects.requireNonNull(state);

                // The dialog is built on every click but shown only when a request is actually
                // sent. When the field is empty or the state isn't ready, the dialog is discarded
                // without being shown.
                final Dialog dps = new Dialog(AppState.activity);
                dps.setCanceledOnTouchOutside(false);
                dps.setContentView(R.layout.progress_layout);
                // getWindow can return null, so the transparent background is set only when a
                // window exists.
                if (dps.getWindow() != null)
                    dps.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                String reCode = text.getText().toString();
                // An empty field shows "Required" inline and sends nothing. Whitespace-only text
                // is not empty, so it passes this check.
                if (reCode.isEmpty()) {
                    text.setError("Required");
                    text.requestFocus();
                } else {
                    // If the state isn't ready, the click has no visible effect: no request is
                    // sent and no message appears.
                    if (state.ready) {
                        RandomStringGenerator gx = new RandomStringGenerator();

                        dps.show();
                        // Method 1 is POST in Volley. The dialog is passed to the response
                        // listener so the reply can dismiss it; errors go to the shared toast
                        // listener.
                        UserRegisterRequest working = new UserRegisterRequest(state, 1,
                                "https://backend.example/smartearn2/register.php",
                                new RegisterResponseListener(
                                        state,
                                        dps,
                                        1
                                ), ErrorToastListener.TOAST_LISTENER,
                                gx, reCode
                        );
                        RequestQueueHolder.newRequestQueue(AppState.activity)
                                .add(working);
                    }

                }
                break;
            case 0:
                EarnsFragment earnsFragment = (EarnsFragment) owner;
                String s = (String) field;
                EarnsFragment.openBanner2LinkC(earnsFragment, s, view);
                break;
        }
    }
}
