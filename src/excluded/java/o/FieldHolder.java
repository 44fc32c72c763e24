package o;

final class FieldHolder {
    public Object objectValue;
    public final ExtensionRegistry registry;
    public long longValue;
    public int intValue;

    // Always fails; instances come only from the registry constructor.
    FieldHolder() {
        int marker = ExtensionRegistry.emptyMarker;
        throw null;
    }

    FieldHolder(ExtensionRegistry extensionRegistry) {
        // Forces a NullPointerException on a null registry before it is stored.
        extensionRegistry.getClass();
        this.registry = extensionRegistry;
    }
}
