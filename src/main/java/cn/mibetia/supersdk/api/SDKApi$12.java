package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.ExtraCollectApi;

import java.util.Map;

/**
 * Deferred extra-collect request. 120034 equals ApiUrls.EXTRA_COLLECT_CODE; the two values must
 * stay in sync.
 */
final class SDKApi$12 implements Runnable {
  final Context context;
  final ResultCallback callback;
  final Map params;

  SDKApi$12(Context paramContext, ResultCallback paramResultCallback, Map paramMap) {
    this.context = paramContext;
    this.callback = paramResultCallback;
    this.params = paramMap;
  }

  @Override
  public void run() {
    new ExtraCollectApi(this.context, 120034, this.callback).request(this.params);
  }
}
