package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.CommonApi;

import java.util.Map;

/**
 * Deferred CommonApi request. 303003 equals ApiUrls.COMMON_CODE_3; the two values must stay in
 * sync.
 */
final class SDKApi$6
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$6(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new CommonApi(this.context, 303003, this.callback).request(this.params);
  }
}
