/*
 * A subclass of getBatteryVelocity with no members of its own; both constructors pass
 * LimitedConcurrencyExecutor$$ExternalSyntheticLambda0.INSTANCE to the superclass.
 */
package o;

public final class newSequentialExecutor extends getBatteryVelocity {
    private newSequentialExecutor() {
        super(LimitedConcurrencyExecutor$$ExternalSyntheticLambda0.INSTANCE);
    }

    newSequentialExecutor(final newLimitedConcurrencyExecutorService service) {
        super(LimitedConcurrencyExecutor$$ExternalSyntheticLambda0.INSTANCE);
    }
}
