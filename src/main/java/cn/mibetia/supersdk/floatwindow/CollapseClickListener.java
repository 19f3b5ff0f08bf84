/*
 * A click listener bound to one FloatMenu; onClick hands itself, the clicked view and a fixed
 * number to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.floatwindow;

import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

class CollapseClickListener implements View.OnClickListener {
    final FloatMenu menu;

    CollapseClickListener(FloatMenu floatMenu) {
        this.menu = floatMenu;
    }

    public void onClick(View view) {
        JniLib1563348746.cV((Object)this, (Object)view, (Object)840);
    }
}
