/*
 * Turns raw key bytes into a DerivedKey and reports an int size.
 */
package o;

import java.security.GeneralSecurityException;

public interface KeyDeriver {
    DerivedKey derive(byte[] keyBytes) throws GeneralSecurityException;

    int getSize();
}
