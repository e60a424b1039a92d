package app.core;

import java.security.cert.X509Certificate;

/**
 * Finds, among trusted certificates, the one that issued and signed a given certificate.
 */
public interface IssuerFinder {
    /**
     * Returns the trusted certificate that signed certificate, or null if none did.
     */
    X509Certificate findIssuerCertificate(X509Certificate certificate);
}
