/*
 * Binder callback interface for asset module service events, each method able to throw
 * RemoteException. Most methods take one Bundle or a pair of Bundles, and a few take a leading
 * int. onPackageList takes a List. AssetModuleServiceCallbackStub maps transaction codes onto
 * these methods.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AssetModuleServiceCallback extends IInterface {
    /**
     * The stub reads the int before the Bundle, so the sender must write them in that order.
     */
    void onSessionStatus(int i, Bundle bundle) throws RemoteException;

    void onNetworkStatus(Bundle bundle) throws RemoteException;

    void onPackageError(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onPackageReady(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onPackageAborted(Bundle bundle) throws RemoteException;

    void onPackageInfo(Bundle bundle, Bundle bundle2) throws RemoteException;

    /**
     * Declared as a raw List. The stub passes a list built by createTypedArrayList over Bundles.
     */
    void onPackageList(List list) throws RemoteException;

    void onPackageRetry(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onDownloadProgress(int i, Bundle bundle) throws RemoteException;

    void onPackageDownloaded(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onDownloadCompleted(int i, Bundle bundle) throws RemoteException;

    void onPackageDetails(Bundle bundle, Bundle bundle2) throws RemoteException;

    void onPackageCanceled(Bundle bundle, Bundle bundle2) throws RemoteException;
}
