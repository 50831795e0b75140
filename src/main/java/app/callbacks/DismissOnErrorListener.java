package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Dismisses the progress dialog when the coins update fails
public class DismissOnErrorListener implements Response.ErrorListener {

    public final RedeemUpdateCallback holder;

    public DismissOnErrorListener(RedeemUpdateCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        holder.dialog.dismiss();
    }
}
