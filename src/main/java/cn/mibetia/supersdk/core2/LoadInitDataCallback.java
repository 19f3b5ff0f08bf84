/*
 * Wraps a downstream ResultCallback for an InitData request. On success the result is cast to
 * InitData and passed to handleInitData, which passes this, the data and a distinct integer to cV,
 * as onError does with its arguments.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1563348746;

final class LoadInitDataCallback
  implements ResultCallback
{
  final ResultCallback callback;
  
  LoadInitDataCallback(ResultCallback callback)
  {
    this.callback = callback;
  }
  
  public void handleInitData(InitData initData)
  {
    JniLib1563348746.cV(new Object[]{this, initData, 752});
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1563348746.cV(new Object[]{this, code, message, 753});
  }
  
  @Override
  public void onSuccess(Object result)
  {
    // A result of any other non-null type throws ClassCastException.
    handleInitData((InitData) result);
  }
}
