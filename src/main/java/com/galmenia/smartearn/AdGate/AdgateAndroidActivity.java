/*
 * Lists AdGate offers: onCreate puts up a progress dialog, sets the RecyclerView up as a vertical
 * list, then requests offers through a shared Retrofit client and hands the asynchronous result to
 * an OffersCallback built with this activity.
 */
package com.galmenia.smartearn.AdGate;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.ApiClient;
import app.offers.OfferAdapter;
import app.offers.OffersCallback;
import app.offers.OffersService;
import app.network.RequestQueueHolder;

import com.google.gson.Gson;
import com.mjm.earnmoney.smartearn.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdgateAndroidActivity extends AppCompatActivity {


    public RecyclerView offersList;
    public OfferAdapter offersAdapter;
    public Dialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adgate_android);
        progressDialog = new Dialog(AdgateAndroidActivity.this, R.style.Dialog);
        progressDialog.setContentView(R.layout.progress_layout);
        // Back presses and outside taps cannot close it, and this class never dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();


        offersList = findViewById(R.id.recyclerView);
        offersList.setHasFixedSize(true);
        // 1 is the vertical orientation, and false keeps items in normal, non-reversed order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);
        offersList.setLayoutManager(mLayoutManager);
        offersList.setNestedScrollingEnabled(false);

        // Build the shared AdGate API client on first use
        if (ApiClient.retrofit == null) {
            // Stored in a static field, so the first activity to reach this builds the client and
            // later ones reuse it; Retrofit needs the base URL to end with a slash.
            ApiClient.retrofit = new Retrofit.Builder()
                    .baseUrl(RequestQueueHolder.baseUrl("https://api.adgatemedia.com/v2/"))
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .build();
        }

        OffersService service = ApiClient.retrofit.create(OffersService.class);
        service.getOffers().enqueue(new OffersCallback(AdgateAndroidActivity.this));

    }
}
