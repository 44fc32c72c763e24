/*
 * Turns ciphertext back into plaintext, signalling failure through GeneralSecurityException.
 */
package core;

import java.security.GeneralSecurityException;

public interface Decrypter {

  byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;
}
