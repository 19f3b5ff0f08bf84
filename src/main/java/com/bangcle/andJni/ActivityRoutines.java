package com.bangcle.andJni;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.mibetia.supersdk.activity.BaseFragmentActivity;
import cn.mibetia.supersdk.activity.ConvertActivity;
import cn.mibetia.supersdk.fragment.BaseFragment;
import cn.mibetia.supersdk.fragment.ConvertAccountRegisterFragment;
import cn.mibetia.supersdk.fragment.ConvertChooseFragment;
import cn.mibetia.supersdk.fragment.ConvertNoticeFragment;
import cn.mibetia.supersdk.fragment.ConvertPhoneRegisterFragment;
import cn.mibetia.supersdk.util.SoftKeyboardFixer;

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
            case 141: readArguments((ConvertActivity) a[0], (Bundle) a[1]); return null;
            case 142: return "super_activity_container";
            case 143: JniLib1563348746.call(a[0], "applyImmersiveFlags"); return null;
            case 144: SoftKeyboardFixer.assistActivity((Activity) a[0]); return null;
            case 145: return ConvertChooseFragment.TAG;
            case 146: return "super_fragment_container";
            case 147: return createFragment((ConvertActivity) a[0], (String) a[1]);
            case 148: onSaveInstanceState((ConvertActivity) a[0], (Bundle) a[1]); return null;
            case 149: start((Context) a[0], (String) a[1]); return null;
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

    private static final String OPEN_ID_KEY = "OpenId";

    /** The open id comes from the saved state after recreation, else from the launching intent. */
    private static void readArguments(ConvertActivity activity, Bundle saved) {
        Bundle from = saved != null ? saved : activity.getIntent().getExtras();
        JniLib1563348746.set(activity, "openId", from == null ? null : from.getString(OPEN_ID_KEY));
    }

    private static void onSaveInstanceState(ConvertActivity activity, Bundle out) {
        out.putString(OPEN_ID_KEY, (String) JniLib1563348746.get(activity, "openId"));
        JniLib1563348746.callSuper(activity, BaseFragmentActivity.class, "onSaveInstanceState", out);
    }

    /** The pages that need only the open id; bind phone and set password are made with their data by the page before. */
    private static BaseFragment createFragment(ConvertActivity activity, String tag) {
        String openId = (String) JniLib1563348746.get(activity, "openId");
        if (ConvertChooseFragment.TAG.equals(tag)) return ConvertChooseFragment.newInstance(openId);
        if (ConvertAccountRegisterFragment.TAG.equals(tag)) return ConvertAccountRegisterFragment.newInstance(openId);
        if (ConvertPhoneRegisterFragment.TAG.equals(tag)) return ConvertPhoneRegisterFragment.newInstance(openId);
        if (ConvertNoticeFragment.TAG.equals(tag)) return ConvertNoticeFragment.newInstance(openId);
        return null;
    }

    private static void start(Context context, String openId) {
        Intent intent = new Intent(context, ConvertActivity.class).putExtra(OPEN_ID_KEY, openId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // other screens
}
