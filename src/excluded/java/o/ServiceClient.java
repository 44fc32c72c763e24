/*
 * Manages the lifecycle of a binder connection to a remote Play services component by moving an
 * integer state through 1 (disconnected), 2 and 3 (connecting), 4 (connected) and 5. connect() or
 * checkAvailabilityAndConnect() enter setState, which binds through ConnectionTracker with a
 * ConnectionRecord. Later results come back as messages posted to a Handler on the supplied
 * Looper, and getRemoteService builds a GetServiceRequest and sends it to the ServiceBroker. A
 * shared AtomicInteger generation is bumped by disconnect() and on a rebind, so records, callbacks
 * and messages made earlier carry an older number. stateLock guards state and service, brokerLock
 * guards the broker, and pendingCallbacks uses its own monitor.
 */
package o;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zzj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses supply createServiceInterface, getServiceAction and getServiceClassName. The other
 * hooks return fixed defaults (no account, no extra features, no telemetry) that a subclass may
 * override.
 */
public abstract class ServiceClient<T extends IInterface>
{
    public static final String[] SERVICE_NAMES = {
        "service_esmobile", "service_googleme"
    };
    /**
     * Shared zero-length array returned by getApiFeatures and sent as the default feature list in
     * each service request, so no new array is made per call.
     */
    private static final Feature EMPTY_FEATURES[] = new Feature[0];
    private final PlayServicesUtil availability;
    private ServiceBroker serviceBroker;
    protected ConnectionProgressCallbacks connectionProgressCallbacks;
    /**
     * Describes the bind target chosen in setState. It is replaced on every entry into state 2 or
     * 3 and read again when unbinding, so it must stay the one used for the matching bindService.
     */
    ConnectionInfo connectionInfo;
    private int connectionState;
    /**
     * Bumped by disconnect() and by a rebind over a live record. Every handler message,
     * ConnectionRecord and broker callback is created with the value current at that moment.
     */
    protected AtomicInteger connectionGeneration;
    private volatile String sessionId;
    private ConnectionResult connectionResult;
    final Handler handler;
    private long lastConnectedTime;
    private long lastFailedTime;
    private int lastErrorCode;
    private long lastSuspendedTime;
    private int lastSuspendedCause;
    private final Looper looper;
    private final Context context;
    /**
     * Holds PendingCallback objects; disconnect() cancels and clears them under the list's own
     * monitor.
     */
    private final ArrayList pendingCallbacks;
    private final ConnectionTracker connectionTracker;
    private IInterface service;
    final Object stateLock;
    /**
     * Separate from stateLock, so broker calls in getRemoteService never hold the state monitor.
     */
    private final Object brokerLock;
    private final String startServiceAction;
    private final int clientVersion;
    private volatile String serviceRequestTag;
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener failedListener;
    /**
     * Non-null only between a bind and the matching unbind in setState.
     */
    private ConnectionRecord currentRecord;
    /**
     * Set when a disconnect arrives during state 3. It is read through needsRestart and also makes
     * isClassAvailable return false.
     */
    private boolean isRestartNeeded;
    /**
     * Volatile because setServiceInfo writes it and the feature and telemetry getters read it
     * without a lock.
     */
    volatile zzj serviceInfo;

    /**
     * Fills in the shared ConnectionTracker and PlayServicesUtil singletons and rejects null
     * callbacks before delegating.
     */
    protected ServiceClient(Context context1, Looper looper, int i, ConnectionCallbacks connectioncallbacks, OnConnectionFailedListener onconnectionfailedlistener, String s) {
        this(context1, looper, ConnectionTracker.getInstance(context1), PlayServicesUtil.getInstance(), i, (ConnectionCallbacks)Preconditions.checkNotNull(connectioncallbacks), (OnConnectionFailedListener)Preconditions.checkNotNull(onconnectionfailedlistener), s);
    }

