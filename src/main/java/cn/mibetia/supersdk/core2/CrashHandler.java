/*
 * Provides one process-wide Thread.UncaughtExceptionHandler: the private constructor and the
 * static instance limit it to a single object. getInstance returns whatever cL yields, cast to
 * CrashHandler, and init and uncaughtException pass this and their arguments to cV.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

// Method bodies run in native code, selected by the trailing index.
public class CrashHandler
  implements Thread.UncaughtExceptionHandler
{
  private static final String TAG = LogUtil.makeLogTag("CrashHandler");
  /**
   * Created when the class loads, before any call to getInstance.
   */
  private static CrashHandler instance = new CrashHandler();
  
  private CrashHandler() {}
  
  public static CrashHandler getInstance()
  {
    return (CrashHandler) JniLib1563348746.cL(new Object[]{749});
  }
  
  public void init(Context context)
  {
    JniLib1563348746.cV(new Object[]{this, context, 747});
  }
  
  @Override
  public void uncaughtException(Thread thread, Throwable throwable)
  {
    JniLib1563348746.cV(new Object[]{this, thread, throwable, 748});
  }
  
  private Thread.UncaughtExceptionHandler defaultHandler;
  private Context mContext;
}
