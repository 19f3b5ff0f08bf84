package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.SubmitTxPayResultApi;

import java.util.Map;

/**
 * Deferred submit of a Tx pay result. 120040 equals ApiUrls.SUBMIT_TX_CODE; the two values must
 * stay in sync.
 */
final class SDKApi$13
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$13(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new SubmitTxPayResultApi(this.context, 120040, this.callback).request(this.params);
  }
}
