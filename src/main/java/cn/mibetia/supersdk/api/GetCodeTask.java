package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.GetCodeApi;

import java.util.Map;

/**
 * Deferred verification-code request.
 */
final class GetCodeTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  GetCodeTask(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new GetCodeApi(this.context, ApiUrls.GET_CODE_CODE, this.callback).request(this.params);
  }
}
