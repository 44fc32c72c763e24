/*
 * Declares the set of callbacks through which authentication results are delivered, covering phone
 * credentials, statuses, plain strings, user results and several response and event types. Every
 * callback can throw RemoteException, so implementations may be invoked across a binder boundary
 * and callers must handle that failure.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaaj;
import com.google.android.gms.internal.firebase_auth_api.zztk;
import com.google.android.gms.internal.firebase_auth_api.zztm;
import com.google.android.gms.internal.firebase_auth_api.zzzd;
import com.google.android.gms.internal.firebase_auth_api.zzzr;
import com.google.android.gms.internal.firebase_auth_api.zzzy;
import com.google.firebase.auth.PhoneAuthCredential;

public interface AuthCallback {
    void onFinished() throws RemoteException;

    void onInfo(PhoneAuthCredential phoneAuthCredential) throws RemoteException;

    /**
     * The several onInfo and onResponse overloads are picked by the argument's static type, so
     * passing null needs a cast to select one.
     */
    void onInfo(zzaaj info) throws RemoteException;

    void onInfo(String str) throws RemoteException;

    void onResponse() throws RemoteException;

    void onResponse(zztm response) throws RemoteException;

    void onResponse(zzzd response) throws RemoteException;

    void onResponse(zzzy response) throws RemoteException;

    void onResponse(String str) throws RemoteException;

    void onStarted() throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    /**
     * Delivers a status together with a phone credential in one call instead of two separate ones.
     */
    void onStatusWithCredential(Status status, PhoneAuthCredential phoneAuthCredential) throws RemoteException;

    void onStringResult(String str) throws RemoteException;

    void onUserResult(zzzy user, zzzr result) throws RemoteException;

    void onEvent(zztk event) throws RemoteException;
}
