package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Dialog button listener for the update screen; which gives the button that was pressed.
 */
class UpdateActivity$3
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Held so the click can act on the update screen.
     */
    final UpdateActivity activity;


    public void onClick(DialogInterface dialogInterface, int i)
    {
        JniLib1563348746.cV(new Object[] {
                this, dialogInterface, Integer.valueOf(i), Integer.valueOf(168)
        });
    }

    UpdateActivity$3(UpdateActivity updateActivity)
    {
        super();
        activity = updateActivity;
    }
}
