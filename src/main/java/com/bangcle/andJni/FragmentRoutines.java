package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class FragmentRoutines {

    private FragmentRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // fragment/ButtonCountDownTimer.java
            // fragment/BaseFragment.java
            // fragment/CommonWebFragmentCancelListener.java
            // fragment/CommonWebFragmentConfirmListener.java
            // fragment/CommonWebFragment.java
            // fragment/ConvertAccountRegisterFragment$1.java
            // fragment/ConvertAccountRegisterFragment$2.java
            // fragment/ConvertAccountRegisterFragment$3.java
            // fragment/ConvertAccountRegisterFragment.java
            // fragment/ConvertBindPhoneFragment$1.java
            // fragment/ConvertBindPhoneFragment$2.java
            // fragment/ConvertBindPhoneFragment$3.java
            // fragment/ConvertBindPhoneFragment.java
            // fragment/ConvertChooseFragment.java
            // fragment/ConvertNoticeFragment$1.java
            // fragment/ConvertNoticeFragment.java
            // fragment/ConvertPhoneRegisterFragment$1.java
            // fragment/ConvertPhoneRegisterFragment$2.java
            // fragment/ConvertPhoneRegisterFragment$3.java
            // fragment/ConvertPhoneRegisterFragment$4.java
            // fragment/ConvertPhoneRegisterFragment.java
            // fragment/ConfirmClickListener.java
            // fragment/SubmitCallback.java
            // fragment/ConvertSetPswFragment.java
            // fragment/NoticeFragment.java
            // fragment/FragmentNavigator.java
            default:
                return JniLib1563348746.NONE;
        }
    }

    // convert screens

    // other screens
}
