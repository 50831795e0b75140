/*
 * Volley error callback whose target depends on the type. Type 0 toasts the error message on a
 * RegisterFragment's activity; any other type closes the FriendsCommission link dialog and then
 * toasts there.
 */
package app.listeners3;

import android.widget.Toast;

import com.galmenia.smartearn.FriendsCommission;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ErrorListener2 implements Response.ErrorListener {
    public final Object target;
    public final int type;

    public ErrorListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

	@Override
    public final void onErrorResponse(VolleyError error) {
		switch (type) {
			case 0:
				RegisterFragment register = ((RegisterFragment) target);
				Toast.makeText(register.getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
				break;
			default:
				FriendsCommission fragment = ((FriendsCommission) target);
				// The dialog is dismissed first so it does not stay open after the request fails.
				fragment.linkDialog.dismiss();
				// FriendsCommission is passed directly as the Toast Context.
				Toast.makeText(fragment, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
