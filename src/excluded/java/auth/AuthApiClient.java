/*
 * Checks typed request objects and forwards their fields to one shared RpcClient, wrapping each
 * caller's ResultCallback in a CallbackWrapper that carries the class-wide logger. Most public
 * methods follow one pattern: check the request, its required fields and the callback with
 * Preconditions, then make exactly one RpcClient call. Three execute overloads (zzsg, zzsw, zzsy)
 * also use a PendingStore keyed by a string. A second request for a key that is already pending
 * can join the existing entry instead of sending again. Those three decide through
 * shouldAppendAppHash whether to attach the store's app hash, register the entry, and only then
 * send.
 */
package auth;

import android.content.Context;
import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.google.android.gms.internal.firebase_auth_api.zzqy;
import com.google.android.gms.internal.firebase_auth_api.zzra;
import com.google.android.gms.internal.firebase_auth_api.zzrc;
import com.google.android.gms.internal.firebase_auth_api.zzre;
import com.google.android.gms.internal.firebase_auth_api.zzrg;
import com.google.android.gms.internal.firebase_auth_api.zzri;
import com.google.android.gms.internal.firebase_auth_api.zzrk;
import com.google.android.gms.internal.firebase_auth_api.zzrm;
import com.google.android.gms.internal.firebase_auth_api.zzro;
import com.google.android.gms.internal.firebase_auth_api.zzrq;
import com.google.android.gms.internal.firebase_auth_api.zzrs;
import com.google.android.gms.internal.firebase_auth_api.zzru;
import com.google.android.gms.internal.firebase_auth_api.zzrw;
import com.google.android.gms.internal.firebase_auth_api.zzry;
import com.google.android.gms.internal.firebase_auth_api.zzsa;
import com.google.android.gms.internal.firebase_auth_api.zzsc;
import com.google.android.gms.internal.firebase_auth_api.zzse;
import com.google.android.gms.internal.firebase_auth_api.zzsg;
import com.google.android.gms.internal.firebase_auth_api.zzsi;
import com.google.android.gms.internal.firebase_auth_api.zzsk;
import com.google.android.gms.internal.firebase_auth_api.zzsm;
import com.google.android.gms.internal.firebase_auth_api.zzso;
import com.google.android.gms.internal.firebase_auth_api.zzsq;
import com.google.android.gms.internal.firebase_auth_api.zzss;
import com.google.android.gms.internal.firebase_auth_api.zzsu;
import com.google.android.gms.internal.firebase_auth_api.zzsw;
import com.google.android.gms.internal.firebase_auth_api.zzsy;
import com.google.android.gms.internal.firebase_auth_api.zzta;
import com.google.android.gms.internal.firebase_auth_api.zztc;
import com.google.android.gms.internal.firebase_auth_api.zzte;
import com.google.android.gms.internal.firebase_auth_api.zztg;
import com.google.android.gms.internal.firebase_auth_api.zzti;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Holds no per-request state of its own: each call builds a new CallbackWrapper. Only the
 * PendingStore persists anything between calls.
 */
public final class AuthApiClient {
    /**
     * A single static logger shared by every instance; each CallbackWrapper receives it, and
     * shouldAppendAppHash writes to it whenever it declines to add the hash.
     */
    private static final TagLogger2 LOGGER = new TagLogger2("FirebaseAuth", new String[]{"FirebaseAuthFallback:"});
    /**
     * Built once in the constructor from ClientSettings; every public method sends through it,
     * picking an overload of send, call, post, invoke, request and so on by argument types.
     */
    private final RpcClient rpcClient;

    /**
     * Tracks requests in flight by key for the three deduplicating execute overloads, and is also
     * where their app hash comes from; built from the application context.
     */
    private final PendingStore pendingStore;

    /**
     * Package-private, so instances are created inside package auth. Both the app and its
     * application context are checked as non-null before either collaborator is built.
     */
    AuthApiClient(FirebaseApp firebaseApp) {
        Preconditions.checkNotNull(firebaseApp);
        Context applicationContext = firebaseApp.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        ClientOptions options = ClientOptions.create();
        ClientSettings settings = new ClientSettings(firebaseApp, options, null, null, null);
        this.rpcClient = new RpcClient(settings);
        this.pendingStore = new PendingStore(applicationContext);
    }

    /**
     * Returns true only when timeout is positive and enabled is set. For example, timeout 0 with
     * enabled true yields false and logs; timeout 120 with enabled true yields true silently.
     * Callers pass the same timeout and flag that they then store with pendingStore.add.
     */
    private static boolean shouldAppendAppHash(long timeout, boolean enabled) {
        if (timeout <= 0 || !enabled) {
            LOGGER.log("App hash will not be appended to the request.");
            return false;
        }
        return true;
    }

