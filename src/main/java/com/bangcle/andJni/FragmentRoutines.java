package com.bangcle.andJni;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.DialogInterface;

import android.os.Bundle;
import android.text.TextUtils;

import cn.mibetia.supersdk.fragment.BaseCommonWebWithTitleBarFragment;
import cn.mibetia.supersdk.fragment.BaseFragment;
import cn.mibetia.supersdk.fragment.CommonWebFragment;
import cn.mibetia.supersdk.fragment.NoticeFragment;
import cn.mibetia.supersdk.ui.view.TitleBar;
import cn.mibetia.supersdk.ui.webview.WebViewHelper;
import cn.mibetia.supersdk.util.ResUtil;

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
            case 893: ((DialogInterface) a[1]).dismiss(); return null;
            // fragment/CommonWebFragmentConfirmListener.java
            case 894: ((DialogInterface) a[1]).dismiss(); ((CommonWebFragment) JniLib1563348746.get(a[0], "fragment")).finishActivity(); return null;
            // fragment/CommonWebFragment.java
            case 895: return CommonWebFragment.TAG;
            case 896: readWebArguments(a[0], (Bundle) a[1]); return null;
            case 897: loadPage(a[0]); return null;
            case 898: webExit((CommonWebFragment) a[0]); return null;
            case 899: return JniLib1563348746.get(a[0], "title");
            case 900: saveWebArguments(a[0], (Bundle) a[1]); return null;
            case 901: return webFragment(new CommonWebFragment(), (String) a[1], (String) a[2], (Boolean) a[3]);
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
            case 1034: return NoticeFragment.FRAGMENT_NAME;
            case 1035: JniLib1563348746.callSuper(a[0], CommonWebFragment.class, "initData", a[1]); JniLib1563348746.set(a[0], "noticeType",
                    (a[1] != null ? (Bundle) a[1] : ((NoticeFragment) a[0]).getArguments()).getInt("NoticeType")); return null;
            case 1036: JniLib1563348746.callSuper(a[0], BaseCommonWebWithTitleBarFragment.class, "onPageFinished", a[1], a[2]); return null;
            case 1037: noticeTitleBar(a[0]); return null;
            case 1038: JniLib1563348746.call(a[0], "exit"); return null;
            case 1039: JniLib1563348746.callSuper(a[0], BaseCommonWebWithTitleBarFragment.class, "goBack"); return null;
            case 1040: noticeReceivedTitle(a[0], (String) a[2]); return null;
            case 1041: ((Bundle) a[1]).putInt("NoticeType", (Integer) JniLib1563348746.get(a[0], "noticeType"));
                JniLib1563348746.callSuper(a[0], CommonWebFragment.class, "onSaveInstanceState", a[1]); return null;
            case 1042: return noticeFragment((String) a[1], (String) a[2], (Integer) a[3]);
            case 1043: ((WebViewHelper) JniLib1563348746.get(a[0], "webViewHelper")).loadUrl((String) JniLib1563348746.get(a[0], "url")); return null;
            // fragment/FragmentNavigator.java
            case 1044: switchFragment(a[0], (BaseFragment) a[1], (Integer) a[2], (String) a[3], (Boolean) a[4], (Boolean) a[5]); return null;
            default:
                return JniLib1563348746.NONE;
        }
    }

    // convert screens

    // other screens

    private static BaseFragment webFragment(BaseFragment fragment, String title, String url, boolean showExit) {
        Bundle args = new Bundle();
        args.putString("Title", title);
        args.putString("Url", url);
        args.putBoolean("ShowExit", showExit);
        fragment.setArguments(args);
        return fragment;
    }

    private static BaseFragment noticeFragment(String title, String url, int noticeType) {
        BaseFragment fragment = webFragment(new NoticeFragment(), title, url, false);
        fragment.getArguments().putInt("NoticeType", noticeType);
        return fragment;
    }

    /** The saved state after recreation, the arguments before. */
    private static void readWebArguments(Object fragment, Bundle saved) {
        Bundle b = saved != null ? saved : ((BaseFragment) fragment).getArguments();
        JniLib1563348746.set(fragment, "title", b.getString("Title"));
        JniLib1563348746.set(fragment, "url", b.getString("Url"));
        JniLib1563348746.set(fragment, "showExit", b.getBoolean("ShowExit"));
    }

    private static void saveWebArguments(Object fragment, Bundle outState) {
        outState.putString("Title", (String) JniLib1563348746.get(fragment, "title"));
        outState.putString("Url", (String) JniLib1563348746.get(fragment, "url"));
        outState.putBoolean("ShowExit", (Boolean) JniLib1563348746.get(fragment, "showExit"));
        JniLib1563348746.callSuper(fragment, BaseFragment.class, "onSaveInstanceState", outState);
    }

    /** A notice loads its own page; any other web page loads its URL. */
    private static void loadPage(Object fragment) {
        if (fragment instanceof NoticeFragment) {
            JniLib1563348746.call(fragment, "loadNoticeUrl");
        } else {
            ((WebViewHelper) JniLib1563348746.get(fragment, "webViewHelper")).loadUrl((String) JniLib1563348746.get(fragment, "url"));
        }
    }

    /** With the exit flag the page asks before it closes its screen; without it, it closes at once. */
    private static void webExit(CommonWebFragment fragment) {
        if ((Boolean) JniLib1563348746.get(fragment, "showExit")) {
            JniLib1563348746.call(fragment, "showConfirmDialog", ResUtil.getString(fragment.getActivity(), "super_web_exit_confirm"),
                    JniLib1563348746.make("cn.mibetia.supersdk.fragment.CommonWebFragmentCancelListener", fragment),
                    JniLib1563348746.make("cn.mibetia.supersdk.fragment.CommonWebFragmentConfirmListener", fragment));
        } else {
            fragment.finishActivity();
        }
    }

    /** The notice's title (or the page's own, until it comes, none) in the middle, close on the right, back while there is history. */
    private static void noticeTitleBar(Object fragment) {
        TitleBar bar = (TitleBar) JniLib1563348746.get(fragment, "titleBar");
        String title = (String) JniLib1563348746.get(fragment, "title");
        bar.setLeftTextVisible(false).setCenterText(title == null ? "" : title).setRightText("super_title_close");
    }

    /** A notice opened without a title shows the title of its page. */
    private static void noticeReceivedTitle(Object fragment, String pageTitle) {
        if (TextUtils.isEmpty((String) JniLib1563348746.get(fragment, "title")) && !TextUtils.isEmpty(pageTitle)) {
            ((TitleBar) JniLib1563348746.get(fragment, "titleBar")).setCenterText(pageTitle);
        }
    }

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
