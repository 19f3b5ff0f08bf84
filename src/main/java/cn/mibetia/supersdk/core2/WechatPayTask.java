/*
 * Opens a pay URL with an ACTION_VIEW intent from the given Activity and asks for a result under
 * requestCode. If no app can handle the intent, it shows an SDKDialog with a failure message and a
 * close button instead.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.util.AppUtils;
import cn.mibetia.supersdk.util.ResUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 打开支付地址，无可处理的应用时弹出失败提示
 *
 */
final class WechatPayTask implements Runnable {
    final String url;
    final Activity activity;
    final int requestCode;

    WechatPayTask(String url, Activity activity, int requestCode) {
        this.url = url;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Checking first means startActivityForResult is only called when something resolves the
        // URI, so no ActivityNotFoundException arises.
        if (AppUtils.isIntentAvailable(activity, i)) {
            // The outcome arrives in this activity's onActivityResult, tagged with requestCode.
            activity.startActivityForResult(i, requestCode);
        } else {
            SDKDialog.showDialog(activity, ResUtil.getString(activity, "super_wechat_pay_fail"),
                    ResUtil.getString(activity, "super_close"),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Here this is the anonymous listener, not the task, so the url and
                            // activity are not in the array.
                            JniLib1563348746.cV(new Object[]{this, dialog, which, 764});
                        }
                    });
        }
    }
}
