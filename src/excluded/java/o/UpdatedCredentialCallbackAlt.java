/*
 * Declares a ValueHandler for CredentialUpdate.Alternate values, with no members of its own.
 */
package o;

final class UpdatedCredentialCallbackAlt
implements ValueHandler<CredentialUpdate.Alternate> {
}
