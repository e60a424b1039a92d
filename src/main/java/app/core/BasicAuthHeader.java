/*
 * Builds an HTTP Basic authorization value: joins username and password with a colon, encodes the
 * bytes in the given charset (UTF-8 by default) as Base64, then prefixes "Basic ".
 */
package app.core;

import java.nio.charset.StandardCharsets;
import okio.ByteString;

import java.nio.charset.Charset;

public final class BasicAuthHeader {
    public static String basic(String username, String password) {
        return basic2(username, password, StandardCharsets.UTF_8);
    }

    public static String basic2(String username, String password, Charset charset) {
        String encoded = ByteString.encodeString(username + ":" + password, charset).base64();
        return FileNameFormat.concat("Basic ", encoded);
    }
}
