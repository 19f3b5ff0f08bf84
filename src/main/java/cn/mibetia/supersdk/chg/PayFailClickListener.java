/*
 * Dialog click handler that keeps an NPActivity and a message. On click it passes itself, the
 * dialog and the button index to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.chg;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

class PayFailClickListener implements DialogInterface.OnClickListener {
    final String message;
    final NPActivity activity;

    PayFailClickListener(NPActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1563348746.cV(new Object[]{this, dialog, which, 576});
    }
}
