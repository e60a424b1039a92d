package app.core;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    // Returns the MD5 digest of the input as lowercase hex, left-padded with zeros to 32 digits.
    public static String md5(String input) {
        byte[] secretBytes = null;
        try {
            secretBytes = MessageDigest.getInstance("md5").digest(input.getBytes());
        } catch (NoSuchAlgorithmException e) {
        }
        // Signum 1 keeps the value non-negative. toString drops leading zeros: a digest whose
        // first byte is 0x0a gives 31 digits, so one "0" is prepended.
        String md5code = new BigInteger(1, secretBytes).toString(16);
        int padding = 32 - md5code.length();
        for (int i = 0; i < padding; i++) {
            md5code = FileNameFormat.concat("0", md5code);
        }
        return md5code;
    }
}
