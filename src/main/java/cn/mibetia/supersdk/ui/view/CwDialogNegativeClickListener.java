package cn.mibetia.supersdk.ui.view;

import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Negative button handler with the same builder and dialog pairing as CwDialogPositiveClickListener.
 */
class CwDialogNegativeClickListener implements android.view.View.OnClickListener {
    final CwDialog.Builder builder;
    final CwDialog dialog;

    CwDialogNegativeClickListener(CwDialog.Builder builder, CwDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    // ===========================================================
    // Methods from super classes/interfaces
    // ===========================================================

    @Override
    public void onClick(View v) {
        // v is the clicked button; builder and dialog stay fixed, so this listener always acts on
        // its own dialog.
        JniLib1563348746.cV(new Object[]{this, v, 1205});
    }
}
