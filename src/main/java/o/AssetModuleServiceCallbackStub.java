/*
 * Decodes incoming asset module callback transactions and calls the matching
 * AssetModuleServiceCallback method. The code picks both the method and the argument layout: an
 * int then a Bundle, one Bundle, two Bundles, or a typed list of Bundles. Arguments are read in
 * the sender's write order. Handled codes return true. Code 9, and any code outside 2 to 15,
 * returns false with the parcel unread. No case writes to the reply.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AssetModuleServiceCallbackStub extends BinderStub implements AssetModuleServiceCallback {
    public AssetModuleServiceCallbackStub() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }

    @Override // o.BinderStub
    protected final boolean onCustomTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                // The int must be read before the Bundle to match the sender's write order.
                // Swapping the two reads would misparse the parcel, and the same holds for codes 3
                // and 4.
                int readInt = parcel.readInt();
                Bundle bundle = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onSessionStatus(readInt, bundle);
                break;
            case 3:
                int readInt2 = parcel.readInt();
                Bundle bundle2 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onDownloadProgress(readInt2, bundle2);
                break;
            case 4:
                int readInt3 = parcel.readInt();
                Bundle bundle3 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onDownloadCompleted(readInt3, bundle3);
                break;
            case 5:
                // createTypedArrayList reads a count and then that many Bundles. A count of -1
                // yields null, not an empty list, so onPackageList can receive null.
                List<Bundle> bundles = parcel.createTypedArrayList(Bundle.CREATOR);
                onPackageList(bundles);
                break;
            case 6:
                Bundle bundle4 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                // The two Bundles are positional: the first one read goes to the first parameter.
                // For example, code 8 passes bundle7, then bundle8, to onPackageDetails.
                Bundle bundle5 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onPackageInfo(bundle4, bundle5);
                break;
            case 7:
                Bundle bundle6 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onNetworkStatus(bundle6);
                break;
            case 8:
                Bundle bundle7 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                Bundle bundle8 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                onPackageDetails(bundle7, bundle8);
                break;
            // Codes 10 to 15 are handled in this nested switch. Code 9 appears in neither switch,
            // so it reaches the inner default and returns false.
            default:
                switch (code) {
                    case 10:
                        Bundle bundle9 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        Bundle bundle10 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        onPackageRetry(bundle9, bundle10);
                        break;
                    case 11:
                        Bundle bundle11 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        Bundle bundle12 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        onPackageDownloaded(bundle11, bundle12);
                        break;
                    case 12:
                        Bundle bundle13 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        Bundle bundle14 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        onPackageError(bundle13, bundle14);
                        break;
                    case 13:
                        Bundle bundle15 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        Bundle bundle16 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        onPackageCanceled(bundle15, bundle16);
                        break;
                    case 14:
                        Bundle bundle17 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        Bundle bundle18 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        onPackageReady(bundle17, bundle18);
                        break;
                    case 15:
                        Bundle bundle19 = ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
                        onPackageAborted(bundle19);
                        break;
                    default:
                        // Unknown codes return false without reading the parcel.
                        return false;
                }
        }
        return true;
    }
}
