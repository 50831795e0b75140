/*
 * Shows AdGate offers in a RecyclerView using the platform two-line list row: text1 gets the offer
 * name and text2 its coin value. Tapping a row starts the details screen with the offer's fields
 * passed as intent extras.
 */
package app.offers;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.AdGate.AdgateAndroidItemDetailsActivity;
import com.galmenia.smartearn.AdGate.data;

import java.util.List;

/**
 * One row per AdGate offer (name, coins); a tap opens its details.
 */
public final class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.Holder> {
    public final Context context;
    /**
     * Stored by reference, not copied. If this list changes afterwards, the adapter needs the
     * matching notify call before the rows update.
     */
    public final List<data> offers;

    public OfferAdapter(Context context, List<data> offers) {
        this.context = context;
        this.offers = offers;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The payout string is parsed as a float: "0.25" gives 14000 × 0.25 = 3500 coins. A payout
        // that is not a number throws NumberFormatException during binding.
        data offer = offers.get(position);
        holder.name.setText(offer.getName());
        // Same rate as the details screen: 14000 coins per payout unit, rounded.
        holder.coins.setText(String.valueOf(Math.round(14000 * Float.parseFloat(offer.getPayout()))));
        // Each bind sets a new listener that captures this row's offer, so a recycled row opens
        // the offer it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, AdgateAndroidItemDetailsActivity.class);
            intent.putExtra("payout", offer.getPayout());
            intent.putExtra("clickUrl", offer.getClick_url());
            // The icon and description extras are added only when their nested objects exist, so
            // the details screen must cope with them being absent.
            if (offer.getCreatives() != null) {
                intent.putExtra("icon", offer.getCreatives().getIcon());
            }
            intent.putStringArrayListExtra("categories", offer.getCategories());
            intent.putExtra("anchor", offer.getAnchor());
            intent.putExtra("requirements", offer.getRequirements());
            if (offer.getAdgate_rewards() != null) {
                intent.putExtra("description", offer.getAdgate_rewards().getDescription());
            }
            intent.putExtra("adgateRewardName", offer.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView coins;

        public Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            coins = view.findViewById(android.R.id.text2);
        }
    }
}