    protected ServiceClient(Context context, Looper looper, ConnectionTracker connectiontracker, PlayServicesUtil playservicesutil, int i, ConnectionCallbacks connectioncallbacks, OnConnectionFailedListener onconnectionfailedlistener, String s)
    {
        sessionId = null;
        stateLock = new Object();
        brokerLock = new Object();
        pendingCallbacks = new ArrayList();
        // Starts in state 1 with no service, which satisfies setState's rule that only state 4
        // holds a service.
        connectionState = 1;
        connectionResult = null;
        isRestartNeeded = false;
        serviceInfo = null;
        connectionGeneration = new AtomicInteger(0);
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(connectiontracker, "Supervisor must not be null");
        connectionTracker = connectiontracker;
        Preconditions.checkNotNull(playservicesutil, "API availability must not be null");
        availability = playservicesutil;
        // All connection events are delivered on this Looper's thread through the handler.
        handler = new ClientHandler(this, looper);
        clientVersion = i;
        connectionCallbacks = connectioncallbacks;
        failedListener = onconnectionfailedlistener;
        startServiceAction = s;
    }

    protected abstract T createServiceInterface(IBinder ibinder);

    public com.google.android.gms.common.Feature[] getApiFeatures()
    {
        return EMPTY_FEATURES;
    }

    public final com.google.android.gms.common.Feature[] getCurrentFeatures()
    {
        // Copies the volatile field once, so the null check and the read see the same object.
        zzj zzj1 = serviceInfo;
        if(zzj1 == null)
            return null;
        else
            return zzj1.extraCallback;
    }

    public com.google.android.gms.common.internal.ConnectionTelemetryConfiguration getConnectionTelemetryConfig()
    {
        zzj zzj1 = serviceInfo;
        if(zzj1 == null)
            return null;
        else
            return zzj1.ICustomTabsCallback;
    }

    public int getMinApkVersion()
    {
        return PlayServicesUtil.GMS_VERSION;
    }

    public Bundle getServiceExtras()
    {
        return null;
    }

    public final Context getContext()
    {
        return context;
    }

    /**
     * Records the error code and wall-clock time. Together with setLastSuspendedCause, these are
     * the only writers of the diagnostic timestamps shown here.
     */
    protected void setLastError(ConnectionResult connectionresult) {
        lastErrorCode = connectionresult.extraCallbackWithResult();
        lastFailedTime = System.currentTimeMillis();
    }

    protected void setLastSuspendedCause(int i) {
        lastSuspendedCause = i;
        lastSuspendedTime = System.currentTimeMillis();
    }

