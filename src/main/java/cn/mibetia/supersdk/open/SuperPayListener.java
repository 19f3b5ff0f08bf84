/*
 * Outcome callbacks for SuperPlatform.pay: completion, cancellation, or failure with a message.
 */
package cn.mibetia.supersdk.open;

/**
 * 支付回调
 */
public interface SuperPayListener {
    public void onComplete();

    public void onCancel();

    public void onFail(String message);
}
