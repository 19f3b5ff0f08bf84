/*
 * Builds a one-button SDKDialog through SDKDialog.Builder from values fixed at construction and
 * shows it, only when run is called.
 */
package cn.mibetia.supersdk.ui.view;

import android.content.Context;
import android.content.DialogInterface;

import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.util.ResUtil;

final class SDKDialogSingleButton implements Runnable {
    final Context context;
    final String title;
    final CharSequence message;
    final String positiveText;
    final DialogInterface.OnClickListener positiveListener;

    SDKDialogSingleButton(Context context, String title, CharSequence message,
                          String positiveText, DialogInterface.OnClickListener positiveListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
    }

    @Override
    public void run() {
        SDKDialog.Builder builder = new SDKDialog.Builder(context);
        // An empty title, as StringUtil.isEmpty judges it, falls back to the super_tips string
        // resource.
        builder.setTitle(StringUtil.isEmpty(title)?ResUtil.getString(context, "super_tips"):title);
        builder.setMessage(message);
        // Cancelable is turned off on every run.
        builder.setCancelable(false);
        builder.setPositiveButton(positiveText, positiveListener);
        // show here is SDKDialog's override, so display goes through it.
        builder.create().show();
    }
}
