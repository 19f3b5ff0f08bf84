package cn.mibetia.supersdk.ui.view;

import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Positive button handler holding the SDKDialog.Builder and the dialog built from it.
 */
class SDKDialogPositiveClickListener implements android.view.View.OnClickListener {
    final SDKDialog.Builder builder;
    final SDKDialog dialog;

    SDKDialogPositiveClickListener(SDKDialog.Builder builder, SDKDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    // ===========================================================
    // Methods from super classes/interfaces
    // ===========================================================

    @Override
    public void onClick(View v) {
        // Only this, the view and a constant are passed; the builder and dialog arrive through the
        // fields.
        JniLib1563348746.cV(new Object[]{this, v, 1229});
    }
}
