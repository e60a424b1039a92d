package app.core;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Talks to the app's server; holds the HTTP client that its requests share.
 */
public class VvVvvVvvvuV {

    public static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
