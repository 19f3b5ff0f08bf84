/*
 * Reports a payment outcome back through the PayOrderCallback it holds. Complete, cancel and fail
 * each pass this, plus the message for a failure, and a distinct integer to cV.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperPayListener;

import com.bangcle.andJni.JniLib1563348746;

class ChannelPayListener
  implements SuperPayListener
{
  final PayOrderCallback outer;
  
  ChannelPayListener(PayOrderCallback outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void onComplete()
  {
    JniLib1563348746.cV(new Object[]{this, 657});
  }
  
  @Override
  public void onCancel()
  {
    JniLib1563348746.cV(new Object[]{this, 656});
  }
  
  @Override
  public void onFail(String message)
  {
    JniLib1563348746.cV(new Object[]{this, message, 658});
  }
}
