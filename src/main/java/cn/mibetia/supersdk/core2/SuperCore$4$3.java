package cn.mibetia.supersdk.core2;

class SuperCore$4$3
  implements Runnable
{
  final int code;
  final SuperCore$4 outer;
  
  SuperCore$4$3(SuperCore$4 outer, int code)
  {
    this.outer = outer;
    this.code = code;
  }
  
  @Override
  public void run()
  {
    // The numeric error code is handed on as its decimal string, for example 1001 becomes "1001".
    this.outer.listener.onFail(String.valueOf(this.code));
  }
}
