/*
 * Runnable that fails the union login through two outer links. It passes the
 * super_union_login_fail string that ResUtil looks up with the callback's Activity.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.util.ResUtil;

class UnionLoginFailTask
  implements Runnable
{
  final UnionLoginFailClickListener outer;
  
  UnionLoginFailTask(UnionLoginFailClickListener outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void run()
  {
    this.outer.outer.listener.onFail(ResUtil.getString(this.outer.outer.activity, "super_union_login_fail"));
  }
}
