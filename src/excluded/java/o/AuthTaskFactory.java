/*
 * Turns each account operation into a request object and hands it to the inherited execute,
 * returning the ConfigValue that call yields. Each path follows the same steps: build the request
 * from the operation's inputs, attach the FirebaseApp, the user and the callback where the method
 * takes them, then execute. Methods that take a zzbk or zzan callback give it to both setCallback
 * and setAuthListener, while methods that take a zzg give it only to setCallback. Two methods
 * validate first and can return an already-failed task from TaskFactory.forException instead, and
 * several phone and multi-factor paths call AuthUtils.ensureInitialized before building their
 * request.
 */
package o;

import android.app.Activity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzaal;
import com.google.android.gms.internal.firebase_auth_api.zzzr;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneMultiFactorAssertion;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzag;
import com.google.firebase.auth.internal.zzan;
import com.google.firebase.auth.internal.zzba;
import com.google.firebase.auth.internal.zzbk;
import com.google.firebase.auth.internal.zzg;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Declares no fields of its own; the helper and executor assigned in the constructor are inherited
 * from BaseAuthApi.
 */
public final class AuthTaskFactory extends BaseAuthApi {

    /**
     * Creates an AuthHelper for the given app and a cached thread pool, which starts threads on
     * demand and reuses idle ones. Both are stored before any request method can run on this
     * instance.
     */
    public AuthTaskFactory(FirebaseApp firebaseApp) {
        this.helper = new AuthHelper(firebaseApp);
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * Static and independent of instance state. Rejects a null app or response through
     * ArgumentChecks before reading anything. The list always starts with a zzt built from the
     * response itself with the label "firebase", followed by one zzt per entry of the response's
     * list, in order. A null or empty list leaves only that first element; for example, a response
     * listing two entries yields a three-element list.
     */
    static zzx createUser(FirebaseApp firebaseApp, zzzr response) {
        ArgumentChecks.checkNotNull(firebaseApp);
        ArgumentChecks.checkNotNull(response);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new zzt(response, "firebase"));
        List<zzaae> userInfoList = response.ICustomTabsCallback$Stub$Proxy();
        if (userInfoList != null && !userInfoList.isEmpty()) {
            for (int i = 0; i < userInfoList.size(); i++) {
                arrayList.add(new zzt(userInfoList.get(i)));
            }
        }
        zzx user = new zzx(firebaseApp, arrayList);
        // After construction the user receives further values read from the same response: a zzz
        // built from two of them, two values passed straight through, and one converted by
        // zzba.zzb before zzi receives it.
        user.zzr(new zzz(response.extraCallback(), response.extraCallbackWithResult()));
        user.zzq(response.onTransact());
        user.zzp(response.onMessageChannelReady());
        user.zzi(zzba.zzb(response.onRelationshipValidationResult()));
        return user;
    }

    /**
     * Wraps str and the settings in a SendSignInLinkRequest. Unlike sendSignInLink, it does not
     * call zzg on the settings and passes no operation name.
     */
    public final ConfigValue sendSignInLinkToEmail(FirebaseApp firebaseApp, ActionCodeSettings actionCodeSettings, String str) {
        SendSignInLinkRequest sendSignInLinkRequest = new SendSignInLinkRequest(str, actionCodeSettings);
        sendSignInLinkRequest.setFirebaseApp(firebaseApp);
        return execute(sendSignInLinkRequest);
    }

    /**
     * The user and the same callback are attached on every user-bound path. The callback is set
     * both as the result callback and as the auth listener.
     */
    public final ConfigValue reauthenticateWithEmail(FirebaseApp firebaseApp, FirebaseUser firebaseUser, EmailAuthCredential emailAuthCredential, zzbk callback) {
        ReauthenticateEmailRequest reauthenticateEmailRequest = new ReauthenticateEmailRequest(emailAuthCredential);
        reauthenticateEmailRequest.setFirebaseApp(firebaseApp);
        reauthenticateEmailRequest.setUser(firebaseUser);
        reauthenticateEmailRequest.setCallback(callback);
        reauthenticateEmailRequest.setAuthListener(callback);
        return execute(reauthenticateEmailRequest);
    }

