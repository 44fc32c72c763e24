/*
 * Constants that define the public and internal sign-in APIs, each pairing a name with its own
 * client builder and client key, plus the profile and email OAuth scopes.
 */
package o;

public final class SignInApi {
    public static final ConfigValue.ClientKey CLIENT_KEY = new ConfigValue.ClientKey();
    /**
     * A key separate from CLIENT_KEY, so clients of the two APIs are kept apart.
     */
    public static final ConfigValue.ClientKey INTERNAL_CLIENT_KEY = new ConfigValue.ClientKey();
    public static final ConfigValue.ClientBuilder CLIENT_BUILDER = new SignInClientBuilder();
    static final ConfigValue.ClientBuilder INTERNAL_CLIENT_BUILDER = new InternalSignInClientBuilder();
    public static final com.google.android.gms.common.api.Scope PROFILE_SCOPE = new com.google.android.gms.common.api.Scope("profile");
    public static final com.google.android.gms.common.api.Scope EMAIL_SCOPE = new com.google.android.gms.common.api.Scope("email");
    public static final ConfigValue SIGN_IN_API = new ConfigValue<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final ConfigValue SIGN_IN_INTERNAL_API = new ConfigValue<>("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
