package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class DataRoutines {

    private DataRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            default:
                return JniLib1563348746.NONE;
        }
    }
}
