/*
 * Runnable that hands the stored SuperLogin to the union-login listener's onSuccess when it runs,
 * on whichever thread executes it.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperLogin;

class UnionLoginSuccessTask
  implements Runnable
{
  final SuperLogin login;
  final UnionLoginCallback outer;
  
  UnionLoginSuccessTask(UnionLoginCallback outer, SuperLogin login)
  {
    this.outer = outer;
    this.login = login;
  }
  
  @Override
  public void run()
  {
    this.outer.listener.onSuccess(this.login);
  }
}
