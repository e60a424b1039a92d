package app.core;

import org.json.JSONObject;

/**
 * Base requests for the server reporter.
 */
public class ServerRequest {

    /**
     * A request with an empty body, named by its request name.
     */
    public abstract static class SimpleTask implements UploadTask {

        public abstract String getRequestName();

        public abstract String getPath();

        @Override
        public JSONObject buildBody() {
            return new JSONObject();
        }

        @Override
        public String getName() {
            return getRequestName();
        }
    }
}
