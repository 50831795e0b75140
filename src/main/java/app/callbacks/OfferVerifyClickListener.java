/*
 * Handles a verify button on an offer sheet. It records a deadline of now plus the offer's extra
 * time, dismisses the sheet, shows Verifying on a grey card and launches the offer link. It then
 * takes one snapshot of the Offer node for OfferCompletionListener, passing the offer id,
 * deadline, reference and position.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.galmenia.smartearn.OfferActivity;
import com.galmenia.smartearn.OfferCompletionListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

public final class OfferVerifyClickListener implements View.OnClickListener {
    public final OfferActivity.OfferAdapter offerAdapter;
    public final int position;
    public final BottomSheetDialog dialog;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;
    public final String offerId;

    @Override
    public final void onClick(View view) {
        OfferActivity.OfferAdapter offerAdapter = this.offerAdapter;
        int position = this.position;
        BottomSheetDialog dialog = this.dialog;
        OfferActivity.OfferAdapter.OfferViewHolder holder = this.holder;
        String offerId = this.offerId;

        Objects.requireNonNull(offerAdapter);
        long extraTime = offerAdapter.offers.get(position).getExtraTime();
        // The deadline is fixed when the tap happens; an extraTime of 120000 puts it two minutes
        // later.
        long upt = System.currentTimeMillis() + extraTime;
        // The sheet is closed before the outside app opens, so returning to the app shows the row
        // and not the sheet.
        dialog.dismiss();
        holder.coin.setText("Verifying");
        holder.click.setCardBackgroundColor(Color.parseColor("#B8BAB9"));

        String url = offerAdapter.offers.get(position).getLink();
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        offerAdapter.context.startActivity(i);
        DatabaseReference offer = FirebaseDatabase.getInstance().getReference("Offer");
        // The listener is attached only once per tap; it sees one snapshot of Offer and is then
        // detached.
        offer.addListenerForSingleValueEvent(new OfferCompletionListener(offerAdapter, offerId, upt, offer, position));
    }


    public OfferVerifyClickListener(OfferActivity.OfferAdapter offerAdapter, int position, BottomSheetDialog dialog, OfferActivity.OfferAdapter.OfferViewHolder holder, String offerId) {
        this.offerAdapter = offerAdapter;
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
        this.offerId = offerId;
    }
}
