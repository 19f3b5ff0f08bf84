/*
 * Receives the result of an order request for a SuperCore and keeps that payment's PayInfo and
 * Activity for later steps. On success the result is cast to CallbackInfo and passed to
 * handleOrder. That method and onError each pass this, their arguments and a distinct integer to
 * cV. ChannelPayListener and PayErrorClickListener hold it as their outer object.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.open.PayInfo;

import com.bangcle.andJni.JniLib1563348746;

class PayOrderCallback
  implements ResultCallback
{
  final PayInfo payInfo;
  final Activity activity;
  final SuperCore core;
  
  PayOrderCallback(SuperCore core, PayInfo payInfo, Activity activity)
  {
    this.core = core;
    this.payInfo = payInfo;
    this.activity = activity;
  }
  
  public void handleOrder(CallbackInfo callbackInfo)
  {
    JniLib1563348746.cV(new Object[]{this, callbackInfo, 660});
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1563348746.cV(new Object[]{this, code, message, 661});
  }
  
  @Override
  public void onSuccess(Object result)
  {
    handleOrder((CallbackInfo) result);
  }
}
