/*
 * Volley error callback that shows a fixed "Error" Toast on the RegisterFragment's activity and
 * ignores the details of the VolleyError.
 */
package app.listeners3;

import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ErrorListener3 implements Response.ErrorListener {
	public final RegisterFragment fragment;

	public ErrorListener3(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
	}
}
