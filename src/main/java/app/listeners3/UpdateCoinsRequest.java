package app.listeners3;

import java.util.HashMap;
import java.util.Map;

import y0.a_2;
import y0.p_2;
import z0.l_2;

public class UpdateCoinsRequest extends l_2

{
	public final ReferCoinsResponseListener redeemData;


	public final int coins;

	public final int lifeTimeEarning;

	public UpdateCoinsRequest(ReferCoinsResponseListener referralFragment, int method, String url, p_2.b_2 listener, p_2.a_2 errorListener, int coins, int lifeTimeEarning) {
		super(method, url, listener, errorListener);
		this.redeemData=referralFragment;
		this.coins=coins;
		this.lifeTimeEarning=lifeTimeEarning;
	}

	@Override
	public Map<String, String> v() throws a_2
	{

		int updatedInt = coins + 50;

		int updatedLifeTimeEarnings = lifeTimeEarning + 50;

		String String_1 = String.valueOf(updatedInt);

		String String_2 = String.valueOf(updatedLifeTimeEarnings);

		Map<String, String> params = new HashMap<String, String>();

		params.put("code", redeemData.code);

		params.put("coins", String_1);

		params.put("lifeTimeEarning", String_2);

		return params;
	}



}
