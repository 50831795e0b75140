/*
 * Builds a Volley string request that posts a code taken from the given listener's name field,
 * along with the coin and lifetime totals, each raised by 50 when the form body is built.
 */
package app.listeners3;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;


public class UpdateCoinsRequest extends StringRequest

{
	public final ReferCoinsResponseListener redeemData;


	public final int coins;

	public final int lifeTimeEarning;

	public UpdateCoinsRequest(ReferCoinsResponseListener referralFragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, int coins, int lifeTimeEarning) {
		super(method, url, listener, errorListener);
		this.redeemData=referralFragment;
		this.coins=coins;
		this.lifeTimeEarning=lifeTimeEarning;
	}

	@Override
	public Map<String, String> getParams() throws AuthFailureError
	{

		// Example: coins 120 and lifeTimeEarning 900 send 170 and 950. The stored fields are never
		// changed, so building the params again gives the same numbers.
		int updatedInt = coins + 50;

		int updatedLifeTimeEarnings = lifeTimeEarning + 50;

		String String_1 = String.valueOf(updatedInt);

		String String_2 = String.valueOf(updatedLifeTimeEarnings);

		Map<String, String> params = new HashMap<String, String>();

		params.put("code", redeemData.name);

		params.put("coins", String_1);

		params.put("lifeTimeEarning", String_2);

		return params;
	}



}
