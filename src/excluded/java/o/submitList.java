/*
 * Extends setHasFixedSize with six callbacks, each given the setLayoutManager it concerns and
 * returning nothing.
 */
package o;

public interface submitList extends setHasFixedSize {
  void onNavigationEvent(setLayoutManager layoutManager);

  void extraCallback(setLayoutManager layoutManager);

  void asBinder(setLayoutManager layoutManager);

  void onMessageChannelReady(setLayoutManager layoutManager);

  void extraCallbackWithResult(setLayoutManager layoutManager);

  void ICustomTabsCallback(setLayoutManager layoutManager);
}
