/*
 * Offers static flag checks that all delegate to one Service. A ServiceFactory creates it through
 * Suppliers, and memoizing makes later calls reuse the same instance; get on this Loggable returns
 * that Service too.
 */
package o;

public final class FeatureFlags implements Loggable {
    private static final FeatureFlags INSTANCE = new FeatureFlags();
    private final Loggable supplier;

    public FeatureFlags() {
        Loggable create = Suppliers.create(new ServiceFactory());
        this.supplier = Suppliers.memoize(create);
    }

    public static boolean setFlag() {
        // setFlag returns true once enable returns, whatever state enable leaves.
        INSTANCE.getService().enable();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.getService().isEnabled();
    }

    public static boolean isAllowed() {
        return INSTANCE.getService().isAllowed();
    }

    public static boolean isActive() {
        return INSTANCE.getService().isActive();
    }

    public static boolean isRunning() {
        return INSTANCE.getService().isRunning();
    }

    public final Service getService() {
        return (Service) this.supplier.get();
    }

    @Override
    public final Object get() {
        return getService();
    }
}
