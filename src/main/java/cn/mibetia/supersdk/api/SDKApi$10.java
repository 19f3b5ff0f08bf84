package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ReportRequest;

import java.util.Map;

/**
 * Deferred report request. 120032 equals ApiUrls.REPORT_CODE; the two values must stay in sync.
 */
final class SDKApi$10
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$10(Context paramContext, ResultCallback paramResultCallback, Map paramMap)
  {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }
  
  @Override
  public void run()
  {
    new ReportRequest(this.context, 120032, this.callback).request(this.params);
  }
}
