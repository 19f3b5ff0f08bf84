/*
 * Result callback that captures the fragment and both password strings at construction, then
 * forwards success and error outcomes to JniLib1563348746 along with itself.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.api.ResultCallback;

import com.bangcle.andJni.JniLib1563348746;

class SubmitCallback implements ResultCallback {
  final String password;
  final String confirmPassword;
  final ConvertSetPswFragment fragment;

  SubmitCallback(final ConvertSetPswFragment fragment, final String password,
                 final String confirmPassword) {
    this.fragment = fragment;
    this.password = password;
    this.confirmPassword = confirmPassword;
  }

  public void handleResult(final Void result) {
    JniLib1563348746.cV(new Object[]{this, result, 1013});
  }

  @Override
  public void onError(final int errorCode, final String errorMessage) {
    JniLib1563348746.cV(new Object[]{this, errorCode, errorMessage, 1014});
  }

  @Override
  public void onSuccess(final Object result) {
    // Void has no instances, so this cast succeeds only when result is null; any other object
    // throws ClassCastException before handleResult runs.
    handleResult((Void) result);
  }
}
