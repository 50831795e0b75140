/*
 * Click handler for home screen items with five outcomes picked by the stored type. Four of them
 * start an activity with a "title" extra, as the other launchers do. Type 2 stays inside the host
 * activity and swaps a LoginFragment into its frame container.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.FabHotel;
import com.galmenia.smartearn.Activities.Fiverr;
import com.galmenia.smartearn.Activities.Ola;
import com.galmenia.smartearn.Activities.Olx;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class ActivityLauncher3 implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public ActivityLauncher3(HomeFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0:
                Intent intent1 = new Intent(fragment.activity, Olx.class);
                intent1.putExtra("title", "Olx");
                fragment.startActivity(intent1);
				break;
			case 1:
                Intent intent2 = new Intent(fragment.activity, Fiverr.class);
                intent2.putExtra("title", "Fiverr");
                fragment.startActivity(intent2);
				break;
			case 2:
                // This branch starts no activity; the LoginFragment replaces whatever currently
                // fills R.id.frame_container.
                final LoginFragment loginFragment = new LoginFragment();
	            // getActivity() is null when the fragment is detached, and in that case the click
	            // does nothing.
	            if (fragment.getActivity() != null) {
			        // show the LoginFragment in the frame container
			        fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, loginFragment).commit();
                }
				break;
			case 3:
                Intent intent3 = new Intent(fragment.activity, FabHotel.class);
                intent3.putExtra("title", "Fab Hotel");
                fragment.startActivity(intent3);
				break;
			// Every type not matched above, for example 4 or -1, opens Ola.
			default:
                Intent intent4 = new Intent(fragment.activity, Ola.class);
                intent4.putExtra("title", "Ola");
                fragment.startActivity(intent4);
				break;
			}
	}
}
