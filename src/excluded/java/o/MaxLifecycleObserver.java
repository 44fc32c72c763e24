/*
 * On every lifecycle state change, asks the enforcer to update the fragments' max lifecycle,
 * passing false.
 */
package o;

public class MaxLifecycleObserver implements LifecycleListener {
    FragmentPageAdapter.MaxLifecycleEnforcer enforcer;

    @Override
    public void onStateChanged(LifecycleSource source, LifecycleHandle.Event event) {
        this.enforcer.updateFragmentMaxLifecycle(false);
    }
}
