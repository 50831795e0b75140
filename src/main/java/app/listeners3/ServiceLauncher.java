/*
 * Opens one of five in-app screens from HomeFragment by action code, each with a "title" extra
 * naming the screen. 0 opens MedLife, 1 Cred, 2 FirstCry, 3 Ixigo, and any other code FoodTrack.
 * Every branch checks that the fragment is non-null, builds an explicit intent with the fragment's
 * activity as context and starts it through the fragment.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Cred;
import com.galmenia.smartearn.Activities.FirstCry;
import com.galmenia.smartearn.Activities.FoodTrack;
import com.galmenia.smartearn.Activities.Ixigo;
import com.galmenia.smartearn.Activities.MedLife;

import java.util.Objects;

public final class ServiceLauncher implements View.OnClickListener {
    /**
     * Any value outside 0 to 3, negatives included, opens FoodTrack.
     */
    public final int action;
    public final HomeFragment fragment;

    public ServiceLauncher(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeFragment fragment = this.fragment;
                // Throws NullPointerException before fragment.activity is read if the listener was
                // built with a null fragment.
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, MedLife.class);
                intent.putExtra("title", "Medlife");
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Cred.class);
                intent.putExtra("title", "Cred");
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, FirstCry.class);
                intent.putExtra("title", "First Cry");
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Ixigo.class);
                intent.putExtra("title", "Ixigo");
                fragment.startActivity(intent);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, FoodTrack.class);
                // The title is passed as written and can differ from the class name, as with "Food
                // Track" for FoodTrack or "First Cry" for FirstCry.
                intent.putExtra("title", "Food Track");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
