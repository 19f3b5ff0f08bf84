/*
 * SimpleCallback for a SuperCore and an Activity that also records an updateAnnounced flag when it
 * is built. callback casts its argument to Void, so only null gets through without
 * ClassCastException. handleResult then passes this, that null and a fixed integer to cV.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1563348746;

class SessionInitCallback
  implements SimpleCallback
{
  final boolean updateAnnounced;
  final Activity activity;
  final SuperCore core;
  
  SessionInitCallback(SuperCore core, boolean updateAnnounced, Activity activity)
  {
    this.core = core;
    this.updateAnnounced = updateAnnounced;
    this.activity = activity;
  }
  
  public void handleResult(Void result)
  {
    JniLib1563348746.cV(new Object[]{this, result, 642});
  }
  
  @Override
  public void callback(Object result)
  {
    handleResult((Void) result);
  }
}
