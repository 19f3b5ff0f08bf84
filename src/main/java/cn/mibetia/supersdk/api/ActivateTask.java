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

  /**
   * Nothing is read until run. A new ActivateApi is built on each run, so each run sends its own
   * request.
   */
  ActivateTask(Context context, ResultCallback callback, Map params) {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run() {
    new ActivateApi(this.context, ApiUrls.ACTIVATE_CODE, this.callback).request(this.params);
  }
}
