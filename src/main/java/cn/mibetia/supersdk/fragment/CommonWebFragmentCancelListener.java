/*
 * Dialog click listener tied to a CommonWebFragment; each click passes the listener, the dialog
 * and the button index to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class CommonWebFragmentCancelListener implements DialogInterface.OnClickListener {
    final CommonWebFragment fragment;

    CommonWebFragmentCancelListener(final CommonWebFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final DialogInterface dialogInterface, final int which) {
        JniLib1563348746.cV(new Object[]{this, dialogInterface, which, 893});
    }
}
