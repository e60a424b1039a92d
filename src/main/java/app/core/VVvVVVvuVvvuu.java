/*
 * Installs a ProxySelector that gives a direct, no-proxy route for one exact host and port pair
 * and hands every other URI, and every connection-failure report, to the selector it wraps. The
 * static installer wraps whatever is the current default and sets the result as the new default,
 * so it affects only lookups made after it runs.
 */
package app.core;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Connects directly to one host and port, and leaves all other URIs to the wrapped selector.
 */
public class VVvVVVvuVvvuu extends ProxySelector {

    public static final List<Proxy> vuuVuvvu =
            Collections.singletonList(Proxy.NO_PROXY);

    public final ProxySelector vuVvVuvvvuvuv;
    public final String vVVVVvVvuVvvV;
    public final int vVvVvuuV;

    public VVvVVVvuVvvuu(ProxySelector delegate, String host, int port) {
        this.vuVvVuvvvuvuv = VuuVuuuvV.vuVvVuvvvuvuv(delegate);
        this.vVVVVvVvuVvvV = VuuVuuuvV.vuVvVuvvvuvuv(host);
        this.vVvVvuuV = port;
    }

    public static void vuVvVuvvvuvuv(String host,int port) {
        ProxySelector currentSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new VVvVVVvuVvvuu(currentSelector,host,port));
    }


    // From ProxySelector
    @Override
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException e) {
        vuVvVuvvvuvuv.connectFailed(uri, socketAddress, e);
    }

    // From ProxySelector
    @Override
    public List<Proxy> select(URI uri) {
        return vVVVVvVvuVvvV.equals(uri.getHost()) && vVvVvuuV==uri.getPort()
                ? vuuVuvvu
                : vuVvVuvvvuvuv.select(uri);
    }
}
