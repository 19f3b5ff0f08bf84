package cn.mibetia.supersdk.channel.open;

import android.content.Context;

import cn.mibetia.supersdk.open.Callback;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Entry points for querying and submitting Tencent coin payments; every method hands its arguments
 * to JniLib1563348746, so callers only see results through the Callback.
 */
public class TencentService {

    /**
     * 查询腾讯币余额
     *
     * @param context  上下文
     * @param callback 结果回调, {@link Callback#onSuccess(Object)}回调的是{@link TxBalance}对象
     */
    public static void queryTxBalance(Context context, String openId, String openKey, String pf, String pfKey,
                                      String uin, String partition, int accountType, Callback<TxBalance> callback) {
        // All arguments are packed into one Object array in declaration order, so accountType is
        // boxed to Integer; reordering parameters changes what the native side receives.
        JniLib1563348746.cV(new Object[]{context, openId, openKey, pf, pfKey, uin, partition, accountType, callback, 557});
    }

    /**
     * 提交腾讯币支付的结果
     *
     * @param context  上下文
     * @param callback 结果回调, {@link Callback#onSuccess(Object)}回调为null
     */
    public static void submitTxPayResult(Context context, float cacheAmount,
                                         String openId, String openKey, String pf, String pfKey,
                                         String uin, String partition, int accountType,
                                         String order, int amount, String message, int payType,
                                         Callback<Void> callback) {
        // cacheAmount, amount and payType are boxed into the array alongside the strings, in the
        // same order as the parameter list.
        JniLib1563348746.cV(new Object[]{context, cacheAmount, openId, openKey, pf, pfKey, uin, partition,
                accountType, order, amount, message, payType, callback, 558});
    }

    /**
     * Reports a result to the given callback; TencentSuccessTask calls onSuccess
     * with the stored result.
     */
    static <T> void notifySuccess(Callback<T> callback, T result) {
        JniLib1563348746.cV(new Object[]{callback, result, 556});
    }

    /**
     * Reports a failure; TencentFailTask substitutes a StatusCode message when msg is empty.
     */
    static void notifyFail(Callback callback, int errCode, String msg) {
        JniLib1563348746.cV(new Object[]{callback, errCode, msg, 555});
    }
}
