/*
 * Wraps an okio Sink so that the first IOException from the delegate is reported through
 * onException and then swallowed. From then on close and flush do nothing, and write discards its
 * bytes.
 */
package app.core;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

public class FaultTolerantSink extends ForwardingSink {
    /**
     * Set on the first failure and never cleared, so onException runs at most once.
     */
    public boolean hasFailed;

    public void onException(IOException e){
        // called once when the delegate first fails
    }

    public FaultTolerantSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void close() {
        if (hasFailed){
            return;
        }
        try {
            // the delegate may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            hasFailed=true;
            onException(e);
        }
    }

    @Override
    public void flush() {
        if (hasFailed){
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            hasFailed=true;
            onException(e);
        }

    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (hasFailed) {
            // Drains the bytes from source as if they were written, so callers see the buffer
            // consumed just as on success.
            source.skip(byteCount);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onException(e);
        }
    }
}
