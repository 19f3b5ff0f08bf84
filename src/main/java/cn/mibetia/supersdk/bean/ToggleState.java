/*
 * Holds one on/off flag, read with the boolean-returning cZ native call and written with cV.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 开关
 *
 */
public class ToggleState {
    private boolean enabled;

    /**
     * cZ returns a primitive boolean, so the getter needs no cast.
     */
    public boolean isEnabled() {
        return JniLib1563348746.cZ(new Object[]{this, 391});
    }

    public void setEnabled(boolean enabled) {
        JniLib1563348746.cV(new Object[]{this, enabled, 392});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 393});
    }
}
