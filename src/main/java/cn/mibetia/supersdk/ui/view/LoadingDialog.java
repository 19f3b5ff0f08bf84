/*
 * A Dialog bound to an Activity, made through a Builder holding the activity and a message.
 * setMessage and create pass the builder and a fixed int to JniLib1563348746.cL, casting the
 * result to Builder for chaining and to LoadingDialog at the end. LoadingShowRunnable builds one
 * with a null message.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity act) {
        super(act);
    }

    public LoadingDialog(Activity act, int themeResId) {
        super(act, themeResId);
    }

    protected LoadingDialog(Activity act, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(act, cancelable, cancelListener);
    }

    public static class Builder {
        private Activity activity;
        private String message;

        public Builder(Activity act) {
            this.activity = act;
        }

        public Builder setMessage(String s) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, s, 1224});
        }

        public LoadingDialog create() {
            return (LoadingDialog) JniLib1563348746.cL(new Object[]{this, 1225});
        }

    }
}
