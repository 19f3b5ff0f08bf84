package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.PayListApi;

import java.util.Map;

/**
 * Deferred pay-list request. 230001 equals ApiUrls.PAY_LIST_CODE; the two values must stay in
 * sync.
 */
final class SDKApi$2 implements Runnable {
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$2(Context paramContext, ResultCallback paramResultCallback, Map paramMap) {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }

  @Override
  public void run() {
    new PayListApi(this.context, 230001, this.callback).request(this.params);
  }
}
