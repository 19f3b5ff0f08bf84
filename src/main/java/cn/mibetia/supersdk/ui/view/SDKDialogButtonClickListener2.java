package cn.mibetia.supersdk.ui.view;

import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Second click handler with the same builder and dialog pairing.
 */
class SDKDialogButtonClickListener2 implements android.view.View.OnClickListener {
    final SDKDialog.Builder builder;
    final SDKDialog dialog;

    SDKDialogButtonClickListener2(SDKDialog.Builder builder, SDKDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    // ===========================================================
    // Methods from super classes/interfaces
    // ===========================================================

    @Override
    public void onClick(View v) {
        JniLib1563348746.cV(new Object[]{this, v, 1230});
    }
}
