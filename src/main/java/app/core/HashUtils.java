/*
 * Computes content hashes and renders them as text: SHA-1 as Base64 and MD5 as lowercase hex. The
 * file and stream MD5 methods read in 1024-byte blocks, then pass the digest bytes to
 * md5Hex(byte[]), which encodes them through toHex and appendHex. isSameContent builds on the file
 * variant to compare two files.
 */
package app.core;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    /**
     * Lowercase table that maps a nibble from 0 to 15 to its hex character, used by appendHex.
     */
    public static char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * digest() resets this shared instance; md5Hex uses its own digest per call, so each call
     * starts from a clean state.
     */
    public static MessageDigest md5Digest = null;

    static {
        try {
            // If MD5 is unavailable, the exception is only printed and md5Digest stays null.
            md5Digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static String sha1Base64(byte[] data) {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] block = new byte[1024];
            while (true) {
                // read returns -1 at the end of the data, which ends the loop. An empty array
                // yields the SHA-1 of zero bytes.
                int read = bis.read(block);
                if (read <= 0) {
                    break;
                }
                digest.update(block, 0, read);
            }
            // Base64.DEFAULT wraps long output and ends the result with a newline.
            return Base64.encodeToString(digest.digest(), Base64.DEFAULT);
        } catch (Exception ex) {
            // Any failure, including a missing SHA-1 provider, returns null instead of throwing.
            return null;
        } finally {
            try {
                bis.close();
            } catch (IOException ex) {
            }
        }
    }

    public static String md5Hex(File file) throws IOException {
        InputStream fis = new FileInputStream(file);
        try {
            MessageDigest digest = newMd5();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = fis.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return md5Hex(digest.digest());
        } finally {
            // The finally block closes the file even when reading or hashing throws.
            fis.close();
        }
    }

    /**
     * Turns a missing MD5 algorithm into an IOException, so callers handle a single checked type.
     */
    private static MessageDigest newMd5() throws IOException {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    public static String md5Hex(InputStream in) throws IOException {
        MessageDigest digest = newMd5();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) > 0) {
            digest.update(buffer, 0, read);
        }
        // The caller's stream is closed here after a successful read.
        in.close();
        return md5Hex(digest.digest());
    }


    /**
     * Hex-encodes the given bytes without hashing them. A 16-byte MD5 digest gives 32 characters.
     */
    public static String md5Hex(byte[] data) {
        return toHex(data, 0, data.length);
    }

    public static String toHex(byte[] data, int offset, int len) {
        StringBuffer stringbuffer = new StringBuffer(len * 2);
        // i is the exclusive end index. With offset 2 and len 3, data[2] through data[4] become 6
        // characters.
        int i = len + offset;
        for (int k = offset; k < i; k++) {
            appendHex(data[k], stringbuffer);
        }
        return stringbuffer.toString();
    }

    public static void appendHex(byte data, StringBuffer sb) {
        // The byte is widened to int with sign extension, and masking with 0xF0 drops the extra
        // bits. For example, 0xAB (-85) gives a high nibble of 10, which is 'a', and a low nibble
        // of 11, which is 'b'.
        char c0 = HEX_DIGITS[(data & 0xF0) >> 4];
        char c1 = HEX_DIGITS[data & 0xF];
        sb.append(c0);
        sb.append(c1);
    }

    public static boolean isSameContent(File file1, File file2) throws IOException {
        // The same absolute path counts as the same content, so neither file is read.
        if (file1.getAbsolutePath().equals(file2.getAbsolutePath())) {
            return true;
        }
        String fileCode1 = HashUtils.md5Hex(file1);
        String fileCode2 = HashUtils.md5Hex(file2);

        // Equal MD5 hex strings are treated as equal content.
        return TextUtils.equals(fileCode1, fileCode2);
    }
}
