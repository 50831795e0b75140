/*
 * Volley error listener for the coin update request. It closes the progress dialog and shows a
 * long toast saying the update failed, taking the toast's context from the dialog itself.
 */
package app.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.galmenia.smartearn.Redeem;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RedeemErrorCallback implements Response.ErrorListener {
    public final Dialog dialog;

    public RedeemErrorCallback(Redeem redeem, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        dialog.dismiss();
        Toast.makeText(dialog.getContext(), "Could not update your coins. Please try again.", Toast.LENGTH_LONG).show();
    }
}
