/*
 * Single-method generic callback that delivers one value of type T.
 */
package cn.mibetia.supersdk.open;

public interface SimpleCallback<T> {
  void callback(T data);
}