    /**
     * The extra string str travels into the request together with the phone credential, after
     * ensureInitialized has run.
     */
    public final ConfigValue reauthenticateWithPhone(FirebaseApp firebaseApp, FirebaseUser firebaseUser, PhoneAuthCredential phoneAuthCredential, String str, zzbk callback) {
        AuthUtils.ensureInitialized();
        ReauthenticatePhoneRequest reauthenticatePhoneRequest = new ReauthenticatePhoneRequest(phoneAuthCredential, str);
        reauthenticatePhoneRequest.setFirebaseApp(firebaseApp);
        reauthenticatePhoneRequest.setUser(firebaseUser);
        reauthenticatePhoneRequest.setCallback(callback);
        reauthenticatePhoneRequest.setAuthListener(callback);
        return execute(reauthenticatePhoneRequest);
    }

    /**
     * Takes no credential: the request is built empty and carries only the app, the user and the
     * callback.
     */
    public final ConfigValue reauthenticate(FirebaseApp firebaseApp, FirebaseUser firebaseUser, zzbk callback) {
        ReauthenticateRequest reauthenticateRequest = new ReauthenticateRequest();
        reauthenticateRequest.setFirebaseApp(firebaseApp);
        reauthenticateRequest.setUser(firebaseUser);
        reauthenticateRequest.setCallback(callback);
        reauthenticateRequest.setAuthListener(callback);
        return execute(reauthenticateRequest);
    }

    /**
     * Validates that app, user and callback are non-null and that str is non-empty. It then fails
     * without building a request if the user is anonymous or has a provider list that lacks str. A
     * null provider list skips the membership check, so only the anonymous test applies.
     */
    public final ConfigValue updateEmail(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, zzbk callback) {
        ArgumentChecks.checkNotNull(firebaseApp);
        ArgumentChecks.checkNotEmpty(str);
        ArgumentChecks.checkNotNull(firebaseUser);
        ArgumentChecks.checkNotNull(callback);
        List<String> providers = firebaseUser.zzg();
        if ((providers != null && !providers.contains(str)) || firebaseUser.isAnonymous()) {
            // Returns an already-failed task carrying status 17016 with str as its message, so
            // nothing reaches execute.
            return TaskFactory.forException(o.ExceptionMapper.fromStatus(new Status(17016, str)));
        }
        // The "password" provider is handled by its own request
        str.hashCode();
        // c is 0 only for exactly "password". Example: str "password" gives c = 0 and falls
        // through to UpdatePasswordRequest, which takes no argument. Any other provider string
        // gives 65535 and builds UpdateEmailRequest(str).
        char c = str.equals("password") ? (char) 0 : (char) 65535;
        if (c != 0) {
            UpdateEmailRequest updateEmailRequest = new UpdateEmailRequest(str);
            updateEmailRequest.setFirebaseApp(firebaseApp);
            updateEmailRequest.setUser(firebaseUser);
            updateEmailRequest.setCallback(callback);
            updateEmailRequest.setAuthListener(callback);
            return execute(updateEmailRequest);
        }
        UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
        updatePasswordRequest.setFirebaseApp(firebaseApp);
        updatePasswordRequest.setUser(firebaseUser);
        updatePasswordRequest.setCallback(callback);
        updatePasswordRequest.setAuthListener(callback);
        return execute(updatePasswordRequest);
    }

