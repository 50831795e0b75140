/*
 * Builds a Volley string request whose form body holds one email field set in the constructor, and
 * passes the response and any error to the two listeners given.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class EmailUpdateRequest extends StringRequest

{
	public final String email;

	public EmailUpdateRequest(RegisterFragment referralFragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String email) {
		super(method, url, listener, errorListener);
		this.email=email;
	}

	@Override
	public Map<String, String> getParams() throws AuthFailureError
	{


		Map<String, String> params = new HashMap<String, String>();

		params.put("email", email);


		return params;
	}



}