    /**
     * onNavigationEvent is read twice, once to require it non-empty and once to send it;
     * extraCallbackWithResult goes to send without any check.
     */
    public final void handle(zzqy request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.onNavigationEvent());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.send(request.onNavigationEvent(), request.extraCallbackWithResult(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Both ICustomTabsCallback and onNavigationEvent must be non-empty; onMessageChannelReady is
     * forwarded as the third call argument unchecked.
     */
    public final void handle(zzrg request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        Preconditions.checkNotEmpty(request.onNavigationEvent());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.call(request.ICustomTabsCallback(), request.onNavigationEvent(), request.onMessageChannelReady(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Only extraCallback is required non-empty; extraCallbackWithResult passes straight through to
     * enqueue.
     */
    public final void handle(zzrs request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallback());
        this.rpcClient.enqueue(request.extraCallback(), request.extraCallbackWithResult(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * The callback is checked before the request here. The values returned by checkNotNull and
     * checkNotEmpty are the ones used, so the guarded credential and string are what reach invoke.
     */
    public final void handle(zzry request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback);
        Preconditions.checkNotNull(request);
        PhoneAuthCredential phoneAuthCredential = Preconditions.checkNotNull(request.extraCallback());
        String str = Preconditions.checkNotEmpty(request.extraCallbackWithResult());
        // The phone credential is converted by CredentialConverter before sending; the string goes
        // first.
        this.rpcClient.invoke(str, CredentialConverter.convert(phoneAuthCredential), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * No field of the request is checked; extraCallbackWithResult is posted as is.
     */
    public final void handle(zzsi request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.post(request.extraCallbackWithResult(), new CallbackWrapper(resultCallback, LOGGER));
    }

    public final void handle(zzso request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallbackWithResult());
        Preconditions.checkNotNull(resultCallback);
        // Two request fields are packed into a VerifyCustomTokenRequest before sending; only the
        // first is required non-empty.
        this.rpcClient.request(new VerifyCustomTokenRequest(request.extraCallbackWithResult(), request.ICustomTabsCallback()), new CallbackWrapper(resultCallback, LOGGER));
    }

    public final void handle(zzsq request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.onMessageChannelReady());
        Preconditions.checkNotEmpty(request.onNavigationEvent());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.post(request.onMessageChannelReady(), request.onNavigationEvent(), request.ICustomTabsCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * The first field must be a non-empty string, while extraCallback only has to be non-null
     * before both go to updateProfile.
     */
    public final void handle(zztg request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        Preconditions.checkNotNull(request.extraCallback());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.updateProfile(request.ICustomTabsCallback(), request.extraCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Two fields are required non-empty; the third, extraCallback, is forwarded to send unchecked.
     */
    public final void dispatch(zzri request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        Preconditions.checkNotEmpty(request.extraCallbackWithResult());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.send(request.ICustomTabsCallback(), request.extraCallbackWithResult(), request.extraCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Sends a single non-empty field with the wrapper.
     */
    public final void dispatch(zzsa request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.send(request.ICustomTabsCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    public final void dispatch(zzsc request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.invoke(request.ICustomTabsCallback(), request.extraCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Mirrors the zzry handler with one argument: the non-null credential is converted and sent
     * alone.
     */
    public final void dispatch(zzsu request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback);
        Preconditions.checkNotNull(request);
        PhoneAuthCredential phoneAuthCredential = Preconditions.checkNotNull(request.ICustomTabsCallback());
        this.rpcClient.send(CredentialConverter.convert(phoneAuthCredential), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Both string fields must be non-empty before invoke receives them in this order.
     */
    public final void process(zzrc request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        Preconditions.checkNotEmpty(request.onNavigationEvent());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.invoke(request.ICustomTabsCallback(), request.onNavigationEvent(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Neither forwarded field is checked; only the request and callback are.
     */
    public final void process(zzta request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.post(request.extraCallbackWithResult(), request.ICustomTabsCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    public final void process(zzte request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.onMessageChannelReady());
        Preconditions.checkNotEmpty(request.extraCallback());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.call(request.onMessageChannelReady(), request.extraCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Only the request itself is checked. Its three fields are combined by SessionTimeout.create
     * into one object that is posted.
     */
    public final void process(zzti request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        this.rpcClient.post(SessionTimeout.create(request.ICustomTabsCallback(), request.extraCallbackWithResult(), request.onMessageChannelReady()), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Both fields must be non-empty; they reach request with extraCallbackWithResult first.
     */
    public final void submit(zzra request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallbackWithResult());
        Preconditions.checkNotEmpty(request.extraCallback());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.request(request.extraCallbackWithResult(), request.extraCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Only extraCallbackWithResult is required non-empty; onMessageChannelReady goes to perform
     * unchecked.
     */
    public final void submit(zzre request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallbackWithResult());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.perform(request.extraCallbackWithResult(), request.onMessageChannelReady(), new CallbackWrapper(resultCallback, LOGGER));
    }

    public final void submit(zzrm request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        // onMessageChannelReady() is called twice, for zzg() and getSmsCode(), and each result
        // must be non-null. onNavigationEvent is used twice: once inside CredentialRequests.create
        // and again as the second argument to call.
        this.rpcClient.call(CredentialRequests.create(request.onNavigationEvent(), (String) Preconditions.checkNotNull((Object) request.onMessageChannelReady().zzg()), (String) Preconditions.checkNotNull((Object) request.onMessageChannelReady().getSmsCode()), request.extraCallbackWithResult()), request.onNavigationEvent(), new CallbackWrapper(resultCallback, LOGGER));
    }

    public final void submit(zzro request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        // Same shape as the zzrm case but built with ScionRequests.create from extraCallback and
        // the non-null zzg and getSmsCode values of onNavigationEvent(), then sent through invoke.
        this.rpcClient.invoke(ScionRequests.create(request.extraCallback(), (String) Preconditions.checkNotNull((Object) request.onNavigationEvent().zzg()), (String) Preconditions.checkNotNull((Object) request.onNavigationEvent().getSmsCode())), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * All three string fields must be non-empty; they reach invoke in the order they are checked.
     */
    public final void submit(zzru request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallback());
        Preconditions.checkNotEmpty(request.extraCallbackWithResult());
        Preconditions.checkNotEmpty(request.onMessageChannelReady());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.invoke(request.extraCallback(), request.extraCallbackWithResult(), request.onMessageChannelReady(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * extraCallbackWithResult only has to be non-null here, not non-empty.
     */
    public final void submit(zzsm request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.extraCallbackWithResult());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.post(request.extraCallbackWithResult(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * onMessageChannelReady must be non-null before being sent alone.
     */
    public final void submit(zzss request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(request.onMessageChannelReady());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.request(request.onMessageChannelReady(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * One non-empty field is sent alone through request.
     */
    public final void submit(zztc request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallbackWithResult());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.request(request.extraCallbackWithResult(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * One non-empty field goes to invoke.
     */
    public final void execute(zzrk request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.invoke(request.ICustomTabsCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * The callback is checked before the field here; the non-empty field goes to call.
     */
    public final void execute(zzrq request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        Preconditions.checkNotEmpty(request.ICustomTabsCallback());
        this.rpcClient.call(request.ICustomTabsCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * extraCallback must be non-empty and onMessageChannelReady non-null; both go to request.
     */
    public final void execute(zzrw request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallback());
        Preconditions.checkNotNull(request.onMessageChannelReady());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.request(request.extraCallback(), request.onMessageChannelReady(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Only extraCallback is required non-empty; the other two fields reach send unchecked, after
     * it.
     */
    public final void execute(zzse request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotEmpty(request.extraCallback());
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.send(request.extraCallback(), request.extraCallbackWithResult(), request.ICustomTabsCallback(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Deduplicates by the payload's key. If the key is pending and payload.onNavigationEvent() is
     * false, the new wrapper is attached to the existing entry and nothing is sent. If it is true,
     * the old entry is removed and a fresh request follows. Two calls with key k and the flag
     * false on the second produce one RPC with both callbacks recorded under k.
     */
    public final void execute(zzsg request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(resultCallback);
        Preconditions.checkNotNull(request);
        // The payload returned by checkNotNull is both the source of the key and the object later
        // sent, so changes made to it below travel with the request.
        zzaal payload = Preconditions.checkNotNull(request.extraCallback());
        String key = payload.ICustomTabsCallback();
        CallbackWrapper callbackWrapper = new CallbackWrapper(resultCallback, LOGGER);
        // A request for the same key may already be pending: either join it or drop it and send anew.
        if (this.pendingStore.contains(key)) {
            if (payload.onNavigationEvent()) {
                this.pendingStore.remove(key);
            } else {
                this.pendingStore.attach(callbackWrapper, key);
                return;
            }
        }
        long timeout = payload.extraCallbackWithResult();
        boolean enabled = payload.onRelationshipValidationResult();
        if (AuthApiClient.shouldAppendAppHash(timeout, enabled)) {
            // Sets the hash on the payload itself, so the object passed to request carries it.
            payload.extraCallbackWithResult(new ExperimentReport(this.pendingStore.getAppHash()));
        }
        // The entry is added before the request is issued, so a later call with the same key finds
        // it through contains and can join it.
        this.pendingStore.add(key, callbackWrapper, timeout, enabled);
        // The reply goes to a PendingCallback holding the store, wrapper and key, not straight to
        // the wrapper as in the simpler methods.
        this.rpcClient.request(payload, new PendingCallback(this.pendingStore, callbackWrapper, key));
    }

    public final void execute(zzsk request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        this.rpcClient.issue(request.onMessageChannelReady(), new CallbackWrapper(resultCallback, LOGGER));
    }

    /**
     * Same join-or-replace scheme as the zzsg case, here decided by asBinder(). The key,
     * request.ICustomTabsCallback(), is also the second argument to VerificationRequest.create.
     */
    public final void execute(zzsw request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        String key = request.ICustomTabsCallback();
        CallbackWrapper callbackWrapper = new CallbackWrapper(resultCallback, LOGGER);
        // A request for the same key may already be pending: either join it or drop it and send anew.
        if (this.pendingStore.contains(key)) {
            if (request.asBinder()) {
                this.pendingStore.remove(key);
            } else {
                this.pendingStore.attach(callbackWrapper, key);
                return;
            }
        }
        // Here the timeout comes from onNavigationEvent(). It is both tested by
        // shouldAppendAppHash and stored with the pending entry.
        long timeout = request.onNavigationEvent();
        boolean enabled = request.onRelationshipValidationResult();
        VerificationRequest verificationRequest = VerificationRequest.create(request.extraCallback(), request.ICustomTabsCallback(), request.onMessageChannelReady(), request.extraCallbackWithResult(), request.ICustomTabsCallback$Stub());
        if (AuthApiClient.shouldAppendAppHash(timeout, enabled)) {
            // The hash goes on the newly built VerificationRequest, not on the incoming request
            // object.
            verificationRequest.setAppHash(new ExperimentReport(this.pendingStore.getAppHash()));
        }
        this.pendingStore.add(key, callbackWrapper, timeout, enabled);
        // The PendingCallback gets the same key that was just added, so the entry it holds matches
        // the one registered for this send.
        this.rpcClient.invoke(verificationRequest, new PendingCallback(this.pendingStore, callbackWrapper, key));
    }

    /**
     * Deduplicates on the phone number read from extraCallback(), with
     * ICustomTabsCallback$Default() choosing between replacing the pending entry and joining it.
     */
    public final void execute(zzsy request, ResultCallback resultCallback) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(resultCallback);
        String phoneNumber = request.extraCallback().getPhoneNumber();
        CallbackWrapper callbackWrapper = new CallbackWrapper(resultCallback, LOGGER);
        // A request for the same phone number may already be pending: either join it or drop it and send anew.
        if (this.pendingStore.contains(phoneNumber)) {
            if (request.ICustomTabsCallback$Default()) {
                this.pendingStore.remove(phoneNumber);
            } else {
                this.pendingStore.attach(callbackWrapper, phoneNumber);
                return;
            }
        }
        // onMessageChannelReady() supplies the timeout passed to both shouldAppendAppHash and
        // pendingStore.add.
        long timeout = request.onMessageChannelReady();
        boolean enabled = request.onRelationshipValidationResult();
        // extraCallback() is read again for uid and phone number. The phone number passed here
        // comes from a second getPhoneNumber() call on the value returned by that fresh
        // extraCallback() call.
        ProfileRequest profileRequest = ProfileRequest.create(request.onNavigationEvent(), request.extraCallback().getUid(), request.extraCallback().getPhoneNumber(), request.ICustomTabsCallback(), request.extraCallbackWithResult(), request.onPostMessage());
        if (AuthApiClient.shouldAppendAppHash(timeout, enabled)) {
            profileRequest.setAppHash(new ExperimentReport(this.pendingStore.getAppHash()));
        }
        this.pendingStore.add(phoneNumber, callbackWrapper, timeout, enabled);
        // Sent through call with a PendingCallback keyed by the phone number, the same key added
        // just before.
        this.rpcClient.call(profileRequest, new PendingCallback(this.pendingStore, callbackWrapper, phoneNumber));
    }
}
