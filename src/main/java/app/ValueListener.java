/*
 * Generic callback interface that receives a single value of type T.
 */
package app;

public interface ValueListener<T> {
  void onValue(T value);
}
