/*
 * Builds and shows a two-button AlertDialog from values fixed at construction, but only when run
 * is called, so the caller picks the thread by where it runs or posts this Runnable.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.util.ResUtil;

final class CwDialogDoubleButton implements Runnable {
    final Context context;
    final String title;
    final CharSequence message;
    final String negativeText;
    final DialogInterface.OnClickListener negativeListener;
    final String positiveText;
    final DialogInterface.OnClickListener positiveListener;

    CwDialogDoubleButton(Context context, String title, CharSequence message, String negativeText,
                  DialogInterface.OnClickListener negativeListener, String positiveText,
                  DialogInterface.OnClickListener positiveListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // When StringUtil.isEmpty reports the title empty, the super_tips string resource is used
        // instead.
        builder.setTitle(StringUtil.isEmpty(title)?ResUtil.getString(context, "super_tips"):title);
        builder.setMessage(message);
        // With cancelable false, the back key and outside taps do not close the dialog, so the
        // user leaves through a button.
        builder.setCancelable(false);
        // TextUtils.isEmpty is true for null or an empty string, so either drops the negative
        // button and negativeListener goes unused.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.setPositiveButton(positiveText, positiveListener);
        builder.create().show();
    }
}
