package com.bangcle.andJni;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.DialogInterface;

import cn.mibetia.supersdk.fragment.BaseFragment;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class FragmentRoutines {

    private FragmentRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // fragment/ButtonCountDownTimer.java
            // fragment/BaseFragment.java
            case 891: ((DialogInterface) a[1]).dismiss(); return null;
            case 892: ((DialogInterface) a[1]).dismiss(); ((BaseFragment) JniLib1563348746.get(a[0], "this$0")).finishActivity(); return null;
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
            case 1044: switchFragment(a[0], (BaseFragment) a[1], (Integer) a[2], (String) a[3], (Boolean) a[4], (Boolean) a[5]); return null;
            default:
                return JniLib1563348746.NONE;
        }
    }

    // convert screens

    // other screens

    /**
     * Hides the current fragment and adds (or shows again) the next one in the container, kept in
     * the back stack under its tag when asked, with the open transition when asked.
     */
    private static void switchFragment(Object navigator, BaseFragment to, int layoutId, String tag,
                                       boolean backStack, boolean anim) {
        Activity activity = (Activity) JniLib1563348746.get(navigator, "activity");
        BaseFragment current = (BaseFragment) JniLib1563348746.get(navigator, "currentFragment");
        if (to == null || to == current) {
            return;
        }
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        if (anim) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        if (current != null) {
            ft.hide(current);
        }
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(layoutId, to, tag);
        }
        if (backStack) {
            ft.addToBackStack(tag);
        }
        ft.commit();
        JniLib1563348746.set(navigator, "currentFragment", to);
    }
}
