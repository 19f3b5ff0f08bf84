package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Dialog click listener that keeps core and activity for the native handler. Its shape matches
 * ExitCancelClickListener.
 */
class SwitchConfirmClickListener
  implements DialogInterface.OnClickListener
{
  final Activity activity;
  final SuperCore core;
  
  SwitchConfirmClickListener(SuperCore core, Activity activity)
  {
    this.core = core;
    this.activity = activity;
  }
  
  // The body runs in native code, selected by the trailing index.
  public void onClick(DialogInterface dialog, int which)
  {
    // Index 640 is distinct from the 641 used by the otherwise identical sibling listener.
    JniLib1563348746.cV(new Object[]{this, dialog, which, 640});
  }
}
