/*
 * Converts a phone credential into a verification request, built from proof when zzh() is
 * non-empty and from the SMS code otherwise.
 */
package o;

import android.text.TextUtils;
import com.google.firebase.auth.PhoneAuthCredential;

public final class FirebaseABTesting {
    public static PhoneVerificationRequest toVerificationRequest(PhoneAuthCredential credential) {
        if (!TextUtils.isEmpty(credential.zzh())) {
            return PhoneVerificationRequest.fromProof(credential.zzf(), credential.zzh(), credential.zzi());
        }
        return PhoneVerificationRequest.fromSmsCode(credential.zzg(), credential.getSmsCode(), credential.zzi());
    }
}
