/*
 * Callback with a single method that receives an int position.
 */
package o;

public interface PositionListener {

  void onPositionChanged(int pos);
}
