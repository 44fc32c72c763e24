/*
 * Declares a Binder interface of begin, finish, post, resume, pause, stop and release calls, with
 * begin, finish and pause overloaded by argument. It also has create, which takes two
 * CertDataValues and a Bundle and returns a CertDataValue. Every method may throw RemoteException,
 * since the implementation can live in another process.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface ServiceCallback extends IInterface {

    CertDataValue create(CertDataValue CertDataValue, CertDataValue CertDataValue1, Bundle bundle)
            throws RemoteException;

    void begin() throws RemoteException;

    void finish(Bundle bundle) throws RemoteException;

    void finish() throws RemoteException;

    void post() throws RemoteException;

    void resume() throws RemoteException;

    void pause() throws RemoteException;

    void pause(Bundle bundle) throws RemoteException;

    void stop() throws RemoteException;

    void release() throws RemoteException;

    void pause(ImageDownload paramImageDownload)
            throws RemoteException;

    void begin(CertDataValue certDataValue, StreetViewPanoramaOptions streetViewPanoramaOptions,
            Bundle bundle) throws RemoteException;
}