    /**
     * No user is attached; the zzg callback is set only through setCallback.
     */
    public final ConfigValue signInWithPhone(FirebaseApp firebaseApp, PhoneAuthCredential phoneAuthCredential, String str, zzg callback) {
        AuthUtils.ensureInitialized();
        PhoneCredentialRequest phoneCredentialRequest = new PhoneCredentialRequest(phoneAuthCredential, str);
        phoneCredentialRequest.setFirebaseApp(firebaseApp);
        phoneCredentialRequest.setCallback(callback);
        return execute(phoneCredentialRequest);
    }

    /**
     * The callback comes before str in this signature, and str alone builds the request.
     */
    public final ConfigValue fetchProvidersForEmail(FirebaseApp firebaseApp, zzg callback, String str) {
        FetchProvidersRequest fetchProvidersRequest = new FetchProvidersRequest(str);
        fetchProvidersRequest.setFirebaseApp(firebaseApp);
        fetchProvidersRequest.setCallback(callback);
        return execute(fetchProvidersRequest);
    }

    /**
     * Passes 6 to actionCodeSettings.zzg before the settings go into the request along with the
     * operation name "sendSignInLinkToEmail". sendPasswordReset and sendEmailActionWithSettings
     * follow the same pattern with 1 and 7.
     */
    public final ConfigValue sendSignInLink(FirebaseApp firebaseApp, String str, ActionCodeSettings actionCodeSettings, String str2) {
        actionCodeSettings.zzg(6);
        SendEmailActionRequest sendEmailActionRequest = new SendEmailActionRequest(str, actionCodeSettings, str2, "sendSignInLinkToEmail");
        sendEmailActionRequest.setFirebaseApp(firebaseApp);
        return execute(sendEmailActionRequest);
    }

    /**
     * Both strings go straight into ProviderRequest, and no callback or user is attached.
     */
    public final ConfigValue fetchSignInMethods(FirebaseApp firebaseApp, String str, String str2) {
        ProviderRequest providerRequest = new ProviderRequest(str, str2);
        providerRequest.setFirebaseApp(firebaseApp);
        return execute(providerRequest);
    }

    /**
     * The three strings build the request in the order received, and the zzg callback is attached
     * as its callback.
     */
    public final ConfigValue createAccount(FirebaseApp firebaseApp, String str, String str2, String str3, zzg callback) {
        CreateUserRequest createUserRequest = new CreateUserRequest(str, str2, str3);
        createUserRequest.setFirebaseApp(firebaseApp);
        createUserRequest.setCallback(callback);
        return execute(createUserRequest);
    }

    /**
     * The email credential is wrapped without a user, so this path attaches only the app and the
     * zzg callback.
     */
    public final ConfigValue signInWithEmailCredential(FirebaseApp firebaseApp, EmailAuthCredential emailAuthCredential, zzg callback) {
        SignInWithCredentialRequest signInWithCredentialRequest = new SignInWithCredentialRequest(emailAuthCredential);
        signInWithCredentialRequest.setFirebaseApp(firebaseApp);
        signInWithCredentialRequest.setCallback(callback);
        return execute(signInWithCredentialRequest);
    }

