/*
 * A PoolableExecutors built from an InstanceId that always reports itself as not enabled.
 */
package o;

public final class HttpMetric extends PoolableExecutors {
    @Override // o.PoolableExecutors
    protected final boolean isEnabled() {
        return false;
    }

    HttpMetric(InstanceId instanceId) {
        super(instanceId);
    }
}
