package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class UiRoutines {

    private UiRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // ui/adapter/PayTypeAdapter.java
            // ui/view/CwDialogButtonClickListener1.java
            // ui/view/CwDialogButtonClickListener2.java
            // ui/view/CwDialog.java
            // ui/view/CwLoadingDialog.java
            // ui/view/ImageCheckBox.java
            // ui/view/LoadingDialog.java
            // ui/view/SDKDialogButtonClickListener1.java
            // ui/view/SDKDialogButtonClickListener2.java
            // ui/view/SDKDialog.java
            // ui/view/TitleBar.java
            // ui/view/LoadingManager.java
            default:
                return JniLib1563348746.NONE;
        }
    }

    // pay list

    // dialogs, loading and title bar
}
