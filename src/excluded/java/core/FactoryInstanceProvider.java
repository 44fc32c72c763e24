package core;

/**
 * This is a stateless singleton, and get() returns whatever InstanceFactory.create() produces on
 * each call.
 */
public final class FactoryInstanceProvider implements InstanceProvider {
    public static final FactoryInstanceProvider INSTANCE = new FactoryInstanceProvider();

    private FactoryInstanceProvider() {
    }

    @Override
    public final Object get() {
        // The registry is read but its value is not used.
        ComponentRegistry registry = SharedComponents.REGISTRY;
        return InstanceFactory.create();
    }
}
