package api;

import retrofit2.Retrofit;

/**
 * The games API client, built once by the first screen that needs it.
 */
public final class ApiClient {
    public static Retrofit client;
}
