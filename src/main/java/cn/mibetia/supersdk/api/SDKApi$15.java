package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ConvertUserApi;

import java.util.Map;

/**
 * Deferred user conversion. 200001 equals ApiUrls.CONVERT_USER_CODE; the two values must stay in
 * sync.
 */
final class SDKApi$15
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$15(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new ConvertUserApi(this.context, 200001, this.callback).request(this.params);
  }
}
