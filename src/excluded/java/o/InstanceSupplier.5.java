package o;

public final class InstanceSupplier implements ObjectSupplier {
    /**
     * The class holds no state, so this single instance serves every caller.
     */
    public static final InstanceSupplier INSTANCE = new InstanceSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure Dependencies is initialized first
        Component component = Dependencies.component;
        return SuppliedInstance.getInstance();
    }

    private InstanceSupplier() {
    }
}
