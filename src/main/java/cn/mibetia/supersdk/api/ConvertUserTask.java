/*
 * Defers a user conversion: run builds a fresh ConvertUserApi with CONVERT_USER_CODE and requests
 * the stored params, so each call to run sends one more request.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ConvertUserApi;

import java.util.Map;

/**
 * Deferred user conversion.
 */
final class ConvertUserTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  /**
   * Held by reference, so edits to the map before run reach the request.
   */
  final Map params;

  ConvertUserTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    new ConvertUserApi(this.context, ApiUrls.CONVERT_USER_CODE, this.callback).request(this.params);
  }
}
