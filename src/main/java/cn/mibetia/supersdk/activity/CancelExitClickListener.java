package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Cancel button of the update screen's exit question: the update screen stays open.
 */
class CancelExitClickListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Held so the click can act on the update screen.
     */
    final UpdateActivity activity;


    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Passes the listener, the dialog, the button index and the fixed number 169.
        JniLib1563348746.cV(new Object[] {
                this, dialogInterface, Integer.valueOf(i), Integer.valueOf(169)
        });
    }

    /**
     * Made for one dialog, bound to the update screen that shows it.
     */
    CancelExitClickListener(UpdateActivity updateActivity)
    {
        super();
        activity = updateActivity;
    }
}
