/*
 * Dialog click handler that holds a SuperCore and a message. onClick passes this, the dialog, the
 * clicked button id and a fixed integer to cV.
 */
package cn.mibetia.supersdk.core2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class LoginFailClickListener
  implements DialogInterface.OnClickListener
{
  final String message;
  final SuperCore core;
  
  LoginFailClickListener(SuperCore core, String message)
  {
    this.core = core;
    this.message = message;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1563348746.cV(new Object[]{this, dialog, which, 655});
  }
}
