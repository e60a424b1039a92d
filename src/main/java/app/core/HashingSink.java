/*
 * Hashes bytes as they pass through to a wrapped sink. write feeds the first byteCount bytes of
 * the source's segment chain into a MessageDigest or a Mac, then forwards the same write to
 * DelegatingSink. Each constructor sets exactly one of the two engines and leaves the other null.
 * hash() finishes and resets whichever engine is set, and the factories fix the algorithm name.
 */
package app.core;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.Nullable;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * A sink that hashes the bytes written to it with MD5, SHA-1, SHA-256, SHA-512
 * or an HMAC (SHA-1, SHA-256, SHA-512).
 */
public final class HashingSink extends DelegatingSink {

    /** Message Digest is null when created with Message Authentication Code */
    @Nullable public final MessageDigest messageDigest;

    /** Message Authentication Code is null when created with Message Digest */
    @Nullable public final Mac mac;

    public static HashingSink md5(DataSink sink) {
        return new HashingSink(sink, "MD5");
    }

    public static HashingSink sha1(DataSink sink) {
        return new HashingSink(sink, "SHA-1");
    }

    public static HashingSink sha256(DataSink sink) {
        return new HashingSink(sink, "SHA-256");
    }

    public static HashingSink sha512(DataSink sink) {
        return new HashingSink(sink, "SHA-512");
    }

    public static HashingSink hmacSha1(DataSink sink, Bytes key) {
        return new HashingSink(sink, key, "HmacSHA1");
    }

    public static HashingSink hmacSha256(DataSink sink, Bytes key) {
        return new HashingSink(sink, key, "HmacSHA256");
    }

    public static HashingSink hmacSha512(DataSink sink, Bytes key) {
        return new HashingSink(sink, key, "HmacSHA512");
    }

    public HashingSink(DataSink sink, String algorithm) {
        super(sink);
        try {
            this.messageDigest = MessageDigest.getInstance(algorithm);
            this.mac = null;
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name surfaces as an AssertionError rather than a checked
            // exception.
            throw new AssertionError();
        }
    }

    public HashingSink(DataSink sink, Bytes key, String algorithm) {
        super(sink);
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The algorithm name is also used for the key spec; a key the Mac rejects is rethrown
            // as IllegalArgumentException.
            mac.init(new SecretKeySpec(key.toByteArray(), algorithm));
            this.mac = mac;
            this.messageDigest = null;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError();
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override public void write(DataBuffer source, long byteCount) {
        // byteCount is range-checked against source.size before any byte is hashed.
        RangeChecks.checkOffsetAndCount(source.size, 0, byteCount);

        BufferSegment head = source.head;
        long bytesRemaining = byteCount;
        while (bytesRemaining > 0) {
            // Each segment contributes its readable range from pos to limit, capped by what
            // remains. For example, byteCount 10 over segments with 6 and 8 readable bytes hashes
            // 6 and then 4.
            int toHash = (int) Math.min(bytesRemaining, head.limit - head.pos);
            if (messageDigest != null) {
                // Segments are read in place and pos is not advanced, so super.write still sees
                // the same bytes.
                messageDigest.update(head.data, head.pos, toHash);
            } else {
                mac.update(head.data, head.pos, toHash);
            }
            bytesRemaining -= toHash;
            head = head.next;
        }

        // Forwarding comes after hashing, so the bytes are read while they are still in the source
        // buffer.
        super.write(source, byteCount);
    }

    /** Returns the hash of the data written so far and resets the digest.  */
    public final Bytes hash() {
        // digest() and doFinal() both reset their engine, so a second call covers only the bytes
        // written since the first.
        byte[] result = (messageDigest != null)
                ? messageDigest.digest()
                : mac.doFinal();
        return Bytes.of(result);
    }
}
