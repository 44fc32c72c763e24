/*
 * Callback interface that receives the ClearableEditText an event came from.
 */
package app;

public interface ClearableEditTextListener {
  void onEvent(ClearableEditText editText);
}
