package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ActivateApi;

import java.util.Map;

/**
 * Captures the context, callback and params so the activation request can run later on another
 * thread. 120030 equals ApiUrls.ACTIVATE_CODE.
 */
final class SDKApi$1 implements Runnable {
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$1(Context paramContext, ResultCallback paramResultCallback, Map paramMap) {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }

  @Override
  public void run() {
    new ActivateApi(this.context, 120030, this.callback).request(this.params);
  }
}
