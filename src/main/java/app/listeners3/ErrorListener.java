/*
 * Volley error callback that shows a short Toast. The target object's runtime class must match the
 * type: 0 expects a RegisterFragment, any other value an OfferActivity.OfferAdapter.
 */
package app.listeners3;

import android.widget.Toast;

import com.galmenia.smartearn.OfferActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ErrorListener implements Response.ErrorListener {
    public final Object target;
    public final int type;

    public ErrorListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (type) {
            case 0:
                // A target of the wrong class for its type makes this cast throw
                // ClassCastException inside the callback.
                RegisterFragment register = (RegisterFragment) target;
                // Prefixing with "" turns a null message into the text "null" rather than
                // throwing.
                Toast.makeText(register.getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                break;
            default:
                OfferActivity.OfferAdapter adapter = (OfferActivity.OfferAdapter) target;
                // The adapter's context field supplies the Context, and the whole error's toString
                // follows the literal prefix.
                Toast.makeText(adapter.context, "+error" + error, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
