/*
 * Builds a resolveSignIn for a class from its GithubAuthCredential info. One of six factory calls
 * is picked by three things: the info's extraCallback() flag, whether the class extends
 * FirebaseAuthWebException, and requiresSecondFactor. The info comes from an updatePhoneNumber
 * that combines setAppVerificationDisabledForTesting.onMessageChannelReady() with loadFactory's
 * result.
 */
package o;

final class verifyBeforeUpdateEmail implements OAuthCredential {
    private static final getExpirationTimestamp FALLBACK_FACTORY = new getAuthTimestamp();
    private final getExpirationTimestamp messageInfoFactory;

    public verifyBeforeUpdateEmail() {
        this(new updatePhoneNumber(setAppVerificationDisabledForTesting.onMessageChannelReady(), loadFactory()));
    }

    private verifyBeforeUpdateEmail(getExpirationTimestamp messageInfoFactory) {
        // The factory passes through FirebaseUser.extraCallback with its name before being stored.
        this.messageInfoFactory = (getExpirationTimestamp) FirebaseUser.extraCallback(messageInfoFactory, "messageInfoFactory");
    }

    @Override
    public final <T> resolveSignIn<T> ICustomTabsCallback(Class<T> cls) {
        getHints.onNavigationEvent(cls);
        GithubAuthCredential messageInfo = this.messageInfoFactory.onNavigationEvent(cls);
        if (messageInfo.extraCallback()) {
            if (FirebaseAuthWebException.class.isAssignableFrom(cls)) {
                return GoogleAuthCredential.onNavigationEvent(getHints.extraCallbackWithResult(), getResolver.extraCallbackWithResult(), messageInfo.extraCallbackWithResult());
            }
            return GoogleAuthCredential.onNavigationEvent(getHints.ICustomTabsCallback(), getResolver.onNavigationEvent(), messageInfo.extraCallbackWithResult());
        } else if (FirebaseAuthWebException.class.isAssignableFrom(cls)) {
            if (requiresSecondFactor(messageInfo)) {
                return MultiFactorAssertion.ICustomTabsCallback(cls, messageInfo, unenroll.ICustomTabsCallback(), unlink.onMessageChannelReady(), getHints.extraCallbackWithResult(), getResolver.extraCallbackWithResult(), getSignInSecondFactor.onMessageChannelReady());
            }
            return MultiFactorAssertion.ICustomTabsCallback(cls, messageInfo, unenroll.ICustomTabsCallback(), unlink.onMessageChannelReady(), getHints.extraCallbackWithResult(), null, getSignInSecondFactor.onMessageChannelReady());
        } else if (requiresSecondFactor(messageInfo)) {
            return MultiFactorAssertion.ICustomTabsCallback(cls, messageInfo, unenroll.extraCallback(), unlink.ICustomTabsCallback(), getHints.ICustomTabsCallback(), getResolver.onNavigationEvent(), getSignInSecondFactor.extraCallbackWithResult());
        } else {
            return MultiFactorAssertion.ICustomTabsCallback(cls, messageInfo, unenroll.extraCallback(), unlink.ICustomTabsCallback(), getHints.extraCallback(), null, getSignInSecondFactor.extraCallbackWithResult());
        }
    }

    private static boolean requiresSecondFactor(GithubAuthCredential messageInfo) {
        return messageInfo.onMessageChannelReady() == MultiFactorInfo.onNavigationEvent;
    }

    // Uses the descriptor-based factory when it is on the classpath, else the fallback
    private static getExpirationTimestamp loadFactory() {
        // Any failure, including the class being absent, falls back to the shared FALLBACK_FACTORY
        // instance.
        try {
            return (getExpirationTimestamp) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            return FALLBACK_FACTORY;
        }
    }
}
