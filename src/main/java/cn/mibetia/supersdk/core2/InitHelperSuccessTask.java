/*
 * Runnable that calls onSuccess on the held callback with the stored result when it runs, so
 * delivery happens on whichever thread executes it.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;

final class InitHelperSuccessTask
  implements Runnable
{
  final ResultCallback callback;
  final Object result;
  
  InitHelperSuccessTask(ResultCallback callback, Object result)
  {
    this.callback = callback;
    this.result = result;
  }
  
  @Override
  public void run()
  {
    this.callback.onSuccess(this.result);
  }
}
