package app.listeners3;

import app.core.PrefsHelper;
import app.core.StringPrefixHelper;

import y0.p_2;

/**
 * Error callback that shows the request error as a toast on the fragment's current activity.
 */
public final class SignInDialogHandler implements p_2.a_2 {
    public final RegisterFragment2 fragment;

    public SignInDialogHandler(RegisterFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(y0.t_2 error) {
        PrefsHelper.showMessageToast(error, StringPrefixHelper.prefix(""), this.fragment.getActivity(), 0);
    }
}
