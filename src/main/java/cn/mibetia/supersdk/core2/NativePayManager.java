/*
 * Static entry points for native payment. They cover support and readiness checks, pay list
 * queries, paying an order, launching a URL for an activity result, handling that result, signing
 * a URL with a timestamp, and refreshing, checking or clearing cached pay info. Every body is one
 * JniLib1563348746 call carrying its arguments and a constant. Boolean results are returned
 * directly, and buildSign's result is cast to String. PayListCallbackWrapper and
 * PayResultCallbackWrapper wrap the callback types these methods take.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.OrderInfo;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 支付原生版管理类
 * <p/>
 * 方法实现位于本地库，按编号经JniLib调用
 */
public class NativePayManager {
    private static final String TAG = LogUtil.makeLogTag("NativePayManager");

    /**
     * A String, not an int, so compare it with equals.
     */
    public static final String PAY_CODE = "1246";

    /**
     * startActivityForResult returns a result only for a non-negative request code, and 666 is
     * one.
     */
    public static final int PAY_REQUEST_CODE = 666;

    public static boolean isSupported(Context ctx) {
        return JniLib1563348746.cZ(new Object[]{ctx, 775});
    }

    private static boolean checkReady(Context ctx) {
        return JniLib1563348746.cZ(new Object[]{ctx, 776});
    }

    public static void queryPayList(Context ctx, final ResultCallback<PayListData> callback) {
        JniLib1563348746.cV(new Object[]{ctx, callback, 774});
    }

    public static void pay(final Context ctx, final OrderInfo orderInfo,
                           final ResultCallback<CallbackInfo> payCallback1) {
        JniLib1563348746.cV(new Object[]{ctx, orderInfo, payCallback1, 770});
    }

    public static void handlePayResult(final Context context, int resultCode,
                                       final OrderInfo weChatOrderInfo,
                                       final CallbackInfo alipayOrderCallbackInfo) {
        JniLib1563348746.cV(new Object[]{context, resultCode, weChatOrderInfo, alipayOrderCallbackInfo, 769});
    }

    public static void startPay(Activity activity, String result) {
        JniLib1563348746.cV(new Object[]{activity, result, 772});
    }

    public static void launchUrlForResult(Activity activity, String url, int quest) {
        JniLib1563348746.cV(new Object[]{activity, url, quest, 768});
    }

    public static void handleActivityResult(Activity activity, int requestCode, int resultCode,
                                            Intent data, final int dismis) {
        // dismis is an extra int passed along with the usual request code, result code and Intent
        // from onActivityResult.
        JniLib1563348746.cV(new Object[]{activity, requestCode, resultCode, data, dismis, 767});
    }

    public static String buildSign(String url, long now) {
        // Any non-String value from the call throws ClassCastException at this cast.
        return (String) JniLib1563348746.cL(new Object[]{url, now, 766});
    }

    private static boolean checkOrderId(String orderId) {
        return JniLib1563348746.cZ(new Object[]{orderId, 771});
    }

    public static void refreshPayInfo(Context context) {
        JniLib1563348746.cV(new Object[]{context, 777});
    }

    public static void checkPayInfo(final Context context, String payListInfo) {
        JniLib1563348746.cV(new Object[]{context, payListInfo, 773});
    }

    public static void clearPayCache(Context context) {
        JniLib1563348746.cV(new Object[]{context, 778});
    }
}
