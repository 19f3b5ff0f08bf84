package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.util.ResUtil;

class SuperCore$4$2$1
  implements Runnable
{
  final SuperCore$4$2 outer;
  
  SuperCore$4$2$1(SuperCore$4$2 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void run()
  {
    // Failure text comes from the string resource looked up through the enclosing callback's
    // activity.
    this.outer.outer.listener.onFail(ResUtil.getString(this.outer.outer.activity, "super_union_login_fail"));
  }
}
