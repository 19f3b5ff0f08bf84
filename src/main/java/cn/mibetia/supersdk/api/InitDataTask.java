package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.InitApi;

import java.util.Map;

/**
 * Unlike the other tasks, this one takes its request code from the caller rather than a constant,
 * so the same class can serve more than one init request code.
 */
final class InitDataTask
  implements Runnable
{
  final Context context;
  final int code;
  final ResultCallback callback;
  final Map params;

  /**
   * The code is stored as given and is not checked. The same task serves whichever init code the
   * caller picks.
   */
  InitDataTask(Context context, int code, ResultCallback callback, Map params)
  {
    this.context = context;
    this.code = code;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    // A new InitApi is built on each run, with the stored code.
    new InitApi(this.context, this.code, this.callback).request(this.params);
  }
}
