package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Dialog button listener tied to the account registration page. The pressed button index is boxed
 * and passed on.
 */
class ConvertAccountRegisterFragment$2 implements DialogInterface.OnClickListener {
    final ConvertAccountRegisterFragment this$0;

    ConvertAccountRegisterFragment$2(ConvertAccountRegisterFragment convertAccountRegisterFragment) {
        this.this$0 = convertAccountRegisterFragment;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, Integer.valueOf(i), 904});
    }
}
