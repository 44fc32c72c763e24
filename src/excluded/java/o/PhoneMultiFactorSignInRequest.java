/*
 * Wraps a phone multi-factor sign-in request in a zzsy delegate built from all of the
 * constructor's arguments. When executed, it stores a result adapter around the given callback,
 * then hands the delegate and the base class's apiCallback to the given network object.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzsy;
import com.google.firebase.auth.PhoneMultiFactorInfo;

final class PhoneMultiFactorSignInRequest extends BaseRequest {
    private final zzsy delegate;

    public PhoneMultiFactorSignInRequest(PhoneMultiFactorInfo phoneMultiFactorInfo, String str, String str2, long j, boolean z, boolean z2, String str3, String str4, boolean z3) {
        super(8);
        // These checks run before the delegate is built, so a null info or an empty str is
        // rejected here and never reaches zzsy.
        ArgumentChecks.checkNotNull(phoneMultiFactorInfo);
        ArgumentChecks.checkNotEmpty(str);
        zzsy request = new zzsy(phoneMultiFactorInfo, str, str2, j, z, z2, str3, str4, z3);
        this.delegate = request;
    }

    @Override
    public final void execute(FirebaseRemoteConfig$$Lambda$11 fetchCallback, FirebaseNetworkException firebaseNetworkException) {
        this.resultCallback = new ResultCallbackAdapter(this, fetchCallback);
        firebaseNetworkException.onNavigationEvent(this.delegate, this.apiCallback);
    }

    @Override
    public final void dispatchResult() {
    }

    @Override
    public final String getOperationName() {
        return "startMfaSignInWithPhoneNumber";
    }
}
