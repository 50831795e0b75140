package com.seldara.android.internal.n;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import c8.f;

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

import k7.f0_2;

import m8.w;

import y7.a0_2;
import y7.e0_2;
import y7.g0_2;
import y7.t_2;
import y7.u;
import y7.x_2;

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

    private u customInterceptor;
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
                    u authInterceptor = new u() {
                        private final SingletonHolder<String, Context> userAgentHolder =
                                new SingletonHolder<>(context -> getDefaultUserAgent(context));

                        @Override
                        public e0_2 intercept(u.a_2 chain) throws IOException {
                            a0_2 request = ((f) chain).f;
                            t_2 originalUrl = request.a_5;

                            // This is a plain string-prefix match on the URL. Requests to other
                            // hosts, for example through fetchUrl, pass through without device
                            // parameters or the header.
                            if (originalUrl.i.startsWith(baseUrl)) {
                                t_2.a_2 urlBuilder = originalUrl.l();
                                a0_2.a_2 requestBuilder = new a0_2.a_2(request);
                                requestBuilder.g(appendDeviceParams(urlBuilder).b());
                                requestBuilder.b("User-Agent", userAgentHolder.get(appContext));

                                request = requestBuilder.a();
                            }

                            f realChain = (f) chain;
                            return realChain.b(request, realChain.b, realChain.c, realChain.d);
                        }
                    };

                    // ---- Timeout & interceptor configuration ----------------------
                    x_2.b_2 builder = new x_2.b_2();
                    // Each request gets a 30-second limit.
                    builder.u = z7.c_2.d("timeout", 30L, TimeUnit.SECONDS);
                    // Order matters. Device parameters are added before the custom hook runs, so a
                    // custom interceptor sees the rewritten request.
                    builder.d.add(authInterceptor);
                    u customInterceptorHook = chain -> proceedWithCustomInterceptor(chain);
                    builder.d.add(customInterceptorHook);

                    // ---- Retrofit setup --------------------------------------------
                    m8.x_2.b_2 retrofitBuilder = new m8.x_2.b_2();
                    retrofitBuilder.a(baseUrl);
                    f0_2 moshi = Data.getMoshi();
                    // Fails with NullPointerException before Retrofit is built if no Moshi
                    // instance exists.
                    Objects.requireNonNull(moshi, "moshi == null");
                    o8.a_2 converterFactory = new o8.a_2(moshi, false, false, false);
                    retrofitBuilder.d.add(converterFactory);
                    retrofitBuilder.b = new x_2(builder);

                    // api is assigned only after the whole setup succeeds. If building throws, the
                    // next call tries again.
                    api = retrofitBuilder.b().b(AdApi.class);
                }
            }
        }
        return api;
    }

    /**
     * Hands the request to the custom interceptor when one is set, otherwise proceeds
     * with the chain's request.
     */
    private e0_2 proceedWithCustomInterceptor(u.a_2 chain) throws IOException {
        // The field is read once, so the null check and the call see the same interceptor.
        u customInterceptor = this.customInterceptor;
        if (customInterceptor != null) {
            return customInterceptor.intercept(chain);
        }
        a0_2 request = ((f) chain).f;
        // With no custom interceptor, the request proceeds unchanged.
        return ((f) chain).a(request);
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
        t_2 base = null;
        try {
            base = t_2.j(baseUrl);
        } catch (IllegalArgumentException e) {
        }

        t_2.a_2 builder = base.l();
        // The range 0 to 4 covers exactly the four characters of "wall". Changing the segment
        // means changing the end index too.
        builder.e("wall", 0, 4, false, false);
        builder.f("salt", salt);
        builder.f("location", "sdk");

        return appendDeviceParams(builder).toString();
    }

    /**
     * Appends all device and app identity fields to an existing URL builder.
     *
     * @param baseBuilder The builder already configured with scheme/host/path/built-in query params.
     * @return The same builder, with device fields appended.
     */
    private t_2.a_2 appendDeviceParams(t_2.a_2 baseBuilder) {
        DeviceIdStore identityStore = this.identityStore;
        AppInfo2 appInfo = AppInfo2.getInstance(appContext);
        DeviceInfo deviceInfo = DeviceInfo.getInstance(appContext);
        SessionInfo sessionInfo = this.sessionInfo;

        // ---- Advertising identity --------------------------------------
        boolean adTrackingAllowed = identityStore.isAdTrackingAllowed();
        // gaid is sent only when tracking is allowed, but ad_tracking_enabled is always sent. The
        // ID is fetched by a second query, which can fail on its own.
        if (adTrackingAllowed) {
            baseBuilder.f("gaid", identityStore.getAdvertisingId());
        }
        baseBuilder.f("ad_tracking_enabled", Boolean.toString(adTrackingAllowed));
        // On the first call for this store, this may query the advertising info again.
        baseBuilder.f("seldara_uid", identityStore.getUuid());

        // ---- App identity -----------------------------------------------
        baseBuilder.f("appid", Integer.toString(appInfo.appId));
        baseBuilder.f("platform", "Android");
        baseBuilder.f("sdk_type", "Android");
        baseBuilder.f("osversion", android.os.Build.VERSION.RELEASE);
        baseBuilder.f("device", android.os.Build.MODEL);
        baseBuilder.f("devicename", deviceInfo.getDeviceName());
        baseBuilder.f("sdk_version", "2.5.0");
        baseBuilder.f("pkg_id", deviceInfo.packageId);
        baseBuilder.f("pkg_rev", deviceInfo.packageRevision);
        baseBuilder.f("app_version", deviceInfo.appVersion);

        // ---- Display --------------------------------------------------
        baseBuilder.f("display_w", Integer.toString(deviceInfo.displayWidth));
        baseBuilder.f("display_h", Integer.toString(deviceInfo.displayHeight));
        baseBuilder.f("display_d", Float.toString(deviceInfo.displayDensity));

        // ---- Locale & telephony ---------------------------------------
        baseBuilder.f("language_code", Locale.getDefault().getISO3Language());
        baseBuilder.f("timezone", deviceInfo.getTimezone());
        baseBuilder.f("carrier_name", deviceInfo.getCarrierName());

        // ---- Session --------------------------------------------------
        baseBuilder.f("app_session_id", sessionInfo.getSessionId());

        // ---- Extra fields ----------------------------------------------
        Map<String, String> extraFields = this.extraFields;
        // Extra fields are appended after all standard parameters.
        if (extraFields != null) {
            if (appInfo.debugEnabled) {
                // The extra fields are logged only when debug is enabled.
                Log.i("SeldaRa", "Sending extra fields: " + extraFields);
            }
            for (Map.Entry<String, String> entry : extraFields.entrySet()) {
                baseBuilder.f(entry.getKey(), entry.getValue());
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
        api.fetchUrl(url).C(new m8.d_2<g0_2>() {
            @Override
            public void onResponse(m8.b_2<g0_2> call, w<g0_2> response) {
            }

            @Override
            public void onFailure(m8.b_2<g0_2> call, Throwable t) {
            }
        });
    }
}
