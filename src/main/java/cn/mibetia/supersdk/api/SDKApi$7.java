package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.CommonApi;

import java.util.Map;

/**
 * Deferred CommonApi request. 303005 equals ApiUrls.COMMON_CODE_4, not API_CODE_303004.
 */
final class SDKApi$7
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$7(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new CommonApi(this.context, 303005, this.callback).request(this.params);
  }
}
