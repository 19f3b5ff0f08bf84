/*
 * A Dialog bound to an Activity, made through a Builder that holds the activity and a message.
 * setMessage and create pass the builder and a fixed int to JniLib1563348746.cL and cast the
 * result: to Builder for chaining, and to CwLoadingDialog at the end.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

public class CwLoadingDialog extends Dialog {
    public CwLoadingDialog(Activity act) {
        super(act);
    }

    public CwLoadingDialog(Activity act, int themeResId) {
        super(act, themeResId);
    }

    /**
     * Protected, so only subclasses and classes in this package can set cancelable and a cancel
     * listener at construction.
     */
    protected CwLoadingDialog(Activity act, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(act, cancelable, cancelListener);
    }

    public static class Builder {
        private Activity activity;
        private String message;

        public Builder(Activity act) {
            this.activity = act;
        }

        public Builder setMessage(String s) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, s, 1217});
        }

        public CwLoadingDialog create() {
            return (CwLoadingDialog) JniLib1563348746.cL(new Object[]{this, 1218});
        }

    }
}
