package o;

public final class ModuleValueProvider implements ObjectProvider {

    public static final ModuleValueProvider INSTANCE = new ModuleValueProvider();

    private ModuleValueProvider() {}

    @Override
    public final Object get() {
        // Reading the module instance makes sure its class is initialized first.
        AppModule module = AppModuleHolder.INSTANCE;
        // The module is read before the provider is called so that its class is initialized first;
        // the local value itself is never used.
        return AppModuleProvider.provide();
    }

}
