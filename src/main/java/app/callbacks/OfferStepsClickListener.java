/*
 * Handles a tap on an offer row by opening a bottom sheet with the offer's steps. The sheet shows
 * the offer's extras text. Its confirm button gets an OfferLinkClickListener carrying this same
 * sheet, adapter, holder, position and id, so that listener can close the sheet and start
 * verification.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galmenia.smartearn.OfferActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mjm.earnmoney.smartearn.R;

import java.util.Objects;

public final class OfferStepsClickListener implements View.OnClickListener {
    public final OfferActivity.OfferAdapter offerAdapter;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final int position;
    public final String offerId;

    @Override
    public final void onClick(View view) {
        OfferActivity.OfferAdapter offerAdapter = this.offerAdapter;
        OfferActivity.OfferAdapter.OfferViewHolder holder = this.holder;
        int position = this.position;
        String offerId = this.offerId;

        Objects.requireNonNull(offerAdapter);
        // Rows whose holder is already claimed ignore the tap, and no sheet is built.
        if (!holder.claimed) {
            // Every tap that passes the check builds a new sheet and inflates a new view.
            BottomSheetDialog dialog = new BottomSheetDialog(offerAdapter.context, R.style.BottomSheetDialogTheme);
            View dialogView = LayoutInflater.from(offerAdapter.context).inflate(R.layout.steps_to_prevail, (ScrollView) view.findViewById(R.id.b));

            // Set the extras text
            TextView extras = dialogView.findViewById(R.id.extras);
            // position indexes offerAdapter.offers, so it must still be in range when the tap
            // arrives.
            extras.setText(offerAdapter.offers.get(position).getExtras());

            // Set the click listener for the confirm button
            dialogView.findViewById(R.id.click).setOnClickListener(new OfferLinkClickListener(offerAdapter, position, dialog, holder, offerId));

            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    public OfferStepsClickListener(OfferActivity.OfferAdapter offerAdapter, OfferActivity.OfferAdapter.OfferViewHolder holder, int position, String offerId) {
        this.offerAdapter = offerAdapter;
        this.holder = holder;
        this.position = position;
        this.offerId = offerId;
    }
}
