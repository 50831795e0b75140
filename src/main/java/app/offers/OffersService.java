package app.offers;

import com.galmenia.smartearn.AdGate.data;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The AdGate offers API, relative to the base URL of ApiClient.retrofit.
 */
public interface OffersService {
    @GET("offers")
    Call<Offers> getOffers();

    // The reply: {"status": ..., "data": [offer, ...]}.
    class Offers {
        @SerializedName("data")
        public List<data> data;
    }
}
