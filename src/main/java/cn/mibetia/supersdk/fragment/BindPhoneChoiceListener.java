/*
 * Dialog button handler that captures a ConvertAccountRegisterFragment, a boolean flag and a
 * UserInfo at construction. Each click forwards this listener, the dialog and the boxed button
 * index to JniLib1563348746.cV, so the captured values travel only as its fields.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

class BindPhoneChoiceListener implements DialogInterface.OnClickListener {
    final ConvertAccountRegisterFragment fragment;
    final boolean now;
    final UserInfo userInfo;

    BindPhoneChoiceListener(ConvertAccountRegisterFragment fragment, boolean now, UserInfo userInfo) {
        this.fragment = fragment;
        this.now = now;
        this.userInfo = userInfo;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, Integer.valueOf(i), 905});
    }
}