    /**
     * After the non-null checks, returns a failed task with status 17015 when the user's provider
     * list already contains the credential's provider; a null list never blocks. Otherwise the
     * credential's runtime type picks which request is built.
     */
    public final ConfigValue signInWithCredential(FirebaseApp firebaseApp, FirebaseUser firebaseUser, AuthCredential authCredential, zzbk callback) {
        ArgumentChecks.checkNotNull(firebaseApp);
        ArgumentChecks.checkNotNull(authCredential);
        ArgumentChecks.checkNotNull(firebaseUser);
        ArgumentChecks.checkNotNull(callback);
        List<String> providers = firebaseUser.zzg();
        if (providers != null && providers.contains(authCredential.getProvider())) {
            return TaskFactory.forException(o.ExceptionMapper.fromStatus(new Status(17015)));
        }
        if (authCredential instanceof EmailAuthCredential) {
            EmailAuthCredential emailAuthCredential = (EmailAuthCredential) authCredential;
            // An email credential whose zzg() returns true skips this block and reaches
            // EmailCredentialRequest below. False builds EmailCredentialLinkRequest instead.
            if (!emailAuthCredential.zzg()) {
                EmailCredentialLinkRequest emailCredentialLinkRequest = new EmailCredentialLinkRequest(emailAuthCredential);
                emailCredentialLinkRequest.setFirebaseApp(firebaseApp);
                emailCredentialLinkRequest.setUser(firebaseUser);
                emailCredentialLinkRequest.setCallback(callback);
                emailCredentialLinkRequest.setAuthListener(callback);
                return execute(emailCredentialLinkRequest);
            }
            EmailCredentialRequest emailCredentialRequest = new EmailCredentialRequest(emailAuthCredential);
            emailCredentialRequest.setFirebaseApp(firebaseApp);
            emailCredentialRequest.setUser(firebaseUser);
            emailCredentialRequest.setCallback(callback);
            emailCredentialRequest.setAuthListener(callback);
            return execute(emailCredentialRequest);
        } else if (authCredential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phoneAuthCredential = (PhoneAuthCredential) authCredential;
            AuthUtils.ensureInitialized();
            LinkPhoneCredentialRequest linkPhoneCredentialRequest = new LinkPhoneCredentialRequest(phoneAuthCredential);
            linkPhoneCredentialRequest.setFirebaseApp(firebaseApp);
            linkPhoneCredentialRequest.setUser(firebaseUser);
            linkPhoneCredentialRequest.setCallback(callback);
            linkPhoneCredentialRequest.setAuthListener(callback);
            return execute(linkPhoneCredentialRequest);
        } else {
            ArgumentChecks.checkNotNull(firebaseApp);
            ArgumentChecks.checkNotNull(authCredential);
            ArgumentChecks.checkNotNull(firebaseUser);
            ArgumentChecks.checkNotNull(callback);
            CredentialRequest credentialRequest = new CredentialRequest(authCredential);
            credentialRequest.setFirebaseApp(firebaseApp);
            credentialRequest.setUser(firebaseUser);
            credentialRequest.setCallback(callback);
            credentialRequest.setAuthListener(callback);
            return execute(credentialRequest);
        }
    }

    /**
     * The string str alone builds a FetchSignInMethodsRequest, which is then bound to the user and
     * callback.
     */
    public final ConfigValue signInWithUserCredential(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, zzbk callback) {
        FetchSignInMethodsRequest fetchSignInMethodsRequest = new FetchSignInMethodsRequest(str);
        fetchSignInMethodsRequest.setFirebaseApp(firebaseApp);
        fetchSignInMethodsRequest.setUser(firebaseUser);
        fetchSignInMethodsRequest.setCallback(callback);
        fetchSignInMethodsRequest.setAuthListener(callback);
        return execute(fetchSignInMethodsRequest);
    }

    /**
     * The three strings go to ChangeEmailRequest in the order received, and the request is bound
     * to the user.
     */
    public final ConfigValue signInWithUserToken(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, String str2, String str3, zzbk callback) {
        ChangeEmailRequest changeEmailRequest = new ChangeEmailRequest(str, str2, str3);
        changeEmailRequest.setFirebaseApp(firebaseApp);
        changeEmailRequest.setUser(firebaseUser);
        changeEmailRequest.setCallback(callback);
        changeEmailRequest.setAuthListener(callback);
        return execute(changeEmailRequest);
    }

    /**
     * Same shape as sendSignInLink, but passes 1 to zzg and uses the operation name
     * "sendPasswordResetEmail".
     */
    public final ConfigValue sendPasswordReset(FirebaseApp firebaseApp, String str, ActionCodeSettings actionCodeSettings, String str2) {
        actionCodeSettings.zzg(1);
        SendEmailActionRequest sendEmailActionRequest = new SendEmailActionRequest(str, actionCodeSettings, str2, "sendPasswordResetEmail");
        sendEmailActionRequest.setFirebaseApp(firebaseApp);
        return execute(sendEmailActionRequest);
    }

