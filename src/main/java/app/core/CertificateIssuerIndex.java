/*
 * Indexes certificates by subject name so that an issuer can be found for a given certificate. The
 * constructor groups the given certificates under their subject principal, keeping insertion order
 * in both the map and each set. A lookup takes the candidates whose subject equals the
 * certificate's issuer name and returns the first, in constructor order, whose public key verifies
 * the certificate's signature. Equality and hash code come straight from the map, so two indexes
 * built from the same certificates are equal.
 */
package app.core;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerFinder {

    public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

    public CertificateIssuerIndex(X509Certificate... certificates) {
        for (X509Certificate x509Certificate : certificates) {
            final X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
            Set<X509Certificate> subjectCertificates = certificatesBySubject.get(x500Principal);
            if (subjectCertificates == null) {
                subjectCertificates = new LinkedHashSet<>(1);
                certificatesBySubject.put(x500Principal, subjectCertificates);
            }
            // Equal certificates passed twice collapse into one set entry.
            subjectCertificates.add(x509Certificate);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o == this || o instanceof CertificateIssuerIndex
                && ((CertificateIssuerIndex) o).certificatesBySubject.equals(this.certificatesBySubject);
    }

    @Override
    public int hashCode() {
        return certificatesBySubject.hashCode();
    }

    @Override
    public X509Certificate findIssuerCertificate(X509Certificate certificate) {
        final X500Principal x500Principal = certificate.getIssuerX500Principal();
        final Set<X509Certificate> x509Certificates = this.certificatesBySubject.get(x500Principal);
        // No certificate has a subject matching this issuer name.
        if (x509Certificates == null) return null;
        for (X509Certificate x509Certificate : x509Certificates) {
            final PublicKey publicKey = x509Certificate.getPublicKey();
            try {
                // verify throws if the signature does not match this key or cannot be checked; any
                // exception is swallowed so the next candidate with the same subject is tried.
                certificate.verify(publicKey);
                return x509Certificate;
            } catch (Exception e) {
                // no-op
            }
        }
        // Reached when no candidate's key verifies the signature.
        return null;
    }
}
