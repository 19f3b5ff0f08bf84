/*
 * Generic two-way result contract: typed data on success, or an int code and a message on failure.
 */
package cn.mibetia.supersdk.open;

public interface Callback<T> {
  void onSuccess(T data);
  void onFail(int result, String msg);
}
