/*
 * Dialog click handler for a SuperCore. onClick passes this, the dialog, the clicked button id and
 * a fixed integer to cV.
 */
package cn.mibetia.supersdk.core2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class SwitchCancelClickListener
  implements DialogInterface.OnClickListener
{
  final SuperCore core;
  
  SwitchCancelClickListener(SuperCore core)
  {
    this.core = core;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1563348746.cV(new Object[]{this, dialog, which, 666});
  }
}
