/*
 * Converts a raw IBinder into a BarcodeScannerCreator: null stays null, a same-process object
 * registered under the descriptor is returned directly, and any other binder is wrapped in a
 * BarcodeScannerCreatorProxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BarcodeScannerCreatorStub extends BaseBinder implements BarcodeScannerCreator {
    public static BarcodeScannerCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        if (queryLocalInterface instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator)queryLocalInterface;
        }
        return new BarcodeScannerCreatorProxy(binder);
    }
}
