/*
 * Handles a tap on an offer row. If the row is running, the tap records completion in Firebase
 * under the offer's completedUsers entry for this user, and a success callback pays out the
 * reward. If the row is neither running nor claimed, the tap opens a bottom sheet listing the
 * offer's steps, with a button that leads to verification.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galmenia.smartearn.OfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mjm.earnmoney.smartearn.R;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.FirebaseDatabase;

public final class OfferClickListener implements View.OnClickListener {
    public final OfferActivity.OfferAdapter adapter;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    /**
     * Index into adapter.offers; it is read again at click time, so the list must still hold the
     * same offer at that index.
     */
    public final int position;
    public final String userKey;
    /**
     * Passed along to the reward callback; the coin amount added to the balances there comes from
     * the offer itself.
     */
    public final int coinReward;
    public final String offerKey;
    public final String userId;
    public final String stepsText;

    public OfferClickListener(OfferActivity.OfferAdapter adapter, OfferActivity.OfferAdapter.OfferViewHolder holder,
                             int position, String userKey, int coinReward, String offerKey, String userId, String stepsText) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.userKey = userKey;
        this.coinReward = coinReward;
        this.offerKey = offerKey;
        this.userId = userId;
        this.stepsText = stepsText;
    }

    @Override
    public final void onClick(View v) {
        if (holder.running) {
            // The row is hidden before the write finishes, so the user cannot tap it again while
            // the update is pending.
            holder.itemView.setVisibility(View.GONE);
            Map<String, Object> updates = new HashMap<>();
            updates.put("completed", true);
            // updateChildren sets only the completed flag and leaves other fields under the user's
            // entry as they are.
            FirebaseDatabase.getInstance().getReference("Offer")
                    .child(adapter.offers.get(position).getKeyId())
                    .child("completedUsers").child(userKey)
                    .updateChildren(updates)
                    .addOnSuccessListener(new OfferRewardSuccessCallback(adapter, position, coinReward, offerKey, userId));
        }
        // A running row has already started its write above, so it must not also open the sheet,
        // and a claimed row does nothing.
        if (holder.claimed || holder.running) return;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(adapter.context, R.style.BottomSheetDialogTheme);
        // Uses the ScrollView with id b found inside the tapped view as the inflation root.
        View sheetView = LayoutInflater.from(adapter.context).inflate(R.layout.steps_to_prevail, (ScrollView) v.findViewById(R.id.b));
        TextView extras = sheetView.findViewById(R.id.extras);
        extras.setText(adapter.offers.get(position).getExtras());
        // The verify listener gets the dialog and the holder so it can act on both once the user
        // confirms.
        sheetView.findViewById(R.id.click).setOnClickListener(new OfferVerifyClickListener(adapter, position, bottomSheetDialog, holder, stepsText));
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
    }
}
