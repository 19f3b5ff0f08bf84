package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Exit button of the update screen's exit question: a forced update that is refused leaves the game.
 */
class ExitGameClickListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Held so the click can act on the update screen.
     */
    final UpdateActivity activity;


    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Passes the listener, the dialog, the button index and the fixed number 168.
        JniLib1563348746.cV(new Object[] {
                this, dialogInterface, Integer.valueOf(i), Integer.valueOf(168)
        });
    }

    ExitGameClickListener(UpdateActivity updateActivity)
    {
        super();
        activity = updateActivity;
    }
}
