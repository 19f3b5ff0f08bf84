/*
 * Result callback: text plus an object on success, an error code and exception on failure.
 */
package cn.mibetia.supersdk.http;

/**
 * 网络会话回调接口
 */
public interface RequestCallback {
    void onSuccess(String jsonText, Object object);

    void onFailure(int error, Exception e);
}
