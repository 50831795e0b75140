package app.offers;

import retrofit2.Retrofit;

/**
 * The AdGate API client, built once by the first offers screen.
 */
public final class ApiClient {
    public static Retrofit retrofit;
}
