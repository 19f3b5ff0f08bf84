/*
 * Carries out, by integer key, the bodies of the SDK's server callbacks, init and session steps,
 * the game-facing SuperCore calls, pay, permissions, ping, update and crash handling, with private
 * helpers below the switch. Each case reads its receiver and arguments from an Object array and
 * reaches fields, methods and classes by name through the static get, set, call and make helpers
 * of JniLib1563348746. Shared state lives in named fields of the SuperCore instance (delegate,
 * initStarted, loginInProgress, payInProgress, lastError, the game's listeners) and in
 * DataManager's GlobalData. Answers reach the game mostly as Runnable tasks posted with
 * AppContext.runOnUiThread. Init runs as a chain: init, doInit, permissions, the init request,
 * activation, session, update check, then the notice page and the channel's own init.
 */
package com.bangcle.andJni;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import cn.mibetia.supersdk.activity.CommonWebActivity;
import cn.mibetia.supersdk.activity.NoticeActivity;
import cn.mibetia.supersdk.activity.UpdateActivity;
import cn.mibetia.supersdk.api.ApiUrls;
import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.SDKApi;
import cn.mibetia.supersdk.api2.QueryRoleBindApi;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.Credentials;
import cn.mibetia.supersdk.bean.ExtraInfo;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.OrderInfo;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.PayType;
import cn.mibetia.supersdk.bean.ToggleState;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.channel.open.ResponseInit;
import cn.mibetia.supersdk.channel.open.ResponseOrder;
import cn.mibetia.supersdk.channel.open.SuperUnionLoginListener;
import cn.mibetia.supersdk.chg.BasePActivity;
import cn.mibetia.supersdk.chg.NPActivity;
import cn.mibetia.supersdk.chg.WPActivity;
import cn.mibetia.supersdk.core2.ChannelPayManager;
import cn.mibetia.supersdk.core2.CrashHandler;
import cn.mibetia.supersdk.core2.NativePayManager;
import cn.mibetia.supersdk.core2.PermissionManager;
import cn.mibetia.supersdk.core2.PingUtil;
import cn.mibetia.supersdk.core2.SdkInitHelper;
import cn.mibetia.supersdk.core2.ServerApi;
import cn.mibetia.supersdk.core2.SessionManager;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.core2.UpdateManager;
import cn.mibetia.supersdk.core2.UserManager;
import cn.mibetia.supersdk.data.AccountDatabase;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.floatwindow.FloatManager;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.report.OnlineTimeReport;
import cn.mibetia.supersdk.report.OpenIdReport;
import cn.mibetia.supersdk.sdk.ChannelSdk;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.DigestUtils;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.NetworkUtils;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.util.ToastUtils;
import cn.mibetia.supersdk.util.download.Downloader;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionHelper;
import cn.mibetia.supersdk.util.permission.PermissionOps;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.bangcle.andJni.JniLib1563348746.call;
import static com.bangcle.andJni.JniLib1563348746.get;
import static com.bangcle.andJni.JniLib1563348746.make;
import static com.bangcle.andJni.JniLib1563348746.set;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class Core2Routines {
    /**
     * Package prefix for the callback and task classes that make builds by name; each suffix
     * appended below must name a class in that package.
     */
    private static final String CORE2 = "cn.mibetia.supersdk.core2.";

    /**
     * Only static members; the class is never instantiated.
     */
    private Core2Routines() {
    }

    /**
     * The unchecked casts to generic callback and list types below need this.
     */
    @SuppressWarnings("unchecked")
    static Object run(int key, Object[] a) {
        // For instance bodies a[0] is the receiver (the SuperCore, a wrapper or a manager) and
        // arguments follow; for static bodies the arguments start at a[0]. A body with no result
        // returns null, so an unknown key is told apart by returning JniLib1563348746.NONE
        // instead.
        switch (key) {
            // core2/UserInfoCallback.java
            case 617: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            // The wrapper callbacks (617 to 626) hand the server's answer to the callback kept in
            // their field named callback, through ServerApi.notifySuccess or notifyError; for an
            // error a[1] is the code and a[2] the message, in that order.
            case 618: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/VoidCallback.java
            case 619: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 620: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/PhoneRegisterCallback.java
            case 621: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 622: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/BindPhoneCallback.java
            case 623: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 624: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ChannelInfoCallback.java
            case 625: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 626: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ServerApi.java
            case 627: SDKApi.convertUser((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) make(CORE2 + "UserInfoCallback", a[4])); return null;
            // Each server request wraps the caller's callback in a named wrapper class, so the
            // answer comes back through that wrapper's keys above; setPassword's answer, for
            // example, arrives at 619 or 620.
            case 628: SDKApi.setPassword((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (String) a[4], (ResultCallback) make(CORE2 + "VoidCallback", a[5])); return null;
            // ServerApi.notifyError: a null callback is dropped; otherwise NotifyErrorTask carries
            // it, the code and the message to the main thread, whichever thread the network answer
            // came on.
            case 629: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "NotifyErrorTask", a[0], a[1], a[2])); return null;
            // ServerApi.notifySuccess: same rule as 629, with the result as the only payload.
            case 630: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "NotifySuccessTask", a[0], a[1])); return null;
            // The send-code request answers through ChannelInfoCallback (625, 626); a[4] is
            // unboxed from Integer, so a null there throws NullPointerException before any request
            // is made.
            case 631: SDKApi.sendPhoneCode((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (Integer) a[4], (ResultCallback) make(CORE2 + "ChannelInfoCallback", a[5])); return null;
            // Registration answers at 621 and 622.
            case 632: SDKApi.registerPhone((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) make(CORE2 + "PhoneRegisterCallback", a[4])); return null;
            // Binding answers at 623 and 624.
            case 633: SDKApi.bindPhone((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) make(CORE2 + "BindPhoneCallback", a[4])); return null;
            case 634: return getConfig();
            case 635: return isServerEnabled((Context) a[0]);
            // core2/ExitDialogClickListener.java
            case 636: ((DialogInterface) a[1]).dismiss(); ((SuperCore) JniLib1563348746.get(a[0], "core")).exit((Activity) JniLib1563348746.get(a[0], "activity")); return null;
            // core2/PermissionResultCallback.java
            case 637: onPermissionResults(a[0], (List<PermissionResult>) a[1]); return null;
            // core2/InitDataCallback.java
            case 638: initDataArrived(a[0], (InitData) a[1]); return null;
            // InitDataCallback's error: a[1], the code, is not used; only the message a[2] becomes
            // the init failure shown to the game.
            case 639: initFailed(JniLib1563348746.get(a[0], "core"), (String) a[2]); return null;
            // core2/SwitchConfirmClickListener.java
            case 640: confirmSwitch(a[0], (DialogInterface) a[1]); return null;
            // core2/ExitCancelClickListener.java
            case 641: ((DialogInterface) a[1]).dismiss(); return null;
            // core2/SessionInitCallback.java
            case 642: UpdateManager.getInstance().checkUpdate((Activity) JniLib1563348746.get(a[0], "activity"), (Boolean) JniLib1563348746.get(a[0], "updateAnnounced"), (SimpleCallback<Void>) JniLib1563348746.make(CORE2 + "UpdateCheckCallback", JniLib1563348746.get(a[0], "core"), JniLib1563348746.get(a[0], "activity"))); return null;
            // core2/UpdateCheckCallback.java
            case 643: showNotice((Activity) JniLib1563348746.get(a[0], "activity"));
                // The notice page is started before the channel is loaded and initialised, so both
                // follow the update check in that order.
                initChannel((SuperCore) JniLib1563348746.get(a[0], "core"), (Activity) JniLib1563348746.get(a[0], "activity")); return null;
            // core2/SwitchSessionCallback.java
            case 644: JniLib1563348746.call(JniLib1563348746.get(a[0], "core"), "notifySwitchSuccess", JniLib1563348746.get(a[0], "login")); return null;
            // core2/ChannelInitListener.java
            case 645: initFailed(JniLib1563348746.get(a[0], "core"), (String) a[1]); return null;
            // The channel's init answer (645 failure, 646 success): either way initStarted is
            // cleared, so a later init call can run again.
            case 646: initSucceeded(JniLib1563348746.get(a[0], "core")); return null;
            // core2/ChannelLoginListener.java
            case 647: loginEnded(a[0], "LoginCancelTask"); return null;
            // ChannelLoginListener's cancel (647) posts LoginCancelTask with no message; its
            // failure (648) posts LoginFailTask with the channel's message a[1], which also
            // becomes lastError.
            case 648: loginEnded(a[0], "LoginFailTask", a[1]); return null;
            // A channel login that succeeded goes on in the core's handleLoginResult with the
            // activity kept by the listener and the channel's login object.
            case 649: JniLib1563348746.call(JniLib1563348746.get(a[0], "core"), "handleLoginResult", JniLib1563348746.get(a[0], "activity"), a[1]); return null;
            // The channel asked the game to switch account.
            case 650: onNoticeGameToSwitchAccount(a[0]); return null;
            // The channel switched account itself and hands over the new login.
            case 651: onSwitchAccountSuccess(a[0], (SuperLogin) a[1]); return null;
            // core2/UnionLoginFailClickListener.java
            case 652: ((DialogInterface) a[1]).dismiss(); AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.UnionLoginFailTask", a[0])); return null;
            // core2/UnionLoginCallback.java
            case 653: handleUnionUserData(a[0], (UserData) a[1]); return null;
            // Union login error: a null message is stored as the empty string, so lastError never
            // becomes null here; UnionLoginErrorTask gets the callback and the code a[1].
            case 654: JniLib1563348746.set(JniLib1563348746.get(a[0], "core"), "lastError", a[2] == null ? "" : a[2]); AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.UnionLoginErrorTask", a[0], a[1])); return null;
            // core2/LoginFailClickListener.java
            case 655: ((DialogInterface) a[1]).dismiss(); AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.LoginFailTask", JniLib1563348746.get(a[0], "core"), JniLib1563348746.get(a[0], "message"))); return null;
            // core2/ChannelPayListener.java
            case 656: payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "core"), "PayCancelTask"); return null;
            // ChannelPayListener keeps its PayOrderCallback in the field outer, so the core is
            // reached through two lookups; cancel (656) and completion (657) carry no message.
            case 657: payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "core"), "PayCompleteTask"); return null;
            // A channel pay failure carries the channel's message a[1] to PayFailTask.
            case 658: payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "core"), "PayFailTask", a[1]); return null;
            // core2/PayErrorClickListener.java
            case 659: if (a[1] != null) ((DialogInterface) a[1]).dismiss(); payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "core"), "PayFailTask", JniLib1563348746.get(a[0], "message")); return null;
            // core2/PayOrderCallback.java
            case 660: handleOrder(a[0], (CallbackInfo) a[1]); return null;
            // The server refused to place the order: code a[1] and message a[2].
            case 661: onOrderError(a[0], (Integer) a[1], (String) a[2]); return null;
            // core2/CollectRoleCallback.java
            case 662: handleCollectResult(a[0], (ExtraParamsInfo) a[1]); return null;
            // A failed role collection is logged and still goes through handleCollectResult with
            // null, so a channel waiting for the role data gets it without the server's extras.
            case 663: LogUtil.w((String) JniLib1563348746.get(SuperCore.class, "TAG"), "collect role data failed: " + a[1] + " " + a[2]); handleCollectResult(a[0], null); return null;
            // core2/LogoutListenerWrapper.java
            case 664: JniLib1563348746.call(JniLib1563348746.get(a[0], "core"), "notifyGameExit", JniLib1563348746.get(a[0], "listener")); return null;
            // The channel's logout listener answers: 664 means the game exits, 665 means the exit
            // dialog; both hand the game's listener kept by the wrapper back to the core.
            case 665: JniLib1563348746.call(JniLib1563348746.get(a[0], "core"), "notifyExitDialog", JniLib1563348746.get(a[0], "listener")); return null;
            // core2/SwitchCancelClickListener.java
            case 666: ((DialogInterface) a[1]).dismiss(); return null;
            // core2/SuperCore.java
            case 667: JniLib1563348746.call(a[0], "checkPermissions", a[1]); return null;
            // Extra data is kept with the logged-in user only; with no user it is dropped.
            case 668: setExtraData((SuperCore) a[0], (String) a[1]); return null;
            case 669: bindRole((SuperCore) a[0], (Activity) a[1], (SuperRoleBindInfo) a[2], (SuperRoleBindListener) a[3]); return null;
            // Online-time report start (670) and stop (671), both keyed to the core's context.
            case 670: OnlineTimeReport.startReport(((SuperCore) a[0]).getContext()); return null;
            case 671: OnlineTimeReport.stopReport(((SuperCore) a[0]).getContext()); return null;
            // The bind validity check answers through the listener's valid, invalid or cancel
            // path.
            case 672: checkBindValid((SuperCore) a[0], (Activity) a[1], (SuperRoleBindInfo) a[2], (SuperCheckBindValidListener) a[3]); return null;
            case 673: collectData((SuperCore) a[0], (Activity) a[1], (CollectInfo) a[2]); return null;
            // The channel delegate is null before initChannel sets it and again after initFailed
            // clears it.
            case 674: return JniLib1563348746.get(a[0], "delegate");
            // isSdkReady: a delegate is set and no init is running; since initChannel sets the
            // delegate before the channel's own init answers, this stays false until initSucceeded
            // clears initStarted.
            case 675: return JniLib1563348746.get(a[0], "delegate") != null && !(Boolean) JniLib1563348746.get(a[0], "initStarted");
            // isLoggedIn: a non-empty user id; resetLoginState clears it to null, so a reset makes
            // this false.
            case 676: return !TextUtils.isEmpty(((SuperCore) a[0]).getUserId());
            case 677: return OpenIdReport.getOpenId();
            // Prefers the channel id kept in GlobalData, falling back to the delegate's partner
            // id.
            case 678: return getChannelId((SuperCore) a[0]);
            case 679: enterPlatform((SuperCore) a[0], (Activity) a[1]); return null;
            // The share URL is built through call on the core, which dispatches to 719, and is
            // handed to the channel's share board with the share type a[2].
            case 680: ((SuperCore) a[0]).getDelegate().enterShareBoardView((Context) a[1], (Integer) a[2], (String) JniLib1563348746.call(a[0], "buildShareUrl", a[1], a[2], a[3]), (SuperShareListener) a[4]); return null;
            case 681: ((SuperCore) a[0]).getDelegate().entryThirdNearbyUser((Context) a[1], (SuperNearbyUserListener) a[2]); return null;
            case 682: exit((SuperCore) a[0], (Activity) a[1]); return null;
            // The context AppContext holds; it is null until init sets one.
            case 683: return AppContext.getContext();
            case 684: return ((SuperCore) a[0]).getDelegate().getThirdPartnerId();
            // The start of the whole init chain.
            case 685: init((SuperCore) a[0], (Activity) a[1], (InitInfo) a[2], (SuperInitListener) a[3]); return null;
            case 686: return ((SuperCore) a[0]).getDelegate().isHasPlatform();
            case 687: return ((SuperCore) a[0]).getDelegate().isHasShareBoard();
            // True when either the channel or the init answer offers a switch.
            case 688: return isHasSwitchAccount((SuperCore) a[0]);
            case 689: return ((SuperCore) a[0]).getDelegate().isHasThirdNearbyUser();
            // Checks one permission for the given context; a[0] is not used.
            case 690: return PermissionHelper.isPermissionGranted((Context) a[1], (String) a[2]);
            // Goes through call on the core, so the work is done at 691's target key 746.
            case 691: JniLib1563348746.call(a[0], "showUserCenter", a[1]); return null;
            case 692: showSupport((Activity) a[1]); return null;
            // The game's login entry; 724 is the channel step it leads to.
            case 693: login((SuperCore) a[0], (Activity) a[1], (SuperLoginListener) a[2]); return null;
            // The game's logout listener is wrapped so the channel's logout answers arrive at 664
            // and 665 with the core at hand.
            case 694: ((SuperCore) a[0]).getDelegate().logout((Activity) a[1], (SuperLogoutListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.LogoutListenerWrapper", a[0], a[2])); return null;
            case 695: showExitDialog((SuperCore) a[0], (Activity) a[1]); return null;
            // The lifecycle forwards (696 to 705) reach the channel only when a delegate is set,
            // so calls before init or after a failed init are dropped without error.
            case 696: if (delegate(a[0]) != null) delegate(a[0]).onActivityResult((Integer) a[1], (Integer) a[2], (Intent) a[3]); return null;
            case 697: if (delegate(a[0]) != null) delegate(a[0]).onCreate((Context) a[1]); return null;
            // onDestroy also detaches the float window when the context is an Activity.
            case 698: if (delegate(a[0]) != null) delegate(a[0]).onDestroy((Context) a[1]); if (a[1] instanceof Activity) JniLib1563348746.call(FloatManager.getInstance(), "detachFromActivity", a[1]); return null;
            case 699: if (delegate(a[0]) != null) delegate(a[0]).onNewIntent((Context) a[1], (Intent) a[2]); return null;
            // On pause the logged-in account's online time stops and the float window hides, after
            // the channel hears of it.
            case 700: if (delegate(a[0]) != null) delegate(a[0]).onPause((Context) a[1]); loginStateOnPause((SuperCore) a[0]); return null;
            case 701: if (delegate(a[0]) != null) delegate(a[0]).onRestart((Context) a[1]); return null;
            // On resume the channel hears first, then the logged-in account's report and float
            // window come back.
            case 702: if (delegate(a[0]) != null) delegate(a[0]).onResume((Context) a[1]); loginStateOnResume((SuperCore) a[0], (Context) a[1]); return null;
            case 703: if (delegate(a[0]) != null) delegate(a[0]).onStart((Context) a[1]); return null;
            case 704: if (delegate(a[0]) != null) delegate(a[0]).onStop((Context) a[1]); return null;
            case 705: if (delegate(a[0]) != null) delegate(a[0]).onWindowFocusChanged((Boolean) a[1]); return null;
            case 706: pay((SuperCore) a[0], (Activity) a[1], (PayInfo) a[2], (SuperPayListener) a[3]); return null;
            case 707: queryRoleIsBind((SuperCore) a[0], (Context) a[1], (SuperRoleBindInfo) a[2], (SuperQueryRoleBindDataListener) a[3]); return null;
            // Login mode comes from the init answer, 0 when none is stored; the init data is
            // loaded twice, once for the test and once for the value.
            case 708: return initData((Context) a[1]) == null ? 0 : initData((Context) a[1]).getLoginMode();
            case 709: ((SuperCore) a[0]).getDelegate().registerShareShake((Context) a[1], (Integer) a[2], (String) JniLib1563348746.call(a[0], "buildShareUrl", a[1], a[2], a[3]), (SuperShareListener) a[4]); return null;
            case 710: PermissionHelper.requestPermission((Activity) a[1], (PermissionOps) a[2], (IPermissionRequestCallback) a[3]); return null;
            case 711: PermissionHelper.requestPermissions((Activity) a[1], (List<PermissionOps>) a[2], (IMultiplePermissionsRequestCallback) a[3]); return null;
            // The three share setters (712 to 714) each mark shareReady once the channel has the
            // content.
            case 712: ((SuperCore) a[0]).getDelegate().setQQSharePic((String) a[1]); JniLib1563348746.set(a[0], "shareReady", true); return null;
            case 713: ((SuperCore) a[0]).getDelegate().setShareContent((String) a[1]); JniLib1563348746.set(a[0], "shareReady", true); return null;
            case 714: ((SuperCore) a[0]).getDelegate().setSharePic((Bitmap) a[1]); JniLib1563348746.set(a[0], "shareReady", true); return null;
            // Account switch, through the channel's switch or the SDK's own dialog.
            case 715: switchAccount((SuperCore) a[0], (Activity) a[1]); return null;
            // unionLogin: the channel's login goes to the server; UnionLoginCallback holds the
            // core, the union listener a[3] and the activity, and answers at 653 and 654.
            case 716: UserManager.login((Activity) a[1], (SuperLogin) a[2], (ResultCallback<UserData>) JniLib1563348746.make("cn.mibetia.supersdk.core2.UnionLoginCallback", a[0], a[3], a[1])); return null;
            case 717: ((SuperCore) a[0]).getDelegate().unregisterShareShake((Context) a[1]); return null;
            // The channel gets the role data first, then the core's updateRoleInfo runs with the
            // same arguments.
            case 718: ((SuperCore) a[0]).getDelegate().updateRoleData((Activity) a[1], (CollectInfo) a[2]); JniLib1563348746.call(a[0], "updateRoleInfo", a[1], a[2]); return null;
            // buildShareUrl; a[0] is not used.
            case 719: return buildShareUrl((Context) a[1], (Integer) a[2], (String) a[3]);
            // Role collection with true as the third argument of UserManager.collectInfo (733
            // passes false); both answer through CollectRoleCallback at 662 and 663.
            case 720: UserManager.collectInfo((Activity) a[1], (CollectInfo) a[2], true, (ResultCallback<ExtraParamsInfo>) JniLib1563348746.make("cn.mibetia.supersdk.core2.CollectRoleCallback", a[0], a[2], a[1])); return null;
            // Runs after InitTask; see doInit.
            case 721: doInit(a[0], (Activity) a[1], (InitInfo) a[2], (SuperInitListener) a[3]); return null;
            // A plain login, not a switch: doSwitchLogin with switched false, so the game hears
            // notifyLoginSuccess rather than a switch.
            case 722: JniLib1563348746.call(a[0], "doSwitchLogin", a[1], a[2], false); return null;
            case 723: doSwitchLogin((SuperCore) a[0], (Activity) a[1], (SuperLogin) a[2], (Boolean) a[3]); return null;
            // The channel login step; see doLogin.
            case 724: doLogin((SuperCore) a[0], (Activity) a[1], (SuperLoginListener) a[2]); return null;
            case 725: ToastUtils.showShortToast((Activity) a[1], (String) a[2]); return null;
            // Sets loginInProgress from a[2]; a[1] is not used.
            case 726: JniLib1563348746.set(a[0], "loginInProgress", a[2]); return null;
            case 727: prepareInit((Context) a[1], (InitInfo) a[2]); return null;
            // LoginSuccessTask, SwitchSuccessTask, ExitPopupTask and GameExitTask (728, 729, 735,
            // 736) carry the core and one payload to the main thread.
            case 728: AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.LoginSuccessTask", a[0], a[1])); return null;
            case 729: AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.ExitPopupTask", a[0], a[1])); return null;
            case 730: OpenIdReport.saveOpenId((String) a[1]); return null;
            case 731: globalData(((SuperCore) a[0]).getContext()).setChannelId((String) a[1]); return null;
            case 732: return buildPayParams((Context) a[1], (String) a[2]);
            case 733: UserManager.collectInfo((Activity) a[1], (CollectInfo) a[2], false, (ResultCallback<ExtraParamsInfo>) JniLib1563348746.make("cn.mibetia.supersdk.core2.CollectRoleCallback", a[0], a[2], a[1])); return null;
            // The first init request (reload false); its answer comes back through
            // InitDataCallback at 638 and 639.
            case 734: SdkInitHelper.fetchInitData((Activity) a[1], false, (ResultCallback<InitData>) JniLib1563348746.make(CORE2 + "InitDataCallback", a[0], a[1])); return null;
            case 735: AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.SwitchSuccessTask", a[0], a[1])); return null;
            // The session is cleared before GameExitTask is posted, so the game hears of the exit
            // with no session left.
            case 736: JniLib1563348746.call(a[0], "clearSession"); AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.GameExitTask", a[0], a[1])); return null;
            // Both steps go through call on the core, so their bodies at 739 and 740 run: login
            // state first, then the stored user.
            case 737: JniLib1563348746.call(a[0], "resetLoginState"); JniLib1563348746.call(a[0], "clearCache"); return null;
            // The single SuperCore, made on first request by instance.
            case 738: return instance(SuperCore.class);
            case 739: resetLoginState((SuperCore) a[0]); return null;
            case 740: clearCache((SuperCore) a[0]); return null;
            case 741: checkPermissions((Activity) a[1]); return null;
            // Ends the process; nothing after this call runs.
            case 742: forceExit((Context) a[1]); return null;
            case 743: onEnterGame((SuperCore) a[0], (Activity) a[1]); return null;
            // Login state is reset and the float window is destroyed, not just hidden.
            case 744: JniLib1563348746.call(a[0], "resetLoginState"); FloatManager.getInstance().destroy(); return null;
            case 745: showPlatform((Activity) a[1]); return null;
            case 746: showUserCenter((Activity) a[1]); return null;
            // core2/CrashHandler.java
            case 747: crashHandlerInit(a[0], (Context) a[1]); return null;
            case 748: uncaughtException(a[0], (Thread) a[1], (Throwable) a[2]); return null;
            // CrashHandler's static instance field as stored; nothing is created here.
            case 749: return JniLib1563348746.get(CrashHandler.class, "instance");
            // core2/ActivationCallback.java
            case 750: call(SdkInitHelper.class, "forwardSuccess", (ResultCallback) get(a[0], "callback"), a[1]); return null;
            case 751: call(SdkInitHelper.class, "forwardError", (ResultCallback) get(a[0], "callback"), (Integer) a[1], (String) a[2]); return null;
            // core2/LoadInitDataCallback.java
            case 752: keepInitData(a[0], (InitData) a[1]); return null;
            // Init-data failures (753, 755) are forwarded unchanged; successes (752, 754) go
            // through keepInitData so the answer is stored before the callback hears of it.
            case 753: call(SdkInitHelper.class, "forwardError", (ResultCallback) get(a[0], "callback"), (Integer) a[1], (String) a[2]); return null;
            // core2/ReloadInitDataCallback.java
            case 754: keepInitData(a[0], (InitData) a[1]); return null;
            case 755: call(SdkInitHelper.class, "forwardError", (ResultCallback) get(a[0], "callback"), (Integer) a[1], (String) a[2]); return null;
            // core2/SdkInitHelper.java
            case 756: SDKApi.loadExtraInfo((Context) a[0], (ResultCallback) make(CORE2 + "ActivationCallback", a[1])); return null;
            // Chooses the first or the repeated init request; see fetchInitData.
            case 757: fetchInitData((Context) a[0], (Boolean) a[1], (ResultCallback) a[2]); return null;
            // A null callback is dropped; otherwise the task runs the callback on the main thread
            // (758 error, 759 success).
            case 758: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "InitHelperErrorTask", a[0], a[1], a[2])); return null;
            case 759: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "InitHelperSuccessTask", a[0], a[1])); return null;
            // core2/PayListCallbackWrapper.java
            case 760: handlePayList(a[0], (PayListData) a[1]); return null;
            // A pay-list error reaches the main thread only when the wrapper holds a callback;
            // success (760) stores the list even without one.
            case 761: if (JniLib1563348746.get(a[0], "callback") != null) AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayListErrorTask", a[0], a[1], a[2])); return null;
            // core2/PayResultCallbackWrapper.java
            case 762: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayResultSuccessTask", a[0], a[1])); return null;
            // Pay result success (762) and error (763) each run on the main thread with the
            // wrapper and the payload.
            case 763: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayResultErrorTask", a[0], a[1], a[2])); return null;
            // core2/WechatPayTask.java
            case 764: ((DialogInterface) a[1]).dismiss(); return null;
            // core2/PayDialogClickListener.java
            case 765: ((DialogInterface) a[1]).dismiss(); ((Activity) JniLib1563348746.get(a[0], "activity")).finish(); return null;
            // core2/NativePayManager.java
            case 766: return buildSign((String) a[0], (Long) a[1]);
            // Only requestCode a[1], resultCode a[2] and the pay type a[4] are used; a[3] is
            // skipped.
            case 767: handleActivityResult((Activity) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[4]); return null;
            // The task's constructor takes the arguments reordered as a[1], a[0], a[2].
            case 768: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "WechatPayTask", a[1], a[0], a[2])); return null;
            // handlePayResult gets the context, the result code a[1] and the CallbackInfo a[3];
            // a[2] is skipped.
            case 769: handlePayResult((Context) a[0], (Integer) a[1], (CallbackInfo) a[3]); return null;
            case 770: pay((Context) a[0], (OrderInfo) a[1], (ResultCallback) a[2]); return null;
            // checkOrderId: 1 to 64 letters, digits, underscores or hyphens; "A1_b-2" passes, "a
            // b" fails on the space, the empty string and a 65-character id fail, and null fails
            // without calling matches.
            case 771: return a[0] != null && ((String) a[0]).matches("[0-9A-Za-z_-]{1,64}");
            case 772: startPay((Activity) a[0], (String) a[1]); return null;
            // Stores a pay list given as JSON; see checkPayInfo.
            case 773: checkPayInfo((Context) a[0], (String) a[1]); return null;
            // The pay list request; the wrapper holds the callback a[1] and the context a[0] and
            // answers at 760 and 761.
            case 774: SDKApi.getPayList((Context) a[0], (ResultCallback) JniLib1563348746.make(CORE2 + "PayListCallbackWrapper", a[1], a[0])); return null;
            // isSupported: checkReady comes first, so && stops before the init data is
            // dereferenced when none is stored; then a non-empty pay URL is needed.
            case 775: return checkReady(a[0]) && !StringUtil.isEmpty(DataManager.getInstance().loadInitData((Context) a[0]).getPayUrl());
            case 776: return checkReady(a[0]);
            // The pay list is cleared and asked for again with a null callback, so the answer is
            // stored but no task is posted.
            case 777: NativePayManager.clearPayCache((Context) a[0]); NativePayManager.queryPayList((Context) a[0], null); return null;
            // clearPayCache: an empty PayListData replaces the stored one and the channel pay info
            // is reset.
            case 778: DataManager.getInstance().loadGlobalData((Context) a[0]).setPayListData(new PayListData()); ChannelPayManager.resetChannel(); return null;
            // core2/SessionManager.java
            case 779: JniLib1563348746.call(a[0], "initSessionWithRetry", a[1], 0, a[2]); return null;
            // 779 starts the session with retry count 0; 780 logs the session's user out.
            case 780: sessionLogout((SessionManager) a[0], (Context) a[1], (SimpleCallback<Void>) a[2]); return null;
            case 781: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "ExitCallbackTask", a[0])); return null;
            // The retry loop body; its delayed repeats come back here through call with the count
            // raised by one.
            case 782: initSessionWithRetry((SessionManager) a[0], (Context) a[1], (Integer) a[2], (SimpleCallback<Void>) a[3]); return null;
            case 783: return instance(SessionManager.class);
            // shouldPrompt: true once the count reaches maxRetry; if maxRetry were 3, counts 0, 1
            // and 2 wait and retry, and count 3 prompts.
            case 784: return (Integer) a[2] >= Constants.RetryPolicy.maxRetry;
            // Shows the message for the given status code; see showErrorDialog.
            case 785: showErrorDialog((Context) a[1], (Integer) a[2]); return null;
            // core2/ChannelPayCallback.java
            case 786: ChannelPayManager.setChannelPayInfo(((CallbackInfo) a[1]).getChannelPayInfo()); JniLib1563348746.call(ChannelPayManager.class, "notifySuccess", JniLib1563348746.get(a[0], "callback"), a[1]); return null;
            // On a channel pay error the stored channel pay info is reset before the error is
            // passed on; on success (786) the answer's channel pay info is stored first.
            case 787: ChannelPayManager.resetChannel(); JniLib1563348746.call(ChannelPayManager.class, "notifyError", JniLib1563348746.get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ChannelPayManager.java
            case 788: ChannelPayManager.resetChannel(); SDKApi.pay((Context) a[0], (PayInfo) a[1], (String) a[2], (String) a[3], (Integer) a[4], (ResultCallback) JniLib1563348746.make(CORE2 + "ChannelPayCallback", a[5])); return null;
            // ChannelPayManager's error (789) and success (790) tasks run the callback on the main
            // thread.
            case 789: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "ChannelErrorTask", a[0], a[1], a[2])); return null;
            case 790: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "ChannelSuccessTask", a[0], a[1])); return null;
            // channelPayInfo is one static field shared by the order request, buildPayParams in
            // the native pay flow and startPay; 791 clears it, 792 reads it and 793 sets it.
            case 791: JniLib1563348746.set(ChannelPayManager.class, "channelPayInfo", null); return null;
            case 792: return JniLib1563348746.get(ChannelPayManager.class, "channelPayInfo");
            case 793: JniLib1563348746.set(ChannelPayManager.class, "channelPayInfo", a[0]); return null;
            // core2/RequestPermissionCallback.java
            case 794: JniLib1563348746.call(PermissionManager.class, "notifyResult", JniLib1563348746.get(a[0], "callback"), a[1]); return null;
            // core2/CheckPermissionCallback.java
            case 795: JniLib1563348746.call(PermissionManager.class, "notifyResult", JniLib1563348746.get(a[0], "callback"), allGranted((List<PermissionResult>) a[1])); return null;
            // core2/PermissionManager.java
            case 796: checkPermissions((Context) a[0], (Boolean) a[1], (Boolean) a[2], false, false, (SimpleCallback<Boolean>) a[3]); return null;
            // The full form; 796 asks for the phone-state and storage permissions chosen by the
            // caller with calendar and SMS fixed to false.
            case 797: checkPermissions((Context) a[0], (Boolean) a[1], (Boolean) a[2], (Boolean) a[3], (Boolean) a[4], (SimpleCallback<Boolean>) a[5]); return null;
            // The permission result reaches the callback on the main thread.
            case 798: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "NotifyResultTask", a[0], a[1])); return null;
            // Always asks for the same three permissions; the callback's results come back at 794
            // unchanged.
            case 799: PermissionHelper.requestPermissions((Context) a[0], ops(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), (IMultiplePermissionsRequestCallback) JniLib1563348746.make(CORE2 + "RequestPermissionCallback", a[1])); return null;
            // core2/PingUtil.java
            case 800: showResult(a[0], (String) a[1]); return null;
            // Logs the url, error code and message fields of the ping task.
            case 801: LogUtil.i(PING_TAG, "ping %s after error %s: %s", get(a[0], "url"), get(a[0], "errorCode"), get(a[0], "message")); return null;
            // a[0] is the task and is not used; see pingHost.
            case 802: return pingHost((String) a[1], (Integer) a[2], (Long) a[3]);
            // The host pinged comes from the configured constant.
            case 803: return Constants.NetworkConfig.pingHost;
            // The init address, overridable by a system property.
            case 804: return initUrl();
            // Starts at most one ping task at a time; see reportPingError.
            case 805: reportPingError((Context) a[0], (String) a[1], (Integer) a[2], (String) a[3], (String) a[4]); return null;
            // Logs the ping's result text.
            case 806: LogUtil.i(PING_TAG, "ping result: %s", a[0]); return null;
            // core2/DownloadCallback.java
            case 807: onDownloaded(a[0], (Boolean) a[1], (File) a[2]); return null;
            // core2/UpdateManager.java
            case 808: checkUpdate((UpdateManager) a[0], (Activity) a[1], (Boolean) a[2], (SimpleCallback<Void>) a[3]); return null;
            // UpdateManager.onFinish: FinishCallbackTask runs the callback stored in
            // finishCallback on the main thread.
            case 809: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "FinishCallbackTask", a[0])); return null;
            // The single UpdateManager.
            case 810: return instance(UpdateManager.class);
            // core2/UserDataCallback.java
            case 811: handleUserData(a[0], (UserData) a[1]); return null;
            // User and extra-info errors (812, 814) are forwarded unchanged to
            // UserManager.notifyError; user success (811) is stored first by handleUserData.
            case 812: call(UserManager.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ExtraInfoCallback.java
            case 813: call(UserManager.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            // Extra-info success (813) is forwarded without being stored.
            case 814: call(UserManager.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/UserManager.java
            case 815: SDKApi.collectInfo((Context) a[0], (CollectInfo) a[1], (Boolean) a[2], (ResultCallback) make(CORE2 + "ExtraInfoCallback", a[3])); return null;
            // The server login answers through UserDataCallback at 811 and 812.
            case 816: SDKApi.login((Context) a[0], (SuperLogin) a[1], (ResultCallback) make(CORE2 + "UserDataCallback", a[2])); return null;
            // A null callback is dropped; otherwise the user error (817) or success (818) task
            // runs it on the main thread.
            case 817: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "UserErrorTask", a[0], a[1], a[2])); return null;
            case 818: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "UserSuccessTask", a[0], a[1])); return null;
            // Any key outside 617 to 818 ends here.
            default:
                // NONE, not null, so the caller can tell "no such key" from a body that returned
                // null.
                return JniLib1563348746.NONE;
        }
    }

    // server calls

    private static final String PING_TAG = LogUtil.makeLogTag("PingUtil");

    /** ServerApi.getConfig: the signed-in user's credentials (openid, token, the init answer's login mode). */
    private static Credentials getConfig() {
        // Before init sets a context there is nothing to load, so the result is null without
        // touching DataManager.
        Context context = AppContext.getContext();
        UserData user = context == null ? null : DataManager.getInstance().loadUserData(context);
        // No stored user or no openid counts as not signed in.
        if (user == null || user.getOpenId() == null) return null;
        InitData init = DataManager.getInstance().loadInitData(context);
        // The second field is left null; the login mode falls back to 0 when no init answer is
        // stored.
        return new Credentials(user.getOpenId(), null, user.getToken(), init == null ? 0 : init.getLoginMode());
    }

    /** ServerApi.isEnabled: the server answered init, so its URLs are known. */
    private static boolean isServerEnabled(Context context) {
        InitData init = DataManager.getInstance().loadInitData(context);
        // Enabled only when an init answer is stored and carries a non-empty URL.
        return init != null && !TextUtils.isEmpty(init.getUrl());
    }

    /** SdkInitHelper.fetchInitData: a fresh init request (reload) or the first one. */
    private static void fetchInitData(Context context, boolean reload, ResultCallback callback) {
        // Both wrappers route success through keepInitData (754 for a reload, 752 for the first
        // request) and forward errors unchanged.
        if (reload) {
            SDKApi.reloadInitData(context, (ResultCallback) make(CORE2 + "ReloadInitDataCallback", callback));
        } else {
            SDKApi.loadInitData(context, (ResultCallback) make(CORE2 + "LoadInitDataCallback", callback));
        }
    }

    /** LoadInitDataCallback/ReloadInitDataCallback.handleInitData: the init answer kept (GlobalData, saved), then handed on. */
    private static void keepInitData(Object wrapper, InitData initData) {
        // Stored in GlobalData, then persisted, then forwarded, so the callback can already load
        // the new answer.
        Context context = AppContext.getContext();
        DataManager.getInstance().loadGlobalData(context).setInitData(initData);
        DataManager.getInstance().saveInitData(context);
        call(SdkInitHelper.class, "forwardSuccess", (ResultCallback) get(wrapper, "callback"), initData);
    }

    /** UserDataCallback.handleUserData: the server's user kept (GlobalData, saved), then handed on. */
    private static void handleUserData(Object wrapper, UserData userData) {
        // Same order as keepInitData: in memory, persisted, then handed to
        // UserManager.notifySuccess.
        Context context = AppContext.getContext();
        DataManager.getInstance().loadGlobalData(context).setUserData(userData);
        DataManager.getInstance().saveUserData(context);
        call(UserManager.class, "notifySuccess", get(wrapper, "callback"), userData);
    }

    /** The init address: the property supersdk.init.url, else Constants.ServerUrls.initUrl. */
    private static String initUrl() {
        // A set, non-empty property wins; an unset or empty one falls back to the constant.
        String url = System.getProperty("supersdk.init.url");
        return TextUtils.isEmpty(url) ? Constants.ServerUrls.initUrl : url;
    }

    /** PingUtil.reportPingError: one ping task at a time, for the address that failed. */
    private static void reportPingError(Context context, String url, int errorCode, String msg, String currentUrl) {
        // The check and the set happen under one lock, so two errors at once start only one task;
        // showResult clears the flag.
        synchronized (PingUtil.class) {
            if ((Boolean) get(PingUtil.class, "pingRunning")) return;
            set(PingUtil.class, "pingRunning", true);
        }
        ((AsyncTask<Void, Void, String>) make(CORE2 + "PingUtil$PingTask", context, url, errorCode, msg, currentUrl)).execute();
    }

    /** PingTask.pingHost: count tries to reach the URL's host, each within timeout seconds. */
    private static String pingHost(String url, int count, long timeout) {
        String host = url.contains("://") ? Uri.parse(url).getHost() : url;
        StringBuilder sb = new StringBuilder("PING ").append(host);
        int reached = 0;
        // Tries are numbered from 1; a count of 0 makes no tries and yields "PING host" followed
        // by "0 sent, 0 reached".
        for (int i = 1; i <= count; i++) {
            long start = System.currentTimeMillis();
            try {
                // The timeout is in seconds and isReachable takes milliseconds: a timeout of 2
                // becomes 2000.
                boolean ok = InetAddress.getByName(host).isReachable((int) (timeout * 1000));
                if (ok) reached++;
                // The time shown also covers the name lookup, since start is taken before
                // getByName.
                sb.append("\nseq=").append(i).append(ok ? " time=" + (System.currentTimeMillis() - start) + "ms" : " timeout");
            } catch (IOException e) {
                // A failed lookup or probe adds its exception message to the line and is not
                // counted as reached.
                sb.append("\nseq=").append(i).append(' ').append(e.getMessage());
            }
        }
        // With 3 tries of which 2 answer, the text ends with "3 sent, 2 reached".
        return sb.append("\n").append(count).append(" sent, ").append(reached).append(" reached").toString();
    }

    /** PingTask.showResult: the ping's result reported to the server with the error it followed. */
    private static void showResult(Object task, String result) {
        set(PingUtil.class, "pingRunning", false);
        // The flag is cleared before the report, so the next error can start a new ping; the
        // report joins the original message and the ping text with a newline.
        SDKApi.report((Context) get(task, "context"), (Integer) get(task, "errorCode"),
                get(task, "message") + "\n" + result, (String) get(task, "currentUrl"), null);
    }

    // init and session

    private static ChannelSdk delegate(Object core) {
        // Null before the channel is loaded and after a failed init; callers check it.
        return (ChannelSdk) JniLib1563348746.get(core, "delegate");
    }

    /** The one instance of a singleton class (its static field instance), made on first use. */
    static Object instance(Class<?> type) {
        // Locking on the class object makes first creation happen once even when threads race;
        // make builds the instance from the class name.
        synchronized (type) {
            Object instance = JniLib1563348746.get(type, "instance");
            if (instance == null) {
                instance = JniLib1563348746.make(type.getName());
                JniLib1563348746.set(type, "instance", instance);
            }
            return instance;
        }
    }

    /** Keeps the context and listener, and runs InitTask on the main thread unless an init runs. */
    private static void init(SuperCore core, Activity activity, InitInfo info, SuperInitListener listener) {
        // The context and listener are updated even when an init is already running, so the later
        // answer goes to the newest listener.
        AppContext.setContext(activity);
        JniLib1563348746.set(core, "initListener", listener);
        // The check and set of initStarted under the core's lock let only one init run;
        // initSucceeded and initFailed clear it.
        synchronized (core) {
            if ((Boolean) JniLib1563348746.get(core, "initStarted")) {
                LogUtil.w(SuperCore.class.getSimpleName(), "init: already running");
                return;
            }
            JniLib1563348746.set(core, "initStarted", true);
        }
        // A fresh init starts with no earlier error.
        JniLib1563348746.set(core, "lastError", "");
        // The crash handler and DataManager are set up before InitTask so the later steps can load
        // and store data.
        CrashHandler.getInstance().init(activity);
        DataManager.getInstance().init(activity);
        // Posted to the main looper, so InitTask runs on the main thread even when init is called
        // from another thread.
        new Handler(Looper.getMainLooper()).post((Runnable) JniLib1563348746.make(CORE2 + "InitTask", core, activity, info, listener));
    }

    /** Stores the game's init data, then asks for the SDK's permissions; startInit follows. */
    private static void doInit(Object core, Activity activity, InitInfo info, SuperInitListener listener) {
        // prepareInit goes through call on the core (key 727), so the game's ids are stored before
        // any permission prompt.
        JniLib1563348746.call(core, "prepareInit", activity, info);
        JniLib1563348746.set(core, "permissionsRequested", true);
        // The results come back through PermissionResultCallback at 637, which leads to startInit.
        PermissionManager.requestPermissions(activity,
                (SimpleCallback<List<PermissionResult>>) JniLib1563348746.make(CORE2 + "PermissionResultCallback", core, activity, info, listener));
    }

    private static void prepareInit(Context context, InitInfo info) {
        // The game's ids and sign key are stored for later requests and for buildSign.
        GlobalData data = DataManager.getInstance().loadGlobalData(context);
        data.setAppId(info.getAppId());
        data.setSignKey(info.getSignKey());
        data.setPacketId(info.getPacketId());
        // Only a debug mode of exactly 1 turns logging on.
        data.setLoggingEnabled(info.getDebugMode() == 1);
        data.setSdkVersion(Constants.VersionInfo.versionName);
        DataManager.getInstance().saveGlobalData(context);
    }

    /** Logs the SDK's permissions that are not granted: without them accounts are not saved. */
    private static void checkPermissions(Activity activity) {
        // Missing permissions are only logged; init does not stop for them.
        if (!PermissionHelper.isPermissionGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            LogUtil.w(SuperCore.class.getSimpleName(), "READ_PHONE_STATE not granted");
        }
        if (!PermissionHelper.hasStorageRWPermission(activity)) {
            LogUtil.w(SuperCore.class.getSimpleName(), "storage not granted: saved accounts stay in memory");
        }
    }

    private static void onPermissionResults(Object callback, List<PermissionResult> results) {
        // The results themselves are not read: init goes on whatever was granted, after the
        // missing permissions are logged.
        Object core = JniLib1563348746.get(callback, "core");
        Activity activity = (Activity) JniLib1563348746.get(callback, "activity");
        JniLib1563348746.call(core, "checkPermissions", activity);
        JniLib1563348746.call(core, "startInit", activity, JniLib1563348746.get(callback, "info"), JniLib1563348746.get(callback, "listener"));
    }

    /**
     * The server's init answer is kept (SdkInitHelper stored it); then the device's activation,
     * whose failure is only logged, and the session; an announced update is checked next.
     */
    private static void initDataArrived(final Object callback, InitData data) {
        final Activity activity = (Activity) JniLib1563348746.get(callback, "activity");
        // Either kind of update announced in the init answer makes the update check run later.
        final boolean update = data.isAutoUpdate() || data.isForceUpdate();
        // Activation comes before the session; success and failure both lead to startSession, so a
        // failed activation never stops init.
        SdkInitHelper.fetchExtraInfo(activity, new ResultCallback<ExtraInfo>() {
            @Override
            public void onSuccess(ExtraInfo info) {
                startSession(info.getExtraInfo());
            }

            @Override
            public void onError(int code, String error) {
                // An error with code 500 and message "x" is logged as "failed 500 x".
                startSession("failed " + code + " " + error);
            }

            private void startSession(String activation) {
                LogUtil.i(SuperCore.class.getSimpleName(), "activation: %s", activation);
                // SessionInitCallback carries the core, the update flag and the activity; its
                // answer at 642 runs the update check.
                SessionManager.getInstance().initSession(activity,
                        (SimpleCallback<Void>) JniLib1563348746.make(CORE2 + "SessionInitCallback", JniLib1563348746.get(callback, "core"), update, activity));
            }
        });
    }

    /** After the update check: the notice page when the init answer asks for it. */
    private static void showNotice(Activity activity) {
        // The init answer is read from GlobalData, where keepInitData stored it.
        InitData data = DataManager.getInstance().loadGlobalData(activity).getInitData();
        // TRUE.equals treats a null showNotice as no notice; a notice also needs a URL.
        if (Boolean.TRUE.equals(data.getShowNotice()) && !TextUtils.isEmpty(data.getNoticeUrl())) {
            NoticeActivity.start(activity, 0, null, data.getNoticeUrl());
        }
    }

    /** Loads the channel named by Constants.NetworkConfig.channelClassName and inits it. */
    private static void initChannel(SuperCore core, Activity activity) {
        // The InitInfo for the channel is rebuilt from what prepareInit stored, with logging
        // mapped back to 1 or 0.
        GlobalData global = DataManager.getInstance().loadGlobalData(activity);
        InitInfo info = new InitInfo();
        info.setAppId(global.getAppId());
        info.setSignKey(global.getSignKey());
        info.setPacketId(global.getPacketId());
        info.setDebugMode(global.isLoggingEnabled() ? 1 : 0);
        // The channel also gets the server's init answer.
        info.setResponseInit(ResponseInit.create(global.getInitData()));
        ChannelSdk channel;
        try {
            // The channel class is loaded by its configured name; a class that is missing, cannot
            // be made or is not a ChannelSdk ends init with the localised channel failure, leaving
            // the delegate null.
            channel = (ChannelSdk) Class.forName(Constants.NetworkConfig.channelClassName).newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            LogUtil.w(SuperCore.class.getSimpleName(), "channel " + Constants.NetworkConfig.channelClassName, e);
            initFailed(core, activity.getString(ResUtil.getStringId(activity, "super_init_channel_fail")));
            return;
        }
        // The delegate is set before the channel's own init answers; isSdkReady stays false
        // meanwhile because initStarted is still true.
        JniLib1563348746.set(core, "delegate", channel);
        // The channel's partner id is stored as the channel id that getChannelId reads first.
        global.setChannelId(String.valueOf(channel.getThirdPartnerId(activity)));
        DataManager.getInstance().saveGlobalData(activity);
        // The channel answers at 645 or 646.
        channel.init(activity, info, (SuperInitListener) JniLib1563348746.make(CORE2 + "ChannelInitListener", core));
    }

    private static void initSucceeded(Object core) {
        // Cleared before the task is posted, so the game sees isSdkReady true when InitSuccessTask
        // runs.
        JniLib1563348746.set(core, "initStarted", false);
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "InitSuccessTask", core));
    }

    private static void initFailed(Object core, String message) {
        // The message is kept for the game, and the delegate is dropped so lifecycle forwards stop
        // and isSdkReady stays false until a new init.
        JniLib1563348746.set(core, "lastError", message);
        JniLib1563348746.set(core, "delegate", null);
        JniLib1563348746.set(core, "initStarted", false);
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "InitFailTask", core, message));
    }

    private static void crashHandlerInit(Object handler, Context context) {
        // The application context is kept, not the Activity.
        JniLib1563348746.set(handler, "mContext", context.getApplicationContext());
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // When this handler is already installed, nothing changes, so a second init cannot record
        // the handler as its own predecessor.
        if (current != handler) {
            JniLib1563348746.set(handler, "defaultHandler", current);
            Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) handler);
        }
    }

    /** Logs the crash, then hands it to the handler that was there before. */
    private static void uncaughtException(Object handler, Thread thread, Throwable throwable) {
        LogUtil.e((String) JniLib1563348746.get(CrashHandler.class, "TAG"), "crash in %s: %s", thread.getName(),
                Log.getStackTraceString(throwable));
        Thread.UncaughtExceptionHandler previous = (Thread.UncaughtExceptionHandler) JniLib1563348746.get(handler, "defaultHandler");
        // With no earlier handler the crash is only logged here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    /**
     * The session starts once the network is there: retried each RetryPolicy.baseRetry seconds;
     * after RetryPolicy.maxRetry tries the error is shown and init goes on (the server call then
     * reports it).
     */
    private static void initSessionWithRetry(final SessionManager manager, final Context context, final int retryCount,
                                             final SimpleCallback<Void> callback) {
        // With a network the session callback runs at once on the main thread.
        if (NetworkUtils.isNetworkAvailable(context)) {
            AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "InitCallbackTask", manager, callback));
        } else if ((Boolean) JniLib1563348746.call(manager, "shouldPrompt", context, retryCount)) {
            // The number passed is a status code that StatusCode turns into the shown message.
            JniLib1563348746.call(manager, "showErrorDialog", context, 2000);
            // After the prompt the retry callback runs, so init continues rather than waiting
            // forever.
            AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "RetryCallbackTask", manager, callback));
        } else {
            // Otherwise another try is scheduled on the main looper baseRetry seconds later with
            // the count raised by one: a baseRetry of 5 waits 5000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    JniLib1563348746.call(manager, "initSessionWithRetry", context, retryCount + 1, callback);
                }
            }, Constants.RetryPolicy.baseRetry * 1000L);
        }
    }

    /** The signed-in user of this session is dropped (stored data too), then the callback. */
    private static void sessionLogout(SessionManager manager, Context context, SimpleCallback<Void> callback) {
        // The user is cleared in memory and then the cleared state is persisted.
        DataManager.getInstance().loadGlobalData(context).setUserData(null);
        DataManager.getInstance().saveUserData(context);
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "LogoutCallbackTask", manager, callback));
    }

    private static void showErrorDialog(final Context context, int code) {
        // The message is looked up on the calling thread; only the display moves to the main
        // thread.
        final String message = StatusCode.getErrorMessage(context, code);
        AppContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A live Activity gets a dialog; any other context, or an Activity that is no
                // longer alive, gets a toast.
                if (context instanceof Activity && AppContext.isActivityAlive((Activity) context)) {
                    new AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
                } else {
                    ToastUtils.showShortToast(context, message);
                }
            }
        });
    }

    private static List<PermissionOps> ops(String... permissions) {
        // One PermissionOps per permission, in the order given.
        List<PermissionOps> ops = new ArrayList<PermissionOps>();
        for (String permission : permissions) {
            ops.add(new PermissionOps(permission));
        }
        return ops;
    }

    /**
     * An empty list counts as all granted; the first denied result returns false.
     */
    private static Boolean allGranted(List<PermissionResult> results) {
        for (PermissionResult result : results) {
            if (!result.isGranted()) return false;
        }
        return true;
    }

    /** Asks for the permissions that the flags pick; the callback gets whether all are granted. */
    private static void checkPermissions(Context context, boolean readPhoneStatus, boolean writeStorage,
                                         boolean readCalendar, boolean readSMS, SimpleCallback<Boolean> callback) {
        // Each flag adds one permission; with all flags false an empty list is requested.
        List<String> permissions = new ArrayList<String>();
        if (readPhoneStatus) permissions.add(Manifest.permission.READ_PHONE_STATE);
        if (writeStorage) permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readCalendar) permissions.add(Manifest.permission.READ_CALENDAR);
        if (readSMS) permissions.add(Manifest.permission.READ_SMS);
        PermissionHelper.requestPermissions(context, ops(permissions.toArray(new String[0])),
                (IMultiplePermissionsRequestCallback) JniLib1563348746.make(CORE2 + "CheckPermissionCallback", callback));
    }

    /**
     * With an update announced by the init answer, its apk is fetched first and the update screen
     * shown; otherwise the callback comes at once.
     */
    private static void checkUpdate(UpdateManager manager, Activity activity, boolean checkRelease,
                                    SimpleCallback<Void> callback) {
        // The callback is stored before either branch, because onFinish (809) reads it from this
        // static field.
        JniLib1563348746.set(UpdateManager.class, "finishCallback", callback);
        InitData data = DataManager.getInstance().loadInitData(activity);
        String url = data.getUpdateUrl();
        // With the check off or no update URL, the check finishes at once and init goes on.
        if (!checkRelease || TextUtils.isEmpty(url)) {
            manager.onFinish();
            return;
        }
        // The apk is named after the URL's last path segment: ".../game.apk" is saved as
        // "game.apk" in the download folder.
        File dir = new File(Constants.FilePaths.downloadDir);
        dir.mkdirs();
        // The timeout in seconds becomes milliseconds; the force flag travels to the callback as 1
        // or 0.
        Downloader.download(url, new File(dir, Uri.parse(url).getLastPathSegment()), Constants.RetryPolicy.timeoutSec * 1000L,
                (Downloader.DownloadListener) JniLib1563348746.make(CORE2 + "DownloadCallback", manager, activity, url, data.isForceUpdate() ? 1 : 0));
    }

    /** A forced update keeps the game on the update screen; any other lets init go on. */
    private static void onDownloaded(Object callback, boolean success, File file) {
        Activity activity = (Activity) JniLib1563348746.get(callback, "activity");
        // The force flag arrives as the int 1 or 0 set in checkUpdate.
        boolean force = (Integer) JniLib1563348746.get(callback, "forceUpdate") == 1;
        InitData data = DataManager.getInstance().loadInitData(activity);
        // A failed download is shown with size 0 and its success flag false.
        UpdateActivity.start(activity, success ? file.length() : 0, (String) JniLib1563348746.get(callback, "url"), force,
                data.getUpdateContent(), success);
        // Only a non-forced update calls onFinish, which lets init go on to the notice and channel
        // init.
        if (!force) {
            ((UpdateManager) JniLib1563348746.get(callback, "manager")).onFinish();
        }
    }

    // game API

    /** SuperCore.login: before init the game hears at once why not; otherwise the sign-in starts on the main thread. */
    private static void login(SuperCore core, Activity activity, SuperLoginListener listener) {
        // The listener is stored first so LoginFailTask can reach it even when the SDK is not
        // ready.
        JniLib1563348746.set(core, "loginListener", listener);
        // Not ready covers both no delegate and an init still running.
        if (!core.isSdkReady()) {
            String message = ResUtil.getString(activity, "super_not_init");
            JniLib1563348746.set(core, "lastError", message);
            AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.LoginFailTask", core, message));
            return;
        }
        // The real sign-in starts from LoginTask on the main thread.
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.LoginTask", core, activity, listener));
    }

    /** SuperCore.doLogin: hands the sign-in to the channel, once at a time; its answer comes to ChannelLoginListener. */
    private static void doLogin(SuperCore core, Activity activity, SuperLoginListener listener) {
        // The listener is replaced even when a login is already running; that call then returns
        // without starting a second one.
        JniLib1563348746.set(core, "loginListener", listener);
        if ((Boolean) JniLib1563348746.get(core, "loginInProgress")) {
            return;
        }
        // The login is marked shown before the channel takes over; loginEnded and doSwitchLogin
        // clear it.
        JniLib1563348746.call(core, "setLoginShown", activity, true);
        core.getDelegate().login(activity, (SuperLoginListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.ChannelLoginListener", core, activity));
    }

    /** ChannelLoginListener.onLoginFail/onLoginCancel: the channel's sign-in ended without an account. */
    private static void loginEnded(Object channelListener, String task, Object... message) {
        Object core = JniLib1563348746.get(channelListener, "core");
        JniLib1563348746.call(core, "setLoginShown", JniLib1563348746.get(channelListener, "activity"), false);
        // Only a failure carries a message, which becomes lastError, with null stored as the empty
        // string.
        if (message.length > 0) {
            JniLib1563348746.set(core, "lastError", message[0] == null ? "" : message[0]);
        }
        // The task's arguments are the core followed by the message: a failure with "x" gives
        // [core, "x"], a cancel gives [core].
        Object[] args = new Object[message.length + 1];
        args[0] = core;
        System.arraycopy(message, 0, args, 1, message.length);
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2." + task, args));
    }

    /** ChannelLoginListener.onNoticeGameToSwitchAccount: the channel dropped its account, so the game logs in anew. */
    private static void onNoticeGameToSwitchAccount(Object channelListener) {
        // The current account leaves the game before the game is told to log in anew.
        Object core = JniLib1563348746.get(channelListener, "core");
        JniLib1563348746.call(core, "onExitGame", JniLib1563348746.get(channelListener, "activity"));
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.SwitchNoticeTask", core));
    }

    /** ChannelLoginListener.onSwitchAccountSuccess: the old account leaves the game, the new one logs in at the server. */
    private static void onSwitchAccountSuccess(Object channelListener, SuperLogin login) {
        Object core = JniLib1563348746.get(channelListener, "core");
        Object activity = JniLib1563348746.get(channelListener, "activity");
        // The old account leaves the game first; switched true makes the new login reach the game
        // as a switch.
        JniLib1563348746.call(core, "onExitGame", activity);
        JniLib1563348746.call(core, "doSwitchLogin", activity, login, true);
    }

    /**
     * SuperCore.doSwitchLogin: the channel's account logs in at the server (unionLogin); the
     * server's user, with the channel's name and nick, is saved and reaches the game as a login or
     * a switch (once the new account's session is up). A refusal is shown to the player; the game
     * hears of it when the dialog is closed.
     */
    private static void doSwitchLogin(final SuperCore core, final Activity activity, final SuperLogin login,
                                      final boolean switched) {
        // Cleared first, so onFail can tell whether the server side (654) set an error during this
        // attempt.
        JniLib1563348746.set(core, "lastError", "");
        core.unionLogin(activity, login, new SuperUnionLoginListener() {
            @Override
            public void onSuccess(SuperLogin user) {
                // The server's user takes the channel's username and nick.
                user.setUsername(login.getUsername());
                user.setNick(login.getNick());
                // The account is saved with the channel's username, the server's token and the
                // core's login type.
                new AccountDatabase(activity).addAccount(
                        new Credentials(login.getUsername(), null, user.getToken(), core.getLoginType(activity)));
                JniLib1563348746.call(core, "setLoginShown", activity, false);
                // The account counts as in the game from here: online-time report and float
                // window.
                JniLib1563348746.call(core, "onEnterGame", activity);
                if (switched) {
                    // A switch waits for the new account's session; SwitchSessionCallback (644)
                    // then notifies the switch.
                    SessionManager.getInstance().initSession(activity, (SimpleCallback<Void>) JniLib1563348746.make("cn.mibetia.supersdk.core2.SwitchSessionCallback", core, user));
                } else {
                    JniLib1563348746.call(core, "notifyLoginSuccess", user);
                }
            }

            @Override
            public void onFail(String msg) {
                JniLib1563348746.call(core, "setLoginShown", activity, false);
                // A server-side lastError wins over the listener's message; the game hears of the
                // failure only after the dialog is closed, at 655.
                String lastError = (String) JniLib1563348746.get(core, "lastError");
                String message = TextUtils.isEmpty(lastError) ? msg : lastError;
                SDKDialog.showDialog(activity, message, (DialogInterface.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.LoginFailClickListener", core, message));
            }
        });
    }

    /** UnionLoginCallback.handleUserData: the server's user (kept by UserManager) becomes the login of the union listener. */
    private static void handleUnionUserData(Object callback, UserData userData) {
        Activity activity = (Activity) JniLib1563348746.get(callback, "activity");
        // A missing or unavailable user ends in a dialog; closing it posts UnionLoginFailTask
        // (652).
        if (userData == null || !userData.isAvailable()) {
            SDKDialog.showDialog(activity, ResUtil.getString(activity, "super_union_login_fail"),
                    (DialogInterface.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.UnionLoginFailClickListener", callback));
            return;
        }
        Object core = JniLib1563348746.get(callback, "core");
        // The error is cleared and the openid becomes the core's user id, which makes isLoggedIn
        // true.
        JniLib1563348746.set(core, "lastError", "");
        JniLib1563348746.call(core, "setUserId", userData.getOpenId());
        // The login is built from the server's user; the second and sixth arguments are left null.
        SuperLogin login = new SuperLogin(userData.getOpenId(), null, userData.getTimestamp(), userData.getSign(),
                true, null, userData.getToken(), userData.isAuthenticated(), userData.getBirthday());
        login.setExtendParam(userData.getExtendParam());
        login.setPayExtra(userData.getPayExtra());
        login.setAreaId(userData.getAreaId());
        login.setJsonExtra(userData.getJsonExtra());
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.UnionLoginSuccessTask", callback, login));
    }

    /** SuperCore.onEnterGame: the logged-in account's online time is reported and the float window shown. */
    private static void onEnterGame(SuperCore core, Activity activity) {
        // Starts the online-time report for the account.
        core.startAccountCheck();
        showFloat(core, activity);
    }

    /** SuperCore.onResume: a logged-in account's online time counts again and its float window comes back. */
    private static void loginStateOnResume(SuperCore core, Context context) {
        // Only a logged-in account in an Activity comes back; a plain context is skipped.
        if (core.isLoggedIn() && context instanceof Activity) {
            onEnterGame(core, (Activity) context);
        }
    }

    /** SuperCore.onPause: while the game is away its online time does not count and the float window hides. */
    private static void loginStateOnPause(SuperCore core) {
        // A logged-out game has nothing to stop or hide.
        if (core.isLoggedIn()) {
            core.stopAccountCheck();
            FloatManager.getInstance().hide();
        }
    }

    /** The float window, where the channel supports it and the init answer does not switch it off. */
    private static void showFloat(SuperCore core, Activity activity) {
        InitData initData = initData(activity);
        // Only an explicit FALSE in the init answer hides the window; a null value or no init
        // answer leaves it shown where the channel supports it.
        if (core.getDelegate().isSupportFloat() && (initData == null || !Boolean.FALSE.equals(initData.getShowFloat()))) {
            FloatManager.getInstance().show(activity);
        }
    }

    /** SuperCore.resetLoginState: no account is logged in any more: no login running, no report, no float. */
    private static void resetLoginState(SuperCore core) {
        // No login running, no user id, no report and no float window remain.
        JniLib1563348746.set(core, "loginInProgress", false);
        JniLib1563348746.call(core, "setUserId", (Object) null);
        core.stopAccountCheck();
        FloatManager.getInstance().hide();
    }

    /** SuperCore.clearCache: forgets the stored user and the last error. */
    private static void clearCache(SuperCore core) {
        // The user is cleared in memory and the cleared state persisted, as in sessionLogout.
        JniLib1563348746.set(core, "lastError", "");
        globalData(core.getContext()).setUserData(null);
        DataManager.getInstance().saveUserData(core.getContext());
    }

    /** SuperCore.switchAccount: the channel's own switch, else the SDK asks and then lets the game log in anew. */
    private static void switchAccount(SuperCore core, Activity activity) {
        // The channel's own switch wins; without one a logged-out game is told to log in anew at
        // once, and a logged-in player is asked first.
        if (core.getDelegate().isHasSwitchAccount()) {
            core.getDelegate().switchAccount(activity);
        } else if (!core.isLoggedIn()) {
            AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.SwitchNoticeTask", core));
        } else {
            SDKDialog.showDialog(activity, ResUtil.getString(activity, "super_switch_confirm"),
                    (DialogInterface.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.SwitchCancelClickListener", core),
                    (DialogInterface.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.SwitchConfirmClickListener", core, activity));
        }
    }

    /** SwitchConfirmClickListener.onClick: the player confirmed the switch: the account leaves and the game logs in anew. */
    private static void confirmSwitch(Object dialogListener, DialogInterface dialog) {
        // The dialog closes first; the account then leaves the game, the stored user is cleared,
        // and the game is told to log in anew.
        dialog.dismiss();
        Object core = JniLib1563348746.get(dialogListener, "core");
        JniLib1563348746.call(core, "onExitGame", JniLib1563348746.get(dialogListener, "activity"));
        JniLib1563348746.call(core, "clearCache");
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.SwitchNoticeTask", core));
    }

    /** SuperCore.isHasSwitchAccount: the channel's switch, or the SDK's own where the init answer allows it. */
    private static boolean isHasSwitchAccount(SuperCore core) {
        InitData initData = initData(core.getContext());
        // The channel's switch or the init answer's switch flag; with no init answer only the
        // channel counts.
        return core.getDelegate().isHasSwitchAccount() || (initData != null && initData.isSwitchAccountEnabled());
    }

    /** SuperCore.collectData: role data goes to the server; the channel gets it now or, when it wants the SDK's role info, after the server. */
    private static void collectData(SuperCore core, Activity activity, CollectInfo collectInfo) {
        // Role data always goes to the server through collectRoleData on the core.
        JniLib1563348746.call(core, "collectRoleData", activity, collectInfo);
        // A channel that wants the SDK's role info waits for handleCollectResult instead of
        // getting the data now.
        if (!core.getDelegate().needEwRoleInfo()) {
            core.getDelegate().collectData(activity, collectInfo);
        }
    }

    /** CollectRoleCallback.handleCollectResult: the server's role info joins the report; a channel waiting for it gets it now. */
    private static void handleCollectResult(Object callback, ExtraParamsInfo extraInfo) {
        CollectInfo collectInfo = (CollectInfo) JniLib1563348746.get(callback, "collectInfo");
        // The server's values are merged into the game's CollectInfo; a key present in both takes
        // the server's value.
        if (extraInfo != null && extraInfo.getExtraParams() != null) {
            collectInfo.getExtraParams().putAll(extraInfo.getExtraParams());
        }
        SuperCore core = (SuperCore) JniLib1563348746.get(callback, "core");
        // Only a waiting channel gets the data here, so no channel receives it twice.
        if (core.getDelegate().needEwRoleInfo()) {
            core.getDelegate().collectData((Activity) JniLib1563348746.get(callback, "activity"), collectInfo);
        }
    }

    /** SuperCore.exit: the account leaves, the channel exits, then the process ends. */
    private static void exit(SuperCore core, Activity activity) {
        // The account leaves the game, then the channel exits, then the process ends.
        JniLib1563348746.call(core, "onExitGame", activity);
        core.getDelegate().exit(activity);
        JniLib1563348746.call(core, "forceExit", activity);
    }

    /** SuperCore.forceExit: closes the Activity and ends the game's process. */
    private static void forceExit(Context context) {
        // The Activity is finished first when there is one; the process is then killed, so nothing
        // after this call runs.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        Process.killProcess(Process.myPid());
    }

    /** SuperCore.showExitDialog: the SDK's own exit dialog, for a game without one. */
    private static void showExitDialog(SuperCore core, Activity activity) {
        // Cancel closes the dialog (641); exit closes it and calls the core's exit (636).
        SDKDialog.showDialog(activity, ResUtil.getString(activity, "super_exit_confirm"),
                ResUtil.getString(activity, "super_cancel"),
                (DialogInterface.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.ExitCancelClickListener", core, activity),
                ResUtil.getString(activity, "super_exit"),
                (DialogInterface.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.core2.ExitDialogClickListener", core, activity));
    }

    /** SuperCore.enterPlatform: the channel's platform where it has one, else the SDK's. */
    private static void enterPlatform(SuperCore core, Activity activity) {
        // The channel's platform wins; otherwise showPlatform runs through call on the core.
        if (core.getDelegate().isHasPlatform()) {
            core.getDelegate().enterPlatform(activity);
        } else {
            JniLib1563348746.call(core, "showPlatform", activity);
        }
    }

    /** SuperCore.showPlatform: the SDK's platform page (forum) from the init answer, else the user centre. */
    private static void showPlatform(Activity activity) {
        // The forum URL from the init answer wins; without one the user centre is shown.
        InitData initData = initData(activity);
        if (initData != null && !TextUtils.isEmpty(initData.getForumUrl())) {
            CommonWebActivity.start(activity, "super_user_center", initData.getForumUrl());
        } else {
            showUserCenter(activity);
        }
    }

    /** SuperCore.showUserCenter: the user centre page of the init answer (the login server's page). */
    private static void showUserCenter(Activity activity) {
        InitData initData = initData(activity);
        // With no init answer or no login URL nothing is shown.
        if (initData != null && !TextUtils.isEmpty(initData.getLoginUrl())) {
            CommonWebActivity.start(activity, "super_user_center", initData.getLoginUrl());
        }
    }

    /** SuperCore.showSupport: the customer service page of the init answer. */
    private static void showSupport(Activity activity) {
        InitData initData = initData(activity);
        // With no init answer or no service URL nothing is shown.
        if (initData != null && !TextUtils.isEmpty(initData.getCustomerServiceUrl())) {
            CommonWebActivity.start(activity, "super_support", initData.getCustomerServiceUrl());
        }
    }

    /** SuperCore.buildShareUrl: the shared text with the game's share page of the init answer, marked with the share type. */
    private static String buildShareUrl(Context context, int shareType, String content) {
        InitData initData = initData(context);
        // Without a share page the content is returned unchanged, null included.
        if (initData == null || TextUtils.isEmpty(initData.getShareUrl())) {
            return content;
        }
        String url = initData.getShareUrl();
        return (content == null ? "" : content + " ") + url + (url.contains("?") ? "&" : "?") + "sharetype=" + shareType;
    }

    /** SuperCore.getChannelId: the channel id that init kept, else the channel's partner id. */
    private static String getChannelId(SuperCore core) {
        String channelId = globalData(core.getContext()).getChannelId();
        // An empty stored id falls back to the delegate's partner id as a string.
        return TextUtils.isEmpty(channelId) ? String.valueOf(core.getDelegate().getThirdPartnerId()) : channelId;
    }

    /** SuperCore.setExtraData: the game's extra data is kept (stored) with the logged-in user, as its jsonExtra. */
    private static void setExtraData(SuperCore core, String extraData) {
        UserData userData = globalData(core.getContext()).getUserData();
        // Without a logged-in user the extra data is not kept.
        if (userData != null) {
            userData.setJsonExtra(extraData);
            DataManager.getInstance().saveUserData(core.getContext());
        }
    }

    /** SuperCore.queryRoleIsBind: the role's bind state at the server for the logged-in user. */
    private static void queryRoleIsBind(SuperCore core, Context context, SuperRoleBindInfo info,
                                        final SuperQueryRoleBindDataListener listener) {
        // A logged-out game gets queryFailed through QueryFailedTask without a request.
        if (!core.isLoggedIn()) {
            AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.QueryFailedTask", core, listener));
            return;
        }
        // The query answer's enabled flag means bound.
        requestRoleBind(core, context, ApiUrls.ROLE_BIND_QUERY_CODE, info, new ResultCallback<ToggleState>() {
            @Override
            public void onSuccess(ToggleState bound) {
                if (bound.isEnabled()) {
                    listener.roleBinded();
                } else {
                    listener.roleUnbind();
                }
            }

            @Override
            public void onError(int code, String error) {
                listener.queryFailed(error);
            }
        });
    }

    /** SuperCore.bindRole: binds the role to the logged-in user unless the server has it bound already. */
    private static void bindRole(final SuperCore core, final Activity activity, final SuperRoleBindInfo info,
                                 final SuperRoleBindListener listener) {
        // One cancel task serves every failure path below.
        final Runnable cancel = (Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.BindCancelTask", core, listener);
        if (!core.isLoggedIn()) {
            // Logged-out: a toast, then cancel, and no request.
            JniLib1563348746.call(core, "showToast", activity, ResUtil.getString(activity, "super_not_login"));
            AppContext.runOnUiThread(cancel);
            return;
        }
        // The bind state is queried first, so an already bound role is never bound again.
        requestRoleBind(core, activity, ApiUrls.ROLE_BIND_QUERY_CODE, info, new ResultCallback<ToggleState>() {
            @Override
            public void onSuccess(ToggleState bound) {
                if (bound.isEnabled()) {
                    listener.roleHasBinded();
                    return;
                }
                // Unbound: a second request with COMMON_CODE_4 binds it; any answer that is not an
                // error counts as bound.
                requestRoleBind(core, activity, ApiUrls.COMMON_CODE_4, info, new ResultCallback<ToggleState>() {
                    @Override
                    public void onSuccess(ToggleState done) {
                        listener.bindSuccess();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // A bind error shows the server's message, then cancels.
                        JniLib1563348746.call(core, "showToast", activity, error);
                        cancel.run();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                // A failed query shows its message and cancels, without trying to bind.
                JniLib1563348746.call(core, "showToast", activity, error);
                cancel.run();
            }
        });
    }

    /** SuperCore.checkBindValid: valid when the server has the role bound to the logged-in user. */
    private static void checkBindValid(SuperCore core, Activity activity, SuperRoleBindInfo info,
                                       final SuperCheckBindValidListener listener) {
        // Logged-out games and failed queries both end in CheckBindCancelTask.
        final Runnable cancel = (Runnable) JniLib1563348746.make("cn.mibetia.supersdk.core2.CheckBindCancelTask", core, listener);
        if (!core.isLoggedIn()) {
            AppContext.runOnUiThread(cancel);
            return;
        }
        requestRoleBind(core, activity, ApiUrls.ROLE_BIND_QUERY_CODE, info, new ResultCallback<ToggleState>() {
            @Override
            public void onSuccess(ToggleState bound) {
                if (bound.isEnabled()) {
                    listener.valid();
                } else {
                    listener.invalid();
                }
            }

            @Override
            public void onError(int code, String error) {
                cancel.run();
            }
        });
    }

    /**
     * The role bind request (QueryRoleBindApi) with the common parameters, the logged-in user and
     * the role, run as an SDK task; the answer reaches the callback on the main thread.
     */
    @SuppressWarnings("unchecked")
    private static void requestRoleBind(SuperCore core, Context context, int code, SuperRoleBindInfo info,
                                        final ResultCallback<ToggleState> callback) {
        // The common parameters are fetched fresh for each request, then the protocol code, user
        // and role are added.
        Map<String, String> params = (Map<String, String>) JniLib1563348746.call(SDKApi.class, "getCommonParams", context);
        params.put("protocol", String.valueOf(code));
        // The openid is the core's user id; each caller checks isLoggedIn before getting here.
        params.put("openid", core.getUserId());
        params.put("serverid", info.getServerid());
        params.put("rolename", info.getRolename());
        params.put("level", info.getRoleLevel());
        params.put("custominfo", info.getCustominfo());
        // The signed parameter map is what the request sends.
        final Map<String, String> signed = (Map<String, String>) JniLib1563348746.call(SDKApi.class, "encryptParams", context, params);
        final QueryRoleBindApi api = new QueryRoleBindApi(context, code, new ResultCallback<ToggleState>() {
            @Override
            public void onSuccess(ToggleState data) {
                // The answer goes through ServerApi.notifySuccess and notifyError (630, 629), so
                // the caller's callback runs on the main thread.
                call(ServerApi.class, "notifySuccess", callback, data);
            }

            @Override
            public void onError(int code, String error) {
                call(ServerApi.class, "notifyError", callback, code, error);
            }
        });
        // The request itself runs in SDKApi's runTask, not on the calling thread.
        JniLib1563348746.call(SDKApi.class, "runTask", new Runnable() {
            @Override
            public void run() {
                api.request(signed);
            }
        });
    }

    private static GlobalData globalData(Context context) {
        // Shorthand for the stored GlobalData.
        return DataManager.getInstance().loadGlobalData(context);
    }

    private static InitData initData(Context context) {
        // Shorthand for the stored init answer; may be null before init.
        return DataManager.getInstance().loadInitData(context);
    }

    // pay

    /** Ends the running pay: the game's pay listener hears the task's outcome on the main thread. */
    static void payEnd(Object core, String task, Object... more) {
        // The pay counts as ended even when no listener is set to hear of it.
        JniLib1563348746.set(core, "payInProgress", false);
        if (JniLib1563348746.get(core, "payListener") == null) return;
        // The task gets the core followed by any message: a failure with "x" gives [core, "x"],
        // completion gives [core].
        Object[] args = new Object[more.length + 1];
        args[0] = core;
        System.arraycopy(more, 0, args, 1, more.length);
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + task, args));
    }

    private static void pay(SuperCore core, Activity activity, PayInfo payInfo, SuperPayListener listener) {
        // The listener is stored first so a refusal reaches it.
        JniLib1563348746.set(core, "payListener", listener);
        // Before init ends or without a logged-in user, the pay fails at once with a not-logged-in
        // message.
        if (!core.isSdkReady() || !core.isLoggedIn()) {
            payEnd(core, "PayFailTask", ResUtil.getString(activity, "super_pay_not_login"));
            return;
        }
        JniLib1563348746.set(core, "payInProgress", true);
        // The pay params join the login's payExtra with the channel's pay extra for this order,
        // through buildPayParams on the core.
        String params = (String) JniLib1563348746.call(core, "buildPayParams", activity,
                core.getDelegate().getChannelPayExtra(activity, payInfo));
        // The order carries no pay type yet: the channel, or the SDK's pay screen, picks it later.
        ChannelPayManager.startChannelPay(activity, payInfo, params, payInfo.getExtra(), PayType.PayTypeCodes.NONE,
                (ResultCallback<CallbackInfo>) JniLib1563348746.make(CORE2 + "PayOrderCallback", core, payInfo, activity));
    }

    /** The pay fields of the login (the server's payExtra) and of the channel, as one JSON object. */
    private static String buildPayParams(Context context, String data) {
        // Without a stored user, or with no payExtra, the field is the empty string.
        UserData user = DataManager.getInstance().loadUserData(context);
        JSONObject params = new JSONObject();
        try {
            // With no payExtra and channel data "abc" the result is
            // {"payextra":"","channelpayextra":"abc"}.
            params.put("payextra", user == null || user.getPayExtra() == null ? "" : user.getPayExtra());
            params.put("channelpayextra", data == null ? "" : data);
        } catch (JSONException e) {
            // A JSONException here is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return params.toString();
    }

    /** The server placed the order: the SDK's pay screen takes it where the init data names a pay centre, else the channel. */
    private static void handleOrder(Object orderCallback, CallbackInfo callbackInfo) {
        SuperCore core = (SuperCore) JniLib1563348746.get(orderCallback, "core");
        PayInfo payInfo = (PayInfo) JniLib1563348746.get(orderCallback, "payInfo");
        Activity activity = (Activity) JniLib1563348746.get(orderCallback, "activity");
        // A pay centre in the init data sends the order to the SDK's pay screen; otherwise the
        // channel pays it.
        if (NativePayManager.isSupported(activity)) {
            // The screen asks the server for the pay types afresh.
            NativePayManager.clearPayCache(activity);
            // The screen gets the price rounded and rounded up: a price of 9.4 gives 9 and 10, a
            // price of 9.5 gives 10 and 10.
            NPActivity.start(activity, Math.round(payInfo.getPrice()), payInfo.getServerId(), callbackInfo.getOrder(),
                    (long) Math.ceil(payInfo.getPrice()), payInfo.getProductName());
            return;
        }
        // The channel gets the game's PayInfo joined with the placed order; its answers arrive at
        // 656 to 658.
        core.getDelegate().pay(activity, new PayInfo(payInfo, new ResponseOrder(callbackInfo)),
                (SuperPayListener) JniLib1563348746.make(CORE2 + "ChannelPayListener", orderCallback));
    }

    private static void onOrderError(Object orderCallback, int code, String message) {
        // The click listener carries the order callback, the code and the message.
        Activity activity = (Activity) JniLib1563348746.get(orderCallback, "activity");
        Object click = JniLib1563348746.make(CORE2 + "PayErrorClickListener", orderCallback, code, message);
        // With a live Activity the player sees the message; otherwise the click runs at once with
        // a null dialog, which 659 checks before dismissing, so the pay still ends as failed.
        if (AppContext.isActivityAlive(activity)) {
            SDKDialog.showDialog(activity, message, ResUtil.getString(activity, "super_sure"),
                    (DialogInterface.OnClickListener) click);
        } else {
            ((DialogInterface.OnClickListener) click).onClick(null, DialogInterface.BUTTON_POSITIVE);
        }
    }

    private static void handlePayList(Object wrapper, PayListData payListData) {
        // The list is stored even when no callback waits.
        Context context = (Context) JniLib1563348746.get(wrapper, "context");
        DataManager.getInstance().loadGlobalData(context).setPayListData(payListData);
        // A waiting callback hears of the list on the main thread.
        if (JniLib1563348746.get(wrapper, "callback") != null) {
            AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayListSuccessTask", wrapper, payListData));
        }
    }

    /** time and an MD5 of url, time and the app's sign key, as URL parameters. */
    private static String buildSign(String url, long now) {
        // The sign key is the one prepareInit stored.
        String signKey = DataManager.getInstance().loadGlobalData(AppContext.getContext()).getSignKey();
        // For url "u" and time 1000 the digest covers "u1000" followed by the sign key, and the
        // result reads "time=1000&sign=" followed by that digest.
        return "time=" + now + "&sign=" + DigestUtils.digest(url + now + signKey);
    }

    /** The answer of a pay page started for PAY_REQUEST_CODE; typeId is the chosen pay type. */
    private static void handleActivityResult(Activity activity, int requestCode, int resultCode, int typeId) {
        // Answers to any other request code are ignored.
        if (requestCode != NativePayManager.PAY_REQUEST_CODE) return;
        LogUtil.i((String) JniLib1563348746.get(NativePayManager.class, "TAG"), "pay type %d answered %d", typeId, resultCode);
        // The core is the singleton, since the pay screen holds no core of its own.
        SuperCore core = SuperCore.getInstance();
        // A successful answer completes the pay and closes the calling screen.
        if (resultCode == Activity.RESULT_OK) {
            payEnd(core, "PayCompleteTask");
            activity.finish();
            return;
        }
        // Any other answer fails the pay with an unfinished message; the dialog's click then
        // closes the calling screen (765).
        String message = ResUtil.getString(activity, "super_pay_unfinished");
        payEnd(core, "PayFailTask", message);
        SDKDialog.showDialog(activity, message, (DialogInterface.OnClickListener)
                JniLib1563348746.make(CORE2 + "PayDialogClickListener", activity));
    }

    /** Alipay (0) opens the local web pay page, WeChat (1) the remote one, with the server's signed parameters, under the pay title image. */
    private static void handlePayResult(Context context, int resultCode, CallbackInfo callbackInfo) {
        // The server's sign is used when present; otherwise a local one is built from the URL and
        // the current time.
        String param = StringUtil.isEmpty(callbackInfo.getSign())
                ? buildSign(callbackInfo.getUrl(), System.currentTimeMillis()) : callbackInfo.getSign();
        // A result code of 0 picks the local page type, any other code the remote one.
        WPActivity.start(context, resultCode == 0 ? WPActivity.TYPE_LOCAL : WPActivity.TYPE_REMOTE, "super_pay_title",
                callbackInfo.getUrl(), param, callbackInfo.getOrder(), callbackInfo.getMethod(), callbackInfo.getCallback());
    }

    /** Asks the server to pay the order with the chosen pay type; the answer names the pay page. */
    private static void pay(Context ctx, OrderInfo orderInfo, ResultCallback callback) {
        // Every answer, including the local refusal below, goes through the result wrapper (762,
        // 763).
        ResultCallback<CallbackInfo> wrapper = (ResultCallback<CallbackInfo>) JniLib1563348746.make(
                CORE2 + "PayResultCallbackWrapper", callback, ctx);
        // The order id check goes through call (key 771): an empty or malformed id never reaches
        // the server.
        if (!(Boolean) JniLib1563348746.call(NativePayManager.class, "checkOrderId", orderInfo.getOrder())) {
            wrapper.onError(StatusCode.PARAM_ERR, ResUtil.getString(ctx, "super_pay_order_error"));
            return;
        }
        PayInfo info = new PayInfo();
        info.setOrder(orderInfo.getOrder());
        info.setServerId(orderInfo.getServerId());
        info.setProductName(orderInfo.getRemark());
        // The price is known only when the context is a pay screen; otherwise it stays unset.
        if (ctx instanceof BasePActivity) info.setPrice(((BasePActivity) ctx).getPrice());
        // The pay params use the channel pay info stored by the order step.
        String params = (String) JniLib1563348746.call(SuperCore.getInstance(), "buildPayParams", ctx,
                ChannelPayManager.getChannelPayInfo());
        // The fourth argument is empty here; the pay type chosen on the screen goes with the
        // order.
        SDKApi.pay(ctx, info, params, "", orderInfo.getPayType().getTypeId(), wrapper);
    }

    /** A pay type that the SDK does not handle itself: the channel's billing pays the order of the pay screen. */
    private static void startPay(Activity activity, String result) {
        // A non-null result replaces the stored channel pay info.
        if (result != null) ChannelPayManager.setChannelPayInfo(result);
        SuperCore core = SuperCore.getInstance();
        PayInfo info = new PayInfo();
        // The order's fields come from the pay screen; any other Activity gives an empty PayInfo.
        if (activity instanceof BasePActivity) {
            BasePActivity screen = (BasePActivity) activity;
            info.setPrice(screen.getPrice());
            info.setServerId(screen.getServerId());
            info.setOrder(screen.getOrder());
            info.setProductName(screen.getDesc());
        }
        // The channel's answers come back through a PayOrderCallback made here, so they end the
        // pay at 656 to 658 like a channel order.
        Object orderCallback = JniLib1563348746.make(CORE2 + "PayOrderCallback", core, info, activity);
        core.getDelegate().pay(activity, info, (SuperPayListener) JniLib1563348746.make(CORE2 + "ChannelPayListener", orderCallback));
    }

    /** Keeps a pay list given as JSON ([{typeId, typeName, payChannel, discount}]); a list that does not parse is dropped. */
    private static void checkPayInfo(Context context, String payListInfo) {
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
        // An empty list clears the stored pay list.
        if (StringUtil.isEmpty(payListInfo)) {
            NativePayManager.clearPayCache(context);
            return;
        }
        try {
            JSONArray array = new JSONArray(payListInfo);
            List<PayType> types = new ArrayList<PayType>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PayType type = new PayType();
                // typeId and typeName are required, so an item missing either throws and the whole
                // list is dropped; payChannel defaults to 0.
                type.setTypeId(o.getInt("typeId"));
                type.setTypeName(o.getString("typeName"));
                type.setPayChannel(o.optInt("payChannel"));
                // A missing discount counts as 1; [{"typeId":2,"typeName":"card"}] gives one type
                // with id 2, channel 0 and discount 1.
                type.setDiscount((float) o.optDouble("discount", 1));
                types.add(type);
            }
            PayListData data = new PayListData();
            data.setPayTypes(types);
            // Only a list that parsed in full replaces the stored one.
            global.setPayListData(data);
        } catch (JSONException e) {
            // Text that is not a JSON array, or an item that fails, clears the stored list.
            NativePayManager.clearPayCache(context);
        }
    }

    private static boolean checkReady(Object ctx) {
        Context context = (Context) ctx;
        UserData user = DataManager.getInstance().loadUserData(context);
        // Ready means an init answer is stored and an available user is signed in.
        return DataManager.getInstance().loadInitData(context) != null && user != null && user.isAvailable();
    }
}
