/*
 * Adapts a generic ResultCallback result into an ExtraInfo handler and keeps the downstream
 * callback it was built with. handleExtraInfo and onError each pass this, their arguments and a
 * distinct integer to cV.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ExtraInfo;

import com.bangcle.andJni.JniLib1563348746;

final class ActivationCallback
  implements ResultCallback
{
  final ResultCallback callback;
  
  ActivationCallback(ResultCallback callback)
  {
    this.callback = callback;
  }
  
  public void handleExtraInfo(ExtraInfo extraInfo)
  {
    JniLib1563348746.cV(new Object[]{this, extraInfo, 750});
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1563348746.cV(new Object[]{this, code, message, 751});
  }
  
  @Override
  public void onSuccess(Object result)
  {
    // A result of any other non-null type throws ClassCastException here.
    handleExtraInfo((ExtraInfo) result);
  }
}
