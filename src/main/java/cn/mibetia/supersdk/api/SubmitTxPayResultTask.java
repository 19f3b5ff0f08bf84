package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.SubmitTxPayResultApi;

import java.util.Map;

/**
 * Deferred submit of a Tx pay result.
 */
final class SubmitTxPayResultTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  /**
   * Context, callback and params are captured now and used only when run is called.
   */
  SubmitTxPayResultTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    // A new request is built on each run, so running twice sends twice.
    new SubmitTxPayResultApi(this.context, ApiUrls.SUBMIT_TX_CODE, this.callback).request(this.params);
  }
}
