package cn.mibetia.supersdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class DigestUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Lowercase hex MD5 (32 characters) of the UTF-8 bytes of text.
     */
    public static String digest(String text) {
        byte[] md5 = md5(text.getBytes(StandardCharsets.UTF_8));
        char[] out = new char[md5.length * 2];
        for (int i = 0; i < md5.length; i++) {
            // Each byte gives two hex digits, high nibble first. The mask drops the sign bits that
            // >> copies from a negative byte, so 0xAB (-85) gives "a" then "b".
            out[i * 2] = HEX[(md5[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[md5[i] & 0x0f];
        }
        return new String(out);
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
