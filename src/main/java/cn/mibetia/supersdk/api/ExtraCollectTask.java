/*
 * Keeps the arguments for an extra-collect request and, when run, passes them to a new
 * ExtraCollectApi under EXTRA_COLLECT_CODE; the params map is kept by reference, not copied.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ExtraCollectApi;

import java.util.Map;

/**
 * Deferred extra-collect request.
 */
final class ExtraCollectTask implements Runnable {
  final Context context;
  final ResultCallback callback;
  final Map params;

  ExtraCollectTask(Context context, ResultCallback callback, Map params) {
    this.context = context;
    this.callback = callback;
    this.params = params;
  }

  @Override
  public void run() {
    new ExtraCollectApi(this.context, ApiUrls.EXTRA_COLLECT_CODE, this.callback).request(this.params);
  }
}
