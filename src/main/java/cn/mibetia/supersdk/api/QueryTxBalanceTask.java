/*
 * Carries a Tx balance query to a later run: run creates a QueryTxBalanceApi with QUERY_TX_CODE
 * and requests the stored params, which are held by reference, not copied.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.QueryTxBalanceApi;

import java.util.Map;

/**
 * Deferred Tx balance query.
 */
final class QueryTxBalanceTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  QueryTxBalanceTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    new QueryTxBalanceApi(this.context, ApiUrls.QUERY_TX_CODE, this.callback).request(this.params);
  }
}
