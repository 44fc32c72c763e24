/*
 * Answers the two revocation binder calls after checkAccess confirms that the caller's UID belongs
 * to Google Play services. A failed check throws SecurityException before any state is touched.
 */
package o;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class RevokeAccessImpl extends RevocationServiceStub {
    private final Context context;

    public RevokeAccessImpl(Context context) {
        this.context = context;
    }

    @Override // o.IRevocationService
    public final void signOut() {
        checkAccess();
        SignInCache instance = SignInCache.getInstance(this.context);
        GoogleSignInAccount account = instance.getAccount();
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.onMessageChannelReady;
        // When an account is cached, its saved options replace the default options before the
        // client is built.
        if (account != null) {
            defaultOptions = instance.getOptions();
        }
        SignInApi client = SignInClients.getClient(this.context, defaultOptions);
        // A cached account leads to signOut on the client; without one the client is only
        // disconnected.
        if (account != null) {
            client.signOut();
        } else {
            client.disconnect();
        }
    }

    @Override // o.IRevocationService
    public final void revokeAccess() {
        checkAccess();
        // Revocation delegates to disconnect on the NavigationEventCallback instance for this
        // context.
        NavigationEventCallback.getInstance(this.context).disconnect();
    }

    // Rejects callers whose UID does not belong to Google Play services.
    private final void checkAccess() {
        if (!CallerValidator.isGooglePlayServices(this.context, Binder.getCallingUid())) {
            // The calling UID is read again only to put it in the message; 52 is just the
            // builder's starting capacity, and the builder grows past it if needed.
            int callingUid = Binder.getCallingUid();
            StringBuilder sb = new StringBuilder(52);
            sb.append("Calling UID ");
            sb.append(callingUid);
            sb.append(" is not Google Play services.");
            throw new SecurityException(sb.toString());
        }
    }
}
