/*
 * Declares authenticated encryption: each encrypt or decrypt call also takes associated data
 * bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {

    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
