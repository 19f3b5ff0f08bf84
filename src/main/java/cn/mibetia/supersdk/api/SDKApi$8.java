package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.GetCodeApi;

import java.util.Map;

/**
 * Deferred verification-code request. 303006 equals ApiUrls.GET_CODE_CODE; the two values must
 * stay in sync.
 */
final class SDKApi$8
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$8(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new GetCodeApi(this.context, 303006, this.callback).request(this.params);
  }
}
