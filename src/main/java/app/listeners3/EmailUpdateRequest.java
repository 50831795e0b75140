package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.a_2;
import y0.p_2;
import z0.l_2;

public class EmailUpdateRequest extends l_2

{
	public final String email;

	public EmailUpdateRequest(ReferralFragment referralFragment, int method, String url, p_2.b_2 listener, p_2.a_2 errorListener, String email) {
		super(method, url, listener, errorListener);
		this.email=email;
	}

	@Override
	public Map<String, String> v() throws a_2
	{


		Map<String, String> params = new HashMap<String, String>();

		params.put("email", email);


		return params;
	}



}
