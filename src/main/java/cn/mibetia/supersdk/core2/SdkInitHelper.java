/*
 * Static entry points that fetch ExtraInfo or InitData for a Context and report to a typed
 * ResultCallback. Each fetch and notify method passes its arguments and its own integer to cV with
 * no receiver, since all of them are static. The notify pair delivers either a success value or an
 * error code and message to a callback.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ExtraInfo;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1563348746;

// Method bodies run in native code, selected by the trailing index.
public class SdkInitHelper
{
  public static void fetchExtraInfo(Context context, final ResultCallback<ExtraInfo> callback)
  {
    JniLib1563348746.cV(new Object[]{context, callback, 756});
  }
  
  /**
   * flag is passed to cV unchanged, and nothing in the Java code branches on it.
   */
  public static void fetchInitData(Context context, boolean flag, final ResultCallback<InitData> callback)
  {
    JniLib1563348746.cV(new Object[]{context, flag, callback, 757});
  }
  
  private static <T> void notifySuccess(ResultCallback<T> callback, T result)
  {
    JniLib1563348746.cV(new Object[]{callback, result, 759});
  }
  
  private static void notifyError(ResultCallback callback, int code, String message)
  {
    JniLib1563348746.cV(new Object[]{callback, code, message, 758});
  }
  
  // Package-level access to the private notify methods.
  static void forwardSuccess(ResultCallback callback, Object result)
  {
    // Calling the generic notifySuccess with a raw callback and an Object result skips the
    // compile-time check that the result matches the callback's type.
    notifySuccess(callback, result);
  }
  
  static void forwardError(ResultCallback callback, int code, String message)
  {
    notifyError(callback, code, message);
  }
}
