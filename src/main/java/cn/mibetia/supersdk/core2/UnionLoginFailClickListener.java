/*
 * Dialog click handler tied to a UnionLoginCallback. onClick passes this, the dialog, the button
 * id and a fixed integer to cV, and UnionLoginFailTask reaches the callback through it.
 */
package cn.mibetia.supersdk.core2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class UnionLoginFailClickListener
  implements DialogInterface.OnClickListener
{
  final UnionLoginCallback outer;
  
  UnionLoginFailClickListener(UnionLoginCallback outer)
  {
    this.outer = outer;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1563348746.cV(new Object[]{this, dialog, which, 652});
  }
}
