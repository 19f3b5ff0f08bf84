package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ReportOnlineTimeApi;

import java.util.Map;

/**
 * Deferred online-time report. 210001 equals ApiUrls.REPORT_ONLINE_CODE; the two values must stay
 * in sync.
 */
final class SDKApi$16
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$16(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new ReportOnlineTimeApi(this.context, 210001, this.callback).request(this.params);
  }
}
