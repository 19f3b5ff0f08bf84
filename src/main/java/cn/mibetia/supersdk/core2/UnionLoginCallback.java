/*
 * Receives the result of a union login for a SuperCore and keeps the caller's
 * SuperUnionLoginListener and Activity for reporting back. On success the result is cast to
 * UserData for handleUserData. That method and onError pass this, their arguments and distinct
 * integers to cV. The error, fail and success tasks reach the listener through this object.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.channel.open.SuperUnionLoginListener;

import com.bangcle.andJni.JniLib1563348746;

class UnionLoginCallback
  implements ResultCallback
{
  final SuperUnionLoginListener listener;
  final Activity activity;
  final SuperCore core;
  
  UnionLoginCallback(SuperCore core, SuperUnionLoginListener listener, Activity activity)
  {
    this.core = core;
    this.listener = listener;
    this.activity = activity;
  }
  
  public void handleUserData(UserData userData)
  {
    JniLib1563348746.cV(new Object[]{this, userData, 653});
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1563348746.cV(new Object[]{this, code, message, 654});
  }
  
  @Override
  public void onSuccess(Object result)
  {
    handleUserData((UserData) result);
  }
}
