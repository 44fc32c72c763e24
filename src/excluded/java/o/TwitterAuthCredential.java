/*
 * Declares no members beyond implementing CredentialUpdater for Factor.
 */
package o;

final class TwitterAuthCredential implements CredentialUpdater<PhoneMultiFactorInfo.Details.Factor> {
}
