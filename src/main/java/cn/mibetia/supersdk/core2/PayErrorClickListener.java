/*
 * Dialog click handler built with a PayOrderCallback and the error code and message to act on.
 * onClick passes this, the dialog, the button id and a fixed integer to cV, so the code and
 * message travel through the fields.
 */
package cn.mibetia.supersdk.core2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class PayErrorClickListener
  implements DialogInterface.OnClickListener
{
  final int code;
  final String message;
  final PayOrderCallback outer;
  
  PayErrorClickListener(PayOrderCallback outer, int code, String message)
  {
    this.outer = outer;
    this.code = code;
    this.message = message;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1563348746.cV(new Object[]{this, dialog, which, 659});
  }
}
