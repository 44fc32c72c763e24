/*
 * Forwards each lifecycle state change, with its source and event, to the delegate listener.
 */
package o;

public class LifecycleAdapterFactory$1 implements GenericLifecycleListener {
   LifecycleEventListener delegate;

   @Override
   public void onStateChanged(LifecycleHolder source, LifecycleTracker.Event event) {
      this.delegate.onStateChanged(source, event);
   }
}
