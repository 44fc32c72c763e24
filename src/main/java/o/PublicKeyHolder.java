/*
 * Holds one ECPublicKey in a final field that only its constructor sets.
 */
package o;

import java.security.interfaces.ECPublicKey;

public final class PublicKeyHolder {
    private final ECPublicKey publicKey;

    public PublicKeyHolder(ECPublicKey publicKey) {
        this.publicKey = publicKey;
    }
}
