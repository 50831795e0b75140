/*
 * Receives the AdGate offers reply, installs a fresh adapter on the activity's list, and dismisses
 * the progress dialog whether the call succeeds or fails.
 */
package app.offers;

import com.galmenia.smartearn.AdGate.AdgateAndroidActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the offers the AdGate API returned; on failure the list stays empty.
 */
public final class OffersCallback implements Callback<OffersService.Offers> {
    public final AdgateAndroidActivity activity;

    public OffersCallback(AdgateAndroidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OffersService.Offers> call, Response<OffersService.Offers> response) {
        // Retrofit returns a null body for an unsuccessful status, so that case, like a missing
        // data array, shows an empty list.
        OffersService.Offers body = response.body();
        activity.offersAdapter = new OfferAdapter(activity, body != null && body.data != null ? body.data : new ArrayList<>());
        activity.offersList.setAdapter(activity.offersAdapter);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(Call<OffersService.Offers> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
