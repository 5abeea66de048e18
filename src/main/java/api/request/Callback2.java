/*
 * Generic result callback: onSuccess gets data, onError gets a code, message and any data.
 */
package api.request;

public interface Callback2<T> {
  void onSuccess(T data);

  void onError(int code, String message, T data);
}
