/*
 * Implements SuperLogoutListener while holding another SuperLogoutListener and a SuperCore. Both
 * callbacks pass only this and a distinct integer to cV, so the wrapped listener and the core can
 * be reached only through this object's fields.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.bangcle.andJni.JniLib1563348746;

class LogoutListenerWrapper
  implements SuperLogoutListener
{
  final SuperLogoutListener listener;
  final SuperCore core;
  
  LogoutListenerWrapper(SuperCore core, SuperLogoutListener listener)
  {
    this.core = core;
    this.listener = listener;
  }
  
  @Override
  public void onGamePopExitDialog()
  {
    JniLib1563348746.cV(new Object[]{this, 665});
  }
  
  @Override
  public void onGameExit()
  {
    JniLib1563348746.cV(new Object[]{this, 664});
  }
}
