package cn.mibetia.supersdk.ui.view;

import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Second click handler with the same builder and dialog pairing as CwDialogButtonClickListener1.
 */
class CwDialogButtonClickListener2 implements android.view.View.OnClickListener {
    final CwDialog.Builder builder;
    final CwDialog dialog;

    CwDialogButtonClickListener2(CwDialog.Builder builder, CwDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    // ===========================================================
    // Methods from super classes/interfaces
    // ===========================================================

    @Override
    public void onClick(View v) {
        JniLib1563348746.cV(new Object[]{this, v, 1205});
    }
}
