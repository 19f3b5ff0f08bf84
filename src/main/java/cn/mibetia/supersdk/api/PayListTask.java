/*
 * Defers the pay-list request: run creates a PayListApi for PAY_LIST_CODE from the stored context
 * and callback, then requests with the stored map as it stands at that moment.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.PayListApi;

import java.util.Map;

/**
 * Deferred pay-list request.
 */
final class PayListTask implements Runnable {
  final Context context;
  final ResultCallback callback;
  final Map params;

  PayListTask(Context context, ResultCallback callback, Map params) {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run() {
    new PayListApi(this.context, ApiUrls.PAY_LIST_CODE, this.callback).request(this.params);
  }
}
