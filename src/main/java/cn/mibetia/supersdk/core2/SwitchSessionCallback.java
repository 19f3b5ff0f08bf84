/*
 * SimpleCallback that carries a SuperCore and a SuperLogin. The argument must be null to get
 * through the Void cast. handleResult then passes this, the null and a fixed integer to cV.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperLogin;

import com.bangcle.andJni.JniLib1563348746;

class SwitchSessionCallback
  implements SimpleCallback
{
  final SuperLogin login;
  final SuperCore core;
  
  SwitchSessionCallback(SuperCore core, SuperLogin login)
  {
    this.core = core;
    this.login = login;
  }
  
  public void handleResult(Void result)
  {
    JniLib1563348746.cV(new Object[]{this, result, 644});
  }
  
  @Override
  public void callback(Object result)
  {
    handleResult((Void) result);
  }
}
