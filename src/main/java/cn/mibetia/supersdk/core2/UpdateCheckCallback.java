/*
 * SimpleCallback for a SuperCore and an Activity. callback casts its argument to Void, so any
 * non-null value throws ClassCastException, and handleResult passes this, the null and a fixed
 * integer to cV.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1563348746;

class UpdateCheckCallback
  implements SimpleCallback
{
  final Activity activity;
  final SuperCore core;
  
  UpdateCheckCallback(SuperCore core, Activity activity)
  {
    this.core = core;
    this.activity = activity;
  }
  
  public void handleResult(Void result)
  {
    JniLib1563348746.cV(new Object[]{this, result, 643});
  }
  
  @Override
  public void callback(Object result)
  {
    handleResult((Void) result);
  }
}
