package com.seldara.android.internal.n;

import com.seldara.android.internal.data.SessionData;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service interface for the SeldaRa backend API.
 *
 * <p>Endpoints return a typed {@link ApiResponse} wrapper, {@code Void}, or a raw
 * {@link ResponseBody} body.</p>
 *
 * <p>Endpoints that take a {@code @Url url} parameter are called with a full URL
 * instead of a path relative to the base URL.</p>
 */
public interface AdApi {


    /**
     * The envelope's data is null when the response carries none.
     */
    @GET("session")
    Call<ApiResponse<SessionData>> getSession();

    @GET("wallopen")
    Call<Void> trackWallOpen();


    @GET("click")
    Call<Void> trackClick(@Query("cid") long cid);

    /**
     * Checks for offer completion.
     */
    @GET("checkforoffercompletion")
    Call<ApiResponse<com.seldara.android.internal.data.OfferData.OfferCompletion>> getOfferCompletion(
            @Query("salt") String salt);

    @GET("statuscheck")
    Call<ApiResponse<Boolean>> checkStatus(@Query("ids") String ids);


    /**
     * The full URL bypasses the base URL. Device parameters are added only if the URL starts with
     * the base URL.
     */
    @GET
    Call<ResponseBody> fetchUrl(@Url String url);

    @GET
    @Streaming
    Call<ResponseBody> fetchUrlStream(@Url String url);


    /**
     * Both flags are sent as "true"/"false" query values.
     */
    @GET("cache")
    Call<ApiResponse<List<com.seldara.android.internal.data.CacheItem>>> getCachedOffers(
            @Query("standard") boolean standard,
            @Query("rewarded") boolean rewarded);


    /** Signals that the video ad started playing. */
    @GET("videoplay")
    Call<Void> trackVideoPlay(@Query("cid") long cid,
                                @Query("videoCacheID") String videoCacheId);

    /** Signals that the user finished watching the video ad. */
    @GET("videocomplete")
    Call<Void> trackVideoComplete(@Query("cid") long cid,
                                    @Query("videoCacheID") String videoCacheId);
}
