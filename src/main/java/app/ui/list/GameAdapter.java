/*
 * Lists GameModel entries in a RecyclerView with a name and a thumbnail that Picasso loads from
 * the model's image link. Tapping a row's container hands this adapter and the game's URL to
 * OpenLinkListener with action 0. That listener uses this adapter's context and activity to open
 * the URL and sets opened to true.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmenia.smartearn.Models.GameModel;
import com.mjm.earnmoney.smartearn.R;

import java.util.List;
import com.squareup.picasso.Picasso;


public class GameAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final Context context;
    public final List<GameModel> games;

    /**
     * Set to true by OpenLinkListener when a game link is opened; nothing in this adapter resets
     * it.
     */
    public boolean opened = false;

    public GameAdapter(Context context, List<GameModel> games, Activity activity) {
        this.context = context;
        this.games = games;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        GameViewHolder holder = (GameViewHolder) viewHolder;

        holder.gameNameView.setText(games.get(position).getName());
        // Picasso loads in the background and fills the view when the image is ready; the null
        // argument means no load callback.
        Picasso.get().load(games.get(position).getImageLink()).into(holder.thumbnailView, null);
        final String linkUrl=games.get(position).getUrl();
        // A new listener is attached on every bind, so a recycled row opens the URL of the game
        // now at this position.
        holder.containerView.setOnClickListener(new OpenLinkListener(this,linkUrl,0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.game_list, parent, false);
        return new GameViewHolder(view);
    }


   public class GameViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnailView;
        public final TextView gameNameView;
        public final LinearLayout containerView;

        public GameViewHolder(View itemView) {
            super(itemView);

            thumbnailView = itemView.findViewById(R.id.thumb_nail);
            gameNameView = itemView.findViewById(R.id.game_name);
            containerView = itemView.findViewById(R.id.linearlayout);
        }
    }
}
