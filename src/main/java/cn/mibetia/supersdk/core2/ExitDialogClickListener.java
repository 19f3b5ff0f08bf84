/*
 * Dialog click listener whose onClick boxes the clicked button index to an Integer and passes this
 * listener, the dialog, that index and the number 636 together to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final SuperCore core;
    final Activity activity;

    ExitDialogClickListener(SuperCore core, Activity activity) {
        this.core = core;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1563348746.cV(new Object[]{this, dialog, which, 636});
    }
}
