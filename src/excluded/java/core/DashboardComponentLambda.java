/*
 * Zero-argument function that, when invoked, fetches the dashboard component from the module
 * registered under ModuleType.DASHBOARD.
 */
package core;

final class DashboardComponentLambda extends LambdaBase implements NoArgFunction {
    public static final DashboardComponentLambda INSTANCE = new DashboardComponentLambda();

    @Override
    public Object invoke() {
        return create();
    }

    public final DashboardComponent create() {
        // The module stored under DASHBOARD must be a DashboardModule, or this cast throws.
        return ((DashboardModule) ModuleRegistry.INSTANCE.get(ModuleType.DASHBOARD)).getComponent();
    }

    DashboardComponentLambda() {
        super(0);
    }
}
