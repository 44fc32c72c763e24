/*
 * Declares a ValueHandler for CredentialUpdate.Primary values, with no members of its own.
 */
package o;

final class UpdatedCredentialCallback
implements ValueHandler<CredentialUpdate.Primary> {
}
