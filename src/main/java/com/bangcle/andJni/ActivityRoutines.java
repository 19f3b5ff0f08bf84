package com.bangcle.andJni;

import android.content.DialogInterface;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class ActivityRoutines {

    private ActivityRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // activity/BaseActivity.java
            case 126: ((DialogInterface) a[1]).dismiss(); return null;
            case 127: ((DialogInterface) a[1]).dismiss(); JniLib1563348746.call(JniLib1563348746.get(a[0], "this$0"), "finishSafely"); return null;
            case 128: ((DialogInterface) a[1]).dismiss(); return null;
            // activity/CommonWebActivity.java
            // activity/ConvertActivity.java
            // activity/NoticeActivity.java
            // activity/SplashActivity$1.java
            // activity/SplashActivity.java
            // activity/UpdateActivity$1.java
            // activity/UpdateActivity$2.java
            // activity/UpdateActivity$3.java
            // activity/UpdateActivity$4.java
            // activity/UpdateActivity.java
            default:
                return JniLib1563348746.NONE;
        }
    }

    // convert screens

    // other screens
}
