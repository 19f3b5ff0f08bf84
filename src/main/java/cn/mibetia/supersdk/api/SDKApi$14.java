package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.QueryTxBalanceApi;

import java.util.Map;

/**
 * Deferred Tx balance query. 120041 equals ApiUrls.QUERY_TX_CODE; the two values must stay in
 * sync.
 */
final class SDKApi$14
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$14(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new QueryTxBalanceApi(this.context, 120041, this.callback).request(this.params);
  }
}
