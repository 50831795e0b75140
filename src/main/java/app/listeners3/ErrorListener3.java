package app.listeners3;

import android.widget.Toast;

import y0.p_2;
import y0.t_2;

public final class ErrorListener3 implements p_2.a_2 {
	public final RegisterFragment fragment;

	public ErrorListener3(RegisterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void b(t_2 error) {
		Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT).show();
	}
}
