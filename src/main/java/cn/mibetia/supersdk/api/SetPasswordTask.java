package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.CommonApi;

import java.util.Map;

/**
 * Deferred CommonApi request that sets the password of a phone's account.
 */
final class SetPasswordTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  /**
   * Same CommonApi as the phone tasks; COMMON_CODE_4 is the only difference.
   */
  SetPasswordTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    // A new request is built on each run, so running twice sends twice.
    new CommonApi(this.context, ApiUrls.COMMON_CODE_4, this.callback).request(this.params);
  }
}
