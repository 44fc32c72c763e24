/*
 * Declares a Binder-style remote interface for logging events, setting and reading user properties
 * and conditional user properties, and clearing, resetting or uploading stored data. It extends
 * IInterface, and every method throws RemoteException. Most methods take a zzq value as a per-call
 * argument, while the ForApp and filtered variants name the app by an appId string instead.
 */
package common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface EventService extends IInterface
{
    void clearConditionalUserProperty(zzac property) throws RemoteException;

    void clearData(zzq metadata) throws RemoteException;

    /**
     * Returns a raw List, so callers cast the elements themselves; their type is not stated here.
     */
    List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    List getConditionalUserPropertiesForApp(String origin, String name, zzq metadata) throws RemoteException;

    String getAppInstanceId(zzq metadata) throws RemoteException;

    List getFilteredUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, zzq metadata) throws RemoteException;

    List getUserPropertiesForApp(zzq metadata, boolean includeInternal) throws RemoteException;

    void initialize(zzq metadata) throws RemoteException;

    byte[] getEventBytes(zzaw event, String appId) throws RemoteException;

    void logEvent(zzaw event, zzq metadata) throws RemoteException;

    void logEventForApp(zzaw event, String appId, String origin) throws RemoteException;

    /**
     * Unlike its neighbours, takes only plain values: a long and three strings, with no zzq or
     * event argument.
     */
    void logEventAt(long tag, String type, String message, String data) throws RemoteException;

    void uploadBatches(zzq metadata) throws RemoteException;

    void setUserProperty(zzkw property, zzq metadata) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, zzq metadata) throws RemoteException;

    void setConditionalUserProperty(zzac property, zzq metadata) throws RemoteException;

    void resetMeasurementData(zzq metadata) throws RemoteException;
}
