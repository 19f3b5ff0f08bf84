/*
 * Run sends the saved params through a new ReportRequest under REPORT_CODE with the saved context
 * and callback; the fields are final, so a task always targets the same code and callback.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ReportRequest;

import java.util.Map;

/**
 * Deferred report request.
 */
final class ReportTask
  implements Runnable
{
  final Context context;
  final ResultCallback callback;
  final Map params;

  ReportTask(Context context, ResultCallback callback, Map params)
  {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    new ReportRequest(this.context, ApiUrls.REPORT_CODE, this.callback).request(this.params);
  }
}
