package cn.mibetia.supersdk.core2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class SuperCore$4$2
  implements DialogInterface.OnClickListener
{
  final SuperCore$4 outer;
  
  SuperCore$4$2(SuperCore$4 outer)
  {
    this.outer = outer;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    // Index 652; the dialog and button id are passed through unchanged.
    JniLib1563348746.cV(new Object[]{this, dialog, which, 652});
  }
}
