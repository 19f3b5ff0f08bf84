package cn.mibetia.supersdk.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

/**
 * A second dialog button listener for the update screen, kept apart from the first.
 */
class UpdateActivity$4
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Held so the click can act on the update screen.
     */
    final UpdateActivity activity;


    public void onClick(DialogInterface dialogInterface, int i)
    {
        JniLib1563348746.cV(new Object[] {
                this, dialogInterface, Integer.valueOf(i), Integer.valueOf(169)
        });
    }

    UpdateActivity$4(UpdateActivity updateActivity)
    {
        super();
        activity = updateActivity;
    }
}
