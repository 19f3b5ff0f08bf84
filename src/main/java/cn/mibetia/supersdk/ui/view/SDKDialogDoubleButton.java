/*
 * Builds a two-button SDKDialog through SDKDialog.Builder from values fixed at construction and
 * shows it, only when run is called, so the caller picks the thread.
 */
package cn.mibetia.supersdk.ui.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.util.ResUtil;

final class SDKDialogDoubleButton implements Runnable {
    final Context context;
    final String title;
    final CharSequence message;
    final String negativeText;
    final DialogInterface.OnClickListener negativeListener;
    final String positiveText;
    final DialogInterface.OnClickListener positiveListener;

    SDKDialogDoubleButton(Context context, String title, CharSequence message, String negativeText,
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
        SDKDialog.Builder builder = new SDKDialog.Builder(context);
        // When StringUtil.isEmpty reports the title empty, the super_tips string resource is used
        // instead.
        builder.setTitle(StringUtil.isEmpty(title)?ResUtil.getString(context, "super_tips"):title);
        builder.setMessage(message);
        // Set false on every run, whatever the Builder's default.
        builder.setCancelable(false);
        // TextUtils.isEmpty is true for null or an empty string, so either skips setNegativeButton
        // and negativeListener goes unused.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.setPositiveButton(positiveText, positiveListener);
        // show here is SDKDialog's override, not plain Dialog.show.
        builder.create().show();
    }
}
