/*
 * Routes API requests to per-key ClientConnection objects, doing all connection work on one
 * handler thread. Public methods wrap each request in a Message and post it, and handleMessage
 * looks up or creates the connection and dispatches. Each request carries the signOutCount value
 * from when it was posted, so a sign-out in between fails requests for clients that need sign-in.
 * Telemetry reports are batched in pendingTelemetryData and flushed by a delayed message. One
 * shared instance is created lazily under sLock.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public class GoogleApiManager implements Handler.Callback {
    /**
     * Created lazily by getInstance and read by signOut; both access it only while holding sLock.
     */
    private static GoogleApiManager sInstance;
    public static final Status SIGN_OUT_IN_PROGRESS_STATUS = new Status(4, "Sign-out occurred while this API call was in progress.");
    private static final Status NOT_SIGNED_IN_STATUS = new Status(4, "The user must be signed in to make this API call.");
    /**
     * Guards sInstance and also the connectionless helper fields, so those two helper methods and
     * getInstance serialize on one monitor.
     */
    private static final Object sLock = new Object();
    private long pollIntervalMs = 5000;
    private long telemetryMaxDelayMs = 120000;
    /**
     * Delay before each idle-check message 12: 10000 ms while in the foreground and 300000 ms in
     * the background, as set by messages 1 and 6.
     */
    private long currentDelayMs = 10000L;
    /**
     * While true, shouldSendTelemetry returns false. setTelemetryDelayed sets it, and message 19
     * clears it.
     */
    private boolean isTelemetryDelayed = false;
    private final Context context;
    @NotOnlyInitialized
    private final Handler handler;
    /**
     * Starts at 1, so the first getNextSequence call returns 1, then 2, and so on.
     */
    private final AtomicInteger sequenceGenerator = new AtomicInteger(1);
    /**
     * Bumped by each signOut call. Requests capture its value when posted, and a mismatch at
     * dispatch time fails them.
     */
    private final AtomicInteger signOutCount = new AtomicInteger(0);
    private final Availability availability;
    /**
     * Concurrent map with initial capacity 5, load factor 0.75 and concurrency level 1. It is
     * mutated from handleMessage, while static accessors and getExistingClient let other code read
     * it.
     */
    private final Map<ApiKey2, ClientConnection> clientConnections = new ConcurrentHashMap<>(5, 0.75f, 1);
    private ConnectionlessLifecycleHelper connectionlessHelper = null;
    /**
     * Keys of the clients held by the current connectionless helper. Replaced or cleared under
     * sLock when the helper changes.
     */
    private final Set<ApiKey2> helperClients = new ArraySet<>();
    /**
     * Keys of connections that require sign-in. Message 10 removes these connections and signs
     * them out.
     */
    private final Set<ApiKey2> staleKeys = new ArraySet<>();
    private final VersionChecker versionChecker;
    private TelemetryClient telemetryClient;
    /**
     * Open telemetry batch, or null when none is open. Message 18 fills it and flushTelemetry
     * clears it.
     */
    private TelemetryData pendingTelemetryData;
    /**
     * Volatile because it is written in the constructor and read through getShouldCheckTelemetry.
     * It is turned off on wearable devices.
     */
    private volatile boolean shouldCheckTelemetry = true;

    /**
     * Only the first call's context is used, and its application context is stored rather than the
     * caller's. Every later call returns that same instance.
     */
    public static GoogleApiManager getInstance(Context context) {
        GoogleApiManager manager;
        synchronized (sLock) {
            if (sInstance == null) {
                Looper looper = HandlerThreadProvider.get().getLooper();
                sInstance = new GoogleApiManager(context.getApplicationContext(), looper, Availability.getInstance());
            }
            manager = sInstance;
        }
        return manager;
    }

    /**
     * Increments the counter before posting message 10 at the front of the queue. Requests already
     * queued carry the old count, so any that reach a sign-in client fail with
     * SIGN_OUT_IN_PROGRESS_STATUS. Does nothing if no instance exists yet.
     */
    public static void signOut() {
        synchronized (sLock) {
            GoogleApiManager manager = sInstance;
            if (manager != null) {
                manager.signOutCount.incrementAndGet();
                Handler handler = manager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }

    /**
     * The builder capacity adds 63, the combined length of the two fixed text pieces: 5 for "API:
     * " and 58 for the rest.
     */
    static com.google.android.gms.common.api.Status createErrorStatus(ApiKey2 apiKey2, ConnectionResult connectionResult) {
        String apiName = apiKey2.getApiName();
        String valueOf = String.valueOf(connectionResult);
        return new com.google.android.gms.common.api.Status(connectionResult, new StringBuilder(apiName.length() + 63 + valueOf.length()).append("API: ").append(apiName).append(" is not available on this device. Connection failed with: ").append(valueOf).toString());
    }

    /**
     * The handler runs on the supplied looper with this manager as its Handler.Callback. Message 6
     * is posted at once so the process-lifecycle setup runs on that thread.
     */
    private GoogleApiManager(Context context, Looper looper, Availability availability) {
        this.context = context;
        Handler handler = new CallbackHandler(looper, this);
        this.handler = handler;
        this.availability = availability;
        versionChecker = new VersionChecker(availability);
        if (DeviceChecks.isWearable(context)) {
            this.shouldCheckTelemetry = false;
        }
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Runs on the handler's looper. Returns true for every known message code; unknown codes are
     * logged and return false.
     */
    @Override
    public final boolean handleMessage(Message message) {
        ClientConnection clientConnection = null;
        switch (message.what) {
            case 1:
                // message.obj is a Boolean: true selects 10000 ms and false selects 300000 ms.
                // Pending idle checks are cancelled and one is rescheduled for every current key
                // with the new delay.
                this.currentDelayMs = ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
                this.handler.removeMessages(12);
                for (ApiKey2 apiKey2 : this.clientConnections.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, apiKey2), this.currentDelayMs);
                }
                break;
            // For each key in the batch: a missing connection gets result code 13, and a connected
            // one gets SUCCESS with its service binder. A failed one gets its stored
            // ConnectionResult. Otherwise the batch is queued on the connection and a connect is
            // started.
            case 2:
                BatchResponse batchResponse = (BatchResponse) message.obj;
                for (ApiKey2 apiKey22 : batchResponse.getApiKeys()) {
                    ClientConnection clientConnection2 = this.clientConnections.get(apiKey22);
                    if (clientConnection2 == null) {
                        batchResponse.setResult(apiKey22, new com.google.android.gms.common.ConnectionResult(13), null);
                        break;
                    } else if (clientConnection2.isConnected()) {
                        batchResponse.setResult(apiKey22, com.google.android.gms.common.ConnectionResult.SUCCESS, clientConnection2.getClient().getServiceBinder());
                    } else {
                        com.google.android.gms.common.ConnectionResult connectionResult = clientConnection2.getConnectionResult();
                        if (connectionResult != null) {
                            batchResponse.setResult(apiKey22, connectionResult, null);
                        } else {
                            clientConnection2.sendRequest(batchResponse);
                            clientConnection2.connect();
                        }
                    }
                }
                break;
            case 3:
                // Clears stored connection state on every connection and reconnects each one.
                for (ClientConnection clientConnection3 : this.clientConnections.values()) {
                    clientConnection3.clearConnectionState();
                    clientConnection3.connect();
                }
                break;
            // Codes 4, 8 and 13 all carry a ClientBundle. The connection is created on demand.
            // Example: a request posted with count 0, then signOut raises it to 1; a sign-in
            // client sees 1 != 0, fails the request and signs out.
            case 4:
            case 8:
            case 13:
                ClientBundle clientBundle = (ClientBundle) message.obj;
                ClientConnection existingClient = this.clientConnections.get(clientBundle.apiCall.getApiKey());
                if (existingClient == null) {
                    existingClient = getClientConnection(clientBundle.apiCall);
                }
                if (existingClient.requiresSignIn() && this.signOutCount.get() != clientBundle.sequence) {
                    clientBundle.request.onFailure(SIGN_OUT_IN_PROGRESS_STATUS);
                    existingClient.signOut();
                    break;
                } else {
                    existingClient.dispatch(clientBundle.request);
                    break;
                }
            // arg1 is the value passed to reportError. It is matched against each connection's
            // getSequence, and the first match receives the failure.
            case 5:
                int i = message.arg1;
                ConnectionResult connectionResult2 = (ConnectionResult) message.obj;
                Iterator<ClientConnection> connections = this.clientConnections.values().iterator();
                while (true) {
                    if (!connections.hasNext()) {
                        break;
                    } else {
                        ClientConnection current = connections.next();
                        if (current.getSequence() == i) {
                            clientConnection = current;
                            break;
                        }
                    }
                }
                if (clientConnection != null) {
                    // Any error code other than 13 becomes the generic not-available status built
                    // by createErrorStatus.
                    if (connectionResult2.getErrorCode() != 13) {
                        ClientConnection.failWith(clientConnection, createErrorStatus(ClientConnection.getApiKey(clientConnection), connectionResult2));
                        break;
                    } else {
                        String errorString = this.availability.getErrorString(connectionResult2.getErrorCode());
                        String errorMessage = connectionResult2.getErrorMessage();
                        // Error code 13 becomes status 17 with a cancellation text. The capacity
                        // adds 69, the length of the fixed text plus ": ", and String.valueOf
                        // turns a null part into the text null.
                        ClientConnection.failWith(clientConnection, new com.google.android.gms.common.api.Status(17, new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(errorMessage).length()).append("Error resolution was canceled by the user, original error message: ").append(errorString).append(": ").append(errorMessage).toString()));
                        break;
                    }
                } else {
                    // The Exception is created only to attach a stack trace to the log entry.
                    Exception exc = new Exception();
                    StringBuilder append = new StringBuilder(76).append("Could not find API instance ").append(i).append(" while trying to fail enqueued calls.");
                    Log.wtf("GoogleApiManager", append.toString(), exc);
                    break;
                }
            // Registers the foreground listener only when the application context is an
            // Application. If checkBackgroundStatus(true) returns false, the idle delay becomes
            // 300000 ms.
            case 6:
                if (this.context.getApplicationContext() instanceof Application) {
                    ProcessLifecycle.init((Application) this.context.getApplicationContext());
                    ProcessLifecycle.get().addListener(new ForegroundListener(this));
                    if (!ProcessLifecycle.get().checkBackgroundStatus(true)) {
                        this.currentDelayMs = 300000;
                        break;
                    }
                }
                break;
            // Creates the connection for the call if it is missing, and starts connecting it.
            case 7:
                getClientConnection((ApiCall) message.obj);
                break;
            // Codes 9, 11 and 12 forward to an existing connection. Keys without a connection are
            // ignored.
            case 9:
                if (this.clientConnections.containsKey(message.obj)) {
                    this.clientConnections.get(message.obj).onConnectionLost();
                    break;
                }
                break;
            case 10:
                // Removed connections are signed out, and the whole set is then emptied, even for
                // keys whose connection was already gone.
                for (ApiKey2 apiKey23 : this.staleKeys) {
                    ClientConnection remove = this.clientConnections.remove(apiKey23);
                    if (remove != null) {
                        remove.signOut();
                    }
                }
                this.staleKeys.clear();
                break;
            case 11:
                if (this.clientConnections.containsKey(message.obj)) {
                    this.clientConnections.get(message.obj).onConnectionSuspended();
                    break;
                }
                break;
            case 12:
                if (this.clientConnections.containsKey(message.obj)) {
                    this.clientConnections.get(message.obj).onIdleCheck();
                    break;
                }
                break;
            // Completes the caller's task with false when no connection exists for the key.
            // Otherwise it completes with ClientConnection.isConnected(connection, false).
            case 14:
                ClientRequest clientRequest = (ClientRequest) message.obj;
                ApiKey2 apiKey24 = clientRequest.getApiKey();
                if (!this.clientConnections.containsKey(apiKey24)) {
                    clientRequest.getTaskSource().setResult(false);
                    break;
                } else {
                    clientRequest.getTaskSource().setResult(Boolean.valueOf(ClientConnection.isConnected(this.clientConnections.get(apiKey24), false)));
                    break;
                }
            // Codes 15 and 16 hand a FeatureKey to its connection's feature result or error
            // handler, if the connection still exists.
            case 15:
                FeatureKey featureKey = (FeatureKey) message.obj;
                if (this.clientConnections.containsKey(FeatureKey.getKey(featureKey))) {
                    ClientConnection.onFeatureResult(this.clientConnections.get(FeatureKey.getKey(featureKey)), featureKey);
                    break;
                }
                break;
            case 16:
                FeatureKey featureKey2 = (FeatureKey) message.obj;
                if (this.clientConnections.containsKey(FeatureKey.getKey(featureKey2))) {
                    ClientConnection.onFeatureError(this.clientConnections.get(FeatureKey.getKey(featureKey2)), featureKey2);
                    break;
                }
                break;
            case 17:
                flushTelemetry();
                break;
            // A durationMs of 0 sends this one invocation at once. Otherwise an open batch is
            // flushed if its extraCallback() value differs from the report's version or its list
            // has reached maxCount; if not, the invocation is appended. Example: maxCount 3 with
            // three queued invocations flushes them, then opens a new batch holding this
            // invocation.
            case 18:
                PendingReport pendingReport = (PendingReport) message.obj;
                if (pendingReport.durationMs != 0) {
                    TelemetryData telemetryData = this.pendingTelemetryData;
                    if (telemetryData != null) {
                        List<MethodInvocation> methodInvocations = telemetryData.ICustomTabsCallback();
                        if (this.pendingTelemetryData.extraCallback() != pendingReport.version || (methodInvocations != null && methodInvocations.size() >= pendingReport.maxCount)) {
                            // The pending flush timer is cancelled because the batch is being sent
                            // now.
                            this.handler.removeMessages(17);
                            flushTelemetry();
                        } else {
                            this.pendingTelemetryData.onNavigationEvent(pendingReport.invocation);
                        }
                    }
                    // A null batch here means none was open or it was just flushed. A new batch is
                    // started and a flush timer is set for durationMs.
                    if (this.pendingTelemetryData == null) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(pendingReport.invocation);
                        this.pendingTelemetryData = new TelemetryData(pendingReport.version, arrayList);
                        Handler handler2 = this.handler;
                        handler2.sendMessageDelayed(handler2.obtainMessage(17), pendingReport.durationMs);
                        break;
                    }
                } else {
                    TelemetryData telemetryData2 = new TelemetryData(pendingReport.version, Arrays.asList(pendingReport.invocation));
                    getTelemetryClient().log(telemetryData2);
                    break;
                }
                break;
            case 19:
                this.isTelemetryDelayed = false;
                break;
            default:
                StringBuilder append2 = new StringBuilder(31).append("Unknown message id: ").append(message.what);
                Log.w("GoogleApiManager", append2.toString());
                return false;
        }
        return true;
    }

    /**
     * Delegates to Availability with the stored application context.
     */
    final boolean isUserResolvable(ConnectionResult connectionResult, int i) {
        return this.availability.isUserResolvable(this.context, connectionResult, i);
    }

    /**
     * Adds telemetry reporting when the feature id is non-zero. It then posts message 4 carrying
     * the current sign-out count, so a later signOut can fail this request.
     */
    public final void executeTask(ApiCall apiCall, int i, TaskCall taskCall, FetchCallback fetchCallback, ExceptionHandler exceptionHandler) {
        maybeReportError(fetchCallback, taskCall.getFeatureId(), apiCall);
        BatchRequest batchCall = new BatchRequest(i, taskCall, fetchCallback, exceptionHandler);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new ClientBundle(batchCall, this.signOutCount.get(), apiCall)));
    }

    /**
     * Returns the task of the new FetchCallback at once; the listener-removal operation that
     * completes it runs later on the handler thread through message 13.
     */
    public final ConfigValue enqueueTask(ApiCall apiCall, ListenerHolder.Result result, int i) {
        FetchCallback fetchCallback = new FetchCallback();
        maybeReportError(fetchCallback, i, apiCall);
        ListenerRemovalOp listenerRemovalOp = new ListenerRemovalOp(result, fetchCallback);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(13, new ClientBundle(listenerRemovalOp, this.signOutCount.get(), apiCall)));
        return fetchCallback.getTask();
    }

    /**
     * Posts a callback-based item through the same message 4 path as executeTask, but with no
     * telemetry listener and no task to return.
     */
    public final void registerListener(ApiCall apiCall, int i, ApiHelper.Callback callback) {
        BatchItem batchItem = new BatchItem(i, callback);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new ClientBundle(batchItem, this.signOutCount.get(), apiCall)));
    }

    /**
     * Uses the listener key's code as the telemetry id. The runnable travels inside the
     * RegistrationSpec to the message 8 handler.
     */
    public final ConfigValue unregister(ApiCall apiCall, ListenerRegistration listenerKey, Unregister unregister, Runnable runnable) {
        FetchCallback fetchCallback = new FetchCallback();
        maybeReportError(fetchCallback, listenerKey.getCode(), apiCall);
        RegistrationOp registrationOp = new RegistrationOp(new RegistrationSpec(listenerKey, unregister, runnable), fetchCallback);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(8, new ClientBundle(registrationOp, this.signOutCount.get(), apiCall)));
        return fetchCallback.getTask();
    }

    /**
     * Connection setup happens asynchronously on the handler thread; this method returns before it
     * starts.
     */
    public final void ensureClient(ApiCall apiCall) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, apiCall));
    }

    /**
     * Message 3 reconnects every existing connection after clearing its stored state.
     */
    public final void clearAll() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * Only errors the user cannot resolve are posted. The int is sent as arg1, which message 5
     * matches against connection sequence numbers.
     */
    public final void reportError(ConnectionResult connectionResult, int i) {
        if (!isUserResolvable(connectionResult, i)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, i, 0, connectionResult));
        }
    }

    /**
     * An id of 0 disables reporting, as does a null result from TelemetryReporter.create. The
     * completion listener runs on the handler thread because handler::post is its executor.
     */
    private final void maybeReportError(FetchCallback fetchCallback, int i, ApiCall apiCall) {
        TelemetryReporter create;
        if (i != 0 && (create = TelemetryReporter.create(this, i, apiCall.getApiKey())) != null) {
            fetchCallback.getTask().addOnCompleteListener(this.handler::post, create);
        }
    }

    /**
     * Creates and stores the connection if none exists for the key. Sign-in clients are added to
     * staleKeys, and since it is a set, repeats are ignored. connect is called on new and existing
     * connections alike.
     */
    private final ClientConnection getClientConnection(ApiCall apiCall) {
        ApiKey2 apiKey2 = apiCall.getApiKey();
        ClientConnection clientConnection = this.clientConnections.get(apiKey2);
        if (clientConnection == null) {
            clientConnection = new ClientConnection(this, apiCall);
            this.clientConnections.put(apiKey2, clientConnection);
        }
        if (clientConnection.requiresSignIn()) {
            this.staleKeys.add(apiKey2);
        }
        clientConnection.connect();
        return clientConnection;
    }

    final ClientConnection getExistingClient(ApiKey2 apiKey2) {
        return this.clientConnections.get(apiKey2);
    }

    /**
     * Returns the value before the increment, so numbers are unique across threads.
     */
    public final int getNextSequence() {
        return this.sequenceGenerator.getAndIncrement();
    }

    /**
     * Posts message 18 so the batching logic in handleMessage runs on the handler thread.
     */
    final void queueTelemetry(MethodInvocation methodInvocation, int i, long j, int i2) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(18, new PendingReport(methodInvocation, i, j, i2)));
    }

    /**
     * The batch is cleared even when it is not sent. It is sent when its extraCallback() value is
     * positive or shouldSendTelemetry allows it.
     */
    private final void flushTelemetry() {
        TelemetryData telemetryData = this.pendingTelemetryData;
        if (telemetryData != null) {
            if (telemetryData.extraCallback() > 0 || shouldSendTelemetry()) {
                getTelemetryClient().log(telemetryData);
            }
            this.pendingTelemetryData = null;
        }
    }

    /**
     * Returns false while delayed, or when a config exists and its extraCallback() is false.
     * Otherwise it returns true only when versionChecker reports -1 or 0 for the given number.
     */
    final boolean shouldSendTelemetry() {
        if (this.isTelemetryDelayed) {
            return false;
        }
        RootTelemetryConfiguration config = TelemetryConfigHolder.get().getConfig();
        if (config != null && !config.extraCallback()) {
            return false;
        }
        int version = this.versionChecker.getVersion(this.context, 203400000);
        return version == -1 || version == 0;
    }

    /**
     * Created on first use. Only handleMessage and flushTelemetry, both on the handler thread,
     * call this method.
     */
    private final TelemetryClient getTelemetryClient() {
        if (this.telemetryClient == null) {
            this.telemetryClient = ClientFactory2.create(this.context);
        }
        return this.telemetryClient;
    }

    /**
     * Clears state only when the given helper is the current one, so a stale helper cannot drop a
     * newer helper's keys.
     */
    final void removeConnectionlessHelper(ConnectionlessLifecycleHelper connectionlessLifecycleHelper) {
        synchronized (sLock) {
            if (this.connectionlessHelper == connectionlessLifecycleHelper) {
                this.connectionlessHelper = null;
                this.helperClients.clear();
            }
        }
    }

    /**
     * A different helper replaces the old one and clears its keys. The same helper keeps its keys,
     * and its current clients are added to them in both cases.
     */
    public final void setConnectionlessHelper(ConnectionlessLifecycleHelper connectionlessLifecycleHelper) {
        synchronized (sLock) {
            if (this.connectionlessHelper != connectionlessLifecycleHelper) {
                this.connectionlessHelper = connectionlessLifecycleHelper;
                this.helperClients.clear();
            }
            this.helperClients.addAll(connectionlessLifecycleHelper.getClients());
        }
    }

    static long getPollIntervalMs(GoogleApiManager googleApiManager) {
        return googleApiManager.pollIntervalMs;
    }

    static com.google.android.gms.common.api.Status getNotSignedInStatus() {
        return NOT_SIGNED_IN_STATUS;
    }

    static VersionChecker getVersionChecker(GoogleApiManager googleApiManager) {
        return googleApiManager.versionChecker;
    }

    /**
     * Returns the live map itself, so callers see and affect the manager's connections.
     */
    static Map getClientConnections(GoogleApiManager googleApiManager) {
        return googleApiManager.clientConnections;
    }

    static Handler getHandler(GoogleApiManager googleApiManager) {
        return googleApiManager.handler;
    }

    static boolean getShouldCheckTelemetry(GoogleApiManager googleApiManager) {
        return googleApiManager.shouldCheckTelemetry;
    }

    static Context getContext(GoogleApiManager googleApiManager) {
        return googleApiManager.context;
    }

    static long getCurrentDelayMs(GoogleApiManager googleApiManager) {
        return googleApiManager.currentDelayMs;
    }

    static void setTelemetryDelayed(GoogleApiManager googleApiManager, boolean z) {
        googleApiManager.isTelemetryDelayed = true;
    }

    static long getTelemetryMaxDelayMs(GoogleApiManager googleApiManager) {
        return googleApiManager.telemetryMaxDelayMs;
    }

    /**
     * Exposes the same monitor that guards the singleton and helper fields, so other classes in
     * the package can synchronize with them.
     */
    static Object getLock() {
        return sLock;
    }

    static Availability getAvailability(GoogleApiManager googleApiManager) {
        return googleApiManager.availability;
    }

    static ConnectionlessLifecycleHelper getConnectionlessHelper(GoogleApiManager googleApiManager) {
        return googleApiManager.connectionlessHelper;
    }

    static Set getHelperClients(GoogleApiManager googleApiManager) {
        return googleApiManager.helperClients;
    }
}
