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

  ExtraCollectTask(Context paramContext, ResultCallback paramResultCallback, Map paramMap) {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }

  @Override
  public void run() {
    new ExtraCollectApi(this.context, ApiUrls.EXTRA_COLLECT_CODE, this.callback).request(this.params);
  }
}
