package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Dialog listener built with a flag and a UserInfo. Both are fixed at construction, so the click
 * acts on the values from when the dialog was shown.
 */
class ConvertPhoneRegisterFragment$4 implements DialogInterface.OnClickListener {
    final ConvertPhoneRegisterFragment this$0;
    final boolean val$from;
    final UserInfo val$playerInfo;

    ConvertPhoneRegisterFragment$4(ConvertPhoneRegisterFragment convertPhoneRegisterFragment, boolean z, UserInfo userInfo) {
        this.this$0 = convertPhoneRegisterFragment;
        this.val$from = z;
        this.val$playerInfo = userInfo;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, Integer.valueOf(i), 986});
    }
}
