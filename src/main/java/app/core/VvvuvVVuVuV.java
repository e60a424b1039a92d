/*
 * Base64, DES and MD5 helpers. Base64 uses NO_WRAP. The two DES methods build a key from the key
 * string and run DES/ECB/PKCS5Padding, using the constants in the nested interface. MD5 hashes
 * bytes, UTF-8 strings or a file read in 1 KB chunks, and renders the digest as hex through toHex.
 * Failures inside the codec and crypto calls end as null or "" results instead of exceptions.
 */
package app.core;

import android.util.Base64;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class VvvuvVVuVuV {
    public static final String TAG = "VvvuvVVuVuV";

    public static final String CHARSET_NAME = "UTF-8";

    public static final String ALGORITHM_MD5 = "MD5";

    /**
     * Base64 decode
     *
     * @param message The base64 string to decode.
     * @return The decoded bytes, or null on failure
     */
    public static byte[] base64Decode(final String message) {
        byte[] ret = null;
        try {
            // Malformed input makes Base64.decode throw IllegalArgumentException, which ends here
            // as a null result.
            ret = Base64.decode(message, Base64.NO_WRAP);
        } catch (final Throwable e) {
        }
        return ret;
    }

    /**
     * Base64 encode
     *
     * @param message The target of base64 encode.
     * @return A base64 string
     */
    public static String base64Encode(final byte[] message) {
        String ret = "";
        try {
            // NO_WRAP keeps the output on one line, e.g. the bytes {1, 2, 3} give "AQID".
            ret = Base64.encodeToString(message, Base64.NO_WRAP);
        } catch (final Throwable e) {
        }
        return ret;
    }

    /**
     * DES decrypt
     */
    public static byte[] decrypt(final byte[] message, final String key) {
        try {
            // Generate a DES key.
            final DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(vuVvVuvvvuvuv.ALGORITHM);
            final SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            // Decrypt content
            final Cipher cipher = Cipher.getInstance(vuVvVuvvvuvuv.TRANSFORMATION);
            // ECB needs no IV, so the key alone initialises the cipher; a wrong key usually fails
            // the padding check in doFinal, giving null.
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return cipher.doFinal(message);
        } catch (final Exception e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * DES encrypt
     */
    public static byte[] encrypt(final byte[] message, final String key) {
        try {
            // Generate a DES key.
            final DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(vuVvVuvvvuvuv.ALGORITHM);
            final SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

            // Encrypt content
            final Cipher cipher = Cipher.getInstance(vuVvVuvvvuvuv.TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // PKCS5 padding always adds 1 to 8 bytes, so a 5-byte message becomes 8 bytes and an
            // 8-byte message becomes 16.
            return cipher.doFinal(message);
        } catch (final Throwable e) {
            e.getMessage();
        }
        return null;
    }

    /**
     * Decrypt with the default key
     */
    public static byte[] decrypt(final byte[] message) {
        return decrypt(message, vuVvVuvvvuvuv.KEY);
    }

    /**
     * Encrypt with the default key
     */
    public static byte[] encrypt(final String message) {
        // The platform default charset is used here, unlike md5(String), which uses UTF-8; a null
        // message throws before encrypt's try is reached.
        return encrypt(message.getBytes(), vuVvVuvvvuvuv.KEY);
    }

    /**
     * Encrypt with the given key
     */
    public static byte[] encrypt(final String message, final String key) {
        return encrypt(message.getBytes(), key);
    }


    /**
     * The single-argument overloads use KEY; both DES methods build their key and cipher from
     * ALGORITHM and TRANSFORMATION.
     */
    public interface vuVvVuvvvuvuv {
        String KEY = "DES_KEY_PLACEHOLDER";
        String TRANSFORMATION = "DES/ECB/PKCS5Padding";

        String ALGORITHM = "DES";
    }


    /**
     * Lowercase hex string of the bytes
     */
    public static String toHex(final byte[] b) {
        final StringBuilder ret = new StringBuilder();
        for (final byte aB : b) {
            // Masking with 0xFF maps the signed byte to 0..255, e.g. byte -1 gives "ff" and byte
            // 10 gives "a", which is padded to "0a".
            final String s = Integer.toHexString(0xFF & aB);
            if (s.length() == 1) {
                ret.append("0").append(s);
            } else {
                ret.append(s);
            }
        }
        return ret.toString();
    }

    /**
     * MD5 32
     */
    public static String md5(final byte[] message, final boolean isUpperCase) {
        String result = "";
        try {
            final MessageDigest md5 = MessageDigest.getInstance(ALGORITHM_MD5);
            md5.update(message);
            // MD5 always yields 16 bytes, so a successful result is 32 hex characters.
            result = toHex(md5.digest());
        } catch (final Throwable e) {
        }
        // On failure result stays "", and uppercasing leaves it "".
        return isUpperCase ? result.toUpperCase() : result;
    }

    /**
     * MD5 32
     */
    public static String md5(final String message, final boolean isUpperCase) {
        String result = "";
        try {
            // UTF-8 makes the hash independent of the device charset; a null message throws here
            // and is returned as "".
            result = md5(message.getBytes(StandardCharsets.UTF_8), isUpperCase);
        } catch (final Throwable e) {
        }
        return result;
    }

    /**
     * MD5 32
     */
    public static String md5(final String message) {
        return md5(message, false);
    }

    /**
     * MD5
     */
    public static String md5(final File file, final boolean isUpperCase) {
        final byte[] buffer = new byte[1024];
        int len;
        FileInputStream input = null;
        MessageDigest messageDigest;
        String result = "";
        try {
            input = new FileInputStream(file);
            messageDigest = MessageDigest.getInstance(ALGORITHM_MD5);
            // read returns -1 at end of file, which ends the loop.
            while ((len = input.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }
            result = toHex(messageDigest.digest());
        } catch (final Exception ignored) {
            result = "";
        } finally {
            // Runs whether or not hashing succeeded; input is still null here when the file could
            // not be opened.
            vuuuVVuvVu.vuVvVuvvvuvuv((Closeable) input);
        }
        return isUpperCase ? result.toUpperCase() : result;
    }

    /**
     * MD5
     */
    public static String md5(final File file) {
        return md5(file, false);
    }
}
