package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1563348746;

class SuperCore$31
  implements SimpleCallback
{
  final Activity activity;
  final SuperCore outer;
  
  SuperCore$31(SuperCore outer, Activity activity)
  {
    this.outer = outer;
    this.activity = activity;
  }
  
  public void handleResult(Void result)
  {
    // Index 643 differs from the sibling callback's 642, so the two are not interchangeable.
    JniLib1563348746.cV(new Object[]{this, result, 643});
  }
  
  @Override
  public void callback(Object result)
  {
    handleResult((Void) result);
  }
}
