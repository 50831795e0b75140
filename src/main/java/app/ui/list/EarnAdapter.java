/*
 * Shows Earn records in a RecyclerView, one row per entry of the list given at construction, with
 * the name and a coin figure derived from lifetime earnings. Rows use the friends commissions
 * layout, and EarnViewHolder looks up their two text views once so recycled rows reuse them.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.Models.Earn;
import com.mjm.earnmoney.smartearn.R;

import java.util.ArrayList;

public class EarnAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Read live by the adapter, so changes to this list appear only after the adapter is notified.
     */
    public final ArrayList<Earn> earns;

    public EarnAdapter(Context context, ArrayList<Earn> earns) {
        this.context = context;
        this.earns = earns;
    }

    @Override
    public int getItemCount() {
        return earns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        EarnViewHolder holder = (EarnViewHolder) viewHolder;

        holder.nameView.setText(earns.get(position).getName());
        // Integer division by 10 drops the remainder: a lifetime earning of 129 shows as "12", and
        // anything from 0 to 9 shows as "0".
        String coins=Integer.toString(earns.get(position).getLifeTimeEarning() / 10);
        holder.coinsView.setText(coins);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.friends_commissions_layout, parent, false);
        return new EarnViewHolder(view);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        EarnViewHolder viewHolder = (EarnViewHolder) holder;
    }


    public static class EarnViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView coinsView;

        public EarnViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            coinsView = itemView.findViewById(R.id.totalCoins);
        }
    }
}
