/*
 * Static Uri helpers: getPath returns a String for a Context and Uri, the three boolean checks
 * take only a Uri, and getDataColumn adds a selection string and its argument array. All of them
 * forward to JniLib1563348746 with a fixed integer.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.net.Uri;

import com.bangcle.andJni.JniLib1563348746;

public class UriUtils {
   public static String getPath(Context context, Uri uri) {
      String result = (String) JniLib1563348746.cL(new Object[]{context, uri, Integer.valueOf(1477)});
      return result;
   }

   public static boolean isDownloadsDocument(Uri uri) {
      return JniLib1563348746.cZ(new Object[]{uri, Integer.valueOf(1480)});
   }

   public static boolean isExternalStorageDocument(Uri uri) {
      return JniLib1563348746.cZ(new Object[]{uri, Integer.valueOf(1479)});
   }

   public static boolean isMediaDocument(Uri uri) {
      return JniLib1563348746.cZ(new Object[]{uri, Integer.valueOf(1481)});
   }

   /**
    * selection and selectionArgs are put into the array as given, so null values reach
    * JniLib1563348746 unchanged.
    */
   public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
      String result = (String) JniLib1563348746.cL(new Object[]{context, uri, selection, selectionArgs, Integer.valueOf(1478)});
      return result;
   }
}
