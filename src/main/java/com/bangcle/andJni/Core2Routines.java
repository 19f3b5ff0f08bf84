package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class Core2Routines {

    private Core2Routines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // core2/UserInfoCallback.java
            // core2/VoidCallback.java
            // core2/UserInfoCallback2.java
            // core2/VoidCallback2.java
            // core2/ChannelInfoCallback.java
            // core2/ServerApi.java
            // core2/ExitDialogClickListener.java
            // core2/PermissionResultCallback.java
            // core2/InitDataCallback.java
            // core2/SuperCore$28.java
            // core2/SuperCore$29.java
            // core2/SuperCore$30.java
            // core2/SuperCore$31.java
            // core2/SuperCore$32.java
            // core2/SuperCore$33.java
            // core2/SuperCore$3.java
            // core2/SuperCore$4$2.java
            // core2/SuperCore$4.java
            // core2/SuperCore$5.java
            // core2/SuperCore$6$1.java
            // core2/SuperCore$6$2.java
            // core2/SuperCore$6.java
            // core2/SuperCore$7.java
            // core2/SuperCore$8.java
            // core2/SuperCore$9.java
            // core2/SuperCore.java
            // core2/CrashHandler.java
            // core2/SdkInitHelper$1.java
            // core2/SdkInitHelper$2.java
            // core2/SdkInitHelper$3.java
            // core2/SdkInitHelper.java
            // core2/PayListCallbackWrapper.java
            // core2/PayResultCallbackWrapper.java
            // core2/WechatPayTask.java
            // core2/PayDialogClickListener.java
            // core2/NativePayManager.java
            // core2/SessionManager.java
            // core2/ChannelPayCallback.java
            // core2/ChannelPayManager.java
            // core2/RequestPermissionCallback.java
            // core2/CheckPermissionCallback.java
            // core2/PermissionManager.java
            // core2/PingUtil.java
            // core2/DownloadCallback.java
            // core2/UpdateManager.java
            // core2/UserDataCallback.java
            // core2/ExtraInfoCallback.java
            // core2/UserManager.java
            default:
                return JniLib1563348746.NONE;
        }
    }

    // server calls

    // init and session

    // game API

    // pay
}