    /**
     * No FirebaseApp and no callback are set here. The settings receive 7 through zzg before
     * EmailActionRequest is built from the two strings and the settings.
     */
    public final ConfigValue sendEmailActionWithSettings(String str, String str2, ActionCodeSettings actionCodeSettings) {
        actionCodeSettings.zzg(7);
        return execute(new EmailActionRequest(str, str2, actionCodeSettings));
    }

    /**
     * Builds a SignInWithTokenRequest from the credential and str, with only a zzg callback and no
     * user.
     */
    public final ConfigValue linkWithCredential(FirebaseApp firebaseApp, AuthCredential authCredential, String str, zzg callback) {
        SignInWithTokenRequest signInWithTokenRequest = new SignInWithTokenRequest(authCredential, str);
        signInWithTokenRequest.setFirebaseApp(firebaseApp);
        signInWithTokenRequest.setCallback(callback);
        return execute(signInWithTokenRequest);
    }

    /**
     * The user-bound counterpart: the credential and str build a LinkWithCredentialRequest that
     * also receives the user and the callback in both roles.
     */
    public final ConfigValue linkWithCredentialForUser(FirebaseApp firebaseApp, FirebaseUser firebaseUser, AuthCredential authCredential, String str, zzbk callback) {
        LinkWithCredentialRequest linkWithCredentialRequest = new LinkWithCredentialRequest(authCredential, str);
        linkWithCredentialRequest.setFirebaseApp(firebaseApp);
        linkWithCredentialRequest.setUser(firebaseUser);
        linkWithCredentialRequest.setCallback(callback);
        linkWithCredentialRequest.setAuthListener(callback);
        return execute(linkWithCredentialRequest);
    }

    /**
     * Runs ensureInitialized, then wraps only the phone credential. Unlike
     * reauthenticateWithPhone, no extra string is passed.
     */
    public final ConfigValue linkWithPhoneForUser(FirebaseApp firebaseApp, FirebaseUser firebaseUser, PhoneAuthCredential phoneAuthCredential, zzbk callback) {
        AuthUtils.ensureInitialized();
        PhoneLinkRequest phoneLinkRequest = new PhoneLinkRequest(phoneAuthCredential);
        phoneLinkRequest.setFirebaseApp(firebaseApp);
        phoneLinkRequest.setUser(firebaseUser);
        phoneLinkRequest.setCallback(callback);
        phoneLinkRequest.setAuthListener(callback);
        return execute(phoneLinkRequest);
    }

    /**
     * firebaseUser.zzf() is read while the request is built, so a null user throws
     * NullPointerException before anything executes. str is passed with that value to
     * DeleteLinkRequest.
     */
    public final ConfigValue linkUserProfile(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, zzbk callback) {
        DeleteLinkRequest deleteLinkRequest = new DeleteLinkRequest(firebaseUser.zzf(), str);
        deleteLinkRequest.setFirebaseApp(firebaseApp);
        deleteLinkRequest.setUser(firebaseUser);
        deleteLinkRequest.setCallback(callback);
        deleteLinkRequest.setAuthListener(callback);
        return execute(deleteLinkRequest);
    }

    /**
     * Mirrors signInWithUserToken, but builds a ReauthenticateTokenRequest from the three strings.
     */
    public final ConfigValue reauthenticateWithUserToken(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, String str2, String str3, zzbk callback) {
        ReauthenticateTokenRequest reauthenticateTokenRequest = new ReauthenticateTokenRequest(str, str2, str3);
        reauthenticateTokenRequest.setFirebaseApp(firebaseApp);
        reauthenticateTokenRequest.setUser(firebaseUser);
        reauthenticateTokenRequest.setCallback(callback);
        reauthenticateTokenRequest.setAuthListener(callback);
        return execute(reauthenticateTokenRequest);
    }

