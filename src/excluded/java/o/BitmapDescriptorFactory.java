/*
 * Static factory that builds BitmapDescriptor objects through a delegate that must be installed
 * with initialize before any factory call. Remote failures are rethrown as the unchecked
 * RuntimeRemoteException.
 */
package o;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptorFactory {
    private static BitmapDescriptorFactoryDelegate delegate;

    /**
     * Throws with the "not initialized" message if no delegate has been installed yet.
     */
    private static BitmapDescriptorFactoryDelegate getDelegate() {
        return Preconditions.checkNotNull(delegate, "IBitmapDescriptorFactory is not initialized");
    }

    public static void initialize(BitmapDescriptorFactoryDelegate iBitmapDescriptorFactoryDelegate) {
        // The first successful call wins and later calls are ignored; a null argument throws and
        // leaves the factory uninitialized.
        if (delegate == null) {
            delegate = Preconditions.checkNotNull(iBitmapDescriptorFactoryDelegate, "delegate must not be null");
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        Preconditions.checkNotNull(image, "image must not be null");
        try {
            return new BitmapDescriptor(getDelegate().fromBitmap(image));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        try {
            return new BitmapDescriptor(getDelegate().defaultMarker(hue));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
