package app.core;

/**
 * Part of the video cache's {@link CacheConfig}.
 */
public interface CertificatePolicy {
}
