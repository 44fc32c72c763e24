/*
 * Lets a holder supply its lifecycle through getLifecycleRegistry, which the default getLifecycle
 * returns.
 */
package o;

@Deprecated
public interface LifecycleProvider extends LifecycleHolder {
   @Override
   default LifecycleTracker getLifecycle() {
      return this.getLifecycleRegistry();
   }

   LifecycleStateRegistry getLifecycleRegistry();
}
