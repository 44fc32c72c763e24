/*
 * Turns a raw IBinder into the FirebaseSessionsRegistrar$$ExternalSyntheticLambda1 interface for
 * the asset module service, and returns null for a null binder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AssetModuleServiceStub extends BinderStub implements FirebaseSessionsRegistrar$$ExternalSyntheticLambda1 {
    public static FirebaseSessionsRegistrar$$ExternalSyntheticLambda1 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // When the local interface for this descriptor lives in the same process, it is returned
        // without any marshalling. Otherwise the binder is wrapped in an AssetModuleServiceProxy,
        // so calls go through parcels.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
        if (queryLocalInterface instanceof FirebaseSessionsRegistrar$$ExternalSyntheticLambda1) {
            return (FirebaseSessionsRegistrar$$ExternalSyntheticLambda1) queryLocalInterface;
        }
        return new AssetModuleServiceProxy(iBinder);
    }

    protected AssetModuleServiceStub() {
        super(null);
    }
}
