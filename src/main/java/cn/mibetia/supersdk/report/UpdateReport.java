/*
 * Update-flow reporting. reportUpdate is the public entry point and takes an Activity, one of the
 * STATUS_ codes and a download id; reportUpdateStep and getUpdateState are private, so only this
 * class can call them. All three methods forward to JniLib1563348746 with their arguments and a
 * per-method integer.
 */
package cn.mibetia.supersdk.report;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class UpdateReport {
  private static final String TAG = LogUtil.makeLogTag("UpdataReportManager");

  /**
   * Status codes 0 through 7, one per constant, passed to reportUpdate as updateState.
   */
  public static final int STATUS_SHOWN = 0;
  public static final int STATUS_CONFIRMED = 1;
  public static final int STATUS_CANCELLED = 2;
  public static final int STATUS_DOWNLOAD_STARTED = 3;
  public static final int STATUS_DOWNLOADED = 4;
  public static final int STATUS_DOWNLOAD_FAILED = 5;
  public static final int STATUS_INSTALL = 6;
  public static final int STATUS_EXIT = 7;

  public static void reportUpdate(final Activity activity,
                                  final int updateState, final long downloadId) {
    JniLib1563348746.cV(new Object[]{activity, updateState, downloadId, 1052});
  }

  private static void reportUpdateStep(final Context context, final int state,
                                       final int stepState, final long downloadId) {
    JniLib1563348746.cV(new Object[]{context, state, stepState, downloadId, 1053});
  }

  private static int getUpdateState(final Context context) {
    return JniLib1563348746.cI(new Object[]{context, 1054});
  }

}
