/*
 * Wraps the platform FingerprintManager behind API-level checks so callers can query fingerprint
 * support and start authentication without touching the platform class. Crypto primitives travel
 * in CryptoObjectWrapper, which authenticate converts to the platform CryptoObject. Platform
 * callbacks are forwarded to an AuthCallback, and a successful result's crypto object is converted
 * back through wrap. Below API 23, or when no manager can be obtained, the queries return false
 * and authenticate does nothing.
 */
package o;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public class FingerprintHelper {
    private final Context context;

    /**
     * Every callback method defaults to a no-op, so a subclass overrides only the events it needs.
     */
    public static abstract class AuthCallback {
        public void onAuthenticationFailed() {
        }

        public void onAuthenticationError(int i, CharSequence charSequence) {
        }

        public void onAuthenticationHelp(int i, CharSequence charSequence) {
        }

        public void onAuthenticationSucceeded(AuthResult authResult) {
        }
    }

    /**
     * Each constructor sets exactly one of cipher, signature or mac and leaves the other two null.
     */
    public static class CryptoObjectWrapper {
        private final Cipher cipher;
        private final Mac mac;
        private final Signature signature;

        public CryptoObjectWrapper(Signature signature2) {
            this.signature = signature2;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoObjectWrapper(Cipher cipher2) {
            this.cipher = cipher2;
            this.signature = null;
            this.mac = null;
        }

        public CryptoObjectWrapper(Mac mac2) {
            this.mac = mac2;
            this.cipher = null;
            this.signature = null;
        }

        public Signature getSignature() {
            return this.signature;
        }

        public Cipher getCipher() {
            return this.cipher;
        }

        public Mac getMac() {
            return this.mac;
        }
    }

    public static final class AuthResult {
        private final CryptoObjectWrapper cryptoObjectWrapper;

        public AuthResult(CryptoObjectWrapper cryptoObjectWrapper2) {
            this.cryptoObjectWrapper = cryptoObjectWrapper2;
        }

        public CryptoObjectWrapper getCryptoObject() {
            return this.cryptoObjectWrapper;
        }
    }

    public static FingerprintHelper create(Context context2) {
        return new FingerprintHelper(context2);
    }

    private FingerprintHelper(Context context2) {
        this.context = context2;
    }

    /**
     * Both support queries report false rather than failing when the manager cannot be obtained.
     */
    public boolean hasEnrolledFingerprints() {
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = getFingerprintManager(this.context);
            if (fingerprintManager == null || !fingerprintManager.hasEnrolledFingerprints()) {
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean isHardwareDetected() {
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = getFingerprintManager(this.context);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * i is passed unchanged as the platform's flags argument, and a null cancellation signal or
     * null crypto wrapper is passed through as null. With no manager the call returns silently and
     * the callback is never invoked.
     */
    public void authenticate(CryptoObjectWrapper cryptoObjectWrapper, int i, CancellationSignalCompat cancellationSignalCompat, AuthCallback authCallback, Handler handler) {
        CancellationSignal cancellationSignal;
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = getFingerprintManager(this.context);
            if (fingerprintManager != null) {
                if (cancellationSignalCompat != null) {
                    // The compat object must hold a platform CancellationSignal, otherwise this
                    // cast fails.
                    cancellationSignal = (CancellationSignal) cancellationSignalCompat.getCancellationSignalObject();
                } else {
                    cancellationSignal = null;
                }
                fingerprintManager.authenticate(toCryptoObject(cryptoObjectWrapper), cancellationSignal, i, createAuthCallback(authCallback), handler);
            }
        }
    }

    private static FingerprintManager getFingerprintManager(Context context2) {
        // On API 23 the service is fetched directly. Above 23 the fingerprint system feature must
        // be present first, and below 23 null is returned.
        if (Build.VERSION.SDK_INT == 23) {
            return (FingerprintManager) context2.getSystemService(FingerprintManager.class);
        }
        if (Build.VERSION.SDK_INT <= 23 || !context2.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return null;
        }
        return (FingerprintManager) context2.getSystemService(FingerprintManager.class);
    }

    /**
     * Checks cipher, then signature, then mac, and the first non-null one becomes the platform
     * object. A null wrapper, or one holding none of the three, gives null.
     */
    private static FingerprintManager.CryptoObject toCryptoObject(CryptoObjectWrapper cryptoObjectWrapper) {
        if (cryptoObjectWrapper == null) {
            return null;
        }
        if (cryptoObjectWrapper.getCipher() != null) {
            return new FingerprintManager.CryptoObject(cryptoObjectWrapper.getCipher());
        }
        if (cryptoObjectWrapper.getSignature() != null) {
            return new FingerprintManager.CryptoObject(cryptoObjectWrapper.getSignature());
        }
        if (cryptoObjectWrapper.getMac() != null) {
            return new FingerprintManager.CryptoObject(cryptoObjectWrapper.getMac());
        }
        return null;
    }

    /**
     * Inverse of toCryptoObject with the same precedence, used to hand a successful result's
     * crypto object back to callers.
     */
    static CryptoObjectWrapper wrap(FingerprintManager.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        if (cryptoObject.getCipher() != null) {
            return new CryptoObjectWrapper(cryptoObject.getCipher());
        }
        if (cryptoObject.getSignature() != null) {
            return new CryptoObjectWrapper(cryptoObject.getSignature());
        }
        if (cryptoObject.getMac() != null) {
            return new CryptoObjectWrapper(cryptoObject.getMac());
        }
        return null;
    }

    private static FingerprintManager.AuthenticationCallback createAuthCallback(AuthCallback authCallback) {
        // Each platform event is forwarded unchanged except success, whose result is rebuilt as an
        // AuthResult holding the wrapped crypto object, which may be null.
        return new FingerprintManager.AuthenticationCallback() {
            public void onAuthenticationError(int i, CharSequence charSequence) {
                authCallback.onAuthenticationError(i, charSequence);
            }

            public void onAuthenticationHelp(int i, CharSequence charSequence) {
                authCallback.onAuthenticationHelp(i, charSequence);
            }

            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
                authCallback.onAuthenticationSucceeded(new AuthResult(FingerprintHelper.wrap(authenticationResult.getCryptoObject())));
            }

            public void onAuthenticationFailed() {
                authCallback.onAuthenticationFailed();
            }
        };
    }
}
