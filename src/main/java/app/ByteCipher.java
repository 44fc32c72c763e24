/*
 * Encrypts and decrypts byte arrays together with associated data; both operations may throw
 * GeneralSecurityException.
 */
package app;

import java.security.GeneralSecurityException;

public abstract interface ByteCipher
{
  public abstract byte[] encrypt(byte[] data, byte[] associatedData)
    throws GeneralSecurityException;
  
  public abstract byte[] decrypt(byte[] data, byte[] associatedData)
    throws GeneralSecurityException;
}
