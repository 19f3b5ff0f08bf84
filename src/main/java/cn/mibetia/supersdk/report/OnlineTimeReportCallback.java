/*
 * Final result callback that keeps an openId and forwards success and error outcomes to
 * JniLib1563348746.
 */
package cn.mibetia.supersdk.report;

import cn.mibetia.supersdk.api.ResultCallback;

import com.bangcle.andJni.JniLib1563348746;

final class OnlineTimeReportCallback implements ResultCallback {
  final String openId;

  OnlineTimeReportCallback(final String openId) {
    this.openId = openId;
  }

  public void handleResult(final Void result) {
    JniLib1563348746.cV(new Object[]{this, result, 1045});
  }

  @Override
  public void onError(final int errorCode, final String errorMessage) {
    JniLib1563348746.cV(new Object[]{this, errorCode, errorMessage, 1046});
  }

  @Override
  public void onSuccess(final Object result) {
    // The Void cast passes only for null; any other result object throws ClassCastException.
    handleResult((Void) result);
  }
}
