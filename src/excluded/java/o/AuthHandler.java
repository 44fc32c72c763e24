/*
 * Runs authentication operations against one AuthApi held in the api field, the only state the
 * class keeps. Each public method passes its arguments through zzih$zza helpers, builds a request
 * object and hands it to one of the api's entry points (execute, send, submit or call). With it
 * goes a callback object that carries this handler and, in most cases, the caller's Dispatcher.
 * Token-based operations first go through requestToken, which either gives the parsed zzzy to its
 * callback at once or executes an IdTokenRequest and resumes later in RequestTokenCallback. The
 * static helpers let those callback objects continue a chain after an earlier reply, for example
 * by running handleTokenResult, setAccountInfo or handleCredential, or by reaching the api.
 */
package o;

public final class AuthHandler {
    /**
     * Set once in the constructor and shared by every request; the static helpers reach it through
     * their handler argument, and getApi exposes it inside the package.
     */
    final AuthApi api;

    public AuthHandler(AuthApi analytics) {
        // Stores what zzih$zza.onMessageChannelReady returns for the given api.
        api = zzih$zza.onMessageChannelReady(analytics);
    }

    /**
     * Shared first step for token-based operations: str is parsed into a zzzy, and the callback
     * gets it either at once or only after the api has answered an IdTokenRequest, so callers must
     * not assume onToken has run when this returns.
     */
    private final void requestToken(String str, TokenCallback analytics) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.extraCallbackWithResult(str);
        com.google.android.gms.internal.firebase_auth_api.zzzy tokenResponse = com.google.android.gms.internal.firebase_auth_api.zzzy.onNavigationEvent(str);
        // When ICustomTabsCallback$Default() is true, no request is made and onToken runs on the
        // calling thread before requestToken returns.
        if (tokenResponse.ICustomTabsCallback$Default()) {
            analytics.onToken(tokenResponse);
            return;
        }
        String tokenValue = tokenResponse.onNavigationEvent();
        // The IdTokenRequest carries the string from onNavigationEvent(), not the original str;
        // RequestTokenCallback wraps the caller's callback so that the later reply reaches it.
        IdTokenRequest request = new IdTokenRequest(tokenValue);
        api.execute(request, new RequestTokenCallback(this, analytics));
    }

    /**
     * Second stage once a token is known: a TokenRequest built from tokenResponse.extraCallback()
     * is executed, and every other argument is held in HandleTokenResultCallback until the reply
     * arrives. The callback constructor takes str2 ahead of str, so keep both signatures in step
     * when changing either.
     */
    final void handleTokenResult(com.google.android.gms.internal.firebase_auth_api.zzzy tokenResponse, String str, String str2, Boolean b, com.google.firebase.auth.zze credential, Dispatcher analytics, ResultListener analytics2) {
        zzih$zza.onMessageChannelReady(tokenResponse);
        zzih$zza.onMessageChannelReady(analytics2);
        zzih$zza.onMessageChannelReady(analytics);
        String tokenValue = tokenResponse.extraCallback();
        TokenRequest tokenRequest = new TokenRequest(tokenValue);
        api.execute(tokenRequest, new HandleTokenResultCallback(this, analytics2, str2, str, b, credential, analytics, tokenResponse));
    }

    /**
     * Sends a CredentialRequest through api.send; it is private, so callback objects reach it
     * through dispatchCredential.
     */
    private final void handleCredential(CredentialRequest analytics, Dispatcher analytics2) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        api.send(analytics, new HandleCredentialCallback(this, analytics2));
    }

    /**
     * Static step for callback objects: executes an already built zzqd$zza request and gives
     * SetAccountInfoCallback the handler, request, response, dispatcher, tokenResponse and
     * listener, so all of them are available when the reply arrives.
     */
    static void setAccountInfo(AuthHandler handler, Dispatcher dispatcher,
            com.google.android.gms.internal.firebase_auth_api.zzzy tokenResponse,
            com.google.android.gms.internal.firebase_auth_api.zzzr response, zzqd$zza request,
            ResultListener listener) {
        zzih$zza.onMessageChannelReady(dispatcher);
        zzih$zza.onMessageChannelReady(tokenResponse);
        zzih$zza.onMessageChannelReady(response);
        zzih$zza.onMessageChannelReady(request);
        zzih$zza.onMessageChannelReady(listener);
        handler.api.execute(request,
                new SetAccountInfoCallback(handler, request, response, dispatcher, tokenResponse, listener));
    }

    /**
     * Unlike setAccountInfo, this executes a TokenRequest built from
     * tokenResponse.extraCallback(); the zzqd$zza request is not sent here but is carried in
     * RefreshedSetAccountInfoCallback.
     */
    static void refreshTokenThenSetAccountInfo(AuthHandler handler, Dispatcher dispatcher,
            com.google.android.gms.internal.firebase_auth_api.zzzy tokenResponse, zzqd$zza request,
            ResultListener listener) {
        zzih$zza.onMessageChannelReady(dispatcher);
        zzih$zza.onMessageChannelReady(tokenResponse);
        zzih$zza.onMessageChannelReady(request);
        zzih$zza.onMessageChannelReady(listener);
        String tokenValue = tokenResponse.extraCallback();
        TokenRequest tokenRequest = new TokenRequest(tokenValue);
        handler.api.execute(tokenRequest, new RefreshedSetAccountInfoCallback(handler, listener, dispatcher, tokenResponse, request));
    }

    /**
     * Turns a zzqh reply into one of two outcomes: a failure on the dispatcher, or a new zzzy that
     * continues through handleTokenResult and so through another TokenRequest.
     */
    static void handleResponse(AuthHandler handler, zzqh response, Dispatcher dispatcher,
            ResultListener listener) {
        // a failed response is reported to the dispatcher instead of continuing with the token
        if (response.ICustomTabsCallback$Stub$Proxy()) {
            com.google.firebase.auth.zze credential = response.extraCallbackWithResult();
            String email = response.onNavigationEvent();
            String tenantId = response.ICustomTabsCallback$Stub();
            // Status code 17012 is used when asInterface() is true; otherwise zzai.zza converts
            // the value of response.onMessageChannelReady() into a Status.
            com.google.android.gms.common.api.Status status = response.asInterface()
                    ? new com.google.android.gms.common.api.Status(17012)
                    : com.google.firebase.auth.internal.zzai.zza(response.onMessageChannelReady());
            // The zztk failure carries the credential, email and tenant id along with the status,
            // so the dispatcher receives more than the code alone.
            dispatcher.onFailure(new com.google.android.gms.internal.firebase_auth_api.zztk(status, credential, email, tenantId));
            return;
        }
        String refreshToken = response.asBinder();
        String accessToken = response.ICustomTabsCallback();
        // The rebuilt zzzy takes asBinder() and ICustomTabsCallback() as its first two values, the
        // number from extraCallback() boxed as a Long, and the literal "Bearer".
        com.google.android.gms.internal.firebase_auth_api.zzzy tokenResponse = new com.google.android.gms.internal.firebase_auth_api.zzzy(refreshToken,
                accessToken, Long.valueOf(response.extraCallback()), "Bearer");
        String providerId = response.onPostMessage();
        String rawUserInfo = response.onRelationshipValidationResult();
        boolean isNewUser = response.onTransact();
        com.google.firebase.auth.zze credential = response.extraCallbackWithResult();
        // The boolean from onTransact() is boxed to fit handleTokenResult's Boolean parameter; the
        // dispatcher and listener pass through unchanged.
        handler.handleTokenResult(tokenResponse, providerId, rawUserInfo, Boolean.valueOf(isNewUser), credential, dispatcher, listener);
    }

    /**
     * Common send path for RequestBuilder requests, used by sendSignInLink and performRequest;
     * SendRequestCallback wraps the dispatcher.
     */
    private final void sendRequest(RequestBuilder analytics, Dispatcher analytics2) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        api.send(analytics, new SendRequestCallback(this, analytics2));
    }

    public final void sendSignInLink(String email2, com.google.firebase.auth.ActionCodeSettings actionCodeSettings, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.onMessageChannelReady(analytics);
        // A fixed 4 is given to RequestBuilder here, whereas sendPasswordResetEmail takes the
        // value from actionCodeSettings.zza().
        RequestBuilder analytics2 = new RequestBuilder(4);
        // The email2 argument is stored through setIdToken.
        analytics2.setIdToken(email2);
        // actionCodeSettings is optional here: null leaves it unset on the builder.
        if (actionCodeSettings != null) {
            analytics2.setActionCodeSettings(actionCodeSettings);
        }
        sendRequest(analytics2, analytics);
    }

    public final void signInWithPassword(String gmail, String password, String apiKey, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(gmail);
        zzih$zza.extraCallbackWithResult(password);
        zzih$zza.extraCallbackWithResult(apiKey);
        zzih$zza.onMessageChannelReady(analytics);
        // The token is parsed from apiKey, not from the email; gmail and password wait in
        // SignInWithPasswordCallback until requestToken delivers the token.
        requestToken(apiKey, new SignInWithPasswordCallback(this, gmail, password, analytics));
    }

    public final void changeEmail(String idToken, String email2, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.onMessageChannelReady(analytics);
        // Only idToken goes through requestToken; the new address travels inside
        // ChangeEmailCallback.
        requestToken(idToken, new ChangeEmailCallback(this, email2, analytics));
    }

    public final void getAccountInfo(String idToken, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(analytics);
        requestToken(idToken, new GetAccountInfoCallback(this, analytics));
    }

    public final void verifyPhone(String str, zzql analytics, Dispatcher analytics2) {
        zzih$zza.extraCallbackWithResult(str);
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        requestToken(str, new VerifyPhoneCallback(this, analytics, analytics2));
    }

    public final void fetchCredential(FetchRequest analytics, Dispatcher analytics2) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        // Uses api.submit, the entry point also used by sendEmailVerification, rather than send or
        // execute.
        api.submit(analytics, new FetchCredentialCallback(this, analytics2));
    }

    public final void signInWithCustom(zzqf analytics, Dispatcher analytics2) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        api.send(analytics, new SignInWithCustomCallback(this, analytics2));
    }

    public final void sendVerificationEmail(String accessToken, Dispatcher analytics) {
        zzih$zza.onMessageChannelReady(analytics);
        // accessToken gets no zzih$zza call here and goes straight into the one-argument zzqc$zza
        // constructor.
        zzqc$zza emailSignInRequest = new zzqc$zza(accessToken);
        api.call(emailSignInRequest, new SendVerificationEmailCallback(this, analytics));
    }

    public final void sendPasswordReset(String email2, String displayName, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.onMessageChannelReady(analytics);
        // Same zzpz type as signInAnonymously, but with the second value left null.
        zzpz passwordResetRequest = new zzpz(email2, null, displayName);
        api.execute(passwordResetRequest, new SendPasswordResetCallback(this, analytics));
    }

    public final void sendPasswordResetEmail(String email2, com.google.firebase.auth.ActionCodeSettings actionCodeSettings, String captchaResponse, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.onMessageChannelReady(analytics);
        // actionCodeSettings is dereferenced here, so unlike in sendSignInLink a null value throws
        // NullPointerException before any request is built.
        RequestBuilder analytics2 = new RequestBuilder(actionCodeSettings.zza());
        analytics2.setEmail(email2);
        analytics2.setActionCodeSettings(actionCodeSettings);
        // captchaResponse is set without any zzih$zza call.
        analytics2.setCaptchaResponse(captchaResponse);
        api.send(analytics2, new SendPasswordResetEmailCallback(this, analytics));
    }

    public final void signInWithEmail(String email, String password, String displayName, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(email);
        zzih$zza.extraCallbackWithResult(password);
        zzih$zza.onMessageChannelReady(analytics);
        // Four-argument zzqc$zza form with the third value null, sent through api.call like the
        // one-argument form in sendVerificationEmail.
        zzqc$zza emailSignInRequest = new zzqc$zza(email, password, null, displayName);
        api.call(emailSignInRequest, new SignInWithEmailCallback(this, analytics));
    }

    public final void updateDisplayName(String idToken, String profileUrl, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(analytics);
        // Builds a zzqd$zza from scratch: idToken goes in through ICustomTabsCallback and
        // profileUrl through asBinder, and no requestToken step runs first.
        zzqd$zza setAccountInfoRequest = new zzqd$zza();
        setAccountInfoRequest.ICustomTabsCallback(idToken);
        setAccountInfoRequest.asBinder(profileUrl);
        api.execute(setAccountInfoRequest, new UpdateDisplayNameCallback(this, analytics));
    }

    public final void refreshToken(String idToken, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(analytics);
        requestToken(idToken, new RefreshTokenCallback(this, analytics));
    }

    public final void verifyPhoneNumber(zzql analytics, Dispatcher analytics2) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        api.send(analytics, new VerifyPhoneNumberCallback(this, analytics2));
    }

    public final void updateUser(com.google.android.gms.internal.firebase_auth_api.zzaay request, Dispatcher analytics) {
        zzih$zza.onMessageChannelReady(request);
        zzih$zza.onMessageChannelReady(analytics);
        // This call is made on the caller's own request object, which is then executed as it
        // stands.
        request.extraCallbackWithResult(true);
        api.execute(request, new UpdateUserCallback(this, analytics));
    }

    public final void updateProfile(String idToken, com.google.firebase.auth.UserProfileChangeRequest analytics, Dispatcher analytics2) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        requestToken(idToken, new UpdateProfileCallback(this, analytics, analytics2));
    }

    public final void linkWithPassword(String idToken, String email2, String displayName, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.onMessageChannelReady(analytics);
        // No requestToken step: idToken goes directly into zzqn, and the request uses api.call.
        zzqn passwordSignInRequest = new zzqn(idToken, email2, displayName);
        api.call(passwordSignInRequest, new LinkWithPasswordCallback(this, analytics));
    }

    public final void linkWithEmail(String idToken, String email2, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.onMessageChannelReady(analytics);
        requestToken(idToken, new LinkWithEmailCallback(this, email2, analytics));
    }

    public final void getCurrentUser(String name, Dispatcher analytics) {
        zzih$zza.onMessageChannelReady(analytics);
        // name is passed to api.call as it is, with no request object around it and no zzih$zza
        // call.
        api.call(name, new GetCurrentUserCallback(this, analytics));
    }

    public final void performRequest(RequestBuilder analytics, Dispatcher analytics2) {
        // Public entry to the private sendRequest path; it adds no zzih$zza calls beyond those in
        // sendRequest.
        sendRequest(analytics, analytics2);
    }

    public final void signInAnonymously(String str, String str2, String str3, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(str);
        zzih$zza.extraCallbackWithResult(str2);
        zzih$zza.onMessageChannelReady(analytics);
        zzpz passwordResetRequest = new zzpz(str, str2, str3);
        api.execute(passwordResetRequest, new SignInAnonymouslyCallback(this, analytics));
    }

    public final void confirmEmail(String oobCode, String idToken, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(oobCode);
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(analytics);
        // The token comes from idToken; oobCode is only held in ConfirmEmailCallback.
        requestToken(idToken, new ConfirmEmailCallback(this, oobCode, analytics));
    }

    public final void unlinkProvider(String idToken, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(analytics);
        // Unlike most idToken operations, the token string goes straight into an IdTokenRequest
        // without requestToken parsing it first.
        IdTokenRequest idTokenRequest = new IdTokenRequest(idToken);
        api.execute(idTokenRequest, new UnlinkProviderCallback(this, analytics));
    }

    public final void reloadUser(AuthInstance firebaseAuth, String idToken, Dispatcher analytics) {
        zzih$zza.onMessageChannelReady(firebaseAuth);
        zzih$zza.onMessageChannelReady(analytics);
        // idToken gets no zzih$zza call before requestToken parses it; firebaseAuth travels in
        // ReloadUserCallback.
        requestToken(idToken, new ReloadUserCallback(this, firebaseAuth, analytics));
    }

    public final void fetchProviders(zzqg$zzc analytics, Dispatcher analytics2) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        api.send(analytics, new FetchProvidersCallback(this, analytics2));
    }

    public final void deleteUser(com.google.android.gms.internal.firebase_auth_api.zzaal request, Dispatcher analytics) {
        // Only the string from request.ICustomTabsCallback() is given to extraCallbackWithResult;
        // the request itself is then sent through api.call.
        zzih$zza.extraCallbackWithResult(request.ICustomTabsCallback());
        zzih$zza.onMessageChannelReady(analytics);
        api.call(request, new DeleteUserCallback(this, analytics));
    }

    public final void signInWithCredential(com.google.firebase.auth.EmailAuthCredential emailAuthCredential, Dispatcher analytics) {
        zzih$zza.onMessageChannelReady(emailAuthCredential);
        zzih$zza.onMessageChannelReady(analytics);
        // zzh() decides the route: when true, the token is parsed from zzc() through requestToken;
        // when false, a CredentialRequest with a null second value is sent straight away.
        if (emailAuthCredential.zzh()) {
            requestToken(emailAuthCredential.zzc(), new SignInWithCredentialCallback(this, emailAuthCredential, analytics));
            return;
        }
        handleCredential(new CredentialRequest(emailAuthCredential, null), analytics);
    }

    public final void updatePassword(String idToken, com.google.android.gms.internal.firebase_auth_api.zzaay request, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(request);
        zzih$zza.onMessageChannelReady(analytics);
        requestToken(idToken, new UpdatePasswordCallback(this, request, analytics));
    }

    public final void checkPassword(String email2, String password, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.extraCallbackWithResult(password);
        zzih$zza.onMessageChannelReady(analytics);
        // The token is parsed from email2; password is held in CheckPasswordCallback.
        requestToken(email2, new CheckPasswordCallback(this, password, analytics));
    }

    public final void getSession(String idToken, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(idToken);
        zzih$zza.onMessageChannelReady(analytics);
        requestToken(idToken, new GetSessionCallback(this, analytics));
    }

    public final void signInWithCustomToken(zzqj analytics, Dispatcher analytics2) {
        zzih$zza.onMessageChannelReady(analytics);
        zzih$zza.onMessageChannelReady(analytics2);
        api.send(analytics, new SignInWithCustomTokenCallback(this, analytics2));
    }

    public final void sendEmailVerification(String email2, String idToken, Dispatcher analytics) {
        zzih$zza.extraCallbackWithResult(email2);
        zzih$zza.onMessageChannelReady(analytics);
        // idToken gets no zzih$zza call; both strings go into AuthRequestInfo, which is sent
        // through api.submit.
        AuthRequestInfo authRequestInfo = new AuthRequestInfo(email2, idToken);
        api.submit(authRequestInfo, new SendEmailVerificationCallback(this, analytics));
    }

    /**
     * Lets callback objects run the private handleCredential on a given handler.
     */
    static void dispatchCredential(AuthHandler handler, CredentialRequest request, Dispatcher dispatcher) {
        handler.handleCredential(request, dispatcher);
    }

    /**
     * Gives callback classes in the package access to a handler's api.
     */
    static AuthApi getApi(AuthHandler analytics) {
        return analytics.api;
    }

    /**
     * Static so that callbacks holding a handler can run this step; every argument is passed on
     * to handleTokenResult as given.
     */
    static void forwardTokenResult(AuthHandler handler,
            com.google.android.gms.internal.firebase_auth_api.zzzy tokenResponse, String str, String str2, Boolean b,
            com.google.firebase.auth.zze credential, Dispatcher dispatcher, ResultListener listener) {
        handler.handleTokenResult(tokenResponse, str, str2, b, credential, dispatcher, listener);
    }
}
