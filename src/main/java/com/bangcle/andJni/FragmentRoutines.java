/*
 * Runs the convert-account screens, their server callbacks and dialog listeners, the web and
 * notice pages, and the fragment navigator, each picked by an integer key in run. In the calls
 * made by run, a[0] is usually the object being acted on and the later slots carry its arguments.
 * Page state sits in the fragments' own fields, reached through the names passed to get and set,
 * and steps hand on to each other through call with the name of the next step. A server request
 * starts on a button press and shows a loading dialog. It ends in a callback object that holds the
 * fragment and passes its view work to AppContext.runOnUiThread.
 */
package com.bangcle.andJni;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.text.TextUtils;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ChannelInfo;
import cn.mibetia.supersdk.bean.Credentials;
import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.channel.open.SuperSdkUtil;
import cn.mibetia.supersdk.core2.ServerApi;
import cn.mibetia.supersdk.data.AccountDatabase;
import cn.mibetia.supersdk.fragment.BaseCommonWebWithTitleBarFragment;
import cn.mibetia.supersdk.fragment.BaseConvertFragment;
import cn.mibetia.supersdk.fragment.BaseFragment;
import cn.mibetia.supersdk.fragment.CommonWebFragment;
import cn.mibetia.supersdk.fragment.ConvertAccountRegisterFragment;
import cn.mibetia.supersdk.fragment.ConvertBindPhoneFragment;
import cn.mibetia.supersdk.fragment.ConvertChooseFragment;
import cn.mibetia.supersdk.fragment.ConvertNoticeFragment;
import cn.mibetia.supersdk.fragment.ConvertPhoneRegisterFragment;
import cn.mibetia.supersdk.fragment.ConvertSetPswFragment;
import cn.mibetia.supersdk.fragment.NoticeFragment;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.ui.view.TitleBar;
import cn.mibetia.supersdk.ui.webview.WebViewHelper;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.SharedCountDownHelper;

