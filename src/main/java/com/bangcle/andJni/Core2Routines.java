package com.bangcle.andJni;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.SDKApi;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.OrderInfo;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.PayType;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.channel.open.ResponseOrder;
import cn.mibetia.supersdk.chg.BasePActivity;
import cn.mibetia.supersdk.chg.NPActivity;
import cn.mibetia.supersdk.chg.WPActivity;
import cn.mibetia.supersdk.core2.ChannelPayManager;
import cn.mibetia.supersdk.core2.NativePayManager;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.DigestUtils;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.StringUtil;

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
            case 656: payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "outer"), "PayCancelTask"); return null;
            case 657: payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "outer"), "PayCompleteTask"); return null;
            case 658: payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "outer"), "PayFailTask", a[1]); return null;
            // core2/SuperCore$6$2.java
            case 659: if (a[1] != null) ((DialogInterface) a[1]).dismiss(); payEnd(JniLib1563348746.get(JniLib1563348746.get(a[0], "outer"), "outer"), "PayFailTask", JniLib1563348746.get(a[0], "message")); return null;
            // core2/SuperCore$6.java
            case 660: handlePayResult(a[0], (CallbackInfo) a[1]); return null;
            case 661: onOrderError(a[0], (Integer) a[1], (String) a[2]); return null;
            // core2/SuperCore$7.java
            // core2/SuperCore$8.java
            // core2/SuperCore$9.java
            // core2/SuperCore.java
            case 706: pay((SuperCore) a[0], (Activity) a[1], (PayInfo) a[2], (SuperPayListener) a[3]); return null;
            case 732: return buildPayParams((Context) a[1], (String) a[2]);
            // core2/CrashHandler.java
            // core2/SdkInitHelper$1.java
            // core2/SdkInitHelper$2.java
            // core2/SdkInitHelper$3.java
            // core2/SdkInitHelper.java
            // core2/PayListCallbackWrapper.java
            case 760: handlePayList(a[0], (PayListData) a[1]); return null;
            case 761: if (JniLib1563348746.get(a[0], "callback") != null) AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayListErrorTask", a[0], a[1], a[2])); return null;
            // core2/PayResultCallbackWrapper.java
            case 762: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayResultSuccessTask", a[0], a[1])); return null;
            case 763: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayResultErrorTask", a[0], a[1], a[2])); return null;
            // core2/WechatPayTask.java
            case 764: ((DialogInterface) a[1]).dismiss(); return null;
            // core2/PayDialogClickListener.java
            case 765: ((DialogInterface) a[1]).dismiss(); ((Activity) JniLib1563348746.get(a[0], "activity")).finish(); return null;
            // core2/NativePayManager.java
            case 766: return buildSign((String) a[0], (Long) a[1]);
            case 767: handleActivityResult((Activity) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[4]); return null;
            case 768: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "WechatPayTask", a[1], a[0], a[2])); return null;
            case 769: handlePayResult((Context) a[0], (Integer) a[1], (OrderInfo) a[2], (CallbackInfo) a[3]); return null;
            case 770: pay((Context) a[0], (OrderInfo) a[1], (ResultCallback) a[2]); return null;
            case 771: return a[0] != null && ((String) a[0]).matches("[0-9A-Za-z_-]{1,64}");
            case 772: startPay((Activity) a[0], (String) a[1]); return null;
            case 773: checkPayInfo((Context) a[0], (String) a[1]); return null;
            case 774: SDKApi.getPayList((Context) a[0], (ResultCallback) JniLib1563348746.make(CORE2 + "PayListCallbackWrapper", a[1], a[0])); return null;
            case 775: return checkReady(a[0]) && !StringUtil.isEmpty(DataManager.getInstance().loadInitData((Context) a[0]).getPayUrl());
            case 776: return checkReady(a[0]);
            case 777: NativePayManager.clearPayCache((Context) a[0]); NativePayManager.queryPayList((Context) a[0], null); return null;
            case 778: DataManager.getInstance().loadGlobalData((Context) a[0]).setPayListData(new PayListData()); ChannelPayManager.resetChannel(); return null;
            // core2/SessionManager.java
            // core2/ChannelPayCallback.java
            case 786: ChannelPayManager.setChannelPayInfo(((CallbackInfo) a[1]).getChannelPayInfo()); JniLib1563348746.call(ChannelPayManager.class, "notifySuccess", JniLib1563348746.get(a[0], "callback"), a[1]); return null;
            case 787: ChannelPayManager.resetChannel(); JniLib1563348746.call(ChannelPayManager.class, "notifyError", JniLib1563348746.get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ChannelPayManager.java
            case 788: ChannelPayManager.resetChannel(); SDKApi.pay((Context) a[0], (PayInfo) a[1], (String) a[2], (String) a[3], (Integer) a[4], (ResultCallback) JniLib1563348746.make(CORE2 + "ChannelPayCallback", a[5])); return null;
            case 789: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "ChannelErrorTask", a[0], a[1], a[2])); return null;
            case 790: AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "ChannelSuccessTask", a[0], a[1])); return null;
            case 791: JniLib1563348746.set(ChannelPayManager.class, "channelPayInfo", null); return null;
            case 792: return JniLib1563348746.get(ChannelPayManager.class, "channelPayInfo");
            case 793: JniLib1563348746.set(ChannelPayManager.class, "channelPayInfo", a[0]); return null;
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

    private static final String CORE2 = "cn.mibetia.supersdk.core2.";

    /** Ends the running pay: the game's pay listener hears the task's outcome on the main thread. */
    static void payEnd(Object core, String task, Object... more) {
        JniLib1563348746.set(core, "payInProgress", false);
        if (JniLib1563348746.get(core, "payListener") == null) return;
        Object[] args = new Object[more.length + 1];
        args[0] = core;
        System.arraycopy(more, 0, args, 1, more.length);
        AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + task, args));
    }

    private static void pay(SuperCore core, Activity activity, PayInfo payInfo, SuperPayListener listener) {
        JniLib1563348746.set(core, "payListener", listener);
        UserData user = core.isSdkReady() ? DataManager.getInstance().loadUserData(activity) : null;
        if (user == null || !user.isAvailable()) {
            payEnd(core, "PayFailTask", ResUtil.getString(activity, "super_pay_not_login"));
            return;
        }
        JniLib1563348746.set(core, "payInProgress", true);
        String params = (String) JniLib1563348746.call(core, "buildPayParams", activity,
                core.getDelegate().getChannelPayExtra(activity, payInfo));
        // The order carries no pay type yet: the channel, or the SDK's pay screen, picks it later.
        ChannelPayManager.startChannelPay(activity, payInfo, params, payInfo.getExtra(), PayType.PayTypeCodes.NONE,
                (ResultCallback<CallbackInfo>) JniLib1563348746.make(CORE2 + "SuperCore$6", core, payInfo, activity));
    }

    /** The pay fields of the login (the server's payExtra) and of the channel, as one JSON object. */
    private static String buildPayParams(Context context, String data) {
        UserData user = DataManager.getInstance().loadUserData(context);
        JSONObject params = new JSONObject();
        try {
            params.put("payextra", user == null || user.getPayExtra() == null ? "" : user.getPayExtra());
            params.put("channelpayextra", data == null ? "" : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return params.toString();
    }

    /** The server placed the order: the SDK's pay screen takes it where the init data names a pay centre, else the channel. */
    private static void handlePayResult(Object task, CallbackInfo callbackInfo) {
        SuperCore core = (SuperCore) JniLib1563348746.get(task, "outer");
        PayInfo payInfo = (PayInfo) JniLib1563348746.get(task, "payInfo");
        Activity activity = (Activity) JniLib1563348746.get(task, "activity");
        if (NativePayManager.isSupported(activity)) {
            // The screen asks the server for the pay types afresh.
            NativePayManager.clearPayCache(activity);
            NPActivity.start(activity, Math.round(payInfo.getPrice()), payInfo.getServerId(), callbackInfo.getOrder(),
                    (long) Math.ceil(payInfo.getPrice()), payInfo.getProductName());
            return;
        }
        core.getDelegate().pay(activity, new PayInfo(payInfo, new ResponseOrder(callbackInfo)),
                (SuperPayListener) JniLib1563348746.make(CORE2 + "SuperCore$6$1", task));
    }

    private static void onOrderError(Object task, int code, String message) {
        Activity activity = (Activity) JniLib1563348746.get(task, "activity");
        Object click = JniLib1563348746.make(CORE2 + "SuperCore$6$2", task, code, message);
        if (AppContext.isActivityAlive(activity)) {
            SDKDialog.showDialog(activity, message, ResUtil.getString(activity, "super_sure"),
                    (DialogInterface.OnClickListener) click);
        } else {
            ((DialogInterface.OnClickListener) click).onClick(null, DialogInterface.BUTTON_POSITIVE);
        }
    }

    private static void handlePayList(Object wrapper, PayListData payListData) {
        Context context = (Context) JniLib1563348746.get(wrapper, "context");
        DataManager.getInstance().loadGlobalData(context).setPayListData(payListData);
        if (JniLib1563348746.get(wrapper, "callback") != null) {
            AppContext.runOnUiThread((Runnable) JniLib1563348746.make(CORE2 + "PayListSuccessTask", wrapper, payListData));
        }
    }

    /** time and an MD5 of url, time and the app's sign key, as URL parameters. */
    private static String buildSign(String url, long now) {
        String signKey = DataManager.getInstance().loadGlobalData(AppContext.getContext()).getSignKey();
        return "time=" + now + "&sign=" + DigestUtils.digest(url + now + signKey);
    }

    /** The answer of a pay page started for PAY_REQUEST_CODE; typeId is the chosen pay type. */
    private static void handleActivityResult(Activity activity, int requestCode, int resultCode, int typeId) {
        if (requestCode != NativePayManager.PAY_REQUEST_CODE) return;
        SuperCore core = SuperCore.getInstance();
        if (resultCode == Activity.RESULT_OK) {
            payEnd(core, "PayCompleteTask");
            activity.finish();
            return;
        }
        String message = ResUtil.getString(activity, "super_pay_unfinished");
        payEnd(core, "PayFailTask", message);
        SDKDialog.showDialog(activity, message, (DialogInterface.OnClickListener)
                JniLib1563348746.make(CORE2 + "PayDialogClickListener", activity));
    }

    /** Alipay (0) opens the local web pay page, WeChat (1) the remote one, with the server's signed parameters. */
    private static void handlePayResult(Context context, int resultCode, OrderInfo orderInfo, CallbackInfo callbackInfo) {
        PayType type = orderInfo == null ? null : orderInfo.getPayType();
        String title = type == null ? ResUtil.getString(context, "super_pay_title_text") : type.getTypeName();
        String param = StringUtil.isEmpty(callbackInfo.getSign())
                ? buildSign(callbackInfo.getUrl(), System.currentTimeMillis()) : callbackInfo.getSign();
        WPActivity.start(context, resultCode == 0 ? WPActivity.TYPE_LOCAL : WPActivity.TYPE_REMOTE, title,
                callbackInfo.getUrl(), param, callbackInfo.getOrder(), callbackInfo.getMethod(), callbackInfo.getCallback());
    }

    /** Asks the server to pay the order with the chosen pay type; the answer names the pay page. */
    private static void pay(Context ctx, OrderInfo orderInfo, ResultCallback callback) {
        ResultCallback<CallbackInfo> wrapper = (ResultCallback<CallbackInfo>) JniLib1563348746.make(
                CORE2 + "PayResultCallbackWrapper", callback, ctx);
        if (!(Boolean) JniLib1563348746.call(NativePayManager.class, "checkOrderId", orderInfo.getOrder())) {
            wrapper.onError(StatusCode.PARAM_ERR, ResUtil.getString(ctx, "super_pay_order_error"));
            return;
        }
        PayInfo info = new PayInfo();
        info.setOrder(orderInfo.getOrder());
        info.setServerId(orderInfo.getServerId());
        info.setProductName(orderInfo.getRemark());
        if (ctx instanceof BasePActivity) info.setPrice(((BasePActivity) ctx).getPrice());
        String params = (String) JniLib1563348746.call(SuperCore.getInstance(), "buildPayParams", ctx,
                ChannelPayManager.getChannelPayInfo());
        SDKApi.pay(ctx, info, params, "", orderInfo.getPayType().getTypeId(), wrapper);
    }

    /** A pay type that the SDK does not handle itself: the channel's billing pays the order of the pay screen. */
    private static void startPay(Activity activity, String result) {
        if (result != null) ChannelPayManager.setChannelPayInfo(result);
        SuperCore core = SuperCore.getInstance();
        PayInfo info = new PayInfo();
        if (activity instanceof BasePActivity) {
            BasePActivity screen = (BasePActivity) activity;
            info.setPrice(screen.getPrice());
            info.setServerId(screen.getServerId());
            info.setOrder(screen.getOrder());
            info.setProductName(screen.getDesc());
        }
        Object task = JniLib1563348746.make(CORE2 + "SuperCore$6", core, info, activity);
        core.getDelegate().pay(activity, info, (SuperPayListener) JniLib1563348746.make(CORE2 + "SuperCore$6$1", task));
    }

    /** Keeps a pay list given as JSON ([{typeId, typeName, payChannel, discount}]); a list that does not parse is dropped. */
    private static void checkPayInfo(Context context, String payListInfo) {
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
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
                type.setTypeId(o.getInt("typeId"));
                type.setTypeName(o.getString("typeName"));
                type.setPayChannel(o.optInt("payChannel"));
                type.setDiscount((float) o.optDouble("discount", 1));
                types.add(type);
            }
            PayListData data = new PayListData();
            data.setPayTypes(types);
            global.setPayListData(data);
        } catch (JSONException e) {
            NativePayManager.clearPayCache(context);
        }
    }

    private static boolean checkReady(Object ctx) {
        Context context = (Context) ctx;
        UserData user = DataManager.getInstance().loadUserData(context);
        return DataManager.getInstance().loadInitData(context) != null && user != null && user.isAvailable();
    }
}
