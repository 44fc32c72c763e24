package o;

import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar;

/**
 * Singleton factory that builds a BarcodeDetectorProvider from the container's SdkContext.
 */
public final class ScannerComponentFactory implements com.google.firebase.components.ComponentFactory {
    public static final ScannerComponentFactory INSTANCE = new ScannerComponentFactory();

    private ScannerComponentFactory() {
    }

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer componentContainer) {
        int i = BarcodeRegistrar.extraCallbackWithResult;
        // Each call creates a new provider.
        return new BarcodeDetectorProvider(componentContainer.get(SdkContext.class));
    }
}
