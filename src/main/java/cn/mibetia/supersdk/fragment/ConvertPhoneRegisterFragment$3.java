package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Dialog listener for the phone registration page. It passes on the dialog and the pressed button
 * index.
 */
class ConvertPhoneRegisterFragment$3 implements DialogInterface.OnClickListener {
    final ConvertPhoneRegisterFragment this$0;

    ConvertPhoneRegisterFragment$3(ConvertPhoneRegisterFragment convertPhoneRegisterFragment) {
        this.this$0 = convertPhoneRegisterFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, Integer.valueOf(i), 985});
    }
}
