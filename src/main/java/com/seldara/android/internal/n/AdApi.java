package com.seldara.android.internal.n;

import com.seldara.android.internal.data.SessionData;

import java.util.List;

import p8.f;
import p8.t_2;
import p8.w;
import p8.y_2;

import y7.g0_2;

/**
 * Retrofit service interface for the SeldaRa backend API.
 *
 * <p>Endpoints return a typed {@link ApiResponse} wrapper, {@code Void}, or a raw
 * {@link g0_2} body.</p>
 *
 * <p>Endpoints that take a {@code @y_2 url} parameter are called with a full URL
 * instead of a path relative to the base URL.</p>
 */
public interface AdApi {


    /**
     * The envelope's data is null when the response carries none.
     */
    @f("session")
    m8.b_2<ApiResponse<SessionData>> getSession();

    @f("wallopen")
    m8.b_2<Void> trackWallOpen();


    @f("click")
    m8.b_2<Void> trackClick(@t_2("cid") long cid);

    /**
     * Checks for offer completion.
     */
    @f("checkforoffercompletion")
    m8.b_2<ApiResponse<com.seldara.android.internal.data.OfferData.OfferCompletion>> getOfferCompletion(
            @t_2("salt") String salt);

    @f("statuscheck")
    m8.b_2<ApiResponse<Boolean>> checkStatus(@t_2("ids") String ids);


    /**
     * The full URL bypasses the base URL. Device parameters are added only if the URL starts with
     * the base URL.
     */
    @f
    m8.b_2<g0_2> fetchUrl(@y_2 String url);

    @f
    @w
    m8.b_2<g0_2> fetchUrlStream(@y_2 String url);


    /**
     * Both flags are sent as "true"/"false" query values.
     */
    @f("cache")
    m8.b_2<ApiResponse<List<com.seldara.android.internal.data.CacheItem>>> getCachedOffers(
            @t_2("standard") boolean standard,
            @t_2("rewarded") boolean rewarded);


    /** Signals that the video ad started playing. */
    @f("videoplay")
    m8.b_2<Void> trackVideoPlay(@t_2("cid") long cid,
                                @t_2("videoCacheID") String videoCacheId);

    /** Signals that the user finished watching the video ad. */
    @f("videocomplete")
    m8.b_2<Void> trackVideoComplete(@t_2("cid") long cid,
                                    @t_2("videoCacheID") String videoCacheId);
}
