/*
 * Click handler that opens one of four activities, chosen by the type given at construction. Each
 * case starts an explicit Intent from the fragment's activity field and passes a "title" extra
 * with the display name.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.AajTak;
import com.galmenia.smartearn.Activities.Amazon;
import com.galmenia.smartearn.Activities.Wynk;
import com.galmenia.smartearn.Activities.Yatra;

public final class ActivityLauncher2 implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public ActivityLauncher2(HomeFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

	@Override
	public final void onClick(View v) {
		switch (this.type) {
			case 0:
				Intent intent1 = new Intent(fragment.activity, Wynk.class);
				intent1.putExtra("title", "Wynk");
				fragment.startActivity(intent1);
				break;
			case 1:
				Intent intent2 = new Intent(fragment.activity, Yatra.class);
				intent2.putExtra("title", "Yatra");
				fragment.startActivity(intent2);
				break;
			case 2:
				Intent intent3 = new Intent(fragment.activity, Amazon.class);
				intent3.putExtra("title", "Amazon");
				fragment.startActivity(intent3);
				break;
			// Types 3 and up and negative types all land here, so this branch opens Aaj Tak for
			// every value not matched above.
			default:
				Intent intent4 = new Intent(fragment.activity, AajTak.class);
				intent4.putExtra("title", "Aaj Tak");
				fragment.startActivity(intent4);
				break;
		}
	}
}
