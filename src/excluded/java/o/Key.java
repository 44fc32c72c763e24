/*
 * Pairs an alias with a key status and judges validity from the concrete type of that status.
 */
package o;

public class Key implements ThumbprintKey {
    private String alias;
    private KeyStatus status;

    public Key(KeyStatus keyStatus, String str) {
        this.status = keyStatus;
        this.alias = str;
    }

    @Override // o.ThumbprintKey
    public String getAlias() {
        return this.alias;
    }

    /**
     * A missing status is invalid. A RevokedStatus is valid while not revoked, an
     * AndroidKeystoreAsymmetricRsaKey while not expired, and a DisabledStatus while not disabled;
     * any other status type is invalid.
     */
    @Override // o.ThumbprintKey
    public boolean isValid(String str) {
        KeyStatus keyStatus = this.status;
        if (keyStatus == null) {
            return false;
        }
        if (keyStatus instanceof RevokedStatus) {
            return !((RevokedStatus) keyStatus).isRevoked();
        } else if (keyStatus instanceof AndroidKeystoreAsymmetricRsaKey) {
            return !((AndroidKeystoreAsymmetricRsaKey) keyStatus).isExpired();
        } else {
            if (keyStatus instanceof DisabledStatus) {
                return !((DisabledStatus) keyStatus).isDisabled();
            }
            return false;
        }
    }
}
