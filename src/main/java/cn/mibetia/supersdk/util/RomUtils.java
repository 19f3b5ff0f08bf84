/*
 * Device and system checks, each a static method that packs its argument, if it has one, with a
 * distinct fixed integer into an Object array. It passes the array to JniLib1563348746 and returns
 * the result as an int, String or boolean. The class has no fields, so nothing is cached here and
 * every call goes through again.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1563348746;

public class RomUtils {
   /**
    * Only this method takes a Context; getNavigationBarHeight also returns an int but passes
    * nothing except its integer.
    */
   public static int getStatusBarHeight(Context context) {
      int result = JniLib1563348746.cI(new Object[]{context, Integer.valueOf(1482)});
      return result;
   }

   public static int getNavigationBarHeight() {
      int result = JniLib1563348746.cI(new Object[]{Integer.valueOf(1483)});
      return result;
   }

   public static String getRomName() {
      String result = (String) JniLib1563348746.cL(new Object[]{Integer.valueOf(1484)});
      return result;
   }

   /**
    * The boolean checks from here down share one shape and differ only in the integer they pass,
    * so editing a number changes which answer the method gives.
    */
   public static boolean isMiui() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1485)});
   }

   public static boolean isFlyme() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1486)});
   }

   public static boolean isEmui() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1487)});
   }

   public static boolean isOppo() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1488)});
   }

   public static boolean isVivo() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1489)});
   }

   public static boolean isSamsung() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1490)});
   }

   public static boolean isLeEco() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1491)});
   }

   public static boolean isHuawei() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1492)});
   }

   public static boolean isSmartisan() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1493)});
   }

   public static boolean isNotch() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1494)});
   }

   public static boolean isRooted() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1495)});
   }

   public static boolean isEmulator() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1496)});
   }
}
