package com.seldara.android.internal.n;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import com.seldara.android.internal.AppInfo2;
import com.seldara.android.internal.DeviceInfo;
import com.seldara.android.internal.SessionInfo;
import com.seldara.android.internal.SingletonHolder;
import com.seldara.android.internal.data.Data;
import com.seldara.android.internal.m.DeviceIdStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.squareup.moshi.Moshi;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds and owns the Retrofit {@link AdApi} instance for a given base URL.
 *
 * <p>{@link #getApi()} lazily constructs the Retrofit instance with the base URL
 * and the interceptors that add the device parameters and default headers.</p>
 */
public final class ApiClient {

    private final Context appContext;
    private final SessionInfo sessionInfo;
    private final String baseUrl;
    private final DeviceIdStore identityStore;

    private Interceptor customInterceptor;
    /**
     * The field is volatile so double-checked locking publishes a fully built instance.
     */
    private volatile AdApi api;
    private volatile Map<String, String> extraFields;


    public ApiClient(Context context, SessionInfo sessionInfo, String baseUrl) {
        this.appContext = context.getApplicationContext();
        this.sessionInfo = sessionInfo;
        this.baseUrl = baseUrl;
        // Each client has its own DeviceIdStore and in-memory cache. The stored identifier is
        // shared through preferences.
        this.identityStore = new DeviceIdStore(context);
    }

    /**
     * Returns a lazily-initialised {@link AdApi} instance.
     * Thread-safe via double-checked locking.
     */
    public AdApi getApi() {
        // Fast path without the lock. The second check inside the lock stops two threads from both
        // building a client.
        if (api == null) {
            synchronized (this) {
                if (api == null) {
                    // Interceptor that appends the standard device parameters and the
                    // User-Agent header to requests for the base URL.
                    Interceptor authInterceptor = new Interceptor() {
                        private final SingletonHolder<String, Context> userAgentHolder =
                                new SingletonHolder<>(context -> getDefaultUserAgent(context));

                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl originalUrl = request.url();

                            // This is a plain string-prefix match on the URL. Requests to other
                            // hosts, for example through fetchUrl, pass through without device
                            // parameters or the header.
                            if (originalUrl.toString().startsWith(baseUrl)) {
                                HttpUrl.Builder urlBuilder = originalUrl.newBuilder();
                                Request.Builder requestBuilder = request.newBuilder();
                                requestBuilder.url(appendDeviceParams(urlBuilder).build());
                                requestBuilder.header("User-Agent", userAgentHolder.get(appContext));

                                request = requestBuilder.build();
                            }

                            return chain.proceed(request);
                        }
                    };

                    // ---- Timeout & interceptor configuration ----------------------
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Each request gets a 30-second limit.
                    builder.callTimeout(30L, TimeUnit.SECONDS);
                    // Order matters. Device parameters are added before the custom hook runs, so a
                    // custom interceptor sees the rewritten request.
                    builder.interceptors().add(authInterceptor);
                    Interceptor customInterceptorHook = chain -> proceedWithCustomInterceptor(chain);
                    builder.interceptors().add(customInterceptorHook);

                    // ---- Retrofit setup --------------------------------------------
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(baseUrl);
                    Moshi moshi = Data.getMoshi();
                    // Fails with NullPointerException before Retrofit is built if no Moshi
                    // instance exists.
                    Objects.requireNonNull(moshi, "moshi == null");
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    retrofitBuilder.client(builder.build());

                    // api is assigned only after the whole setup succeeds. If building throws, the
                    // next call tries again.
                    api = retrofitBuilder.build().create(AdApi.class);
                }
            }
        }
        return api;
    }

    /**
     * Hands the request to the custom interceptor when one is set, otherwise proceeds
     * with the chain's request.
     */
    private Response proceedWithCustomInterceptor(Interceptor.Chain chain) throws IOException {
        // The field is read once, so the null check and the call see the same interceptor.
        Interceptor customInterceptor = this.customInterceptor;
        if (customInterceptor != null) {
            return customInterceptor.intercept(chain);
        }
        Request request = chain.request();
        // With no custom interceptor, the request proceeds unchanged.
        return chain.proceed(request);
    }

    // Falls back to the system http.agent property when the WebView user agent is unavailable.
    private static String getDefaultUserAgent(Context context) {
        // If the WebView lookup throws, the system property is used instead, and that property may
        // be null.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return System.getProperty("http.agent");
        }
    }

    /**
     * Builds the full wall URL with all standard device params pre-filled.
     *
     * <p>Path: {@code {baseUrl}/wall?salt={salt}&location=sdk&...device fields...}</p>
     *
     * @param salt Value sent as the {@code salt} query parameter.
     */
    public String buildWallUrl(String salt) {
        String baseUrl = this.baseUrl;
        HttpUrl base = null;
        try {
            base = HttpUrl.get(baseUrl);
        } catch (IllegalArgumentException e) {
        }

        HttpUrl.Builder builder = base.newBuilder();
        builder.addPathSegment("wall");
        builder.addQueryParameter("salt", salt);
        builder.addQueryParameter("location", "sdk");

        return appendDeviceParams(builder).toString();
    }

    /**
     * Appends all device and app identity fields to an existing URL builder.
     *
     * @param baseBuilder The builder already configured with scheme/host/path/built-in query params.
     * @return The same builder, with device fields appended.
     */
    private HttpUrl.Builder appendDeviceParams(HttpUrl.Builder baseBuilder) {
        DeviceIdStore identityStore = this.identityStore;
        AppInfo2 appInfo = AppInfo2.getInstance(appContext);
        DeviceInfo deviceInfo = DeviceInfo.getInstance(appContext);
        SessionInfo sessionInfo = this.sessionInfo;

        // ---- Advertising identity --------------------------------------
        boolean adTrackingAllowed = identityStore.isAdTrackingAllowed();
        // gaid is sent only when tracking is allowed, but ad_tracking_enabled is always sent. The
        // ID is fetched by a second query, which can fail on its own.
        if (adTrackingAllowed) {
            baseBuilder.addQueryParameter("gaid", identityStore.getAdvertisingId());
        }
        baseBuilder.addQueryParameter("ad_tracking_enabled", Boolean.toString(adTrackingAllowed));
        // On the first call for this store, this may query the advertising info again.
        baseBuilder.addQueryParameter("seldara_uid", identityStore.getUuid());

        // ---- App identity -----------------------------------------------
        baseBuilder.addQueryParameter("appid", Integer.toString(appInfo.appId));
        baseBuilder.addQueryParameter("platform", "Android");
        baseBuilder.addQueryParameter("sdk_type", "Android");
        baseBuilder.addQueryParameter("osversion", android.os.Build.VERSION.RELEASE);
        baseBuilder.addQueryParameter("device", android.os.Build.MODEL);
        baseBuilder.addQueryParameter("devicename", deviceInfo.getDeviceName());
        baseBuilder.addQueryParameter("sdk_version", "2.5.0");
        baseBuilder.addQueryParameter("pkg_id", deviceInfo.packageId);
        baseBuilder.addQueryParameter("pkg_rev", deviceInfo.packageRevision);
        baseBuilder.addQueryParameter("app_version", deviceInfo.appVersion);

        // ---- Display --------------------------------------------------
        baseBuilder.addQueryParameter("display_w", Integer.toString(deviceInfo.displayWidth));
        baseBuilder.addQueryParameter("display_h", Integer.toString(deviceInfo.displayHeight));
        baseBuilder.addQueryParameter("display_d", Float.toString(deviceInfo.displayDensity));

        // ---- Locale & telephony ---------------------------------------
        baseBuilder.addQueryParameter("language_code", Locale.getDefault().getISO3Language());
        baseBuilder.addQueryParameter("timezone", deviceInfo.getTimezone());
        baseBuilder.addQueryParameter("carrier_name", deviceInfo.getCarrierName());

        // ---- Session --------------------------------------------------
        baseBuilder.addQueryParameter("app_session_id", sessionInfo.getSessionId());

        // ---- Extra fields ----------------------------------------------
        Map<String, String> extraFields = this.extraFields;
        // Extra fields are appended after all standard parameters.
        if (extraFields != null) {
            if (appInfo.debugEnabled) {
                // The extra fields are logged only when debug is enabled.
                Log.i("SeldaRa", "Sending extra fields: " + extraFields);
            }
            for (Map.Entry<String, String> entry : extraFields.entrySet()) {
                baseBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return baseBuilder;
    }

    /**
     * Replaces any previously registered extra fields with the given map.
     * These are appended as query parameters to requests for the base URL
     * and to the wall URL.
     *
     * @param extraFields Map of param name → value pairs to include (never {@code null}).
     */
    public synchronized void setExtraFields(Map<String, String> extraFields) {
        // Defensive copy so caller mutations don't affect in-flight requests.
        this.extraFields = new HashMap<>(extraFields);
    }

    /**
     * Fires and forgets a GET to an arbitrary URL.
     * The response body is being ignored.
     */
    public void reportEvent(String url) {
        // Both callbacks are empty, so success and failure are discarded. Device parameters are
        // added only for URLs that start with the base URL.
        getApi().fetchUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
}
