package cn.mibetia.supersdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Runnable that shows one toast, so it can be posted to another thread and run later.
 */
final class ToastUtils$1 implements Runnable {
    final Context context;
    final String message;
    final boolean isLong;

    ToastUtils$1(Context context, String message, boolean isLong) {
        this.context = context;
        this.message = message;
        this.isLong = isLong;
    }

    @Override
    public void run() {
        // 1 and 0 are Toast.LENGTH_LONG and Toast.LENGTH_SHORT, so isLong maps directly to the
        // duration.
        Toast.makeText(this.context, this.message, this.isLong ? 1 : 0).show();
    }
}
