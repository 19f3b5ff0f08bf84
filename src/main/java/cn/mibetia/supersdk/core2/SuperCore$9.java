package cn.mibetia.supersdk.core2;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class SuperCore$9
  implements DialogInterface.OnClickListener
{
  final SuperCore outer;
  
  SuperCore$9(SuperCore outer)
  {
    this.outer = outer;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    // Index 666; the button id is passed through as a boxed int.
    JniLib1563348746.cV(new Object[]{this, dialog, which, 666});
  }
}
