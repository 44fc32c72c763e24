/*
 * Stateless singleton Supplier whose get returns whatever CrashlyticsCoreTask.create() produces on
 * that call.
 */
package o;

public final class InstanceSupplier implements Supplier {
    public static final InstanceSupplier INSTANCE = new InstanceSupplier();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private InstanceSupplier() {
    }

    @Override
    public final Object get() {
        InstanceCreator instanceCreator = InstanceLambda.instance;

        return CrashlyticsCoreTask.create();
    }
}
