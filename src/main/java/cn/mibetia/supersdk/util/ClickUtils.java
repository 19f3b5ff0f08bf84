/*
 * Click-throttling helpers whose three methods forward to JniLib1563348746 with a fixed integer.
 * The two static fields, an interval of 500 and a last-click time, belong to the class rather than
 * to any instance.
 */
package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1563348746;

public class ClickUtils {
   private static final long clickInterval = 500L;
   private static long lastClickTime;

   public static boolean isFastDoubleClick() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1654)});
   }

   /**
    * Only this check takes the interval from the caller; it is boxed as a Long.
    */
   public static boolean isFastClick(long interval) {
      Object[] args = new Object[]{Long.valueOf(interval), Integer.valueOf(1653)};
      return JniLib1563348746.cZ(args);
   }

   public static void resetClickTime() {
      Object[] args = new Object[]{Integer.valueOf(1655)};
      JniLib1563348746.cV(args);
   }
}
