package cn.mibetia.supersdk.ui.view;

import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Positive button handler tied to one CwDialog.Builder and the dialog it created, so it can read that
 * builder's listeners.
 */
class CwDialogPositiveClickListener implements android.view.View.OnClickListener {
    final CwDialog.Builder builder;
    final CwDialog dialog;

    CwDialogPositiveClickListener(CwDialog.Builder builder, CwDialog dialog) {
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
        JniLib1563348746.cV(new Object[]{this, v, 1204});
    }
}
