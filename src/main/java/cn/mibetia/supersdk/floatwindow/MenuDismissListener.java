/*
 * PopupWindow calls this when the menu's popup closes; it hands itself to JniLib1563348746.cV and
 * keeps the FloatMenu in menu.
 */
package cn.mibetia.supersdk.floatwindow;

import android.widget.PopupWindow;

import com.bangcle.andJni.JniLib1563348746;

class MenuDismissListener implements PopupWindow.OnDismissListener {
    final FloatMenu menu;

    MenuDismissListener(FloatMenu floatMenu) {
        this.menu = floatMenu;
    }

    public void onDismiss() {
        JniLib1563348746.cV((Object)this, (Object)841);
    }
}