    /**
     * Takes an EmailAuthCredential, as reauthenticateWithEmail does, but wraps it in
     * ReauthenticateWithCredentialRequest.
     */
    public final ConfigValue reauthenticateWithCredential(FirebaseApp firebaseApp, FirebaseUser firebaseUser, EmailAuthCredential emailAuthCredential, zzbk callback) {
        ReauthenticateWithCredentialRequest reauthenticateWithCredentialRequest = new ReauthenticateWithCredentialRequest(emailAuthCredential);
        reauthenticateWithCredentialRequest.setFirebaseApp(firebaseApp);
        reauthenticateWithCredentialRequest.setUser(firebaseUser);
        reauthenticateWithCredentialRequest.setCallback(callback);
        reauthenticateWithCredentialRequest.setAuthListener(callback);
        return execute(reauthenticateWithCredentialRequest);
    }

    /**
     * Wraps the UserProfileChangeRequest in UpdateProfileRequest, then binds it to the user and
     * the callback.
     */
    public final ConfigValue updateProfile(FirebaseApp firebaseApp, FirebaseUser firebaseUser, UserProfileChangeRequest userProfileChangeRequest, zzbk callback) {
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(userProfileChangeRequest);
        updateProfileRequest.setFirebaseApp(firebaseApp);
        updateProfileRequest.setUser(firebaseUser);
        updateProfileRequest.setCallback(callback);
        updateProfileRequest.setAuthListener(callback);
        return execute(updateProfileRequest);
    }

    /**
     * The string str alone builds VerifyEmailRequest; the user and callback are attached
     * afterward.
     */
    public final ConfigValue verifyBeforeUpdateEmail(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, zzbk callback) {
        VerifyEmailRequest verifyEmailRequest = new VerifyEmailRequest(str);
        verifyEmailRequest.setFirebaseApp(firebaseApp);
        verifyEmailRequest.setUser(firebaseUser);
        verifyEmailRequest.setCallback(callback);
        verifyEmailRequest.setAuthListener(callback);
        return execute(verifyEmailRequest);
    }

    /**
     * The user is not attached with setUser; instead its zzf() value goes into the request, so a
     * null user throws NullPointerException before execute. The zzg callback is set only through
     * setCallback.
     */
    public final ConfigValue enrollMultiFactor(FirebaseApp firebaseApp, PhoneMultiFactorAssertion phoneMultiFactorAssertion, FirebaseUser firebaseUser, String str, zzg callback) {
        AuthUtils.ensureInitialized();
        MultiFactorEnrollRequest multiFactorEnrollRequest = new MultiFactorEnrollRequest(phoneMultiFactorAssertion, firebaseUser.zzf(), str);
        multiFactorEnrollRequest.setFirebaseApp(firebaseApp);
        multiFactorEnrollRequest.setCallback(callback);
        return execute(multiFactorEnrollRequest);
    }

    /**
     * The two strings build PhoneVerifyRequest, and only the app is attached.
     */
    public final ConfigValue verifyPhoneNumber(FirebaseApp firebaseApp, String str, String str2) {
        PhoneVerifyRequest phoneVerifyRequest = new PhoneVerifyRequest(str, str2);
        phoneVerifyRequest.setFirebaseApp(firebaseApp);
        return execute(phoneVerifyRequest);
    }

    /**
     * No FirebaseApp is attached. The session and the eight values after it go into
     * PhoneSignInRequest in order, and str is passed again to setVerificationCallbacks alongside
     * the callbacks, activity and executor.
     */
    public final ConfigValue verifyPhoneNumber(zzag session, String str, String str2, long j, boolean z, boolean z2, String str3, String str4, boolean z3, PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, Executor executor, Activity activity) {
        PhoneSignInRequest phoneSignInRequest = new PhoneSignInRequest(session, str, str2, j, z, z2, str3, str4, z3);
        phoneSignInRequest.setVerificationCallbacks(onVerificationStateChangedCallbacks, activity, executor, str);
        return execute(phoneSignInRequest);
    }

