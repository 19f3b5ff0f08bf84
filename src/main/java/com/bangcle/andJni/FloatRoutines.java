package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class FloatRoutines {

    private FloatRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // floatwindow/FloatItem.java
            case 821: JniLib1563348746.set(a[0], "logo", a[1]); return null;
            case 822: return JniLib1563348746.get(a[0], "logo");
            case 823: return JniLib1563348746.get(a[0], "itemId");
            case 824: return JniLib1563348746.get(a[0], "name");
            case 825: JniLib1563348746.set(a[0], "name", a[1]); return null;
            case 826: return JniLib1563348746.describe(a[0]);
            case 827: JniLib1563348746.set(a[0], "itemId", a[1]); return null;
            default:
                return JniLib1563348746.NONE;
        }
    }
}
