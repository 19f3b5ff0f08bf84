/*
 * Runnable that reports a numeric error to the union-login listener as its decimal string; for
 * example, code -2 becomes "-2".
 */
package cn.mibetia.supersdk.core2;

class UnionLoginErrorTask
  implements Runnable
{
  final int code;
  final UnionLoginCallback outer;
  
  UnionLoginErrorTask(UnionLoginCallback outer, int code)
  {
    this.outer = outer;
    this.code = code;
  }
  
  @Override
  public void run()
  {
    this.outer.listener.onFail(String.valueOf(this.code));
  }
}
