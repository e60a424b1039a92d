/*
 * Declares operations on an OkHttp exchange: queuing a request, streaming or reading the response
 * into okio sinks, and cancelling or releasing it.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Sink;

public interface Call2 {

    ResponseBody enqueue(Request request);

    Response.Builder openStream(boolean streamAllBody) throws ProtocolException, IOException;

    void release();

    void cancel();

    void writeTo(Sink streamAllBody) throws IOException;

    Response read(Sink sink, long byteCount);

    void execute();

    int LIMIT = 100;
}
