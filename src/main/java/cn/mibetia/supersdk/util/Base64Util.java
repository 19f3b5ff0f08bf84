/*
 * Base64 helpers: encode and decode forward to JniLib1563348746. Alongside them sit a 65-character
 * alphabet and a 256-entry reverse lookup table, both built once when the class loads.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1563348746;

public class Base64Util {
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    /**
     * Indexed by character code; each entry holds the 6-bit value for that character, or -1 when
     * the character is not one of the 64 data characters.
     */
    private static byte[] decodeTable = new byte[256];

    static {
        // Fills every slot with -1 first, then maps A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, '+'
        // to 62 and '/' to 63. For example 'c' (99) gives 26 + 99 - 97 = 28, while '=' keeps -1.
        int i = 0;
        while (i < 256) {
            decodeTable[i] = -1;
            ++i;
        }
        i = 65;
        while (i <= 90) {
            Base64Util.decodeTable[i] = (byte)(i - 65);
            ++i;
        }
        i = 97;
        while (i <= 122) {
            Base64Util.decodeTable[i] = (byte)(26 + i - 97);
            ++i;
        }
        i = 48;
        while (i <= 57) {
            Base64Util.decodeTable[i] = (byte)(52 + i - 48);
            ++i;
        }
        Base64Util.decodeTable[43] = 62;
        Base64Util.decodeTable[47] = 63;
    }

    public static char[] encode(byte[] data) {
        return (char[])JniLib1563348746.cL(new Object[]{data, Integer.valueOf(1652)});
    }

    public static byte[] decode(char[] chars) {
        return (byte[])JniLib1563348746.cL(new Object[]{chars, Integer.valueOf(1651)});
    }
}
