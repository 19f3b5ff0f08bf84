/*
 * Runnable that delivers an error to a ResultCallback when it runs, so the callback fires on
 * whichever thread executes it.
 */
package cn.mibetia.supersdk.core2;

import android.text.TextUtils;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.util.AppContext;

final class InitHelperErrorTask
  implements Runnable
{
  final ResultCallback callback;
  final int code;
  final String message;
  
  InitHelperErrorTask(ResultCallback callback, int code, String message)
  {
    this.callback = callback;
    this.code = code;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    // A null or empty message is replaced by the text StatusCode gives for the code under the app
    // Context. A non-empty message is passed through unchanged.
    this.callback.onError(this.code, TextUtils.isEmpty(this.message) ? StatusCode.getErrorMessage(AppContext.getContext(), this.code) : this.message);
  }
}
