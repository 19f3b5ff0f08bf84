package cn.mibetia.supersdk.util;

/**
 * String helpers.
 */
public class StringUtil {
    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only strings such as " " are not empty here.
        return str == null || str.length() == 0;
    }
}
