/*
 * Abstract base offering two shared instances, one Primary and one Secondary handler, each
 * constructed with a null token; subclasses implement combine on two objects and complete on one,
 * both at an offset.
 */
package app;

abstract class OffsetFieldHandler {
    private static final OffsetFieldHandler primaryInstance = new PrimaryFieldHandler(null);
    private static final OffsetFieldHandler secondaryInstance = new SecondaryFieldHandler(null);

    OffsetFieldHandler(ConstructorToken token) {
    }

    static OffsetFieldHandler getSecondary() {
        return secondaryInstance;
    }

    static OffsetFieldHandler getPrimary() {
        return primaryInstance;
    }

    abstract void combine(Object first, Object second, long offset);

    abstract void complete(Object target, long offset);
}
