/*
 * Saves the context, callback and params of an online-time report; run then sends them through a
 * new ReportOnlineTimeApi under REPORT_ONLINE_CODE, one request per call to run.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ReportOnlineTimeApi;

import java.util.Map;

/**
 * Deferred online-time report.
 */
final class ReportOnlineTimeTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  ReportOnlineTimeTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    new ReportOnlineTimeApi(this.context, ApiUrls.REPORT_ONLINE_CODE, this.callback).request(this.params);
  }
}
