/*
 * A Runnable that shows one toast from its stored context, message and duration flag each time it
 * runs; all three fields are final and set once by the constructor.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.widget.Toast;

final class ShowToastTask implements Runnable {
    final Context context;
    final String message;
    final boolean isLong;

    ShowToastTask(Context context, String message, boolean isLong) {
        this.context = context;
        this.message = message;
        this.isLong = isLong;
    }

    @Override
    public void run() {
        // isLong selects LENGTH_LONG; false selects LENGTH_SHORT.
        Toast.makeText(this.context, this.message, this.isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