    /**
     * The credential and str build UserCredentialRequest, which is bound to the user with the
     * callback in both roles.
     */
    public final ConfigValue verifyPhoneNumberForUser(FirebaseApp firebaseApp, FirebaseUser firebaseUser, AuthCredential authCredential, String str, zzbk callback) {
        UserCredentialRequest userCredentialRequest = new UserCredentialRequest(authCredential, str);
        userCredentialRequest.setFirebaseApp(firebaseApp);
        userCredentialRequest.setUser(firebaseUser);
        userCredentialRequest.setCallback(callback);
        userCredentialRequest.setAuthListener(callback);
        return execute(userCredentialRequest);
    }

    /**
     * Runs ensureInitialized, then binds the phone credential and str to the user.
     */
    public final ConfigValue multiFactorSignIn(FirebaseApp firebaseApp, FirebaseUser firebaseUser, PhoneAuthCredential phoneAuthCredential, String str, zzbk callback) {
        AuthUtils.ensureInitialized();
        PhoneCredentialUserRequest phoneCredentialUserRequest = new PhoneCredentialUserRequest(phoneAuthCredential, str);
        phoneCredentialUserRequest.setFirebaseApp(firebaseApp);
        phoneCredentialUserRequest.setUser(firebaseUser);
        phoneCredentialUserRequest.setCallback(callback);
        phoneCredentialUserRequest.setAuthListener(callback);
        return execute(phoneCredentialUserRequest);
    }

    /**
     * firebaseUser may be null here: the request is still executed, just without a user attached.
     */
    public final ConfigValue multiFactorAssert(FirebaseApp firebaseApp, FirebaseUser firebaseUser, PhoneMultiFactorAssertion phoneMultiFactorAssertion, String str, zzg callback) {
        AuthUtils.ensureInitialized();
        MultiFactorAssertRequest multiFactorAssertRequest = new MultiFactorAssertRequest(phoneMultiFactorAssertion, str);
        multiFactorAssertRequest.setFirebaseApp(firebaseApp);
        multiFactorAssertRequest.setCallback(callback);
        if (firebaseUser != null) {
            multiFactorAssertRequest.setUser(firebaseUser);
        }
        return execute(multiFactorAssertRequest);
    }

    /**
     * str builds DeleteAccountRequest, and the user and callback are attached as on the other
     * user-bound paths.
     */
    public final ConfigValue deleteUser(FirebaseApp firebaseApp, FirebaseUser firebaseUser, String str, zzbk callback) {
        DeleteAccountRequest deleteAccountRequest = new DeleteAccountRequest(str);
        deleteAccountRequest.setFirebaseApp(firebaseApp);
        deleteAccountRequest.setUser(firebaseUser);
        deleteAccountRequest.setCallback(callback);
        deleteAccountRequest.setAuthListener(callback);
        return execute(deleteAccountRequest);
    }

    /**
     * Both strings go to SetPasswordRequest; no callback or user is attached.
     */
    public final ConfigValue setPassword(FirebaseApp firebaseApp, String str, String str2) {
        SetPasswordRequest setPasswordRequest = new SetPasswordRequest(str, str2);
        setPasswordRequest.setFirebaseApp(firebaseApp);
        return execute(setPasswordRequest);
    }

    /**
     * Builds VerifyPasswordResetRequest from the two strings, with a zzg callback and no user.
     */
    public final ConfigValue getToken(FirebaseApp firebaseApp, String str, String str2, zzg callback) {
        VerifyPasswordResetRequest verifyPasswordResetRequest = new VerifyPasswordResetRequest(str, str2);
        verifyPasswordResetRequest.setFirebaseApp(firebaseApp);
        verifyPasswordResetRequest.setCallback(callback);
        return execute(verifyPasswordResetRequest);
    }

