/*
 * Static holder for a single openId, plus a report entry point that takes a Context, a type code
 * from TYPE_1 to TYPE_4 and a combined id string. All three methods forward to JniLib1563348746
 * with their arguments and a per-method integer.
 */
package cn.mibetia.supersdk.report;

import android.content.Context;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class OpenIdReport {
  private static final String TAG = LogUtil.makeLogTag("OpenIdReportManager");

  public static final int TYPE_1 = 1;
  public static final int TYPE_2 = 2;
  public static final int TYPE_3 = 3;
  public static final int TYPE_4 = 4;

  private static String openId;

  public static String getOpenId() {
    return (String) JniLib1563348746.cL(new Object[]{1051});
  }

  public static void saveOpenId(final String openId) {
    JniLib1563348746.cV(new Object[]{openId, 1049});
  }

  public static void report(final Context context, final int type, final String openIdAndGgid) {
    JniLib1563348746.cV(new Object[]{context, type, openIdAndGgid, 1050});
  }

}
