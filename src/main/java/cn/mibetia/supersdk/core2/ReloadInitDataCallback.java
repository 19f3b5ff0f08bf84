/*
 * Wraps a downstream ResultCallback for an InitData request and has the same shape as
 * LoadInitDataCallback. Only the integers it passes to cV differ: a successful result is cast to
 * InitData for handleInitData, and both paths pass this and their arguments to cV.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1563348746;

final class ReloadInitDataCallback
  implements ResultCallback
{
  final ResultCallback callback;
  
  ReloadInitDataCallback(ResultCallback callback)
  {
    this.callback = callback;
  }
  
  public void handleInitData(InitData initData)
  {
    JniLib1563348746.cV(new Object[]{this, initData, 754});
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1563348746.cV(new Object[]{this, code, message, 755});
  }
  
  @Override
  public void onSuccess(Object result)
  {
    handleInitData((InitData) result);
  }
}
