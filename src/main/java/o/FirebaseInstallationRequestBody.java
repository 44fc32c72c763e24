package o;

/**
 * Has no members. It can only be instantiated or used as a type.
 */
public final class FirebaseInstallationRequestBody {
}
