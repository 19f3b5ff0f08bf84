package cn.mibetia.supersdk.util;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * The CryptoUtils scheme (AES/CBC/PKCS5Padding, same key rule, Base64 of IV + cipher text) with a
 * fresh random IV for every call, so equal texts never give equal results. CryptoUtils.decrypt
 * inverts it.
 */
public class SecureCipher {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String text, String key) throws GeneralSecurityException {
        // 16 bytes is the AES block size, the IV length CBC requires.
        byte[] iv = new byte[16];
        // A new random IV per call is what makes two encryptions of the same text differ.
        RANDOM.nextBytes(iv);
        return CryptoUtils.encrypt(text, key, iv);
    }
}
