package app.listeners3;

import app.core.PrefsHelper;
import app.core.StringPrefixHelper;

import y0.p_2;
import y0.t_2;

public final class ErrorListener4 implements p_2.a_2 {
	public final ReferralResponseListener3 listener;

	public ErrorListener4(ReferralResponseListener3 referralResponseListener3) {
		this.listener = referralResponseListener3;
	}

	@Override
	public final void b(t_2 error) {
		final androidx.fragment.app.d_2 activity1 = this.listener.fragment.getActivity();
		PrefsHelper.showMessageToast(error, StringPrefixHelper.prefix(""), activity1, 0);
	}
}
