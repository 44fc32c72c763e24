/*
 * Builds a primitive by casting the key proto to KeyMaterial and passing it to
 * KeyPrimitives.fromKey. A key of any other type fails with ClassCastException.
 */
package o;

import java.security.GeneralSecurityException;

final class PrimitiveKeyManager extends PrimitiveCreator {
    PrimitiveKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(KeyProto keyProto) throws GeneralSecurityException {
        return KeyPrimitives.fromKey((KeyMaterial) keyProto);
    }
}
