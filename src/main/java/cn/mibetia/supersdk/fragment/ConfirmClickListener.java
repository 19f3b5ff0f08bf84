/*
 * Dialog button listener that keeps a SubmitCallback and hands every click, with the dialog and
 * button index, to JniLib1563348746.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final SubmitCallback callback;

  ConfirmClickListener(final SubmitCallback callback) {
    this.callback = callback;
  }

  public void onClick(final DialogInterface dialog, final int which) {
    JniLib1563348746.cV(new Object[]{this, dialog, which, 1012});
  }

}
