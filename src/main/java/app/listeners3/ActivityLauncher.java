/*
 * Turns a click on a home screen view into the launch of one of four activities, chosen by the
 * type fixed at construction. Each branch builds an explicit Intent from the fragment's activity
 * field, adds a "title" extra with the display name, and starts it through the fragment, so the
 * fragment must still be attached when the click arrives.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Booking;
import com.galmenia.smartearn.Activities.Redbus;
import com.galmenia.smartearn.Activities.SarkariResult;
import com.galmenia.smartearn.Activities.Youtube;

public final class ActivityLauncher implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public ActivityLauncher(HomeFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Intent intent1 = new Intent(fragment.activity, Youtube.class);
                intent1.putExtra("title", "Sony Liv");
                fragment.startActivity(intent1);
                break;
            case 1:
                Intent intent2 = new Intent(fragment.activity, SarkariResult.class);
                intent2.putExtra("title", "SarkariResult");
                fragment.startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(fragment.activity, Booking.class);
                intent3.putExtra("title", "Booking");
                fragment.startActivity(intent3);
                break;
            // Any type other than 0, 1 or 2, including 3 and negative values, falls through to the
            // Redbus screen.
            default:
                Intent intent4 = new Intent(fragment.activity, Redbus.class);
                intent4.putExtra("title", "Redbus");
                fragment.startActivity(intent4);
                break;
        }
    }
}
