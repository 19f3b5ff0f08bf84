package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperCheckBindValidListener;

class SuperCore$27
  implements Runnable
{
  final SuperCheckBindValidListener listener;
  final SuperCore outer;
  
  SuperCore$27(SuperCore outer, SuperCheckBindValidListener listener)
  {
    this.outer = outer;
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    // Runs the listener's cancle method with no arguments; whichever thread runs this Runnable
    // makes the call.
    this.listener.cancle();
  }
}
