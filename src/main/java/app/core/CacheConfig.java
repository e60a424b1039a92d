/*
 * Bundles a cache directory with a path encoder and request, protocol and TLS settings. It also
 * maps a request path to a file inside that directory through the encoder.
 */
package app.core;

import java.io.File;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

public class CacheConfig {
   public final File directory;
   public final PathEncoder pathEncoder;
   public final RequestFactory requestFactory;
   public final ProtocolSelector protocolSelector;
   public final CertificatePolicy certificatePolicy;
   public final HostnameVerifier hostnameVerifier;
   /**
    * The array reference is stored as given, so later writes to the caller's array are visible
    * here.
    */
   public final TrustManager[] trustManagers;

   public CacheConfig(File directory, PathEncoder pathEncoder, RequestFactory requestFactory, ProtocolSelector protocolSelector, CertificatePolicy certificatePolicy, HostnameVerifier hostnameVerifier, TrustManager[] trustManagers) {
      this.directory = directory;
      this.pathEncoder = pathEncoder;
      this.requestFactory = requestFactory;
      this.protocolSelector = protocolSelector;
      this.certificatePolicy = certificatePolicy;
      this.hostnameVerifier = hostnameVerifier;
      this.trustManagers = trustManagers;
   }

   /**
    * The file name comes only from the encoder's output: if encode returns "ab12", the result is
    * directory/ab12. Existence is not checked.
    */
   public File resolveFile(String path) {
      String cacheFilename = pathEncoder.encode(path);
      return new File(directory, cacheFilename);
   }
}
