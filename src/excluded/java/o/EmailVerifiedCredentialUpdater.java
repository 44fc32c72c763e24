/*
 * Empty ValueAdapter for PayloadTypes.Group.Item values, with only a no-argument constructor.
 */
package o;

final class EmailVerifiedCredentialUpdater implements ValueAdapter<PayloadTypes.Group.Item> {
    EmailVerifiedCredentialUpdater() {
    }
}
