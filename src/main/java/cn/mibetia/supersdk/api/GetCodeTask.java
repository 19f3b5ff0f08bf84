/*
 * On run, builds a GetCodeApi for GET_CODE_CODE with the saved context and callback and requests
 * the saved params; running it twice sends two requests.
 */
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

  GetCodeTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    new GetCodeApi(this.context, ApiUrls.GET_CODE_CODE, this.callback).request(this.params);
  }
}
