/*
 * Init outcome listener: onSuccess with no data, or onFail with a message.
 */
package cn.mibetia.supersdk.open;

public interface SuperInitListener {

    void onSuccess();

    void onFail(String message);
}