import static com.bangcle.andJni.JniLib1563348746.call;
import static com.bangcle.andJni.JniLib1563348746.callSuper;
import static com.bangcle.andJni.JniLib1563348746.get;
import static com.bangcle.andJni.JniLib1563348746.make;
import static com.bangcle.andJni.JniLib1563348746.set;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class FragmentRoutines {

    /**
     * Every routine is static, and the private constructor keeps the class from being
     * instantiated.
     */
    private FragmentRoutines() {
    }

    /**
     * Takes a key and its argument array and returns the routine's result, or null when the
     * routine has none. For the dialog-listener keys, a[0] is the listener and a[1] the
     * DialogInterface it was given. For the server-error keys, a[1] is passed over and the message
     * is read from a[2].
     */
    static Object run(int key, Object[] a) {
        // Keys are grouped under the class named in the comment above each group. A key reached
        // with arguments of the wrong types fails with ClassCastException at the casts here, not
        // inside the routine.
        switch (key) {
            // fragment/ButtonCountDownTimer.java
            case 889: onFinish(a[0]); return null;
            // a[1] is a boxed Long that is unboxed into the long parameter, so a null there fails
            // before onTick runs.
            case 890: onTick(a[0], (Long) a[1]); return null;
            // fragment/BaseFragment.java
            case 891: ((DialogInterface) a[1]).dismiss(); return null;
            // this$0 is the fragment that encloses the listener. The dialog is dismissed before
            // that fragment's activity is finished.
            case 892: ((DialogInterface) a[1]).dismiss(); ((BaseFragment) JniLib1563348746.get(a[0], "this$0")).finishActivity(); return null;
            // fragment/CommonWebFragmentCancelListener.java
            case 893: ((DialogInterface) a[1]).dismiss(); return null;
            // fragment/CommonWebFragmentConfirmListener.java
            case 894: ((DialogInterface) a[1]).dismiss(); ((CommonWebFragment) JniLib1563348746.get(a[0], "fragment")).finishActivity(); return null;
            // fragment/CommonWebFragment.java
            case 895: return CommonWebFragment.TAG;
            // Title, url and the exit flag come from the saved state if there is one, else from
            // the arguments.
            case 896: readWebArguments(a[0], (Bundle) a[1]); return null;
            case 897: loadPage(a[0]); return null;
            case 898: webExit((CommonWebFragment) a[0]); return null;
            case 899: return JniLib1563348746.get(a[0], "title");
            case 900: saveWebArguments(a[0], (Bundle) a[1]); return null;
            // The slot a[0] is not read here. A new CommonWebFragment gets Title, Url and ShowExit
            // from a[1] to a[3], and a null a[3] would fail on unboxing.
            case 901: return webFragment(new CommonWebFragment(), (String) a[1], (String) a[2], (Boolean) a[3]);
            // fragment/AccountRegisterCallback.java
            case 902: handleResult(a[0], (UserInfo) a[1]); return null;
            // Only the message in a[2] reaches onError, which shows it in a dialog.
            case 903: onError(a[0], (String) a[2]); return null;
            // fragment/AccountErrorClickListener.java
            case 904: ((DialogInterface) a[1]).dismiss(); ((EditText) get(get(a[0], "fragment"), "accountInput")).requestFocus(); return null;
            // fragment/BindPhoneChoiceListener.java
            case 905: onClick(a[0], (DialogInterface) a[1]); return null;
            // fragment/ConvertAccountRegisterFragment.java
            case 906: initViews((ConvertAccountRegisterFragment) a[0], (View) a[1]); return null;
            case 907: return ConvertAccountRegisterFragment.TAG;
            case 908: call(a[0], "checkAccount"); return null;
            case 909: readOpenId(a[0], (Bundle) a[1]); return null;
            // Returns null with no side effect; keys 910 and 917 behave the same way for this
            // page.
            case 910: return null; // nothing to do before or during a change: the form is checked after it
            case 911: call(a[0], "showFragmentByTag", ConvertChooseFragment.TAG); return null;
            case 912: onViewReady((ConvertAccountRegisterFragment) a[0]); return null;
            case 913: return "super_fragment_convert_account";
            case 914: call(a[0], "updateButtonState"); return null;
            case 915: onClick((ConvertAccountRegisterFragment) a[0], (View) a[1]); return null;
            case 916: saveState(a[0], (Bundle) a[1]); return null;
            case 917: return null; // nothing to do before or during a change: the form is checked after it
            case 918: onAccountSaved((ConvertAccountRegisterFragment) a[0], (String) a[1], (UserInfo) a[2]); return null;
            // Here a[0] is the open id, not a receiver. Because it has the static type Object,
            // Java binds the call to the single-value withArgs overload, so the bundle gets only
            // the OpenId entry.
            case 919: return withArgs(new ConvertAccountRegisterFragment(), a[0]);
            // Account rule: 6 to 20 letters, digits or underscores matched against the whole
            // string. "guest_01" passes, while "abc" (too short) and "a-b-c-d" (hyphens) fail. A
            // null account gives false instead of an exception.
            case 920: return a[1] != null && ((String) a[1]).matches("[A-Za-z0-9_]{6,20}");
            // Password rule: 6 to 20 characters, none of them whitespace. "pa$$w0rd" passes, and
            // "my pass1" fails on its space.
            case 921: return a[1] != null && ((String) a[1]).matches("\\S{6,20}");
            case 922: onRegisterSuccess((ConvertAccountRegisterFragment) a[0], (UserInfo) a[1]); return null;
            case 923: showAgreement(a[0]); return null;
            case 924: submit((ConvertAccountRegisterFragment) a[0]); return null;
            case 925: checkAccount((ConvertAccountRegisterFragment) a[0]); return null;
            case 926: updateButtonState((ConvertAccountRegisterFragment) a[0]); return null;
            case 927: return isAgreementChecked(a[0], (Boolean) a[1]);
            // fragment/BindCodeCallback.java
            case 928: handleChannelInfo(a[0]); return null;
            case 929: onError(a[0], (String) a[2]); return null;
            // fragment/BindPhoneCallback.java
            case 930: handleResult(a[0]); return null;
            case 931: onError(a[0], (String) a[2]); return null;
            // fragment/BindSuccessClickListener.java
            case 932: ((DialogInterface) a[1]).dismiss(); ((BaseFragment) get(a[0], "fragment")).finishActivity(); return null;
            // fragment/ConvertBindPhoneFragment.java
            case 933: initViews((ConvertBindPhoneFragment) a[0], (View) a[1]); return null;
            case 934: return ConvertBindPhoneFragment.TAG;
            case 935: call(a[0], "checkInput"); return null;
            case 936: readBindArguments((ConvertBindPhoneFragment) a[0], (Bundle) a[1]); return null;
            case 937: return null; // nothing to do before or during a change: the form is checked after it
            // The code count-down is stopped before the activity is finished.
            case 938: call(a[0], "stopCountDown"); ((BaseFragment) a[0]).finishActivity(); return null;
            case 939: call(a[0], "updateButtonState"); return null;
            case 940: return "super_fragment_convert_bind";
            case 941: onClick((ConvertBindPhoneFragment) a[0], (View) a[1]); return null;
            case 942: onCodeFinish(a[0]); return null;
            case 943: onCodePrepare(a[0]); return null;
            case 944: saveBindState((ConvertBindPhoneFragment) a[0], (Bundle) a[1]); return null;
            case 945: return null; // nothing to do before or during a change: the form is checked after it
            case 946: onCodeTick(a[0], (Integer) a[1]); return null;
            case 947: return newBindPhone((String) a[0], (String) a[1], (String) a[2], (String) a[3]);
            case 948: return isPhoneInputValid(a[0], (Boolean) a[1], (Boolean) a[2]);
            case 949: setPhone((ConvertBindPhoneFragment) a[0], (String) a[1]); return null;
            case 950: updatePhoneButtons(a[0]); return null;
            case 951: submit((ConvertBindPhoneFragment) a[0]); return null;
            // Type 2 marks a bind-phone code. The callback's simple class name is joined to PKG
            // when sendCode makes the callback.
            case 952: sendCode(a[0], 2, "BindCodeCallback"); return null;
            case 953: checkCode((ConvertBindPhoneFragment) a[0]); return null;
            case 954: call(a[0], "updateButtonState"); return null;
            // fragment/ConvertChooseFragment.java
            case 955: initViews((ConvertChooseFragment) a[0], (View) a[1]); return null;
            case 956: return ConvertChooseFragment.TAG;
            case 957: readOpenId(a[0], (Bundle) a[1]); return null;
            case 958: call(a[0], "showNotice"); return null;
            case 959: onViewReady((ConvertChooseFragment) a[0]); return null;
            case 960: return "super_fragment_convert_choose";
            case 961: onClick((ConvertChooseFragment) a[0], (View) a[1]); return null;
            case 962: saveState(a[0], (Bundle) a[1]); return null;
            case 963: return withArgs(new ConvertChooseFragment(), a[0]);
            case 964: call(a[0], "showFragmentByTag", ConvertNoticeFragment.TAG); return null;
            case 965: call(a[0], "showFragmentByTag", ConvertAccountRegisterFragment.TAG); return null;
            case 966: call(a[0], "showFragmentByTag", ConvertPhoneRegisterFragment.TAG); return null;
            // fragment/StoragePermissionCallback.java
            case 967: handleResult(a[0], (Boolean) a[1]); return null;
            // fragment/ConvertNoticeFragment.java
            case 968: initViews((ConvertNoticeFragment) a[0], (View) a[1]); return null;
            case 969: return ConvertNoticeFragment.TAG;
            case 970: initData((ConvertNoticeFragment) a[0], (Bundle) a[1]); return null;
            case 971: call(a[0], "showFragmentByTag", ConvertChooseFragment.TAG); return null;
            case 972: onViewReady((ConvertNoticeFragment) a[0]); return null;
            case 973: return "super_fragment_convert_notice";
            case 974: onClick((ConvertNoticeFragment) a[0], (View) a[1]); return null;
            // The shown notice text is stored after the open id, so a recreated notice shows that
            // same text instead of formatting a new one.
            case 975: saveState(a[0], (Bundle) a[1]); ((Bundle) a[1]).putString(NOTICE_TEXT_KEY, (String) get(a[0], "noticeText")); return null;
            case 976: return withArgs(new ConvertNoticeFragment(), a[0]);
            case 977: confirm((ConvertNoticeFragment) a[0]); return null;
            case 978: ((TextView) get(a[0], "titleView")).setText(string(a[0], "super_convert_notice_title")); return null;
            case 979: initContent((ConvertNoticeFragment) a[0]); return null;
            case 980: initHint((ConvertNoticeFragment) a[0]); return null;
            // fragment/RegisterCodeCallback.java
            case 981: handleChannelInfo(a[0]); return null;
            case 982: onError(a[0], (String) a[2]); return null;
            // fragment/PhoneRegisterCallback.java
            case 983: handleUserInfo(a[0], (UserInfo) a[1]); return null;
            case 984: onError(a[0], (String) a[2]); return null;
            // fragment/CodeErrorClickListener.java
            case 985: ((DialogInterface) a[1]).dismiss(); ((EditText) get(get(a[0], "fragment"), "codeInput")).requestFocus(); return null;
            // fragment/SetPasswordChoiceListener.java
            case 986: onClick(a[0], (DialogInterface) a[1]); return null;
            // fragment/ConvertPhoneRegisterFragment.java
            case 987: initViews((ConvertPhoneRegisterFragment) a[0], (View) a[1]); return null;
            case 988: return ConvertPhoneRegisterFragment.TAG;
            case 989: call(a[0], "checkPhone"); return null;
            case 990: readOpenId(a[0], (Bundle) a[1]); return null;
            case 991: return null; // nothing to do before or during a change: the form is checked after it
            case 992: call(a[0], "showFragmentByTag", ConvertChooseFragment.TAG); return null; // the page stays, its count-down runs on
            case 993: onViewReady((ConvertPhoneRegisterFragment) a[0]); return null;
            case 994: return "super_fragment_convert_phone";
            case 995: call(a[0], "updateButtonState"); return null;
            case 996: onClick((ConvertPhoneRegisterFragment) a[0], (View) a[1]); return null;
            case 997: onCodeFinish(a[0]); return null;
            case 998: onCodePrepare(a[0]); return null;
            case 999: saveState(a[0], (Bundle) a[1]); return null;
            case 1000: return null; // nothing to do before or during a change: the form is checked after it
            case 1001: onCodeTick(a[0], (Integer) a[1]); return null;
            case 1002: return isPhoneInputValid(a[0], (Boolean) a[1], (Boolean) a[2]);
            case 1003: return withArgs(new ConvertPhoneRegisterFragment(), a[0]);
            case 1004: onLoginSuccess((ConvertPhoneRegisterFragment) a[0], (UserInfo) a[1]); return null;
            case 1005: onAccountSaved((ConvertPhoneRegisterFragment) a[0], (String) a[1], (UserInfo) a[2]); return null;
            case 1006: showAgreement(a[0]); return null;
            case 1007: submit((ConvertPhoneRegisterFragment) a[0]); return null;
            case 1008: updatePhoneButtons(a[0]); call(a[0], "updateButtonState"); return null;
            case 1009: updateButtonState((ConvertPhoneRegisterFragment) a[0]); return null;
            // countingDown is raised before registering, so updatePhoneButtons keeps the send
            // button off for the whole count-down. The length comes from BaseConvertFragment's
            // shared countDownSeconds value, and the fragment itself is the listener for the
            // ticks.
            case 1010: set(a[0], "countingDown", true); SharedCountDownHelper.getInstance().register((Integer) get(BaseConvertFragment.class, "countDownSeconds"), (SharedCountDownHelper.CountDownListener) a[0]); return null;
            case 1011: sendCode(a[0], 1, "RegisterCodeCallback"); return null;
            // fragment/ConfirmClickListener.java
            case 1012: ((DialogInterface) a[1]).dismiss(); ((BaseFragment) get(get(a[0], "callback"), "fragment")).finishActivity(); return null;
            // fragment/SubmitCallback.java
            case 1013: handleResult(a[0], (Void) a[1]); return null;
            case 1014: onError(a[0], (String) a[2]); return null;
            // fragment/ConvertSetPswFragment.java
            case 1015: initViews((ConvertSetPswFragment) a[0], (View) a[1]); return null;
            case 1016: return ConvertSetPswFragment.TAG;
            case 1017: call(a[0], "updateButtonState"); return null;
            case 1018: readPswArguments((ConvertSetPswFragment) a[0], (Bundle) a[1]); return null;
            case 1019: return null; // nothing to do before or during a change: the form is checked after it
            case 1020: call(a[0], "showConfirmDialog"); return null;
            case 1021: call(a[0], "updateButtonState"); return null;
            case 1022: return "super_fragment_convert_set_psw";
            case 1023: onCheckedChanged((ConvertSetPswFragment) a[0], (Boolean) a[2]); return null;
            case 1024: onClick((ConvertSetPswFragment) a[0], (View) a[1]); return null;
            case 1025: savePswState((ConvertSetPswFragment) a[0], (Bundle) a[1]); return null;
            case 1026: return null; // nothing to do before or during a change: the form is checked after it
            case 1027: return newSetPsw((String) a[0], (String) a[1], (String) a[2], (String) a[3]);
            // The set-password page checks its stored phone with the same rule as the phone pages:
            // "13800000000" passes, while "23800000000" (wrong first digit) and "1380000000" (ten
            // digits) fail.
            case 1028: return a[1] != null && ((String) a[1]).matches(PHONE_RULE);
            case 1029: return a[1] != null && ((String) a[1]).matches("\\S{6,20}");
            // canSubmit is asked with false, so a change in the form only switches the submit
            // button on or off and never shows a message.
            case 1030: setButtonEnabled(a[0], "submitButton", (Boolean) call(a[0], "canSubmit", false)); return null;
            case 1031: call(a[0], "showMessageThenFinish", string(a[0], "super_convert_psw_leave")); return null;
            case 1032: submitPassword((ConvertSetPswFragment) a[0]); return null;
            case 1033: return canSubmit((ConvertSetPswFragment) a[0], (Boolean) a[1]);
            // fragment/NoticeFragment.java
            case 1034: return NoticeFragment.FRAGMENT_NAME;
            // The superclass initData runs first, which sets title, url and showExit. noticeType
            // is then read from the saved state if present, else from the arguments, and getInt
            // gives 0 when NoticeType is absent.
            case 1035: JniLib1563348746.callSuper(a[0], CommonWebFragment.class, "initData", a[1]); JniLib1563348746.set(a[0], "noticeType",
                    (a[1] != null ? (Bundle) a[1] : ((NoticeFragment) a[0]).getArguments()).getInt("NoticeType")); return null;
            case 1036: JniLib1563348746.callSuper(a[0], BaseCommonWebWithTitleBarFragment.class, "onPageFinished", a[1], a[2]); return null;
            case 1037: noticeTitleBar(a[0]); return null;
            case 1038: JniLib1563348746.call(a[0], "exit"); return null;
            case 1039: JniLib1563348746.callSuper(a[0], BaseCommonWebWithTitleBarFragment.class, "goBack"); return null;
            case 1040: noticeReceivedTitle(a[0], (String) a[2]); return null;
            // The notice type goes into the same bundle before the superclass saves the title, url
            // and exit flag. A null noticeType would fail on unboxing here.
            case 1041: ((Bundle) a[1]).putInt("NoticeType", (Integer) JniLib1563348746.get(a[0], "noticeType"));
                JniLib1563348746.callSuper(a[0], CommonWebFragment.class, "onSaveInstanceState", a[1]); return null;
            // a[0] is not read; the notice is built from the title, url and type in a[1] to a[3].
            case 1042: return noticeFragment((String) a[1], (String) a[2], (Integer) a[3]);
            case 1043: ((WebViewHelper) JniLib1563348746.get(a[0], "webViewHelper")).loadUrl((String) JniLib1563348746.get(a[0], "url")); return null;
            // fragment/FragmentNavigator.java
            case 1044: switchFragment(a[0], (BaseFragment) a[1], (Integer) a[2], (String) a[3], (Boolean) a[4], (Boolean) a[5]); return null;
            default:
                // Unknown keys get the NONE marker instead of null, because many handled keys
                // return null as their real result.
                return JniLib1563348746.NONE;
        }
    }

    // convert screens

    private static final String OPEN_ID_KEY = "OpenId";
    /**
     * Bundle key for the convert notice's text, kept across recreation so the same text comes
     * back.
     */
    private static final String NOTICE_TEXT_KEY = "NoticeText";
    /**
     * String.matches tests the whole string, so this means exactly eleven digits with a leading 1.
     */
    private static final String PHONE_RULE = "1\\d{10}";
    /**
     * Joined to a simple class name whenever make builds a listener or callback for one of these
     * pages.
     */
    private static final String PKG = "cn.mibetia.supersdk.fragment.";
    /** Credentials types of the saved accounts. */
    private static final int BY_ACCOUNT = 1;
    private static final int BY_PHONE = 2;

    /**
     * Looks up the named string resource through the fragment's activity and formats it with the
     * arguments. getActivity returns null once the fragment is detached, so the lookup depends on
     * the fragment still being attached.
     */
    private static String string(Object fragment, String name, Object... formatArgs) {
        return ResUtil.getFormattedString(((BaseFragment) fragment).getActivity(), name, formatArgs);
    }

    /**
     * Reads the named text view and trims it, so " 13800000000 " is checked as the bare number.
     * Passwords are read without this helper, which keeps their spaces, and the password rule then
     * rejects them.
     */
    private static String text(Object fragment, String field) {
        return ((TextView) get(fragment, field)).getText().toString().trim();
    }

    /**
     * Finds the view by its resource id name under root, stores it in the named field and returns
     * it, so a caller can attach a listener in the same expression.
     */
    private static View find(Object fragment, View root, String field, String idName) {
        View view = ResUtil.findViewIn(root, idName);
        set(fragment, field, view);
        return view;
    }

    /**
     * Passes the view stored under the given field name to the fragment's own setButtonEnabled.
     */
    private static void setButtonEnabled(Object fragment, String field, boolean enabled) {
        call(fragment, "setButtonEnabled", get(fragment, field), enabled);
    }

    /**
     * Arguments come in key/value pairs, and i steps by two to read key i and value i+1. For
     * example ("Uid", "42", "OpenId", "x") puts two strings into a new bundle, which then becomes
     * the fragment's arguments.
     */
    private static BaseFragment withArgs(BaseFragment fragment, Object... keysAndValues) {
        Bundle args = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            args.putString((String) keysAndValues[i], (String) keysAndValues[i + 1]);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A single Object argument selects this fixed-arity overload over the varargs one, so one
     * value always means the open id.
     */
    private static BaseFragment withArgs(BaseFragment fragment, Object openId) {
        return withArgs(fragment, OPEN_ID_KEY, openId);
    }

    /** Reads the open id from the saved state after recreation, else from the arguments. */
    private static Bundle readOpenId(Object fragment, Bundle saved) {
        // Saved state wins over the arguments. With neither bundle the open id becomes null. The
        // chosen bundle is returned so callers can read their own keys from the same source.
        Bundle from = saved != null ? saved : ((BaseFragment) fragment).getArguments();
        set(fragment, "openId", from == null ? null : from.getString(OPEN_ID_KEY));
        return from;
    }

    /** BaseFragment's own saving (the hidden state), then the open id. */
    private static void saveState(Object fragment, Bundle out) {
        // BaseFragment's own state is written first, then the open id goes into the same bundle
        // under OPEN_ID_KEY.
        callSuper(fragment, BaseFragment.class, "onSaveInstanceState", out);
        out.putString(OPEN_ID_KEY, (String) get(fragment, "openId"));
    }

    /** A message about the form: in the page's tip line where it has one, else in a dialog. */
    private static void hint(Object fragment, String name) {
        // Only the two register pages write the message into their tipView. Bind phone, set
        // password and every other fragment get a message dialog instead.
        if (fragment instanceof ConvertAccountRegisterFragment || fragment instanceof ConvertPhoneRegisterFragment) {
            ((TextView) get(fragment, "tipView")).setText(string(fragment, name));
        } else {
            call(fragment, "showMessage", string(fragment, name));
        }
    }

    /**
     * Stores one credentials record through the fragment's activity. The phone paths pass null for
     * the token or the password.
     */
    private static void saveAccount(Object fragment, String username, String password, String token, int type) {
        new AccountDatabase(((BaseFragment) fragment).getActivity()).addAccount(new Credentials(username, password, token, type));
    }

    /**
     * A dialog with a single sure button and no listener.
     */
    private static void showAgreement(Object fragment) {
        call(fragment, "showDialog", string(fragment, "super_convert_agreement_title"),
                string(fragment, "super_convert_agreement_content"), string(fragment, "super_sure"), null);
    }

    /** A server error: the loading dialog goes and the server's message shows in a dialog. */
    private static void onError(final Object callback, final String message) {
        // The fragment is read from the callback before posting, so the lambda works on that
        // reference directly.
        final Object fragment = get(callback, "fragment");
        AppContext.runOnUiThread(() -> {
            // When the dialog is closed, account-register errors put focus back on the account
            // field and phone-register errors on the code field. Other fragments get no listener.
            Object listener = fragment instanceof ConvertAccountRegisterFragment ? make(PKG + "AccountErrorClickListener", fragment)
                    : fragment instanceof ConvertPhoneRegisterFragment ? make(PKG + "CodeErrorClickListener", fragment) : null;
            // The loading dialog is hidden before the error dialog appears, so the two are not
            // shown together.
            call(fragment, "hideLoading");
            call(fragment, "showDialog", null, message, string(fragment, "super_sure"), listener);
        });
    }

    // ButtonCountDownTimer: the button shows the seconds left, then its own text again
    private static void onTick(Object timer, long millisUntilFinished) {
        Button button = (Button) get(timer, "button");
        // Below one second the original text is restored through a posted ButtonTextUpdater
        // instead of showing "(0)". At 4500 ms the button shows its original text followed by
        // "(4)", because integer division drops the remainder.
        if (millisUntilFinished < 1000L) {
            button.post((Runnable) make(PKG + "ButtonTextUpdater", timer));
        } else {
            button.setText(get(timer, "originBtnText") + "(" + millisUntilFinished / 1000L + ")");
        }
    }

    /**
     * Restores the text, clears the fragment's countingDown flag and enables the button again
     * through the fragment's setButtonEnabled.
     */
    private static void onFinish(Object timer) {
        Object fragment = get(timer, "fragment");
        ((Button) get(timer, "button")).setText((String) get(timer, "originBtnText"));
        set(fragment, "countingDown", false);
        call(fragment, "setButtonEnabled", get(timer, "button"), true);
    }

    // account register
    private static void initViews(ConvertAccountRegisterFragment f, View root) {
        set(f, "rootView", root);
        // Each find stores its view in the named field, which onViewReady, submit, checkAccount
        // and updateButtonState read later.
        find(f, root, "titleView", "super_convert_title");
        find(f, root, "tipView", "super_convert_tip");
        ((EditText) find(f, root, "accountInput", "super_convert_account_input")).addTextChangedListener(f);
        ((EditText) find(f, root, "passwordInput", "super_convert_password_input")).addTextChangedListener(f);
        // The fragment itself is the text watcher, click listener and check listener, so its
        // events come back through its own keys.
        find(f, root, "agreementView", "super_convert_agreement").setOnClickListener(f);
        ((CheckBox) find(f, root, "agreementCheckBox", "super_convert_agreement_check")).setOnCheckedChangeListener(f);
        find(f, root, "submitButton", "super_convert_submit").setOnClickListener(f);
    }

    /**
     * Runs once the views exist. The tip is formatted with the open id and is written again by
     * checkAccount whenever the account is acceptable.
     */
    private static void onViewReady(ConvertAccountRegisterFragment f) {
        ((TextView) get(f, "titleView")).setText(string(f, "super_convert_account_title"));
        ((TextView) get(f, "tipView")).setText(string(f, "super_convert_account_tip", get(f, "openId")));
        // The submit button starts in the state that the restored or empty fields call for.
        call(f, "updateButtonState");
    }

    /**
     * Clicks on any view other than these two are ignored.
     */
    private static void onClick(ConvertAccountRegisterFragment f, View v) {
        if (v == get(f, "submitButton")) {
            call(f, "submit");
        } else if (v == get(f, "agreementView")) {
            call(f, "showAgreement");
        }
    }

    /** Empty or bad account, empty or bad password and an unchecked agreement each stop the submit with their message. */
    private static void submit(ConvertAccountRegisterFragment f) {
        // The account is trimmed, but the password is taken exactly as typed.
        String account = text(f, "accountInput");
        String password = ((EditText) get(f, "passwordInput")).getText().toString();
        // The first failing check wins, in the order shown. For example, account "abc" with an
        // empty password shows only the invalid-account message.
        String error = account.isEmpty() ? "super_convert_account_empty"
                : !(Boolean) call(f, "isValidAccount", account) ? "super_convert_account_invalid"
                : password.isEmpty() ? "super_convert_password_empty"
                : !(Boolean) call(f, "isValidPassword", password) ? "super_convert_password_invalid" : null;
        if (error != null) {
            hint(f, error);
            return;
        }
        // isAgreementChecked is asked to show its own message, so this branch returns without
        // calling hint.
        if (!(Boolean) call(f, "isAgreementChecked", true)) {
            return;
        }
        // The loading dialog stays up until handleResult or onError hides it.
        call(f, "showLoading");
        // The callback keeps the account and password that were sent, so the success path can save
        // them.
        ServerApi.convertAccount(f.getActivity(), account, (String) get(f, "openId"), password,
                (ResultCallback<UserInfo>) make(PKG + "AccountRegisterCallback", f, account, password));
    }

    /** While typing: a bad account is told at once, else the page's tip shows. */
    private static void checkAccount(ConvertAccountRegisterFragment f) {
        // An empty field is not treated as an error while typing; only a non-empty, badly formed
        // account is.
        String account = text(f, "accountInput");
        if (!account.isEmpty() && !(Boolean) call(f, "isValidAccount", account)) {
            hint(f, "super_convert_account_invalid");
        } else {
            ((TextView) get(f, "tipView")).setText(string(f, "super_convert_account_tip", get(f, "openId")));
        }
        // Runs after every change, whether or not the tip was replaced.
        call(f, "updateButtonState");
    }

    /**
     * Submit is enabled only when the account is valid, the password is valid and the box is
     * checked. Unlike submit, nothing is shown to the user here.
     */
    private static void updateButtonState(ConvertAccountRegisterFragment f) {
        setButtonEnabled(f, "submitButton", (Boolean) call(f, "isValidAccount", text(f, "accountInput"))
                && (Boolean) call(f, "isValidPassword", ((EditText) get(f, "passwordInput")).getText().toString())
                && ((CheckBox) get(f, "agreementCheckBox")).isChecked());
    }

    /**
     * Returns the box's state; showHint only decides whether an unchecked box also puts up a
     * message.
     */
    private static boolean isAgreementChecked(Object f, boolean showHint) {
        boolean checked = ((CheckBox) get(f, "agreementCheckBox")).isChecked();
        if (!checked && showHint) {
            hint(f, "super_convert_agreement_unchecked");
        }
        return checked;
    }

    /** The server made the account: it is saved with the password that was sent. */
    private static void handleResult(final Object callback, final UserInfo info) {
        // The fragment, account and password are read from the callback before the UI work is
        // posted.
        final ConvertAccountRegisterFragment f = (ConvertAccountRegisterFragment) get(callback, "fragment");
        final String account = (String) get(callback, "account");
        final String password = (String) get(callback, "password");
        AppContext.runOnUiThread(() -> {
            call(f, "hideLoading");
            // If the server sent no username, the account that was typed is used, so both the
            // saved record and the dialog have a name.
            if (info.getUsername() == null) {
                info.setUsername(account);
            }
            // Saved as an account-type record with the password that was sent and the token from
            // the server.
            saveAccount(f, info.getUsername(), password, info.getToken(), BY_ACCOUNT);
            call(f, "onAccountSaved", info.getUsername(), info);
        });
    }

    /**
     * The password field is cleared before the success dialog is shown.
     */
    private static void onAccountSaved(ConvertAccountRegisterFragment f, String account, UserInfo info) {
        ((EditText) get(f, "passwordInput")).setText("");
        call(f, "onRegisterSuccess", info);
    }

    /**
     * Offers two choices, each with its own BindPhoneChoiceListener that carries the now flag and
     * the user info: later closes the screen, now opens the bind-phone page.
     */
    private static void onRegisterSuccess(ConvertAccountRegisterFragment f, UserInfo info) {
        call(f, "showConfirmDialog", null, string(f, "super_convert_account_saved", info.getUsername()),
                string(f, "super_convert_bind_later"), make(PKG + "BindPhoneChoiceListener", f, false, info),
                string(f, "super_convert_bind_now"), make(PKG + "BindPhoneChoiceListener", f, true, info));
    }

    /** After the account register (and the phone register): bind a phone or set a password, else done. */
    private static void onClick(Object listener, DialogInterface dialog) {
        // The dialog is dismissed first in every branch.
        dialog.dismiss();
        BaseFragment f = (BaseFragment) get(listener, "fragment");
        UserInfo info = (UserInfo) get(listener, "userInfo");
        // now is a boxed Boolean. False finishes the activity; true picks the next page by the
        // fragment's class.
        if (!(Boolean) get(listener, "now")) {
            f.finishActivity();
        } else if (f instanceof ConvertAccountRegisterFragment) {
            // The server token is the first argument of the next page, followed by the username,
            // the package name and this page's open id.
            call(f, "addFragment", ConvertBindPhoneFragment.newInstance(info.getToken(), info.getUsername(), info.getPackageName(), (String) get(f, "openId")));
        } else {
            // Reached by the phone register page, whose dialog uses SetPasswordChoiceListener, so
            // it moves on to set password.
            call(f, "addFragment", ConvertSetPswFragment.newInstance(info.getToken(), info.getUsername(), info.getPackageName(), (String) get(f, "openId")));
        }
    }

    // phone register and bind phone: the code request and its count-down
    private static void initViews(ConvertPhoneRegisterFragment f, View root) {
        set(f, "rootView", root);
        find(f, root, "titleView", "super_convert_title");
        find(f, root, "tipView", "super_convert_tip");
        ((CheckBox) find(f, root, "agreementCheckBox", "super_convert_agreement_check")).setOnCheckedChangeListener(f);
        // The agreement view gets this click listener but is not stored in a field. onClick treats
        // any view other than the two buttons as this one.
        ResUtil.findViewIn(root, "super_convert_agreement").setOnClickListener(f);
        // The phone and code inputs and both buttons are set up the same way as on the bind-phone
        // page.
        initPhoneViews(f, root);
    }

    /**
     * Takes Object because the register and bind pages both use it. The casts require the fragment
     * to be a TextWatcher and a View.OnClickListener.
     */
    private static void initPhoneViews(Object f, View root) {
        ((EditText) find(f, root, "phoneInput", "super_convert_phone_input")).addTextChangedListener((TextWatcher) f);
        ((EditText) find(f, root, "codeInput", "super_convert_code_input")).addTextChangedListener((TextWatcher) f);
        find(f, root, "sendCodeButton", "super_convert_send_code").setOnClickListener((View.OnClickListener) f);
        find(f, root, "submitButton", "super_convert_submit").setOnClickListener((View.OnClickListener) f);
    }

    private static void onViewReady(ConvertPhoneRegisterFragment f) {
        ((TextView) get(f, "titleView")).setText(string(f, "super_convert_phone_title"));
        ((TextView) get(f, "tipView")).setText(string(f, "super_convert_phone_tip", get(f, "openId")));
        // The phone is checked first, then the submit button is updated.
        call(f, "checkPhone");
        call(f, "updateButtonState");
    }

    private static void onClick(ConvertPhoneRegisterFragment f, View v) {
        if (v == get(f, "sendCodeButton")) {
            call(f, "sendCode");
        } else if (v == get(f, "submitButton")) {
            call(f, "submit");
        } else {
            // Every other click opens the agreement dialog.
            call(f, "showAgreement");
        }
    }

    /** The phone, and the code when asked, must be well formed; the first fault is told when asked. */
    private static boolean isPhoneInputValid(Object f, boolean checkCode, boolean showHint) {
        String phone = text(f, "phoneInput");
        String code = text(f, "codeInput");
        // Checks stop at the first fault. Phone "" is empty and "12345" is invalid. When the code
        // is checked, "" is empty, "12a4" or "123" is invalid, and four to six digits such as
        // "1234" pass.
        String error = phone.isEmpty() ? "super_convert_phone_empty"
                : !phone.matches(PHONE_RULE) ? "super_convert_phone_invalid"
                : checkCode && code.isEmpty() ? "super_convert_code_empty"
                : checkCode && !code.matches("\\d{4,6}") ? "super_convert_code_invalid" : null;
        // Returns true only when there is no fault; with showHint false this is a silent check.
        if (error != null && showHint) {
            hint(f, error);
        }
        return error == null;
    }

    /** The send-code button: usable with a good phone and no count-down running. */
    private static void updatePhoneButtons(Object f) {
        // While countingDown is true the send button stays off even with a good phone.
        // isInputValid(false, false) checks the phone alone and stays silent.
        setButtonEnabled(f, "sendCodeButton", !(Boolean) get(f, "countingDown") && (Boolean) call(f, "isInputValid", false, false));
        // The bind page has no agreement, so its submit only needs a valid phone and code. The
        // register page sets its submit button in updateButtonState instead.
        if (f instanceof ConvertBindPhoneFragment) {
            setButtonEnabled(f, "submitButton", (Boolean) call(f, "isInputValid", true, false));
        }
    }

    /**
     * The register submit also needs the agreement box checked.
     */
    private static void updateButtonState(ConvertPhoneRegisterFragment f) {
        setButtonEnabled(f, "submitButton", (Boolean) call(f, "isInputValid", true, false)
                && ((CheckBox) get(f, "agreementCheckBox")).isChecked());
    }

    /** Asks the server for a code to the phone (GetCodeApi), of a type: 1 to register, 2 to bind. */
    private static void sendCode(Object f, int type, String callbackClass) {
        // During a count-down this returns without a word. A bad phone is reported, because
        // showHint is true here.
        if ((Boolean) get(f, "countingDown") || !(Boolean) call(f, "isInputValid", false, true)) {
            return;
        }
        // The trimmed phone is the one sent to the server and later named in the message.
        String phone = text(f, "phoneInput");
        Activity activity = ((BaseFragment) f).getActivity();
        call(f, "showLoading");
        // The callback keeps the phone so the success path can name it.
        ServerApi.sendPhoneCode(activity, phone, (String) get(f, "openId"), activity.getPackageName(), type,
                (ResultCallback<ChannelInfo>) make(PKG + callbackClass, f, phone));
    }

    /** The code is on its way: the count-down starts and the page says where the code went. */
    private static void handleChannelInfo(Object callback) {
        final Object f = get(callback, "fragment");
        final String phone = (String) get(callback, "phone");
        AppContext.runOnUiThread(() -> {
            call(f, "hideLoading");
            // On the bind page, setPhone raises countingDown, starts the count-down and shows a
            // message dialog. On the register page the count-down is started and the message goes
            // into the tip line.
            if (f instanceof ConvertBindPhoneFragment) {
                call(f, "setPhone", phone);
            } else {
                call(f, "startCountDown");
                ((TextView) get(f, "tipView")).setText(string(f, "super_convert_code_sent", phone));
            }
        });
    }

    /**
     * Disables the send button as a count-down starts.
     */
    private static void onCodePrepare(Object f) {
        Button button = (Button) get(f, "sendCodeButton");
        // The button is turned off both directly and through the fragment's setButtonEnabled.
        button.setEnabled(false);
        call(f, "setButtonEnabled", button, false);
    }

    /**
     * The send button shows the remaining seconds through a formatted string resource.
     */
    private static void onCodeTick(Object f, int remain) {
        ((Button) get(f, "sendCodeButton")).setText(string(f, "super_convert_code_countdown", remain));
    }

    /**
     * countingDown is cleared before updatePhoneButtons runs, since that routine keeps the send
     * button off while the flag is set.
     */
    private static void onCodeFinish(Object f) {
        set(f, "countingDown", false);
        Button button = (Button) get(f, "sendCodeButton");
        button.setEnabled(true);
        button.setText(string(f, "super_convert_send_code"));
        // With a phone that is no longer valid, this turns the just-enabled send button off again.
        updatePhoneButtons(f);
    }

    /** Phone and code go to the server (ConvertUserApi), which makes the account. */
    private static void submit(ConvertPhoneRegisterFragment f) {
        // Both checks report their fault: the code and phone through isInputValid, the agreement
        // through isAgreementChecked.
        if (!(Boolean) call(f, "isInputValid", true, true) || !isAgreementChecked(f, true)) {
            return;
        }
        String phone = text(f, "phoneInput");
        call(f, "showLoading");
        // The request takes the code, the phone and the open id in that order.
        ServerApi.registerPhone(f.getActivity(), text(f, "codeInput"), phone, (String) get(f, "openId"),
                (ResultCallback<UserInfo>) make(PKG + "PhoneRegisterCallback", f, phone));
    }

    private static void handleUserInfo(final Object callback, final UserInfo info) {
        final Object f = get(callback, "fragment");
        final String phone = (String) get(callback, "phone");
        AppContext.runOnUiThread(() -> {
            call(f, "hideLoading");
            // If the server sent no username, the phone number becomes the username.
            if (info.getUsername() == null) {
                info.setUsername(phone);
            }
            call(f, "onLoginSuccess", info);
        });
    }

    private static void onLoginSuccess(ConvertPhoneRegisterFragment f, UserInfo info) {
        // The code count-down is stopped before the account is saved.
        call(f, "stopCountDown");
        // Saved as a phone-type record with no password; the set-password page can later save one
        // for the same phone.
        saveAccount(f, info.getUsername(), null, info.getToken(), BY_PHONE);
        call(f, "onAccountSaved", info.getUsername(), info);
    }

    /**
     * Offers later or now through two SetPasswordChoiceListener objects; the dialog-choice routine
     * sends this page to set password.
     */
    private static void onAccountSaved(ConvertPhoneRegisterFragment f, String phone, UserInfo info) {
        call(f, "showConfirmDialog", null, string(f, "super_convert_phone_saved", phone),
                string(f, "super_convert_psw_later"), make(PKG + "SetPasswordChoiceListener", f, false, info),
                string(f, "super_convert_psw_now"), make(PKG + "SetPasswordChoiceListener", f, true, info));
    }

    // bind phone
    private static BaseFragment newBindPhone(String uid, String account, String packageName, String openId) {
        // Four pairs go into the arguments: Uid, Account, PackageName and OpenId.
        return withArgs(new ConvertBindPhoneFragment(), "Uid", uid, "Account", account, "PackageName", packageName, OPEN_ID_KEY, openId);
    }

    private static void readBindArguments(ConvertBindPhoneFragment f, Bundle saved) {
        // Uses the same bundle that readOpenId chose, so all four values come from the saved
        // state, or all from the arguments.
        Bundle from = readOpenId(f, saved);
        set(f, "uid", from.getString("Uid"));
        set(f, "account", from.getString("Account"));
        set(f, "packageName", from.getString("PackageName"));
    }

    /**
     * Writes the base state and the open id first, then the three values under the keys
     * newBindPhone uses, so readBindArguments reads them back either way.
     */
    private static void saveBindState(ConvertBindPhoneFragment f, Bundle out) {
        saveState(f, out);
        out.putString("Uid", (String) get(f, "uid"));
        out.putString("Account", (String) get(f, "account"));
        out.putString("PackageName", (String) get(f, "packageName"));
    }

    /**
     * Only the phone views are set up; this page has no title, tip or agreement fields.
     */
    private static void initViews(ConvertBindPhoneFragment f, View root) {
        set(f, "rootView", root);
        initPhoneViews(f, root);
    }

    private static void onClick(ConvertBindPhoneFragment f, View v) {
        if (v == get(f, "sendCodeButton")) {
            call(f, "sendCode");
        } else if (v == get(f, "submitButton")) {
            call(f, "submit");
        }
    }

    /**
     * Runs after the bind code was sent. The flag is raised before the count-down starts, so the
     * send button stays locked.
     */
    private static void setPhone(ConvertBindPhoneFragment f, String phone) {
        set(f, "countingDown", true);
        call(f, "startCountDown");
        call(f, "showMessage", string(f, "super_convert_code_sent", phone));
    }

    /** The phone, the guest's open id and the code go to the server, which binds the phone. */
    private static void submit(ConvertBindPhoneFragment f) {
        // Both phone and code must be valid, and any fault is shown to the user.
        if (!(Boolean) call(f, "isInputValid", true, true)) {
            return;
        }
        call(f, "showLoading");
        // The request takes the phone, the open id and the code in that order.
        ServerApi.bindPhone(f.getActivity(), text(f, "phoneInput"), (String) get(f, "openId"), text(f, "codeInput"),
                (ResultCallback<Void>) make(PKG + "BindPhoneCallback", f));
    }

    /**
     * The bind result carries no value, so success only posts the fragment's checkCode to the UI
     * thread.
     */
    private static void handleResult(Object callback) {
        final Object f = get(callback, "fragment");
        AppContext.runOnUiThread(() -> call(f, "checkCode"));
    }

    /** The server took the code: the phone is bound. */
    private static void checkCode(ConvertBindPhoneFragment f) {
        // Hides the loading dialog, stops the count-down, then names the bound phone from the
        // field. BindSuccessClickListener finishes the activity when the dialog is confirmed.
        call(f, "hideLoading");
        call(f, "stopCountDown");
        call(f, "showDialog", null, string(f, "super_convert_bind_success", text(f, "phoneInput")),
                string(f, "super_sure"), make(PKG + "BindSuccessClickListener", f));
    }

    // choose
    private static void initViews(ConvertChooseFragment f, View root) {
        set(f, "rootView", root);
        // Only these two buttons get a click listener; onClick ignores every other view.
        find(f, root, "accountButton", "super_convert_account_btn").setOnClickListener(f);
        find(f, root, "phoneButton", "super_convert_phone_btn").setOnClickListener(f);
    }

    /**
     * Both choices are enabled once the view is ready.
     */
    private static void onViewReady(ConvertChooseFragment f) {
        setButtonEnabled(f, "accountButton", true);
        setButtonEnabled(f, "phoneButton", true);
    }

    private static void onClick(ConvertChooseFragment f, View v) {
        if (v == get(f, "accountButton")) {
            call(f, "openAccountRegister");
        } else if (v == get(f, "phoneButton")) {
            call(f, "openPhoneRegister");
        }
    }

    // notice: shown when the guest leaves without converting
    private static void initData(ConvertNoticeFragment f, Bundle saved) {
        // The open id is read first because the default notice text is formatted with it.
        readOpenId(f, saved);
        // Text kept from a recreation wins over formatting a new one.
        String kept = saved == null ? null : saved.getString(NOTICE_TEXT_KEY);
        set(f, "noticeText", kept != null ? kept : string(f, "super_convert_notice_content", get(f, "openId")));
    }

    /**
     * The tip view also works as a link back to the choose page, handled in onClick.
     */
    private static void initViews(ConvertNoticeFragment f, View root) {
        find(f, root, "titleView", "super_convert_title");
        find(f, root, "contentView", "super_convert_content");
        find(f, root, "tipView", "super_convert_tip").setOnClickListener(f);
        find(f, root, "hintView", "super_convert_hint");
        find(f, root, "scrollView", "super_convert_scroll");
        find(f, root, "confirmButton", "super_convert_confirm").setOnClickListener(f);
    }

    /**
     * Title, content and hint are filled in before the confirm button is enabled.
     */
    private static void onViewReady(ConvertNoticeFragment f) {
        call(f, "initTitle");
        call(f, "initContent");
        call(f, "initHint");
        setButtonEnabled(f, "confirmButton", true);
    }

    private static void onClick(ConvertNoticeFragment f, View v) {
        if (v == get(f, "confirmButton")) {
            call(f, "confirm");
        } else if (v == get(f, "tipView")) {
            call(f, "showFragmentByTag", ConvertChooseFragment.TAG);
        }
    }

    /**
     * After the text is set, the scroll view goes back to the top.
     */
    private static void initContent(ConvertNoticeFragment f) {
        ((TextView) get(f, "contentView")).setText((String) get(f, "noticeText"));
        ((ScrollView) get(f, "scrollView")).scrollTo(0, 0);
    }

    private static void initHint(ConvertNoticeFragment f) {
        ((TextView) get(f, "tipView")).setText(string(f, "super_convert_notice_tip"));
        ((TextView) get(f, "hintView")).setText(string(f, "super_convert_notice_hint"));
    }

    /** Leaving as a guest: storage is asked for, so the guest account can stay on this device. */
    private static void confirm(ConvertNoticeFragment f) {
        // The callback finishes the activity whatever the answer is.
        SuperSdkUtil.requestStoragePermission(f.getActivity(), true, true,
                (SimpleCallback<Boolean>) make(PKG + "StoragePermissionCallback", f));
    }

    private static void handleResult(Object callback, Boolean granted) {
        final BaseFragment f = (BaseFragment) get(callback, "fragment");
        AppContext.runOnUiThread(() -> {
            // Boolean.TRUE.equals treats a null answer as a refusal. A refusal only adds a toast;
            // the activity finishes in both cases.
            if (!Boolean.TRUE.equals(granted)) {
                call(f, "showToast", string(f, "super_convert_no_storage"));
            }
            f.finishActivity();
        });
    }

    // set password
    private static BaseFragment newSetPsw(String uid, String phone, String packageName, String openId) {
        // Same keys as the bind page, except Phone takes the place of Account.
        return withArgs(new ConvertSetPswFragment(), "Uid", uid, "Phone", phone, "PackageName", packageName, OPEN_ID_KEY, openId);
    }

    private static void readPswArguments(ConvertSetPswFragment f, Bundle saved) {
        // The uid, phone and package name come from the bundle readOpenId chose.
        Bundle from = readOpenId(f, saved);
        set(f, "userUid", from.getString("Uid"));
        set(f, "userPhone", from.getString("Phone"));
        set(f, "packageName", from.getString("PackageName"));
    }

    /**
     * Mirrors readPswArguments, so the same keys come back after recreation.
     */
    private static void savePswState(ConvertSetPswFragment f, Bundle out) {
        saveState(f, out);
        out.putString("Uid", (String) get(f, "userUid"));
        out.putString("Phone", (String) get(f, "userPhone"));
        out.putString("PackageName", (String) get(f, "packageName"));
    }

    /**
     * Unlike the other pages, no rootView is stored here.
     */
    private static void initViews(ConvertSetPswFragment f, View root) {
        ((EditText) find(f, root, "pswInput", "super_convert_psw_input")).addTextChangedListener(f);
        ((EditText) find(f, root, "confirmPswInput", "super_convert_confirm_psw_input")).addTextChangedListener(f);
        // The icon and the check box both control visibility. Clicks on the icon toggle the box,
        // whose listener then runs onCheckedChanged.
        find(f, root, "showPswIcon", "super_convert_show_psw_icon").setOnClickListener(f);
        ((CheckBox) find(f, root, "showPswCheckBox", "super_convert_show_psw")).setOnCheckedChangeListener(f);
        find(f, root, "submitButton", "super_convert_submit").setOnClickListener(f);
    }

    /** Shows or hides both passwords. */
    private static void onCheckedChanged(ConvertSetPswFragment f, boolean show) {
        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them. Both fields get the same method so they stay in step, and the icon's
        // selected state follows.
        TransformationMethod method = show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance();
        ((EditText) get(f, "pswInput")).setTransformationMethod(method);
        ((EditText) get(f, "confirmPswInput")).setTransformationMethod(method);
        ((View) get(f, "showPswIcon")).setSelected(show);
    }

    /**
     * The icon only toggles the check box, so the shown or hidden state lives in one place.
     */
    private static void onClick(ConvertSetPswFragment f, View v) {
        if (v == get(f, "submitButton")) {
            call(f, "submitPassword");
        } else if (v == get(f, "showPswIcon")) {
            ((CheckBox) get(f, "showPswCheckBox")).toggle();
        }
    }

    /**
     * The phone comes from the stored userPhone, not from an input. The checks stop at the first
     * fault: a password "abc123" with confirmation "abc124" passes the rule but fails as a
     * mismatch.
     */
    private static boolean canSubmit(ConvertSetPswFragment f, boolean updateHint) {
        String password = ((EditText) get(f, "pswInput")).getText().toString();
        String error = !(Boolean) call(f, "isValidPhone", get(f, "userPhone")) ? "super_convert_phone_invalid"
                : password.isEmpty() ? "super_convert_password_empty"
                : !(Boolean) call(f, "isValidPassword", password) ? "super_convert_password_invalid"
                : !password.equals(((EditText) get(f, "confirmPswInput")).getText().toString()) ? "super_convert_password_mismatch" : null;
        // A message appears only when asked; the button update passes false.
        if (error != null && updateHint) {
            hint(f, error);
        }
        return error == null;
    }

    /** The password goes to the server for the phone's account; the button is locked out meanwhile. */
    private static void submitPassword(ConvertSetPswFragment f) {
        // While the submit button's count-down from an earlier submit is still running, no second
        // request is sent.
        if ((Boolean) call(f, "isCountingDown") || !(Boolean) call(f, "canSubmit", true)) {
            return;
        }
        String password = ((EditText) get(f, "pswInput")).getText().toString();
        call(f, "showLoading");
        // The submit button's count-down starts before the request, which locks the button for the
        // count-down's length.
        call(f, "startButtonCountDown", get(f, "submitButton"));
        // The request takes the uid, phone, package name and password. The callback keeps the
        // password and its confirmation.
        ServerApi.setPassword(f.getActivity(), (String) get(f, "userUid"), (String) get(f, "userPhone"), (String) get(f, "packageName"), password,
                (ResultCallback<Void>) make(PKG + "SubmitCallback", f, password, ((EditText) get(f, "confirmPswInput")).getText().toString()));
    }

    private static void handleResult(final Object callback, Void result) {
        final ConvertSetPswFragment f = (ConvertSetPswFragment) get(callback, "fragment");
        AppContext.runOnUiThread(() -> {
            call(f, "hideLoading");
            // Saved with the phone as username and the new password, with no token, as a
            // phone-type record.
            saveAccount(f, (String) get(f, "userPhone"), (String) get(callback, "password"), null, BY_PHONE);
            // ConfirmClickListener is made from the callback and reaches the fragment through it
            // to finish the activity.
            call(f, "showDialog", null, string(f, "super_convert_psw_success"), string(f, "super_sure"), make(PKG + "ConfirmClickListener", callback));
        });
    }

    // other screens

    private static BaseFragment webFragment(BaseFragment fragment, String title, String url, boolean showExit) {
        // A new bundle becomes the fragment's arguments.
        Bundle args = new Bundle();
        args.putString("Title", title);
        args.putString("Url", url);
        // The exit flag decides whether webExit asks before closing.
        args.putBoolean("ShowExit", showExit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built as a web fragment that closes without asking. The notice type is then added to that
     * same arguments bundle.
     */
    private static BaseFragment noticeFragment(String title, String url, int noticeType) {
        BaseFragment fragment = webFragment(new NoticeFragment(), title, url, false);
        fragment.getArguments().putInt("NoticeType", noticeType);
        return fragment;
    }

    /** The saved state after recreation, the arguments before. */
    private static void readWebArguments(Object fragment, Bundle saved) {
        // For missing keys, getString gives null and getBoolean gives false.
        Bundle b = saved != null ? saved : ((BaseFragment) fragment).getArguments();
        JniLib1563348746.set(fragment, "title", b.getString("Title"));
        JniLib1563348746.set(fragment, "url", b.getString("Url"));
        // The exit flag is stored boxed; saveWebArguments and webExit unbox it.
        JniLib1563348746.set(fragment, "showExit", b.getBoolean("ShowExit"));
    }

    /**
     * The three values are written first, then BaseFragment saves its own state into the same
     * bundle.
     */
    private static void saveWebArguments(Object fragment, Bundle outState) {
        outState.putString("Title", (String) JniLib1563348746.get(fragment, "title"));
        outState.putString("Url", (String) JniLib1563348746.get(fragment, "url"));
        outState.putBoolean("ShowExit", (Boolean) JniLib1563348746.get(fragment, "showExit"));
        JniLib1563348746.callSuper(fragment, BaseFragment.class, "onSaveInstanceState", outState);
    }

    /** A notice loads its own page; any other web page loads its URL. */
    private static void loadPage(Object fragment) {
        // Notices load through their own loadNoticeUrl; every other web fragment loads its stored
        // url through webViewHelper.
        if (fragment instanceof NoticeFragment) {
            JniLib1563348746.call(fragment, "loadNoticeUrl");
        } else {
            ((WebViewHelper) JniLib1563348746.get(fragment, "webViewHelper")).loadUrl((String) JniLib1563348746.get(fragment, "url"));
        }
    }

    /** With the exit flag the page asks before it closes its screen; without it, it closes at once. */
    private static void webExit(CommonWebFragment fragment) {
        // The flag is unboxed. When it is set, the confirm dialog's cancel listener only dismisses
        // it, while its confirm listener also finishes the activity.
        if ((Boolean) JniLib1563348746.get(fragment, "showExit")) {
            JniLib1563348746.call(fragment, "showConfirmDialog", ResUtil.getString(fragment.getActivity(), "super_web_exit_confirm"),
                    JniLib1563348746.make("cn.mibetia.supersdk.fragment.CommonWebFragmentCancelListener", fragment),
                    JniLib1563348746.make("cn.mibetia.supersdk.fragment.CommonWebFragmentConfirmListener", fragment));
        } else {
            // Without the flag the activity finishes right away.
            fragment.finishActivity();
        }
    }

    /** The notice's title (or the page's own, until it comes, none) in the middle, close on the right, back while there is history. */
    private static void noticeTitleBar(Object fragment) {
        // The bar and title are read from the fragment's fields.
        TitleBar bar = (TitleBar) JniLib1563348746.get(fragment, "titleBar");
        String title = (String) JniLib1563348746.get(fragment, "title");
        // A null title becomes an empty center text. The left text is hidden and the right text is
        // given "super_title_close".
        bar.setLeftTextVisible(false).setCenterText(title == null ? "" : title).setRightText("super_title_close");
    }

    /** A notice opened without a title shows the title of its page. */
    private static void noticeReceivedTitle(Object fragment, String pageTitle) {
        // TextUtils.isEmpty treats null and "" alike, so a notice with an empty title also takes
        // the page's title. An empty page title never replaces anything.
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
        // The navigator holds the activity and the fragment it last showed.
        Activity activity = (Activity) JniLib1563348746.get(navigator, "activity");
        BaseFragment current = (BaseFragment) JniLib1563348746.get(navigator, "currentFragment");
        // Nothing happens for a null target or the fragment already shown, so no empty transaction
        // is committed.
        if (to == null || to == current) {
            return;
        }
        // Uses the activity's framework FragmentManager, the same one that the android.app
        // FragmentTransaction belongs to.
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        // The open transition is added only when asked.
        if (anim) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        // On the first switch there is no current fragment to hide.
        if (current != null) {
            ft.hide(current);
        }
        // A fragment that was already added is shown again instead of added a second time, which
        // FragmentManager rejects. Switching A to B and then back to A shows A again and hides B.
        if (to.isAdded()) {
            ft.show(to);
        } else {
            ft.add(layoutId, to, tag);
        }
        // The back-stack entry is named by the tag, so going back undoes this hide and add or show
        // as one step.
        if (backStack) {
            ft.addToBackStack(tag);
        }
        // commit queues the transaction to run later on the main thread, so the change is not
        // visible at once.
        ft.commit();
        // The new current fragment is recorded right after commit, so the next switch hides this
        // one.
        JniLib1563348746.set(navigator, "currentFragment", to);
    }
}
