package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ActivateApi;

import java.util.Map;

/**
 * Captures the context, callback and params so the activation request can run later on another
 * thread.
 */
final class ActivateTask implements Runnable {
  final Context context;
  final ResultCallback callback;
  final Map params;

  ActivateTask(Context paramContext, ResultCallback paramResultCallback, Map paramMap) {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }

  @Override
  public void run() {
    new ActivateApi(this.context, ApiUrls.ACTIVATE_CODE, this.callback).request(this.params);
  }
}
