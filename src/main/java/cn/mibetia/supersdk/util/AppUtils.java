/*
 * Static helpers over an app's package, process and launch state, plus two holders for package
 * details. Every method builds an Object array of its arguments, followed by a fixed integer, and
 * passes it to JniLib1563348746; instance methods put this first. Each then casts the result to
 * its declared return type. The AppInfo getters and setters work the same way and never read or
 * assign their private fields in their own bodies. Only the ApkInfo constructor assigns fields
 * directly, and the private AppUtils constructor throws, so AppUtils itself is never instantiated.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.bangcle.andJni.JniLib1563348746;

import java.io.File;
import java.util.List;

public class AppUtils {
   /**
    * Fields are public and mutable, and the constructor stores its arguments as given, with no
    * null or range checks.
    */
   public static class ApkInfo {
      public String appName;
      public int versionCode;
      public Drawable appIcon;
      public String appVersion;
      public String packageName;
      public String path;

      /**
       * The parameter order (path, packageName, appName, versionCode, appVersion, appIcon) differs
       * from the field declaration order. Four of the parameters are Strings, so swapping two at a
       * call site still compiles and silently stores values in the wrong fields.
       */
      public ApkInfo(String path, String packageName, String appName, int versionCode, String appVersion, Drawable appIcon) {
         this.path = path;
         this.packageName = packageName;
         this.appName = appName;
         this.versionCode = versionCode;
         this.appVersion = appVersion;
         this.appIcon = appIcon;
      }
   }

   /**
    * Every accessor below goes through JniLib1563348746 with this and its own integer instead of
    * touching the private fields in its body, so changing a field here does not by itself change
    * what a getter returns.
    */
   public static class AppInfo {
      private String name;
      private Drawable icon;
      private String packageName;
      private String versionName;
      private int versionCode;
      private boolean isSdCard;
      private boolean isUser;

      /**
       * Sets each property through its setter rather than by field assignment, in the order name,
       * icon, package name, version name, version code, SD-card flag, user flag. Construction
       * therefore takes the same path as later updates; the isSd argument goes to setSdCard.
       */
      public AppInfo(String name, Drawable icon, String packageName, String versionName, int versionCode, boolean isSd, boolean isUser) {
         this.setName(name);
         this.setIcon(icon);
         this.setPackageName(packageName);
         this.setVersionName(versionName);
         this.setVersionCode(versionCode);
         this.setSdCard(isSd);
         this.setUser(isUser);
      }

      public Drawable getIcon() {
         Drawable drawable = (Drawable) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1588)});
         return drawable;
      }

      public void setIcon(Drawable icon) {
         Object[] args = new Object[]{this, icon, Integer.valueOf(1592)};
         JniLib1563348746.cV(args);
      }

      public boolean isSdCard() {
         boolean result = JniLib1563348746.cZ(new Object[]{this, Integer.valueOf(1585)});
         return result;
      }

      public void setSdCard(boolean isSdCard) {
         // The boolean is boxed because the argument array holds Objects; setUser and
         // setVersionCode box their values the same way.
         Object[] args = new Object[]{this, Boolean.valueOf(isSdCard), Integer.valueOf(1596)};
         JniLib1563348746.cV(args);
      }

      public boolean isUser() {
         boolean result = JniLib1563348746.cZ(new Object[]{this, Integer.valueOf(1586)});
         return result;
      }

      public void setUser(boolean isUser) {
         Object[] args = new Object[]{this, Boolean.valueOf(isUser), Integer.valueOf(1582)};
         JniLib1563348746.cV(args);
      }

      public String getName() {
         String result = (String) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1589)});
         return result;
      }

      public void setName(String name) {
         Object[] args = new Object[]{this, name, Integer.valueOf(1593)};
         JniLib1563348746.cV(args);
      }

      public String getPackageName() {
         String result = (String) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1590)});
         return result;
      }

      public void setPackageName(String packageName) {
         Object[] args = new Object[]{this, packageName, Integer.valueOf(1594)};
         JniLib1563348746.cV(args);
      }

      public int getVersionCode() {
         int result = JniLib1563348746.cI(new Object[]{this, Integer.valueOf(1591)});
         return result;
      }

      public void setVersionCode(int versionCode) {
         Object[] args = new Object[]{this, Integer.valueOf(versionCode), Integer.valueOf(1583)};
         JniLib1563348746.cV(args);
      }

      public String getVersionName() {
         String result = (String) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1587)});
         return result;
      }

      public void setVersionName(String versionName) {
         Object[] args = new Object[]{this, versionName, Integer.valueOf(1584)};
         JniLib1563348746.cV(args);
      }

      @Override
      public String toString() {
         String result = (String) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1595)});
         return result;
      }
   }

   /**
    * Throws on every call, so no AppUtils object can be created, even through reflection.
    */
   private AppUtils() {
      throw new UnsupportedOperationException("u can't fuck me...");
   }

   public static boolean isAppDebuggable() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1609)});
   }

   public static String getAppName(Context context) {
      String result = (String) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(1598)});
      return result;
   }

   /**
    * The only method in this class whose result is taken as a long rather than an int, String,
    * boolean or object.
    */
   public static long getAppVersionCode(Context context) {
      long result = JniLib1563348746.cJ(new Object[]{context, Integer.valueOf(1611)});
      return result;
   }

   public static String getAppVersionName(Context context) {
      String result = (String) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(1612)});
      return result;
   }

   public static String getAppProcessName(Context context) {
      String result = (String) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(1599)});
      return result;
   }

   public static boolean isMainThread() {
      return JniLib1563348746.cZ(new Object[]{Integer.valueOf(1613)});
   }

   public static boolean isIntentAvailable(Context context, Intent intent) {
      return JniLib1563348746.cZ(new Object[]{context, intent, Integer.valueOf(1607)});
   }

   public static void launchApp(Context context, String packageName) {
      Object[] args = new Object[]{context, packageName, Integer.valueOf(1614)};
      JniLib1563348746.cV(args);
   }

   public static void installApp(Context context, File file) {
      Object[] args = new Object[]{context, file, Integer.valueOf(1608)};
      JniLib1563348746.cV(args);
   }

   private static void exitApp(Context context) {
      Object[] args = new Object[]{context, Integer.valueOf(1600)};
      JniLib1563348746.cV(args);
   }

   /**
    * Returns the ApkInfo holder rather than AppInfo; if the returned object is of any other type,
    * the cast throws ClassCastException.
    */
   public static ApkInfo getApkInfo(Context context, String path) {
      ApkInfo result = (ApkInfo) JniLib1563348746.cL(new Object[]{context, path, Integer.valueOf(1615)});
      return result;
   }

   public static AppInfo getSelfAppInfo(Context context) {
      AppInfo result = (AppInfo) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(1601)});
      return result;
   }

   public static AppInfo getAppInfo(Context context, String packageName) {
      AppInfo result = (AppInfo) JniLib1563348746.cL(new Object[]{context, packageName, Integer.valueOf(1616)});
      return result;
   }

   /**
    * Takes a PackageManager and a PackageInfo instead of a Context, so a caller must already hold
    * both.
    */
   private static AppInfo parseAppInfo(PackageManager pm, PackageInfo packageInfo) {
      AppInfo result = (AppInfo) JniLib1563348746.cL(new Object[]{pm, packageInfo, Integer.valueOf(1606)});
      return result;
   }

   /**
    * The result is cast to a raw List and returned as List<AppInfo> without a check. An element of
    * another type only fails with ClassCastException when a caller reads it as AppInfo.
    */
   public static List<AppInfo> getAllAppInfos(Context context) {
      List result = (List) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(1602)});
      return result;
   }

   private static Intent getLaunchIntent(Context context, String packageName) {
      Intent result = (Intent) JniLib1563348746.cL(new Object[]{context, packageName, Integer.valueOf(1617)});
      return result;
   }

   /**
    * isAppInstalled and isAppRunning share the (context, packageName) shape and the boolean result
    * and differ only in the integer passed, so exchanging those integers would swap their answers
    * without any compile error.
    */
   public static boolean isAppInstalled(Context context, String packageName) {
      return JniLib1563348746.cZ(new Object[]{context, packageName, Integer.valueOf(1618)});
   }

   public static boolean isAppRunning(Context context, String packageName) {
      return JniLib1563348746.cZ(new Object[]{context, packageName, Integer.valueOf(1619)});
   }

   public static void forceStopApp(Context context, String packageName) {
      Object[] args = new Object[]{context, packageName, Integer.valueOf(1620)};
      JniLib1563348746.cV(args);
   }

   public static void clearAppData(Context context, String packageName) {
      Object[] args = new Object[]{context, packageName, Integer.valueOf(1621)};
      JniLib1563348746.cV(args);
   }

   public static boolean isAppInForeground(Context context) {
      return JniLib1563348746.cZ(new Object[]{context, Integer.valueOf(1603)});
   }

   /**
    * The only instance method here; it passes this ahead of context and action.
    */
   public void sendBroadcast(Context context, String action) {
      Object[] args = new Object[]{this, context, action, Integer.valueOf(1597)};
      JniLib1563348746.cV(args);
   }

   public static void openUrl(Context context, String url) {
      Object[] args = new Object[]{context, url, Integer.valueOf(1622)};
      JniLib1563348746.cV(args);
   }

   public static void restartApp(Context context) {
      Object[] args = new Object[]{context, Integer.valueOf(1604)};
      JniLib1563348746.cV(args);
   }

   public static void openAppMarket(Context context, String packageName) {
      Object[] args = new Object[]{context, packageName, Integer.valueOf(1623)};
      JniLib1563348746.cV(args);
   }

   public static void minimizeApp(Context context) {
      Object[] args = new Object[]{context, Integer.valueOf(1605)};
      JniLib1563348746.cV(args);
   }

   public static void printAppLog() {
      Object[] args = new Object[]{Integer.valueOf(1610)};
      JniLib1563348746.cV(args);
   }

   public static void saveToFile(Context context, String fileName) {
      Object[] args = new Object[]{context, fileName, Integer.valueOf(1624)};
      JniLib1563348746.cV(args);
   }

   private static int getResourceIdByName(Context context, String resName) {
      int result = JniLib1563348746.cI(new Object[]{context, resName, Integer.valueOf(1625)});
      return result;
   }
}
