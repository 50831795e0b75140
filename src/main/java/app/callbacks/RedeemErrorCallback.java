package app.callbacks;

import android.app.Dialog;

import com.galmenia.smartearn.Redeem;

import http.RequestCallbacks;
import http.VolleyError;

public class RedeemErrorCallback implements RequestCallbacks.ErrorListener {
    public final Dialog dialog;

    public RedeemErrorCallback(Redeem redeem, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(VolleyError volleyError) {
        dialog.dismiss();
    }
}
