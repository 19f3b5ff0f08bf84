/*
 * A menu entry with a number, a name and a drawable. The constructor sets the three fields
 * directly, while every getter, setter and toString passes through JniLib1563348746: cI for the
 * int getter, cL for the object getters and cV for the setters.
 */
package cn.mibetia.supersdk.floatwindow;

import android.graphics.drawable.Drawable;

import com.bangcle.andJni.JniLib1563348746;

public class FloatItem {

    private int itemId;
    private String name;
    private Drawable logo;

    /**
     * Stores the arguments exactly as given, with no null checks on name or logo.
     */
    public FloatItem(int itemId, String name, Drawable logo) {
        this.itemId = itemId;
        this.name = name;
        this.logo = logo;
    }

    /**
     * itemId is a separate value from an item's position in a list, which is what
     * ItemClickListener reports.
     */
    public int getItemId() {
        return JniLib1563348746.cI((Object)this, (Object)823);
    }

    public void setItemId(int itemId) {
        JniLib1563348746.cV((Object)this, (Object)itemId, (Object)827);
    }

    public String getName() {
        return (String)JniLib1563348746.cL((Object)this, (Object)824);
    }

    public void setName(String name) {
        JniLib1563348746.cV((Object)this, (Object)name, (Object)825);
    }

    public Drawable getLogo() {
        return (Drawable)JniLib1563348746.cL((Object)this, (Object)822);
    }

    public void setLogo(Drawable drawable) {
        JniLib1563348746.cV((Object)this, (Object)drawable, (Object)821);
    }

    @Override
    public String toString() {
        return (String)JniLib1563348746.cL((Object)this, (Object)826);
    }
}
