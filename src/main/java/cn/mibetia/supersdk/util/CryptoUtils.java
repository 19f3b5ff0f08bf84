package cn.mibetia.supersdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding for request and response bodies.
 * <p>
 * Key: the UTF-8 bytes of the key string when they are 16 bytes long (AES-128); any other key is
 * replaced by the 16-byte MD5 of its UTF-8 bytes.
 * <p>
 * Text form: Base64 (NO_WRAP) of the 16-byte IV followed by the cipher text. encrypt uses an
 * all-zero IV, so the same text and key always give the same result; SecureCipher writes the same
 * form with a random IV. decrypt reads the IV from the text, so it inverts both.
 */
public class CryptoUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static String encrypt(String text, String key) throws GeneralSecurityException {
        return encrypt(text, key, new byte[IV_LENGTH]);
    }

    /**
     * Throws on a wrong key or a text that is not in the form described above.
     */
    public static String decrypt(String text, String key) throws GeneralSecurityException {
        // NO_WRAP affects only encoding, so the output of encrypt decodes the same way under
        // DEFAULT.
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        byte[] iv = Arrays.copyOfRange(data, 0, IV_LENGTH);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"), new IvParameterSpec(iv));
        // The cipher text starts after the 16 IV bytes; for example, 48 decoded bytes leave 32,
        // which is two AES blocks.
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * iv must be 16 bytes; it is written in front of the output without encryption.
     */
    static String encrypt(String text, String key, byte[] iv) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // Output is the IV plus the padded cipher text: a 5-byte text pads to 16, giving 32 bytes,
        // which is 44 Base64 characters.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    static byte[] keyBytes(String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        // Byte count decides, not character count: "0123456789abcdef" is used as is, while a
        // 10-byte key becomes its MD5.
        return bytes.length == 16 ? bytes : DigestUtils.md5(bytes);
    }
}
