/*
 * Dialog button handler bound to a ConvertBindPhoneFragment. Each click forwards this listener,
 * the dialog and the boxed button index to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class BindSuccessClickListener implements DialogInterface.OnClickListener {
    final ConvertBindPhoneFragment fragment;

    BindSuccessClickListener(ConvertBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, Integer.valueOf(i), 932});
    }
}
