package app.listeners3;

import android.widget.Toast;

import com.galmenia.smartearn.FriendsCommission;

import y0.p_2;
import y0.t_2;

public final class ErrorListener2 implements p_2.a_2 {
    public final Object target;
    public final int type;

    public ErrorListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

	@Override
    public final void b(t_2 error) {
		switch (type) {
			case 0:
				RegisterFragment register = ((RegisterFragment) target);
				Toast.makeText(register.getActivity(), "" + error.getMessage(), Toast.LENGTH_SHORT).show();
				break;
			default:
				FriendsCommission fragment = ((FriendsCommission) target);
				fragment.linkDialog.dismiss();
				Toast.makeText(fragment, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
