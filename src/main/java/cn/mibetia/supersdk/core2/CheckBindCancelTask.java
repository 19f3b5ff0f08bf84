/*
 * Runnable that calls cancle() on the held listener when it runs, so the cancel is delivered on
 * whichever thread executes it.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperCheckBindValidListener;

class CheckBindCancelTask
  implements Runnable
{
  final SuperCheckBindValidListener listener;
  final SuperCore core;
  
  CheckBindCancelTask(SuperCore core, SuperCheckBindValidListener listener)
  {
    this.core = core;
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    this.listener.cancle();
  }
}
