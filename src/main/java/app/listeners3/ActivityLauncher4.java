/*
 * Click handler that opens one of six activities, chosen by the type given at construction: 0
 * Mobikwik, 1 The Man Company, 2 PaytmMall, 3 Biba, 4 BigBasket, and any other value Zee News.
 * Each branch builds an explicit Intent from the fragment's activity field, adds the "title" extra
 * the target reads as its display name, and starts it through the fragment.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Biba;
import com.galmenia.smartearn.Activities.BigBasket;
import com.galmenia.smartearn.Activities.Mobikwik;
import com.galmenia.smartearn.Activities.PaytmMall;
import com.galmenia.smartearn.Activities.TheManCompany;
import com.galmenia.smartearn.Activities.ZeeNews;

public final class ActivityLauncher4 implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public ActivityLauncher4(HomeFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

	@Override
	public final void onClick(View v) {
		switch (type) {
			case 0:
				Intent intent1 = new Intent(fragment.activity, Mobikwik.class);
				intent1.putExtra("title", "Mobikwik");
				fragment.startActivity(intent1);
				break;
			case 1:
				Intent intent2 = new Intent(fragment.activity, TheManCompany.class);
				intent2.putExtra("title", "The Man Company");
				fragment.startActivity(intent2);
				break;
			case 2:
				Intent intent3 = new Intent(fragment.activity, PaytmMall.class);
				intent3.putExtra("title", "PaytmMall");
				fragment.startActivity(intent3);
				break;
			case 3:
				Intent intent4 = new Intent(fragment.activity, Biba.class);
				intent4.putExtra("title", "Biba");
				fragment.startActivity(intent4);
				break;
			case 4:
				Intent intent5 = new Intent(fragment.activity, BigBasket.class);
				intent5.putExtra("title", "Big Bakset");
				fragment.startActivity(intent5);
				break;
			// Type 5, any larger value and negative values all open Zee News.
			default:
				Intent intent6 = new Intent(fragment.activity, ZeeNews.class);
				intent6.putExtra("title", "Zee News");
				fragment.startActivity(intent6);
				break;
		}
	}
}
