/*
 * Callback interface with two no-argument hooks, onEditingStarted and onEditingFinished.
 */
package o;

public interface SearchableEditText {
  void onEditingFinished();
  
  void onEditingStarted();
}
