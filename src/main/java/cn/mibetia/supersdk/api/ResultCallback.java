package cn.mibetia.supersdk.api;

/**
 * Typed listener: onSuccess gets the result, onError an int code and a message.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(int code, String error);
}
