/*
 * Click handler that starts one of five activities picked by the constructor's type: 0 MxPlayer, 1
 * Quikr, 2 ClearTrip, 3 Oyo, and anything else Dailyhunt. Each branch sends a "title" extra and
 * starts the Intent through the fragment.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.ClearTrip;
import com.galmenia.smartearn.Activities.Dailhunt;
import com.galmenia.smartearn.Activities.MxPlayer;
import com.galmenia.smartearn.Activities.Oyo;
import com.galmenia.smartearn.Activities.Quikr;

public final class ActivityLauncher5 implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public ActivityLauncher5(HomeFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0:
				Intent intent1 = new Intent(fragment.activity, MxPlayer.class);
				intent1.putExtra("title", "MxPlayer");
				fragment.startActivity(intent1);
				break;
			case 1:
				Intent intent2 = new Intent(fragment.activity, Quikr.class);
				intent2.putExtra("title", "Quikr");
				fragment.startActivity(intent2);
				break;
			case 2:
				Intent intent3 = new Intent(fragment.activity, ClearTrip.class);
				intent3.putExtra("title", "ClearTrip");
				fragment.startActivity(intent3);
				break;
			case 3:
				Intent intent4 = new Intent(fragment.activity, Oyo.class);
				intent4.putExtra("title", "Oyo");
				fragment.startActivity(intent4);
				break;
			// The extra here reads "Daily Hunt", with a space, while the class is Dailhunt. This
			// branch catches type 4 and every unmatched value.
			default:
				Intent intent5 = new Intent(fragment.activity, Dailhunt.class);
				intent5.putExtra("title", "Daily Hunt");
				fragment.startActivity(intent5);
				break;
		}
	}
}