    // A service is held exactly when the state is 4 (connected).
    private final void setState(int i, IInterface iinterface) {
        Preconditions.checkState((i == 4) == (iinterface != null));
        // Every state change happens under stateLock, so isConnected, isConnecting and getService
        // never see a state and a service from different updates.
        synchronized (stateLock) {
            connectionState = i;
            service = iinterface;
            // Entering state 1 releases the binding in currentRecord. It uses the same service
            // action, package, version, start action and lookup flag that were used to bind; with
            // no record it only stores the state.
            if(i == 1) {
                ConnectionRecord record = currentRecord;
                if(record != null) {
                    ConnectionTracker connectiontracker = connectionTracker;
                    String s = connectionInfo.getServiceAction();
                    Preconditions.checkNotNull(s);
                    connectiontracker.unbindService(s, connectionInfo.getPackageName(), connectionInfo.getBaseVersion(), record, getStartServiceAction(), connectionInfo.isDynamicLookup());
                    currentRecord = null;
                }
            } else if(i == 2 || i == 3) {
                ConnectionRecord record = currentRecord;
                if(record != null) {
                    ConnectionInfo info = connectionInfo;
                    if(info != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + info.getServiceAction() + " on " + info.getPackageName());
                        ConnectionTracker connectiontracker = connectionTracker;
                        String s = connectionInfo.getServiceAction();
                        Preconditions.checkNotNull(s);
                        connectiontracker.unbindService(s, connectionInfo.getPackageName(), connectionInfo.getBaseVersion(), record, getStartServiceAction(), connectionInfo.isDynamicLookup());
                        connectionGeneration.incrementAndGet();
                    }
                }
                // The new record captures the current generation, so after a rebind it holds the
                // incremented value.
                ConnectionRecord newRecord = currentRecord = new ConnectionRecord(this, connectionGeneration.get());
                ConnectionInfo info;
                // connectionState already equals i here, so this asks whether the caller requested
                // state 3. If so, the alternative class in the app's own package is bound with
                // dynamic lookup on. Otherwise the subclass action is bound in the default
                // package, e.g. getServiceAction() in com.google.android.gms with the protocol
                // flag from isNewServiceProtocol().
                if(connectionState == 3 && getServiceAlternativeClassName() != null) {
                    info = new ConnectionInfo(getContext().getPackageName(), getServiceAlternativeClassName(), true, ConnectionTracker.getBindFlags(), false);
                } else {
                    String packageName = getDefaultPackageName();
                    String action = getServiceAction();
                    int bindFlags = ConnectionTracker.getBindFlags();
                    info = new ConnectionInfo(packageName, action, false, bindFlags, isNewServiceProtocol());
                }
                connectionInfo = info;
                // Dynamic lookup is refused with an exception when getMinApkVersion() is below the
                // fixed threshold. With the default getMinApkVersion, the outcome depends on
                // PlayServicesUtil.GMS_VERSION.
                if(info.isDynamicLookup() && getMinApkVersion() < 17895000)
                    throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ".concat(String.valueOf(connectionInfo.getServiceAction())));
                ConnectionTracker connectiontracker1 = connectionTracker;
                String s = connectionInfo.getServiceAction();
                Preconditions.checkNotNull(s);
                String s1 = connectionInfo.getPackageName();
                int baseVersion = connectionInfo.getBaseVersion();
                String s2 = getStartServiceAction();
                boolean flag = connectionInfo.isDynamicLookup();
                Executor executor = getExecutor();
                // A false return from bindService is not thrown. It becomes error code 16, posted
                // through onErrorMessage with the current generation, so the failure is reported
                // on the handler thread like any other result.
                if(!connectiontracker1.bindService(new ServiceConfig(s, s1, baseVersion, flag), newRecord, s2, executor)) {
                    Log.w("GmsClient", "unable to connect to service: " + connectionInfo.getServiceAction() + " on " + connectionInfo.getPackageName());
                    onErrorMessage(16, null, connectionGeneration.get());
                }
            } else if(i == 4) {
                // Entering state 4 runs onServiceConnected while still holding stateLock, so
                // subclass overrides must not wait on other threads that need this lock.
                Preconditions.checkNotNull(iinterface);
                onServiceConnected((T) iinterface);
            }
        }
    }

    protected String getServiceAlternativeClassName() {
        return null;
    }

    public void setServiceRequestTag(String s) {
        serviceRequestTag = s;
    }

    // Posts the disconnect message; a client that was still connecting is marked for restart.
    static void setConnectionInfoAndNotify(ServiceClient serviceclient, int i)
    {
        // Reads the state under the lock but posts outside it. State 3 sets the restart flag and
        // sends message 5; any other state sends message 4. Both carry the current generation as
        // arg1 and 16 as arg2.
        int state;
        synchronized (serviceclient.stateLock) {
            state = serviceclient.connectionState;
        }
        int what;
        if(state == 3)
        {
            serviceclient.isRestartNeeded = true;
            what = 5;
        } else
        {
            what = 4;
        }
        Handler handler1 = serviceclient.handler;
        handler1.sendMessage(handler1.obtainMessage(what, serviceclient.connectionGeneration.get(), 16));
    }

    static void setServiceInfo(ServiceClient serviceclient, zzj zzj1) {
        serviceclient.serviceInfo = zzj1;
        // The info is stored regardless; only when telemetry is enabled is its configuration
        // binder, or null, handed to TelemetryConfigManager.
        if(serviceclient.usesClientTelemetry()) {
            com.google.android.gms.common.internal.ConnectionTelemetryConfiguration configuration = zzj1.ICustomTabsCallback;
            TelemetryConfigManager.getInstance().setConfig(configuration == null ? null : configuration.asBinder());
        }
    }

    public void checkAvailabilityAndConnect() {
        // A non-zero result means Play services cannot be used at the required version. The client
        // is then forced to state 1 and the failure is posted with that code; otherwise binding
        // starts.
        int i = availability.isGooglePlayServicesAvailable(context, getMinApkVersion());
        if(i != 0)
        {
            setState(1, null);
            onConnectionFailed(new ProgressCallbacksAdapter(), i, null);
            return;
        } else
        {
            connect(new ProgressCallbacksAdapter());
            return;
        }
    }

    public void connect(ConnectionProgressCallbacks connectioncallbacks) {
        Preconditions.checkNotNull(connectioncallbacks, "Connection progress callbacks cannot be null.");
        connectionProgressCallbacks = connectioncallbacks;
        // Only stores the callbacks and enters state 2; the binding outcome arrives later through
        // the handler. Calling connect again without disconnect takes the rebind path in setState.
        setState(2, null);
    }

    protected void onConnectionFailed(ConnectionProgressCallbacks connectioncallbacks, int i, PendingIntent pendingintent) {
        Preconditions.checkNotNull(connectioncallbacks, "Connection progress callbacks cannot be null.");
        connectionProgressCallbacks = connectioncallbacks;
        // Posted as message 3, with the generation in arg1, the error code in arg2 and the
        // PendingIntent (possibly null) as obj.
        handler.sendMessage(handler.obtainMessage(3, connectionGeneration.get(), i, pendingintent));
    }

    public void disconnect() {
        // Increments first, so messages and callbacks tagged with the old generation stop matching
        // the current one before any teardown.
        connectionGeneration.incrementAndGet();
        // Each queued callback is cancelled before the list is emptied. The lock keeps other users
        // of getPendingCallbacks from seeing a partly cleared list.
        synchronized (pendingCallbacks) {
            int j = pendingCallbacks.size();
            for(int i = 0; i < j; i++)
                ((PendingCallback)pendingCallbacks.get(i)).cancel();
            pendingCallbacks.clear();
        }
        // Clearing the broker makes a later getRemoteService log and return instead of sending a
        // request.
        synchronized (brokerLock) {
            serviceBroker = null;
        }
        // State 1 unbinds the current record through setState.
        setState(1, null);
    }

    public void setSessionIdAndDisconnect(String s) {
        sessionId = s;
        disconnect();
    }

    protected String getDefaultPackageName() {
        return "com.google.android.gms";
    }

    public String getSessionId() {
        return sessionId;
    }

    static ArrayList getPendingCallbacks(ServiceClient serviceclient) {
        return serviceclient.pendingCallbacks;
    }

    /**
     * Posts message 6 with the given cause. getRemoteService uses cause 3 when the broker process
     * has died.
     */
    public void notifyDisconnected(int i) {
        handler.sendMessage(handler.obtainMessage(6, connectionGeneration.get(), i));
    }

    /**
     * Only records the time; an override that skips the super call leaves lastConnectedTime
     * unchanged.
     */
    protected void onServiceConnected(T t) {
        lastConnectedTime = System.currentTimeMillis();
    }

    static void setConnectionResult(ServiceClient serviceclient, ConnectionResult connectionresult)
    {
        serviceclient.connectionResult = connectionresult;
    }

    static ConnectionResult getConnectionResult(ServiceClient serviceclient) {
        return serviceclient.connectionResult;
    }

    static OnConnectionFailedListener getFailedListener(ServiceClient serviceclient) {
        return serviceclient.failedListener;
    }

    /**
     * Wraps the result in a ServiceConnectionHandler and posts it as message 1, using the
     * caller-supplied generation j rather than the current one.
     */
    protected void onServiceCallback(int i, IBinder ibinder, Bundle bundle, int j)
    {
        handler.sendMessage(handler.obtainMessage(1, j, -1, new ServiceConnectionHandler(this, i, ibinder, bundle)));
    }

    /**
     * Only the error code goes into the ServiceErrorHandler, posted as message 7 with generation j
     * in arg1.
     */
    protected final void onErrorMessage(int i, Bundle bundle, int j) {
        handler.sendMessage(handler.obtainMessage(7, j, -1, new ServiceErrorHandler(this, i, null)));
    }

    /**
     * Without a configured action, the Context's runtime class name is used, e.g. the fully
     * qualified name of the application's Context subclass.
     */
    protected final String getStartServiceAction() {
        if(startServiceAction == null)
            return context.getClass().getName();
        else
            return startServiceAction;
    }

    public void getRemoteService(AccountAccessor accountaccessor, Set<Scope> set) {
        Bundle bundle1 = getExtraArgs();
        // The request starts with this client's version and the library version. The steps below
        // then fill in package, extras, scopes, account and features.
        com.google.android.gms.common.internal.GetServiceRequest getservicerequest = new com.google.android.gms.common.internal.GetServiceRequest(6, clientVersion, PlayServicesUtil.GMS_VERSION, null, null, com.google.android.gms.common.internal.GetServiceRequest.onNavigationEvent_3, new Bundle(), null, com.google.android.gms.common.internal.GetServiceRequest.onMessageChannelReady, com.google.android.gms.common.internal.GetServiceRequest.onMessageChannelReady, true, 0, false, serviceRequestTag);
        getservicerequest.onRelationshipValidationResult = context.getPackageName();
        getservicerequest.asBinder = bundle1;
        // A null scope set leaves the request's scope field at its constructor default.
        if(set != null) {
            getservicerequest.ICustomTabsCallback$Default = set.toArray(new Scope[0]);
        }
        if(requiresAccount()) {
            Account account = getAccount();
            // When an account is required but none is set, a fixed Account of type com.google is
            // used. The accessor binder is attached only in this branch.
            getservicerequest.onPostMessage = account == null ? new Account("<<default account>>", "com.google") : account;
            if(accountaccessor != null)
                getservicerequest.ICustomTabsCallback$Stub = accountaccessor.asBinder();
        } else if(requiresGooglePlayServices()) {
            getservicerequest.onPostMessage = getAccount();
        }
        getservicerequest.ICustomTabsCallback$Stub$Proxy = EMPTY_FEATURES;
        getservicerequest.onTransact = getApiFeatures();
        if(usesClientTelemetry())
            getservicerequest.asInterface = true;
        Exception exception;
        try {
            // The broker is read and used under brokerLock, so disconnect() cannot null it
            // mid-call. The callback captures the current generation.
            synchronized (brokerLock) {
                ServiceBroker broker = serviceBroker;
                if(broker != null)
                    broker.getService(new ServiceBrokerCallback(this, connectionGeneration.get()), getservicerequest);
                else
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                return;
            }
        } catch(DeadObjectException deadobjectexception) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", deadobjectexception);
            notifyDisconnected(3);
            return;
        } catch(SecurityException securityexception) {
            throw securityexception;
        } catch(RemoteException remoteexception) {
            exception = remoteexception;
        } catch(RuntimeException runtimeexception) {
            exception = runtimeexception;
        }
        Log.w("GmsClient", "IGmsServiceBroker.getService failed", exception);
        // Other remote or runtime failures are reported as a service callback with code 8 and no
        // binder, tagged with the current generation.
        onServiceCallback(8, null, null, connectionGeneration.get());
    }

    protected Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public void notifyReady(ReadyCallback readycallback) {
        readycallback.onReady();
    }

    protected final void checkConnected() {
        if(!isConnected())
        {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public boolean isConnected() {
        synchronized (stateLock) {
            return connectionState == 4;
        }
    }

    /**
     * Holds stateLock while checking, so state and service are read together. State 5 throws
     * DeadObjectException, and any other state except 4 throws IllegalStateException from
     * checkConnected.
     */
    public final T getService()
        throws DeadObjectException
    {
        synchronized (stateLock) {
            if(connectionState == 5)
                throw new DeadObjectException();
            checkConnected();
            IInterface iinterface = service;
            Preconditions.checkNotNull(iinterface, "Client is connected but service is null");
            return (T)iinterface;
        }
    }

    protected Bundle getExtraArgs() {
        return new Bundle();
    }

    public boolean isConnecting() {
        synchronized (stateLock) {
            return connectionState == 2 || connectionState == 3;
        }
    }

    public boolean requiresAccount()
    {
        return false;
    }

    public boolean requiresGooglePlayServices()
    {
        return false;
    }

    public boolean usesClientTelemetry()
    {
        return false;
    }

    public Account getAccount()
    {
        return null;
    }

    public String getConnectedPackageName()
    {
        // Throws when not connected or before any bind has set connectionInfo. Otherwise it
        // returns the package of the last bind target, which is the app's own package when the
        // alternative class was bound.
        if(!isConnected() || connectionInfo == null)
            throw new RuntimeException("Failed to connect when checking package");
        else
            return connectionInfo.getPackageName();
    }

    public boolean hasServiceInfo()
    {
        return serviceInfo != null;
    }

    protected Executor getExecutor() {
        return null;
    }

    public int getClientVersion() {
        return clientVersion;
    }

    public boolean allowsDynamicLookup() {
        return true;
    }

    protected boolean usesDynamicLookup() {
        return false;
    }

    /**
     * Decided from getMinApkVersion(), so a subclass that changes that version also changes the
     * protocol flag passed to ConnectionInfo.
     */
    protected boolean isNewServiceProtocol() {
        return getMinApkVersion() >= 211700000;
    }

    static Object getBrokerLock(ServiceClient serviceclient) {
        return serviceclient.brokerLock;
    }

    static ConnectionCallbacks getConnectionCallbacks(ServiceClient serviceclient) {
        return serviceclient.connectionCallbacks;
    }

    static boolean needsRestart(ServiceClient serviceclient) {
        return serviceclient.isRestartNeeded;
    }

    /**
     * Returns true only when no restart is pending, both class names are non-empty and
     * Class.forName loads getServiceClassName(). A missing class gives false.
     */
    static boolean isClassAvailable(ServiceClient serviceclient) {
        if(!serviceclient.isRestartNeeded && !TextUtils.isEmpty(serviceclient.getServiceClassName()) && !TextUtils.isEmpty(serviceclient.getServiceAlternativeClassName()))
            try
            {
                Class.forName(serviceclient.getServiceClassName());
                return true;
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                // class not present
            }
        return false;
    }

    static void setServiceBroker(ServiceClient serviceclient, ServiceBroker servicebroker) {
        serviceclient.serviceBroker = servicebroker;
    }

    /**
     * Compare-and-set on the state: under stateLock it moves from i to j only if the current state
     * is i and returns whether it did. setState re-enters the same monitor, which Java allows.
     */
    static boolean setStateIfCurrent(ServiceClient serviceclient, int i, int j, IInterface iinterface) {
        synchronized (serviceclient.stateLock) {
            boolean flag;
            if(serviceclient.connectionState != i)
            {
                flag = false;
            } else
            {
                serviceclient.setState(j, iinterface);
                flag = true;
            }
            return flag;
        }
    }

    /**
     * Passes null as the service, so by setState's check this may only be used with a state other
     * than 4.
     */
    static void changeState(ServiceClient serviceclient, int i, IInterface iinterface) {
        serviceclient.setState(i, null);
    }

    protected abstract String getServiceAction();

    protected abstract String getServiceClassName();

    protected class ProgressCallbacksAdapter
        implements ConnectionProgressCallbacks
    {

        @Override
        public final void onReportServiceBinding(ConnectionResult connectionresult) {
            // A successful binding result goes straight to the broker request with the subclass
            // scopes and no account accessor. Any other result reaches the failed listener if one
            // is set.
            if(connectionresult.onNavigationEvent()) {
                ServiceClient<T> serviceclient = ServiceClient.this;
                serviceclient.getRemoteService(null, serviceclient.getScopes());
                return;
            }
            if(getFailedListener(ServiceClient.this) != null)
                getFailedListener(ServiceClient.this).onConnectionFailed(connectionresult);
        }

        public ProgressCallbacksAdapter() {
        }

    }

    public static abstract interface OnConnectionFailedListener
    {

        public abstract void onConnectionFailed(ConnectionResult connectionresult);
    }

    public static abstract interface ConnectionCallbacks
    {

        public abstract void onConnected(Bundle bundle);

        public abstract void onConnectionSuspended(int i);
    }

    public static abstract interface ConnectionProgressCallbacks
    {

        public abstract void onReportServiceBinding(ConnectionResult connectionresult);
    }

    public static abstract interface ReadyCallback
    {

        public abstract void onReady();
    }

}
