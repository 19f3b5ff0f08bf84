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

  BindPhoneTask(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new CommonApi(this.context, ApiUrls.COMMON_CODE_3, this.callback).request(this.params);
  }
}
