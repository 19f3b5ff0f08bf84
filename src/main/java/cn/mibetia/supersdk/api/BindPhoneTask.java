package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.CommonApi;

import java.util.Map;

/**
 * Deferred CommonApi request that binds a phone with the code it got.
 */
final class BindPhoneTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  /**
   * Same CommonApi as ActivationCodeTask; COMMON_CODE_3 is the only difference.
   */
  BindPhoneTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    // A new request is built on each run, so running twice sends twice.
    new CommonApi(this.context, ApiUrls.COMMON_CODE_3, this.callback).request(this.params);
  }
}
