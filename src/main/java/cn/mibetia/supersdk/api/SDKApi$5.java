package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ConvertUserApi;

import java.util.Map;

/**
 * Uses code 303003, the same as SDKApi$6, but the response is handled by ConvertUserApi rather
 * than CommonApi.
 */
final class SDKApi$5
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$5(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new ConvertUserApi(this.context, 303003, this.callback).request(this.params);
  }
}
