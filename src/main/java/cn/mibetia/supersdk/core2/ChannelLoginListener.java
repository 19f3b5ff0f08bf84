/*
 * Receives login, cancel and account-switch events for a SuperCore and keeps the Activity so later
 * steps can use it. Each of the five callbacks packs this, its argument if it has one, and its own
 * integer into an Object array for cV, so the integer is what tells the events apart.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;

import com.bangcle.andJni.JniLib1563348746;

class ChannelLoginListener
  implements SuperLoginListener
{
  final Activity activity;
  final SuperCore core;
  
  ChannelLoginListener(SuperCore core, Activity activity)
  {
    this.core = core;
    this.activity = activity;
  }
  
  @Override
  public void onLoginSuccess(SuperLogin login)
  {
    JniLib1563348746.cV(new Object[]{this, login, 649});
  }
  
  @Override
  public void onLoginFail(String message)
  {
    JniLib1563348746.cV(new Object[]{this, message, 648});
  }
  
  @Override
  public void onLoginCancel()
  {
    JniLib1563348746.cV(new Object[]{this, 647});
  }
  
  @Override
  public void onSwitchAccountSuccess(SuperLogin login)
  {
    JniLib1563348746.cV(new Object[]{this, login, 651});
  }
  
  @Override
  public void onNoticeGameToSwitchAccount()
  {
    JniLib1563348746.cV(new Object[]{this, 650});
  }
}
