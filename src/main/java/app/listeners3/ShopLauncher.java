/*
 * Opens one of five in-app screens from HomeFragment by action code, each with a "title" extra
 * naming the screen. 0 opens MG, 1 Jio, 2 Lenskart, 3 Confirmtkt, and any other code Flipkart.
 * Every branch checks that the fragment is non-null, builds an explicit intent with the fragment's
 * activity as context and starts it through the fragment.
 */
package app.listeners3;

import android.content.Intent;
import android.view.View;

import com.galmenia.smartearn.Activities.Confirmtkt;
import com.galmenia.smartearn.Activities.Flipkart;
import com.galmenia.smartearn.Activities.Jio;
import com.galmenia.smartearn.Activities.Lenskart;
import com.galmenia.smartearn.Activities.MG;

import java.util.Objects;

public final class ShopLauncher implements View.OnClickListener {
    /**
     * Any value outside 0 to 3, negatives included, opens Flipkart.
     */
    public final int action;
    public final HomeFragment fragment;

    public ShopLauncher(HomeFragment homeFragment, int i) {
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
                Intent intent = new Intent(fragment.activity, MG.class);
                // The title "1MG" is the label shown for the MG screen; titles need not match
                // class names.
                intent.putExtra("title", "1MG");
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Jio.class);
                intent.putExtra("title", "Jio");
                fragment.startActivity(intent);
                return;
            }
            case 2: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Lenskart.class);
                intent.putExtra("title", "Lenskart");
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Confirmtkt.class);
                intent.putExtra("title", "Confirmtkt");
                fragment.startActivity(intent);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.activity, Flipkart.class);
                intent.putExtra("title", "Flipkart");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
