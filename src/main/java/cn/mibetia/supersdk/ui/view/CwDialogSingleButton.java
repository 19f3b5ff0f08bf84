/*
 * Builds and shows a one-button AlertDialog from values fixed at construction, only when run is
 * called, so the caller picks the thread.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.util.ResUtil;

final class CwDialogSingleButton implements Runnable {
    final Context context;
    final String title;
    final CharSequence message;
    final String positiveText;
    final DialogInterface.OnClickListener positiveListener;

    CwDialogSingleButton(Context context, String title, CharSequence message,
                                  String positiveText, DialogInterface.OnClickListener positiveListener) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // An empty title, as judged by StringUtil.isEmpty, falls back to the super_tips string
        // resource.
        builder.setTitle(StringUtil.isEmpty(title)?ResUtil.getString(context, "super_tips"):title);
        builder.setMessage(message);
        // Back key and outside taps do not close it, so the single button is how the user
        // dismisses it.
        builder.setCancelable(false);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.create().show();
    }
}
