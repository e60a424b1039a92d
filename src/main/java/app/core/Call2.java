package app.core;

import java.io.IOException;
import java.net.ProtocolException;

public interface Call2 {

    CallResult enqueue(Request request);

    Request.Body openStream(boolean streamAllBody) throws ProtocolException, TransportException;

    void release();

    void cancel();

    void writeTo(Sink streamAllBody) throws IOException;

    Response read(Sink sink, long byteCount);

    void execute();

    /**
     * Interface fields are implicitly static final, so callers inline LIMIT and must be recompiled
     * if it changes.
     */
    int LIMIT = 100;
}
