/*
 * Static entry points for channel payment: reading, setting and resetting a stored channel pay
 * string, and starting a pay. The pay call takes a context, order, URL, charge type and pay type.
 * Every body is one JniLib1563348746 call that packs its arguments and a constant into an Object
 * array. notifySuccess and notifyError are package-private helpers next to ChannelSuccessTask and
 * ChannelErrorTask.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.open.PayInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 渠道支付管理
 * <p/>
 * 方法实现位于本地库，按编号经JniLib调用
 */
public class ChannelPayManager {
    private static String channelPayInfo;

    public static String getChannelPayInfo() {
        // The returned Object is cast to String, so a value of any other type throws
        // ClassCastException here.
        return (String) JniLib1563348746.cL(new Object[]{792});
    }

    public static void setChannelPayInfo(String payInfo) {
        JniLib1563348746.cV(new Object[]{payInfo, 793});
    }

    public static void resetChannel() {
        JniLib1563348746.cV(new Object[]{791});
    }

    /**
     * 渠道支付
     */
    public static void startChannelPay(final Context ctx, PayInfo payInfo, String url, String chargeType,
                                       int payType, final ResultCallback<CallbackInfo> payCallback) {
        // Arguments are packed in declaration order, with payCallback just before the constant.
        JniLib1563348746.cV(new Object[]{ctx, payInfo, url, chargeType, payType, payCallback, 788});
    }

    static <T> void notifySuccess(final ResultCallback<T> callback, final T data) {
        JniLib1563348746.cV(new Object[]{callback, data, 790});
    }

    static void notifyError(final ResultCallback callback, final int code, final String message) {
        JniLib1563348746.cV(new Object[]{callback, code, message, 789});
    }
}
