/*
 * Handles a click on a dialog button for a SuperCore and an Activity. onClick passes this, the
 * dialog, the button id and a fixed integer to cV.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class ExitCancelClickListener
  implements DialogInterface.OnClickListener
{
  final Activity activity;
  final SuperCore core;
  
  ExitCancelClickListener(SuperCore core, Activity activity)
  {
    this.core = core;
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1563348746.cV(new Object[]{this, dialog, which, 641});
  }
}
