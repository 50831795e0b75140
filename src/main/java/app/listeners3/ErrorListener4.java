/*
 * Volley error callback tied to a referral response listener; it hands the error to
 * PrefsHelper.showMessageToast.
 */
package app.listeners3;

import app.core.PrefsHelper;
import app.core.StringPrefixHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ErrorListener4 implements Response.ErrorListener {
	public final ReferralResponseListener3 listener;

	public ErrorListener4(ReferralResponseListener3 referralResponseListener3) {
		this.listener = referralResponseListener3;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// The activity comes from the fragment held by the owning ReferralResponseListener3, so
		// that listener's fragment must be set.
		final androidx.fragment.app.FragmentActivity activity1 = this.listener.fragment.getActivity();
		PrefsHelper.showMessageToast(error, StringPrefixHelper.prefix(""), activity1, 0);
	}
}
