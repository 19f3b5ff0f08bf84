package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ConvertUserApi;

import java.util.Map;

/**
 * Uses the same code as BindPhoneTask, but the response is handled by ConvertUserApi rather
 * than CommonApi.
 */
final class BindPhoneUserTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  BindPhoneUserTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  /**
   * COMMON_CODE_3 here gives ConvertUserApi's handling; BindPhoneTask's handling differs only in
   * the Api class.
   */
  @Override
  public void run()
  {
    new ConvertUserApi(this.context, ApiUrls.COMMON_CODE_3, this.callback).request(this.params);
  }
}
