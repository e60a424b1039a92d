package app.core;

import org.json.JSONObject;

/**
 * One request that the server reporter (VvVvvVvvvuV) sends: its method name, its body, and the
 * handler of the server's answer.
 */
public interface UploadTask {

    JSONObject buildBody();

    boolean onResponse(boolean success, JSONObject response);

    String getName();
}
