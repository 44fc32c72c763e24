/*
 * Singleton component factory that builds a BarcodeScannerFactory from the container's
 * BarcodeDetectorProvider (the type ScannerComponentFactory creates) and its ExecutorProvider.
 */
package o;

public final class BarcodeScannerFactoryComponent implements com.google.firebase.components.ComponentFactory {
    public static final BarcodeScannerFactoryComponent INSTANCE = new BarcodeScannerFactoryComponent();

    /**
     * Being private, this constructor leaves INSTANCE as the only instance.
     */
    private BarcodeScannerFactoryComponent() {
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer componentContainer) {
        return new BarcodeScannerFactory(componentContainer.get(BarcodeDetectorProvider.class), componentContainer.get(ExecutorProvider.class));
    }
}
