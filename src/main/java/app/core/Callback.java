/*
 * Receives the outcome of an OkHttp call, either an I/O failure or a response.
 */
package app.core;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
