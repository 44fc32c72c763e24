/*
 * Links an email credential through the auth service as a queued operation. The constructor
 * rejects a null credential and passes 2 to the base operation. start wraps the caller's callback,
 * hands the operation's tag to the credential and sends it, wrapped in zzss, with taskId. execute
 * builds a zzx from clientId and proxy, passes it with stub to defaultImpl, and sets a zzr
 * wrapping it as the result.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzss;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

final class LinkEmailCredentialTask extends AuthApiOperation {
    private final EmailAuthCredential credential;

    public LinkEmailCredentialTask(EmailAuthCredential emailAuthCredential) {
        super(2);
        this.credential = ArgumentChecks.checkNotNull(emailAuthCredential, "credential cannot be null");
    }

    @Override // o.AuthApiOperation
    public final void execute() {
        zzx createCallback = authUtils.createCallback(this.clientId, this.proxy);
        ((zzg) this.defaultImpl).zza(this.stub, createCallback);
        setResult(new zzr(createCallback));
    }

    @Override // o.AuthApiOperation
    public final void start(FetchCallback queryImage, AuthApiService queryImageRef) {
        this.pendingCallback = new OperationCallback(this, queryImage);
        EmailAuthCredential emailAuthCredential = this.credential;
        emailAuthCredential.zzb(this.tag);
        queryImageRef.linkEmailAuthCredential(new zzss(emailAuthCredential), this.taskId);
    }

    @Override // o.AuthApiOperation
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }
}
