/*
 * Receives the result of a role-info collection request for a SuperCore and carries that request's
 * CollectInfo and Activity so the handlers can use them later. On success the result is narrowed
 * to ExtraParamsInfo and passed to handleCollectResult. That method and onError each pass this,
 * their arguments and a distinct integer to cV.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;
import cn.mibetia.supersdk.open.CollectInfo;

import com.bangcle.andJni.JniLib1563348746;

class CollectRoleCallback
  implements ResultCallback
{
  final CollectInfo collectInfo;
  final Activity activity;
  final SuperCore core;
  
  CollectRoleCallback(SuperCore core, CollectInfo collectInfo, Activity activity)
  {
    this.core = core;
    this.collectInfo = collectInfo;
    this.activity = activity;
  }
  
  public void handleCollectResult(ExtraParamsInfo extraInfo)
  {
    JniLib1563348746.cV(new Object[]{this, extraInfo, 662});
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1563348746.cV(new Object[]{this, code, message, 663});
  }
  
  @Override
  public void onSuccess(Object result)
  {
    // The cast requires an ExtraParamsInfo result; any other non-null type throws ClassCastException
    // here.
    handleCollectResult((ExtraParamsInfo) result);
  }
}
