package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Talks to the app's server; holds the HTTP client that its requests share.
 * Each task is posted as {"method": name, "params": body} to {@link #getServerUrl()}, off the main
 * thread, and its handler gets the answer on the main thread (success false when the server can't
 * be reached).
 */
public class VvVvvVvvvuV {

    /**
     * The app's server, from the manifest's "server_url" meta-data (its host is not in the code);
     * null where it isn't given; the last one read while the package can't be read.
     */
    public static String getServerUrl() {
        Context context = vVVuVVvuv.getAppContext();
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            serverUrl = metaData == null ? null : metaData.getString("server_url");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return serverUrl;
    }

    private static String serverUrl;

    public static OkHttpClient client;

    public static VvVvvVvvvuV instance;

    public static synchronized VvVvvVvvvuV getInstance() {
        if (instance == null) {
            instance = new VvVvvVvvvuV();
        }
        return instance;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public void reportModules(final List<? extends UploadTask> tasks) {
        VVvVuuVvVVVv.execute(new Runnable() {
            @Override
            public void run() {
                for (final UploadTask task : tasks) {
                    JSONObject answer = null;
                    try {
                        JSONObject body = new JSONObject();
                        body.put("method", task.getName());
                        body.put("params", task.buildBody());
                        Request request = new Request.Builder().url(getServerUrl())
                                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
                        try (Response response = getClient().newCall(request).execute()) {
                            if (response.isSuccessful() && response.body() != null) {
                                answer = new JSONObject(response.body().string());
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    final JSONObject result = answer;
                    VVvVuuVvVVVv.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onResponse(result != null, result);
                        }
                    });
                }
            }
        });
    }
}
