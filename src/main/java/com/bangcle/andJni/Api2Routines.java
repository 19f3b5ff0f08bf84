package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class Api2Routines {

    private Api2Routines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            default:
                return JniLib1563348746.NONE;
        }
    }
}
