/*
 * Dialog button handler tied to a ConvertAccountRegisterFragment. Each click passes this listener,
 * the dialog and the boxed button index to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class AccountErrorClickListener implements DialogInterface.OnClickListener {
    final ConvertAccountRegisterFragment fragment;

    AccountErrorClickListener(ConvertAccountRegisterFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, Integer.valueOf(i), 904});
    }
}
