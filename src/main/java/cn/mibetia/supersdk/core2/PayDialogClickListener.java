/*
 * Click listener for a payment prompt dialog. It keeps the Activity it was made for and forwards
 * itself, the dialog and the clicked button or item index to JniLib1563348746.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 支付提示框的点击监听
 *
 */
final class PayDialogClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    PayDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1563348746.cV(new Object[]{this, dialog, which, 765});
    }
}
