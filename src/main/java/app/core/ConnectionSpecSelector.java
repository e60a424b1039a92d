package app.core;

import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

/**
 * Selects the first suitable {@link ConnectionSpec} for a {@link javax.net.ssl.SSLSocket}.
 */
public final class ConnectionSpecSelector {

    public final List<ConnectionSpec> connectionSpecs;

    /**
     * Index of the first spec not yet tried. It only moves forward, so a spec is never chosen
     * twice.
     */
    public int nextModeIndex;

    public boolean isFallback;

    public boolean isFallbackPossible;

    private boolean isCompatible(SSLSocket sslSocket) {
        // Starts at nextModeIndex, which is already past the chosen spec, so only later specs
        // count.
        for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                return true;
            }
        }
        return false;
    }

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.nextModeIndex = 0;
        this.connectionSpecs = connectionSpecs;
    }


    /**
     * Configures the supplied SSLSocket using an appropriate {@link ConnectionSpec}.
     * Returns the chosen {@link ConnectionSpec}.
     *
     * @throws UnknownServiceException if no remaining {@link ConnectionSpec} is compatible with the socket.
     */
    public ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {
        ConnectionSpec tlsConfiguration = null;
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec;
                // With specs [A, B, C], if A is incompatible and B is chosen, this becomes 2 and
                // the next call starts at C.
                nextModeIndex = i + 1;
                break;
            }
        }

        // Reached when the list is empty, when every spec has been tried, or when none of the
        // remaining specs is compatible.
        if (tlsConfiguration == null) {
            // None of the remaining specs is compatible with the socket.
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback=" + isFallback
                            + ", modes=" + connectionSpecs
                            + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Computed after nextModeIndex advances, so it tells shouldRetry whether another spec
        // remains after this one.
        isFallbackPossible = isCompatible(sslSocket);

        // isFallback is false on the first attempt and true after any call to shouldRetry.
        Internal.instance.apply(tlsConfiguration, sslSocket, isFallback);

        return tlsConfiguration;
    }

    /**
     * Prepare to retry a functional failure with {@code e} to this TLS connection. Call {@link
     * #selectConnectionSpec(SSLSocket)} to select a new {@link ConnectionSpec} to use with the
     * socket.
     *
     * @param e the failure encountered by this connection so far.
     * @return true if the socket must be recreated and this spec retried, or false if the failure is
     * not recoverable.
     */
    public boolean shouldRetry(IOException e) {
        // Set before any check, so later selections are marked fallback even when this failure is
        // not retried.
        isFallback = true;

        if (!isFallbackPossible) {
            return false;
        }

        // The cases below end retrying even when compatible specs remain.
        if (e instanceof ProtocolException) {
            return false;
        }

        if (e instanceof InterruptedIOException) {
            return false;
        }

        if (e instanceof SSLHandshakeException && e.getCause()instanceof CertificateException) {
            return false;
        }

        if (e instanceof SSLPeerUnverifiedException) {
            return false;
        }

        // Only other handshake or SSL protocol errors are retried. Any other IOException returns
        // false.
        return (e instanceof SSLHandshakeException || e instanceof SSLProtocolException);
    }
}
