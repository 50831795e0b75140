/*
 * Shows sponsor cards in a RecyclerView, each with an image that Picasso loads from the model's
 * image URL. Tapping a card passes this adapter and the row's SponserModel to ActionClickListener
 * with action 0. That listener opens the model's link through this adapter's context.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.Models.SponserModel;
import com.mjm.earnmoney.smartearn.R;

import java.util.ArrayList;
import com.squareup.picasso.Picasso;


public class SponsorAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and also by ActionClickListener to start the view intent for a tapped
     * card.
     */
    public final Context context;
    public final ArrayList<SponserModel> sponsors;

    public SponsorAdapter(Context context, ArrayList<SponserModel> sponsors) {
        this.context = context;
        this.sponsors = sponsors;
    }

    @Override
    public int getItemCount() {
        return sponsors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        SponsorViewHolder holder = (SponsorViewHolder) viewHolder;
        SponserModel model=sponsors.get(position);

        Picasso.get().load(model.getImageUrl())
                .into(holder.imageView, null);
        // The listener holds this position's model, so rebinding a recycled card replaces it with
        // the current sponsor.
        holder.cardView.setOnClickListener(new ActionClickListener(this,model,0));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sponser, parent, false);
        return new SponsorViewHolder(view);
    }


    public class SponsorViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final CardView cardView;

        public SponsorViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
