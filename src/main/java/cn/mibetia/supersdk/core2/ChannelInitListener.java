/*
 * Receives the init outcome as a SuperInitListener for the SuperCore it holds; success and failure
 * each pass this, the message if there is one, and a distinct integer to cV.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1563348746;

class ChannelInitListener
  implements SuperInitListener
{
  final SuperCore core;
  
  ChannelInitListener(SuperCore core)
  {
    this.core = core;
  }
  
  @Override
  public void onSuccess()
  {
    JniLib1563348746.cV(new Object[]{this, 646});
  }
  
  @Override
  public void onFail(String message)
  {
    JniLib1563348746.cV(new Object[]{this, message, 645});
  }
}
