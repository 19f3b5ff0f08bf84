package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Dialog listener built with a flag and a UserInfo. Both are fixed at construction, so the click
 * acts on the values from when the dialog was shown.
 */
class ConvertAccountRegisterFragment$3 implements DialogInterface.OnClickListener {
    final ConvertAccountRegisterFragment this$0;
    final boolean val$from;
    final UserInfo val$playerInfo;

    ConvertAccountRegisterFragment$3(ConvertAccountRegisterFragment convertAccountRegisterFragment, boolean z, UserInfo userInfo) {
        this.this$0 = convertAccountRegisterFragment;
        this.val$from = z;
        this.val$playerInfo = userInfo;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, Integer.valueOf(i), 905});
    }
}
