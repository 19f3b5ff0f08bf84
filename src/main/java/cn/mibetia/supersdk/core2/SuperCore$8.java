package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Wraps the caller's logout listener so both outcomes go through native bodies first.
 */
class SuperCore$8
  implements SuperLogoutListener
{
  final SuperLogoutListener listener;
  final SuperCore outer;
  
  SuperCore$8(SuperCore outer, SuperLogoutListener listener)
  {
    this.outer = outer;
    this.listener = listener;
  }
  
  @Override
  public void onGamePopExitDialog()
  {
    // Index 665 for the exit-dialog event and 664 for the exit event.
    JniLib1563348746.cV(new Object[]{this, 665});
  }
  
  @Override
  public void onGameExit()
  {
    JniLib1563348746.cV(new Object[]{this, 664});
  }
}
