/*
 * Declares a Binder interface of initialize, start, pause, stop, release and flush calls, with
 * start and pause overloaded to take a Bundle, plus setMessage and a CertDataValue getter. Every
 * method may throw RemoteException.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceLifecycle extends IInterface {

    void initialize() throws RemoteException;

    void start(Bundle bundle) throws RemoteException;

    void start() throws RemoteException;

    void pause() throws RemoteException;

    void pause(Bundle bundle) throws RemoteException;

    void stop() throws RemoteException;

    void release() throws RemoteException;

    void flush() throws RemoteException;

    void setMessage(RetryableErrorMessage retryableErrorMessage) throws RemoteException;

    CertDataValue getValue() throws RemoteException;
}
