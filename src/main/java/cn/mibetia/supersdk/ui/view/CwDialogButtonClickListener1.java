package cn.mibetia.supersdk.ui.view;

import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Click handler tied to one CwDialog.Builder and the dialog it created, so it can read that
 * builder's listeners.
 */
class CwDialogButtonClickListener1 implements android.view.View.OnClickListener {
    final CwDialog.Builder builder;
    final CwDialog dialog;

    CwDialogButtonClickListener1(CwDialog.Builder builder, CwDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    // ===========================================================
    // Methods from super classes/interfaces
    // ===========================================================

    @Override
    public void onClick(View v) {
        JniLib1563348746.cV(new Object[]{this, v, 1204});
    }
}