    /**
     * No FirebaseApp is set. The request carries only the user and the zzan callback, given as
     * both callback and auth listener.
     */
    public final ConfigValue getTokenWithUser(FirebaseUser firebaseUser, zzan callback) {
        UserTokenRequest userTokenRequest = new UserTokenRequest();
        userTokenRequest.setUser(firebaseUser);
        userTokenRequest.setCallback(callback);
        userTokenRequest.setAuthListener(callback);
        return execute(userTokenRequest);
    }

    /**
     * session.zzd() is checked with ArgumentChecks.checkNotEmpty inside the constructor argument
     * list, before the request exists. setVerificationCallbacks receives
     * phoneMultiFactorInfo.getUid() as its last argument, where the verifyPhoneNumber overload
     * passes str.
     */
    public final ConfigValue startPhoneVerification(zzag session, PhoneMultiFactorInfo phoneMultiFactorInfo, String str, long j, boolean z, boolean z2, String str2, String str3, boolean z3, PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, Executor executor, Activity activity) {
        PhoneMultiFactorInfoRequest phoneMultiFactorInfoRequest = new PhoneMultiFactorInfoRequest(phoneMultiFactorInfo, ArgumentChecks.checkNotEmpty(session.zzd()), str, j, z, z2, str2, str3, z3);
        phoneMultiFactorInfoRequest.setVerificationCallbacks(onVerificationStateChangedCallbacks, activity, executor, phoneMultiFactorInfo.getUid());
        return execute(phoneMultiFactorInfoRequest);
    }

    /**
     * Only the string builds GetTokenRequest; no app, user or callback is attached.
     */
    public final ConfigValue getTokenForId(String str) {
        return execute(new GetTokenRequest(str));
    }

    /**
     * Returns nothing: the ConfigValue from execute is discarded, so callers cannot observe it
     * through this method.
     */
    public final void verifyPhoneCode(FirebaseApp firebaseApp, zzaal verificationRequest, PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks, Activity activity, Executor executor) {
        PhoneVerifyCodeRequest phoneVerifyCodeRequest = new PhoneVerifyCodeRequest(verificationRequest);
        phoneVerifyCodeRequest.setFirebaseApp(firebaseApp);
        // The last argument to setVerificationCallbacks is read from
        // verificationRequest.ICustomTabsCallback().
        phoneVerifyCodeRequest.setVerificationCallbacks(onVerificationStateChangedCallbacks, activity, executor, verificationRequest.ICustomTabsCallback());
        execute(phoneVerifyCodeRequest);
    }

    /**
     * The two strings build SignInWithEmailRequest with only the app attached.
     */
    public final ConfigValue signInWithOAuth(FirebaseApp firebaseApp, String str, String str2) {
        SignInWithEmailRequest signInWithEmailRequest = new SignInWithEmailRequest(str, str2);
        signInWithEmailRequest.setFirebaseApp(firebaseApp);
        return execute(signInWithEmailRequest);
    }

    /**
     * The three strings build EmailLinkRequest in order, with only the app attached and no
     * callback.
     */
    public final ConfigValue signInWithLink(FirebaseApp firebaseApp, String str, String str2, String str3) {
        EmailLinkRequest emailLinkRequest = new EmailLinkRequest(str, str2, str3);
        emailLinkRequest.setFirebaseApp(firebaseApp);
        return execute(emailLinkRequest);
    }

    /**
     * The three strings and a zzg callback build and configure RecaptchaRequest, with no user
     * attached.
     */
    public final ConfigValue recaptchaVerify(FirebaseApp firebaseApp, String str, String str2, String str3, zzg callback) {
        RecaptchaRequest recaptchaRequest = new RecaptchaRequest(str, str2, str3);
        recaptchaRequest.setFirebaseApp(firebaseApp);
        recaptchaRequest.setCallback(callback);
        return execute(recaptchaRequest);
    }
}
